// Stand-in for RxBinding's view click stream: calls a consumer on each click a throttle lets through.
package ob;

import android.view.View;

import clicks.ViewClickListener;

import java.util.concurrent.TimeUnit;

import listeners.ResultListener;

import mainthread.LooperScheduler;

import reactive.Disposable;

/**
 * Click stream of one view. After b, a click inside WINDOW_MILLIS of the last one let through is
 * dropped.
 */
public final class a_2 {
    public static final long WINDOW_MILLIS = 1000L;

    public final View view;
    public long windowMillis;

    public a_2(View view) {
        this.view = view;
    }

    public static a_2 a(View view) {
        return new a_2(view);
    }

    /** Throttles to the first click of each window; the calls pass no duration, so it is fixed. */
    public final a_2 b(TimeUnit unit, LooperScheduler scheduler) {
        this.windowMillis = WINDOW_MILLIS;
        return this;
    }

    public final Disposable a(ResultListener listener) {
        ViewClickListener clickListener = new ViewClickListener(this, listener);
        this.view.setOnClickListener(clickListener);
        return clickListener;
    }
}
