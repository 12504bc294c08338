package com.applovin.impl.sdk.ad;

import android.content.Intent;
import android.os.Bundle;

import com.brirotix.id.photomaker.visa.ui.addnewphoto.NewPhotoActivity;
import com.brirotix.id.photomaker.visa.ui.galmerio.ChooseGalmeRioActivity;

import model.CropSizeOption;
import sizes.SizeAdapter;

/**
 * Size-list click listener, routed by action code. The target must be the type that action's case
 * casts to.
 */
public final class f_2 implements SizeAdapter.OnItemClickListener {
    public final int action;
    public final Object target;

    public f_2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onItemClick(CropSizeOption option) {
        switch (this.action) {
            case 14: {
                ChooseGalmeRioActivity activity = (ChooseGalmeRioActivity) this.target;
                // The picked size is stored as the last size before the photo source screen opens.
                activity.selectedSize = option;
                activity.prefs.edit().putString("prevSize", option.toString()).commit();
                Bundle bundle = new Bundle();
                bundle.putString("action_start", "ChooseGalmeRioActivity");
                Intent intent = new Intent(activity, NewPhotoActivity.class);
                intent.putExtra("bundle_home", bundle);
                activity.resultLauncher.launch(intent);
                return;
            }
            default:
                return;
        }
    }
}
