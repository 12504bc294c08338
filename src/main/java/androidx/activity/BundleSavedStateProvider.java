package androidx.activity;

import android.os.Bundle;

import androidx.lifecycle.a0_2;

public final class BundleSavedStateProvider implements androidx.savedstate.a_2.b_2 {
    public final Object target;
    public final int kind;

    public BundleSavedStateProvider(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Bundle a() {
        // Kind 0 needs a ComponentActivity target and any other kind casts the target to a0_2, so
        // a mismatched pair throws ClassCastException.
        switch (this.kind) {
            case 0:
                Bundle bundle = new Bundle();
                ((ComponentActivity) this.target).getActivityResultRegistry().onSaveInstanceState(bundle);
                return bundle;
            default:
                return a0_2.a((a0_2) this.target);
        }
    }
}
