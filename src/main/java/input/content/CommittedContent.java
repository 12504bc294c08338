/*
 * Holds a content URI, its description and an optional link URI behind the InfoImpl interface, so
 * callers use one API on every release. The first constructor picks PlatformInfo, which delegates
 * to InputContentInfo, on API 25 and newer, and FallbackInfo, which only stores the three values,
 * on older releases. The second constructor wraps a PlatformInfo that already exists.
 */
package input.content;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// Content committed by an input method; backed by the platform type on API 25 and newer.
public final class CommittedContent {
    /**
     * Set once in a constructor and never replaced.
     */
    public final InfoImpl impl;

    /**
     * Plain holder used below API 25, where InputContentInfo does not exist.
     */
    public static final class FallbackInfo implements InfoImpl {
        @NonNull
        public final ClipDescription description;
        @Nullable
        public final Uri linkUri;
        @NonNull
        public final Uri contentUri;

        public FallbackInfo(@NonNull Uri uri, @NonNull ClipDescription clipDescription, @Nullable Uri uri2) {
            this.contentUri = uri;
            this.description = clipDescription;
            this.linkUri = uri2;
        }

        @Override
        @NonNull
        public Uri getContentUri() {
            return this.contentUri;
        }

        @Override
        @NonNull
        public ClipDescription getDescription() {
            return this.description;
        }

        @Override
        @Nullable
        public Uri getLinkUri() {
            return this.linkUri;
        }

        /**
         * There is nothing to grant on this path, so the call does nothing.
         */
        @Override
        public void requestPermission() {
        }

        /**
         * No platform object exists here, so callers get null.
         */
        @Override
        @Nullable
        public Object getInfo() {
            return null;
        }
    }

    /**
     * Common surface over both holders; getInfo returns the platform object or null.
     */
    public interface InfoImpl {
        @NonNull
        Uri getContentUri();

        @NonNull
        ClipDescription getDescription();

        @Nullable
        Object getInfo();

        @Nullable
        Uri getLinkUri();

        /**
         * Asks for temporary read access to the content URI; only the platform holder does
         * anything here.
         */
        void requestPermission();
    }

    public static final class PlatformInfo implements InfoImpl {
        @NonNull
        public final InputContentInfo info;

        /**
         * The argument must be an InputContentInfo; any other type fails the cast.
         */
        public PlatformInfo(@NonNull Object obj) {
            this.info = (InputContentInfo) obj;
        }

        public PlatformInfo(@NonNull Uri uri, @NonNull ClipDescription clipDescription, @Nullable Uri uri2) {
            this.info = new InputContentInfo(uri, clipDescription, uri2);
        }

        @Override
        @NonNull
        public Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override
        @NonNull
        public ClipDescription getDescription() {
            return this.info.getDescription();
        }

        @Override
        @Nullable
        public Uri getLinkUri() {
            return this.info.getLinkUri();
        }

        @Override
        public void requestPermission() {
            this.info.requestPermission();
        }

        @Override
        @NonNull
        public Object getInfo() {
            return this.info;
        }
    }

    public CommittedContent(@NonNull Uri uri, @NonNull ClipDescription clipDescription, @Nullable Uri uri2) {
        if (Build.VERSION.SDK_INT >= 25) {
            this.impl = new PlatformInfo(uri, clipDescription, uri2);
        } else {
            this.impl = new FallbackInfo(uri, clipDescription, uri2);
        }
    }

    /**
     * Used when the platform info already exists, as when an input connection receives it.
     */
    public CommittedContent(@NonNull PlatformInfo platformInfo) {
        this.impl = platformInfo;
    }
}
