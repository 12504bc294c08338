// Stand-in for an ad SDK's internal ad event handler: handles nothing.
package runnables;

import ad.j1_2;
import ad.z_2;

/** Ad event handler; handles nothing. */
public class j_2 {
    public static void b(z_2 ad, j1_2 event) {
    }
}
