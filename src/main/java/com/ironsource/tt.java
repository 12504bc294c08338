package com.ironsource;

import android.app.Dialog;
import android.view.View;

import com.brirotix.id.photomaker.visa.ui.crop.CropScreenActivity;

/**
 * Click listener routed by action code. The target and extra must be the types that action's case
 * casts to.
 */
public final class tt implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object extra;

    public tt(int action, Object target, Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 1:
                // The visa tab of the standard-size dialog.
                ((CropScreenActivity) this.target).selectCategory((Dialog) this.extra, 1);
                return;
            default:
                return;
        }
    }
}
