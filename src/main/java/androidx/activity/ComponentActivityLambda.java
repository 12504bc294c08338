package androidx.activity;

/**
 * Wraps the activity as a no-argument function; each call forwards to ComponentActivity.d with
 * that activity.
 */
public final class ComponentActivityLambda implements functions.NoArgFunction {
    public final ComponentActivity activity;

    public ComponentActivityLambda(ComponentActivity componentActivity) {
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return ComponentActivity.d(this.activity);
    }
}
