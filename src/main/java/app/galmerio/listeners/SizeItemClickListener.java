/*
 * Size list handler of the size picker screen. It stores the tapped option on the activity and in
 * preferences under "prevSize". It then opens NewPhotoActivity through the activity's
 * resultLauncher, with a bundle naming this screen as the starter.
 */
package app.galmerio.listeners;

import android.content.Intent;
import android.os.Bundle;

import com.brirotix.id.photomaker.visa.ui.addnewphoto.NewPhotoActivity;
import com.brirotix.id.photomaker.visa.ui.galmerio.ChooseGalmeRioActivity;

import model.CropSizeOption;

import sizes.SizeAdapter;

public final class SizeItemClickListener implements SizeAdapter.OnItemClickListener {
    public final ChooseGalmeRioActivity activity;

    public SizeItemClickListener(ChooseGalmeRioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(CropSizeOption option) {
        // The picked size is stored as the last size before the photo source screen opens.
        this.activity.selectedSize = option;
        // commit writes synchronously, so the value is stored before the next screen starts; the
        // stored form is whatever CropSizeOption.toString returns.
        this.activity.prefs.edit().putString("prevSize", option.toString()).commit();
        Bundle bundle = new Bundle();
        bundle.putString("action_start", "ChooseGalmeRioActivity");
        Intent intent = new Intent(this.activity, NewPhotoActivity.class);
        intent.putExtra("bundle_home", bundle);
        this.activity.resultLauncher.launch(intent);
    }
}
