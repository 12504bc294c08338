/*
 * Resolution runs in three stages, each a fallback for the one before: a file Uri's own path, then
 * the DATA column read through the content resolver, then a byte copy into the cache directory.
 * Every failure that leaves no path becomes a URISyntaxException, so callers handle a single
 * checked exception.
 */
package util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;

/**
 * Turns a picked or captured image Uri into a readable file path.
 */
public final class FilePathResolver {

    private FilePathResolver() {
    }

    /**
     * A file Uri gives its own path; a content Uri gives the provider's file path when it has one,
     * else a copy of its stream in the app's cache.
     */
    public static String getPath(Context context, Uri uri) throws URISyntaxException {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (!"content".equalsIgnoreCase(uri.getScheme())) {
            throw new URISyntaxException(uri.toString(), "not a file or content Uri");
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                // A null path, or one that is not readable, falls through to the copy instead of
                // being returned.
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (RuntimeException e) {
            // A query that throws a runtime exception is only printed, and the code falls through
            // to the copy as well.
            e.printStackTrace();
        }
        // Each call writes a new file named after the current time in milliseconds, and nothing
        // here deletes it.
        File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            // openInputStream can return null. The NullPointerException that follows is caught
            // below as a RuntimeException and reported as unreadable.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            throw new URISyntaxException(uri.toString(), "unreadable: " + e);
        }
        return copy.getAbsolutePath();
    }
}
