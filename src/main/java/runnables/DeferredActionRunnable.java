package runnables;

public final class DeferredActionRunnable implements Runnable {
    // Selects which of the two helper actions is run on the target
    public final int action;
    public final c_2 target;

    public DeferredActionRunnable(c_2 target, int i) {
        this.action = i;
        this.target = target;
    }

    @Override
    public final void run() {
        // Action 0 runs the first helper. Every other value runs the second.
        switch (this.action) {
            case 0:
                c_2.a.c(this.target);
                return;
            default:
                c_2.a.a(this.target);
                return;
        }
    }
}
