/*
 * MediaScannerConnection callback bound to one file path. It works through the fragment's
 * mediaScanner, so that field must hold the connection before it connects.
 */
package app.quanozo;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Scans the eraser's saved file once the scanner connects, then disconnects.
 */
public final class SavedImageScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
    public final QuanoZoFragment fragment;
    public final String path;

    public SavedImageScanClient(QuanoZoFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public final void onMediaScannerConnected() {
        // A null MIME type lets the scanner infer the type from the file extension.
        this.fragment.mediaScanner.scanFile(this.path, null);
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        this.fragment.mediaScanner.disconnect();
    }
}
