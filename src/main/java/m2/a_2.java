package m2;

import android.content.ComponentName;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.impl.background.systemjob.SystemJobService;

import i2.l_2;

public final class a_2 {
    public static final String b = l_2.e("SystemJobInfoConverter");

    public final ComponentName a;

    /**
     * Names SystemJobService in the application's own package, taken from the application context.
     */
    public a_2(@NonNull Context context) {
        Context appContext = context.getApplicationContext();
        a = new ComponentName(appContext, SystemJobService.class);
    }
}
