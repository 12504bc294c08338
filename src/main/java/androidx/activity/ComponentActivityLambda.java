package androidx.activity;

/**
 * Wraps the activity as a no-argument function; each call reports the activity fully drawn.
 */
public final class ComponentActivityLambda implements functions.NoArgFunction {
    public final ComponentActivity activity;

    public ComponentActivityLambda(ComponentActivity componentActivity) {
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.reportFullyDrawn();
        return null;
    }
}
