package androidx.activity;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandleState;
import androidx.savedstate.SavedStateRegistry;

public final class BundleSavedStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final Object target;
    public final int kind;

    public BundleSavedStateProvider(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Bundle saveState() {
        // Kind 0 needs a ComponentActivity target and any other kind casts the target to
        // SavedStateHandleState, so a mismatched pair throws ClassCastException.
        switch (this.kind) {
            case 0:
                Bundle bundle = new Bundle();
                ((ComponentActivity) this.target).getActivityResultRegistry().onSaveInstanceState(bundle);
                return bundle;
            default:
                return SavedStateHandleState.saveState((SavedStateHandleState) this.target);
        }
    }
}
