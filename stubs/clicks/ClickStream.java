// Stand-in for RxBinding's view click stream: calls a consumer on each click a throttle lets through.
package clicks;

import android.view.View;

import java.util.concurrent.TimeUnit;

import listeners.ResultListener;

import mainthread.LooperScheduler;

import reactive.Disposable;

/**
 * Click stream of one view. After throttleFirst, a click inside WINDOW_MILLIS of the last one let
 * through is dropped.
 */
public final class ClickStream {
    public static final long WINDOW_MILLIS = 1000L;

    public final View view;
    public long windowMillis;

    public ClickStream(View view) {
        this.view = view;
    }

    public static ClickStream clicks(View view) {
        return new ClickStream(view);
    }

    /** Throttles to the first click of each window; the calls pass no duration, so it is fixed. */
    public final ClickStream throttleFirst(TimeUnit unit, LooperScheduler scheduler) {
        // Ignores unit and scheduler and always uses one second, whereas RxJava's throttleFirst
        // takes the window as an argument.
        this.windowMillis = WINDOW_MILLIS;
        return this;
    }

    public final Disposable subscribe(ResultListener listener) {
        ViewClickListener clickListener = new ViewClickListener(this, listener);
        this.view.setOnClickListener(clickListener);
        return clickListener;
    }
}
