/*
 * Shows an exit confirmation dialog over an activity, keeping the activity and an ExitAppListener
 * in public fields. onCreate inflates a title-less layout and wires the cancel and exit texts to
 * click listeners, each given the dialog and an integer code.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.brirotix.id.photomaker.visa.R;

import listeners.ExitAppListener;
import listeners.ZoomOutExitRotateClickListener;

public final class ExitAppDialog extends Dialog {
    public Activity activity;
    public TextView cancelView;
    public TextView exitView;
    public ExitAppListener listener;

    public ExitAppDialog(Activity activity, ExitAppListener exitAppHandler) {
        super(activity, R.style.BaseDialog);
        this.activity = activity;
        this.listener = exitAppHandler;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The feature has to be requested before setContentView or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_exit_app);
        // Back presses and outside touches do not close the dialog, so it only goes away through
        // one of its two buttons.
        setCancelable(false);
        this.cancelView = (TextView) findViewById(R.id.tv_cancel);
        this.exitView = (TextView) findViewById(R.id.tv_exit);
        this.cancelView.setOnClickListener(new com.welvora.ads.billing.ClickDispatcher(this, 8));
        this.exitView.setOnClickListener(new ZoomOutExitRotateClickListener(this, 2));
    }
}
