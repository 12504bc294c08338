/*
 * Wraps an input connection so that content committed by an input method is first offered to a
 * CallbackHandler, and is passed on to the wrapped connection only when the handler does not take
 * it.
 */
package input.content;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final ContentListener listener;

    public ContentInputConnection(InputConnection inputConnection, CallbackHandler callbackHandler) {
        // Passing false makes the wrapper immutable, so setTarget cannot swap out the wrapped
        // connection.
        super(inputConnection, false);
        this.listener = callbackHandler;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        CommittedContent committedContent;
        // Below API 25, or when no info is given, the handler receives null.
        if (inputContentInfo == null || Build.VERSION.SDK_INT < 25) {
            committedContent = null;
        } else {
            committedContent = new CommittedContent(new CommittedContent.PlatformInfo(inputContentInfo));
        }
        // The listener is cast back to CallbackHandler, so it must be one; a true result means the
        // content was taken.
        if (((CallbackHandler) this.listener).insertContent(committedContent, i, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
