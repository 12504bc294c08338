/*
 * Defers one of four two-argument calls until this Runnable is run. The stored code picks the
 * call, and the two Object fields are cast to that call's parameter types only when run executes.
 */
package runnables;

import ad.j1_2;
import ad.z_2;

import android.content.Context;

public final class DispatchRunnable implements Runnable {
    // Selects which call receives the two stored arguments
    public final int action;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int i, Object first, Object second) {
        this.action = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Codes 0 to 2 select fixed calls and any other code falls through to the last one.
        // Arguments of the wrong type for the chosen call throw ClassCastException at run time,
        // not at construction.
        switch (this.action) {
            case 0:
                j_2.b((z_2) this.first, (j1_2) this.second);
                return;
            case 1:
                nd.a_2.a((nd.a_2) this.first, (q0.a_2) this.second);
                return;
            case 2:
                rd.a_2.b((rd.a_2) this.first, (String) this.second);
                return;
            default:
                wd.a_2.a((Context) this.first, (wd.a_2) this.second);
                return;
        }
    }
}
