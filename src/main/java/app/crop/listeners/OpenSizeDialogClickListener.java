/*
 * Opens a full-screen dialog of standard photo sizes grouped into five categories and wires up its
 * category buttons. It stores the dialog's views on the activity and loads the category map
 * through AnalyticsTracker.loadSizeGroups. It then splits the map by key position into common,
 * visa, passport, ID card and social lists, and shows the common list first through
 * activity.showSizes. The category buttons route to selectCategory with this dialog, and the
 * calling dialog is dismissed once the new one is shown.
 */
package app.crop.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.crop.CropScreenActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import analytics.AnalyticsTracker;
import model.CropSizeOption;

public final class OpenSizeDialogClickListener implements View.OnClickListener {
    public final CropScreenActivity activity;
    public final Dialog dialog;

    public OpenSizeDialogClickListener(CropScreenActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CropScreenActivity activity = this.activity;
        Dialog sizeDialog = new Dialog(activity);
        // requestFeature must run before setContentView, because Android rejects window feature
        // requests once content has been added.
        sizeDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        sizeDialog.setContentView(R.layout.dialog_standard_size);
        sizeDialog.getWindow().setGravity(Gravity.BOTTOM);
        // Unlike the ratio dialogs, this dialog fills the screen in both width and height.
        sizeDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        sizeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // These view references are stored on the activity so it can reach this dialog's views
        // after this method returns. Opening the dialog again points them at the new views.
        activity.closeButton = sizeDialog.findViewById(R.id.btn_close_ss);
        activity.titleText = sizeDialog.findViewById(R.id.title_list_ss);
        activity.recyclerView = sizeDialog.findViewById(R.id.rcv_list_ss);
        activity.layoutCommon = sizeDialog.findViewById(R.id.btn_common);
        activity.layoutVisa = sizeDialog.findViewById(R.id.btn_visa);
        activity.layoutPassport = sizeDialog.findViewById(R.id.btn_passport);
        activity.layoutIdCard = sizeDialog.findViewById(R.id.btn_id_card);
        activity.layoutSocial = sizeDialog.findViewById(R.id.btn_social);
        activity.labelCommon = sizeDialog.findViewById(R.id.txt_common);
        activity.labelVisa = sizeDialog.findViewById(R.id.txt_visa);
        activity.labelPassport = sizeDialog.findViewById(R.id.txt_passport);
        activity.labelIdCard = sizeDialog.findViewById(R.id.txt_id_card);
        activity.labelSocial = sizeDialog.findViewById(R.id.txt_social);
        activity.iconCommon = sizeDialog.findViewById(R.id.img_common);
        activity.iconVisa = sizeDialog.findViewById(R.id.img_visa);
        activity.iconPassport = sizeDialog.findViewById(R.id.img_passport);
        activity.iconIdCard = sizeDialog.findViewById(R.id.img_id_card);
        activity.iconSocial = sizeDialog.findViewById(R.id.img_social);
        activity.categoryMap = AnalyticsTracker.loadSizeGroups(activity);
        // Categories are assigned by position in the key set's iteration order, so the map must
        // yield at least five keys in the order common, visa, passport, ID card, social. With
        // fewer keys, the get calls below throw IndexOutOfBoundsException.
        activity.sizeList = new ArrayList(activity.categoryMap.keySet());
        activity.titleText.setText(activity.getResources().getString(R.string.common));
        activity.currentSizes = new ArrayList();
        activity.commonSizes = new ArrayList();
        activity.visaSizes = new ArrayList();
        activity.passportSizes = new ArrayList();
        activity.idCardSizes = new ArrayList();
        activity.socialSizes = new ArrayList();
        List<CropSizeOption> customDimension = activity.categoryMap.get(activity.sizeList.get(0));
        // requireNonNull turns a key with no list into an immediate NullPointerException, so a
        // null list is never stored on the activity.
        Objects.requireNonNull(customDimension);
        activity.commonSizes = customDimension;
        List<CropSizeOption> dimension = activity.categoryMap.get(activity.sizeList.get(1));
        Objects.requireNonNull(dimension);
        activity.visaSizes = dimension;
        List<CropSizeOption> dimension2 = activity.categoryMap.get(activity.sizeList.get(2));
        Objects.requireNonNull(dimension2);
        activity.passportSizes = dimension2;
        List<CropSizeOption> dimension3 = activity.categoryMap.get(activity.sizeList.get(3));
        Objects.requireNonNull(dimension3);
        activity.idCardSizes = dimension3;
        List<CropSizeOption> dimension4 = activity.categoryMap.get(activity.sizeList.get(4));
        Objects.requireNonNull(dimension4);
        activity.socialSizes = dimension4;
        // currentSizes is a separate list filled with the common entries, so later changes to the
        // displayed list leave commonSizes itself unchanged.
        activity.currentSizes.addAll(activity.commonSizes);
        activity.showSizes(activity.currentSizes, sizeDialog);
        activity.closeButton.setOnClickListener(new DismissDialogClickListener(sizeDialog, 0));
        // Category indices per button: common 0, visa 1, passport 2, ID card 3, social 4
        // (MultiActionClickListener action 1).
        activity.layoutCommon.setOnClickListener(new MultiActionClickListener(0, activity, sizeDialog));
        // Each category button gets sizeDialog, so the category chosen through selectCategory
        // applies to this dialog.
        activity.layoutVisa.setOnClickListener(new VisaCropOptionClickListener(activity, sizeDialog));
        activity.layoutPassport.setOnClickListener(new PassportCropOptionClickListener(activity, sizeDialog));
        activity.layoutIdCard.setOnClickListener(new IdCardCropOptionClickListener(activity, sizeDialog));
        activity.layoutSocial.setOnClickListener(new MultiActionClickListener(1, activity, sizeDialog));
        sizeDialog.show();
        this.dialog.dismiss();
    }
}
