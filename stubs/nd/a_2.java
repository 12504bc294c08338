// Stand-in for an ad SDK's internal app-set-id reader: reads nothing.
package nd;

import com.google.android.gms.appset.AppSetIdInfo;

/** App-set-id reader; reads nothing. */
public class a_2 {
    public static void a(a_2 reader, q0.a_2 result) {
    }

    public static void b(a_2 reader, AppSetIdInfo info) {
    }
}
