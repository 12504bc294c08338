/*
 * Bridges the ads SDK's query-info callback into a shared SignalHandler. On success the signal
 * name, query string and QueryInfo go to the handler. On failure the error is stored on the
 * handler's result and the shared barrier's pending count drops, with its completion callback
 * running once the count reaches zero.
 */
package app.ads.signal;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import results.SignalResult;

import signals.SignalHandler;

import sync.SignalBarrier;

public final class QueryInfoCallback extends QueryInfoGenerationCallback {

    public SignalHandler signalHolder;

    public String signal;

    public QueryInfoCallback(String signal, SignalHandler holder) {
        this.signal = signal;
        signalHolder = holder;
    }

    @Override
    public final void onSuccess(QueryInfo queryInfo) {
        signalHolder.onSignal(signal, queryInfo.getQuery(), queryInfo);
    }

    @Override
    public final void onFailure(String error) {
        SignalHandler holder = this.signalHolder;
        ((SignalResult) holder.result).error = error;
        SignalBarrier barrier = (SignalBarrier) holder.barrier;
        // Locking the barrier keeps the decrement and the zero check atomic when several signal
        // callbacks finish at once.
        synchronized (barrier) {
            // Runs the completion callback once the last pending signal is done
            if (--barrier.pending <= 0) {
                Runnable onComplete = barrier.onComplete;
                if (onComplete != null) {
                    onComplete.run();
                }
            }
        }
    }
}
