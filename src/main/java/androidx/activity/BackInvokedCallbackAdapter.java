/*
 * Forwards the platform back-invoked callback to a stored target. Kind 0 calls the target as a
 * no-argument function and any other kind runs it as a Runnable, so a target of the wrong type
 * throws ClassCastException.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final Object target;
    public final int kind;

    public BackInvokedCallbackAdapter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onBackInvoked() {
        switch (this.kind) {
            case 0:
                functions.NoArgFunction onBackInvoked = (functions.NoArgFunction) this.target;
                onBackInvoked.invoke();
                return;
            default:
                ((Runnable) this.target).run();
                return;
        }
    }
}
