// Stand-in for RxBinding's click listener: passes clicks on until disposed, dropping repeats in the window.
package clicks;

import android.os.SystemClock;
import android.view.View;

import app.rx.dispose.ClearableClickHandler;

import listeners.ResultListener;

/**
 * Passes the view's clicks to the consumer while not disposed; a click within the stream's window
 * of the last one passed on is dropped.
 */
public final class ViewClickListener extends ClearableClickHandler implements View.OnClickListener {
    public final ClickStream source;
    public final ResultListener listener;
    public long lastClick = Long.MIN_VALUE;

    public ViewClickListener(ClickStream source, ResultListener listener) {
        this.source = source;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        long now = SystemClock.uptimeMillis();
        // Drops clicks within windowMillis of the last passed one; RxBinding's listener passes
        // every click until disposed.
        if (isDisposed() || (this.lastClick != Long.MIN_VALUE && now - this.lastClick < this.source.windowMillis)) {
            return;
        }
        this.lastClick = now;
        this.listener.onResult(view);
    }
}
