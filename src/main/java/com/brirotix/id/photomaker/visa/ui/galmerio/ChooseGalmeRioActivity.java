/*
 * Lets the user pick a photo crop size. Size groups come from AnalyticsTracker.loadSizeGroups and
 * fill five category tabs; selectCategory copies the chosen group into currentSizes and passes it
 * to showSizeList, which builds a new SizeAdapter for the RecyclerView. A second set of controls,
 * run by selectRatio, either picks a fixed preset or opens a custom mode. A preset fills
 * selectedSize and marks both dimensions valid. Custom mode shows width and height inputs, which
 * validateWidth and validateHeight check against limits for each unit. onCreate must run first,
 * because it builds the binding and every list the other methods read.
 */
package com.brirotix.id.photomaker.visa.ui.galmerio;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvora.ads.callback.BannerCallBack;
import com.welvora.ads.service.AdmobApi;
import com.welvora.ads.util.AdsConsentManager;
import com.welvora.ads.util.MultiCallbackAdapter;
import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.home.HomeActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import base.BaseActivity;
import config.AdConfig;
import androidx.activity.result.contract.ActivityResultContracts;
import app.galmerio.listeners.SizeItemClickListener;
import app.ui.binding.ChooseSizeBinding;
import app.galmerio.listeners.ActionClickListener;
import app.galmerio.listeners.ChoiceClickListener;
import app.galmerio.listeners.CustomSizeDialogListener;
import app.galmerio.listeners.SearchClickListener;
import app.galmerio.listeners.SizeSearchWatcher;
import model.CropSizeOption;
import sizes.SizeAdapter;
import analytics.AnalyticsTracker;
import bindings.ViewBinder;

public class ChooseGalmeRioActivity extends BaseActivity {

    /**
     * Built in onCreate from the inflated layout, so it is null until onCreate has run, and any
     * method that touches it before then throws.
     */
    public ChooseSizeBinding binding;
    /**
     * Position in groupNames of the group shown when the screen opens. It is the same group that
     * selectCategory shows for position 0.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * selectRatio first repaints all six of these views as unselected, so each must be assigned
     * before the first call, or selectRatio throws NullPointerException.
     */
    public RelativeLayout ratioSquare, ratio120x80, ratio160x120, ratio640x360, ratioCustom, doneButton;
    public TextView squareLabel, label120x80, label160x120, label640x360, customLabel, doneLabel;
    /**
     * Set to true when selectRatio picks one of the four presets and to false when it picks custom
     * mode.
     */
    public Boolean isDefaultSize = false;
    public ImageView commonTab, closeButton;
    /**
     * The list last handed to showSizeList. selectCategory clears and refills it, so it never
     * holds items from two categories at once.
     */
    public ArrayList<CropSizeOption> currentSizes;
    public ArrayList tempSizes;

    /**
     * Inclusive upper bounds used by the validate methods. Unit 0 reads the Px pair, 1 the Mm
     * pair, 2 the Cm pair and 3 the In pair. Fields that are not explicitly set start at 0 under
     * Java rules. For example, while maxHeightMm is still 0, a height of 1 in unit 1 fails.
     */
    public int maxWidthPx = 0, maxHeightPx = 0,
            maxWidthMm, maxHeightMm,
            maxWidthCm, maxHeightCm,
            maxWidthIn, maxHeightIn;

    public List<CropSizeOption> commonSizes, visaSizes, passportSizes, idCardSizes, socialSizes;
    /**
     * The keys keep their insertion order, and onCreate reads the groups by position, so that
     * order decides which list each category tab shows.
     */
    public LinkedHashMap<String, List<CropSizeOption>> sizeGroups;

    public ConstraintLayout customPanel;
    public EditText widthInput, heightInput;
    /**
     * Holds the preset that selectRatio last built. Custom mode does not change it.
     */
    public CropSizeOption selectedSize;
    public String sizeName;
    public SharedPreferences prefs;
    public String widthValue = "", heightValue = "";
    /**
     * Written by validateWidth and validateHeight. The four presets in selectRatio also force both
     * to true, because a preset needs no typed input.
     */
    public Boolean widthValid = false, heightValid = false;

    public NumberPicker unitPicker;
    /**
     * 0 after a preset and 1 after custom mode, as set by selectRatio.
     */
    public int selectedMode = 0;
    public ArrayList groupNames;

    public androidx.activity.result.ActivityResultLauncher<Intent> resultLauncher;

    {
        // AndroidX requires result launchers to be registered before the activity is created.
        // Registering in an instance initializer runs this during construction, ahead of onCreate.
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new MultiCallbackAdapter(this, 9)
        );
    }

    public final void hideKeyboardAndClearInputs() {
        // Any exception is printed and swallowed, including the NullPointerException thrown when
        // either input has not been assigned, so a preset can still be chosen.
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // The soft keyboard is hidden for the window of each input, so it closes whichever
            // field had focus.
            imm.hideSoftInputFromWindow(widthInput.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(heightInput.getWindowToken(), 0);
            // Empties both fields so values typed in custom mode do not remain after the user
            // switches to a preset.
            widthInput.setText("");
            heightInput.setText("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The value is truncated to int before comparison and the limit is inclusive, so 40.9 passes
     * against a limit of 40 and 41.0 does not. Only an upper bound is checked. A unit outside 0
     * to 3 returns false without showing an error or changing heightValid.
     */
    public final boolean validateHeight(float value, int unit) {
        // Each branch runs only when unit matches it. A failed check therefore falls through the
        // remaining checks, which do not match, and reaches the final return false.
        if (unit == 0) {
            if (((int) value) <= maxHeightPx) {
                heightValid = true;
                return true;
            }
            // The error text ends with the limit for the active unit, so the user sees the
            // largest allowed value.
            heightInput.setError(getResources().getString(R.string.size_warn) + " " + maxHeightPx);
            heightValid = false;
        }
        if (unit == 1) {
            if (((int) value) <= maxHeightMm) {
                heightValid = true;
                return true;
            }
            heightInput.setError(getResources().getString(R.string.size_warn) + " " + maxHeightMm);
            heightValid = false;
        }
        if (unit == 2) {
            if (((int) value) <= maxHeightCm) {
                heightValid = true;
                return true;
            }
            heightInput.setError(getResources().getString(R.string.size_warn) + " " + maxHeightCm);
            heightValid = false;
        }
        if (unit == 3) {
            if (((int) value) <= maxHeightIn) {
                heightValid = true;
                return true;
            }
            heightInput.setError(getResources().getString(R.string.size_warn) + " " + maxHeightIn);
            heightValid = false;
        }
        return false;
    }

    /**
     * Same rules as validateHeight, applied to the width input and widthValid: truncation to int,
     * an inclusive upper bound, and false with no side effects for a unit outside 0 to 3.
     */
    public final boolean validateWidth(float value, int unit) {
        // Branch order and fall-through match validateHeight. For example, with maxWidthCm at 10,
        // a value of 10.7 in unit 2 truncates to 10 and passes.
        if (unit == 0) {
            if (((int) value) <= maxWidthPx) {
                widthValid = true;
                return true;
            }
            widthInput.setError(getResources().getString(R.string.size_warn) + " " + maxWidthPx);
            widthValid = false;
        }
        if (unit == 1) {
            if (((int) value) <= maxWidthMm) {
                widthValid = true;
                return true;
            }
            widthInput.setError(getResources().getString(R.string.size_warn) + " " + maxWidthMm);
            widthValid = false;
        }
        if (unit == 2) {
            if (((int) value) <= maxWidthCm) {
                widthValid = true;
                return true;
            }
            widthInput.setError(getResources().getString(R.string.size_warn) + " " + maxWidthCm);
            widthValid = false;
        }
        if (unit == 3) {
            if (((int) value) <= maxWidthIn) {
                widthValid = true;
                return true;
            }
            widthInput.setError(getResources().getString(R.string.size_warn) + " " + maxWidthIn);
            widthValid = false;
        }
        return false;
    }

    public final void showSizeList(List<CropSizeOption> sizes) {
        // A new adapter and layout manager are made on every call, so nothing from the previous
        // category's adapter, including its click listener, carries over.
        SizeAdapter adapter = new SizeAdapter();
        binding.rcvListSize.setAdapter(adapter);
        binding.rcvListSize.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The items are replaced and the whole list is refreshed. An empty sizes list leaves the
        // RecyclerView blank.
        adapter.items.clear();
        adapter.items.addAll(sizes);
        adapter.notifyDataSetChanged();
        // The click listener is attached after the data is set. Clicks can only come from later
        // user input, so the order makes no difference to them.
        adapter.onItemClickListener = new SizeItemClickListener(this);
    }

    public final void selectCategory(int pos) {
        // Every tab is first reset to its unselected icon and grey text. Afterwards only the tab
        // for pos is highlighted, so exactly one tab looks selected whenever pos is in range.
        binding.imgCommon.setImageResource(R.drawable.ic_common_sn_v3);
        binding.imgVisa.setImageResource(R.drawable.ic_visa_sn_v3);
        binding.imgPassport.setImageResource(R.drawable.ic_passport_sn_v3);
        binding.imgIdCard.setImageResource(R.drawable.ic_id_card_sn_v3);
        binding.imgSocial.setImageResource(R.drawable.ic_social_sn_v3);
        binding.txtCommon.setTextColor(ContextCompat.getColor(this, R.color.color_8896B1));
        binding.txtVisa.setTextColor(ContextCompat.getColor(this, R.color.color_8896B1));
        binding.txtPassport.setTextColor(ContextCompat.getColor(this, R.color.color_8896B1));
        binding.txtIdCard.setTextColor(ContextCompat.getColor(this, R.color.color_8896B1));
        binding.txtSocial.setTextColor(ContextCompat.getColor(this, R.color.color_8896B1));

        // currentSizes is a separate ArrayList, so clearing it leaves the group lists from
        // sizeGroups intact for later selections.
        currentSizes.clear();
        switch (pos) {
            case 0:
                binding.imgCommon.setImageResource(R.drawable.ic_common_s_v3);
                binding.txtCommon.setTextColor(ContextCompat.getColor(this, R.color.color_0066FF));
                binding.titleListSize.setText(getResources().getString(R.string.common));
                currentSizes.addAll(commonSizes);
                AnalyticsTracker.logEvent(this, "photo_view_size_common");
                break;
            case 1:
                binding.imgVisa.setImageResource(R.drawable.ic_visa_s_v3);
                binding.txtVisa.setTextColor(ContextCompat.getColor(this, R.color.color_0066FF));
                binding.titleListSize.setText(getResources().getString(R.string.visa));
                currentSizes.addAll(visaSizes);
                AnalyticsTracker.logEvent(this, "photo_view_size_visa");
                break;
            case 2:
                binding.imgPassport.setImageResource(R.drawable.ic_passport_s_v3);
                binding.txtPassport.setTextColor(ContextCompat.getColor(this, R.color.color_0066FF));
                binding.titleListSize.setText(getResources().getString(R.string.passport));
                currentSizes.addAll(passportSizes);
                AnalyticsTracker.logEvent(this, "photo_view_size_passport");
                break;
            case 3:
                binding.imgIdCard.setImageResource(R.drawable.ic_id_card_s_v3);
                binding.txtIdCard.setTextColor(ContextCompat.getColor(this, R.color.color_0066FF));
                binding.titleListSize.setText(getResources().getString(R.string.id_card));
                currentSizes.addAll(idCardSizes);
                AnalyticsTracker.logEvent(this, "photo_view_size_card");
                break;
            case 4:
                binding.imgSocial.setImageResource(R.drawable.ic_social_s_v3);
                binding.txtSocial.setTextColor(ContextCompat.getColor(this, R.color.color_0066FF));
                binding.titleListSize.setText(getResources().getString(R.string.social_media));
                currentSizes.addAll(socialSizes);
                AnalyticsTracker.logEvent(this, "photo_view_size_social");
                break;
            // For any pos outside 0 to 4, all tabs stay unselected, the title keeps its old text
            // and the list is shown empty, because currentSizes was already cleared.
            default:
                break;
        }
        showSizeList(currentSizes);
    }

    public final void selectRatio(int pos) {
        // The done button shares the unselected background with the ratio buttons. Each preset
        // case re-highlights it, but custom mode leaves it unselected until the inputs are dealt
        // with elsewhere.
        ratioSquare.setBackgroundResource(R.drawable.ic_ratio_sn_v3);
        ratio120x80.setBackgroundResource(R.drawable.ic_ratio_sn_v3);
        ratio160x120.setBackgroundResource(R.drawable.ic_ratio_sn_v3);
        ratio640x360.setBackgroundResource(R.drawable.ic_ratio_sn_v3);
        ratioCustom.setBackgroundResource(R.drawable.ic_ratio_sn_v3);
        doneButton.setBackgroundResource(R.drawable.ic_ratio_sn_v3);
        squareLabel.setTextColor(ContextCompat.getColor(this, R.color.black));
        label120x80.setTextColor(ContextCompat.getColor(this, R.color.black));
        label160x120.setTextColor(ContextCompat.getColor(this, R.color.black));
        label640x360.setTextColor(ContextCompat.getColor(this, R.color.black));
        customLabel.setTextColor(ContextCompat.getColor(this, R.color.black));
        doneLabel.setTextColor(ContextCompat.getColor(this, R.color.black));

        switch (pos) {
            case 0:
                // A preset discards any custom input before it takes effect, so the hidden custom
                // fields never hold stale values.
                hideKeyboardAndClearInputs();
                ratioSquare.setBackgroundResource(R.drawable.ic_ratio_s_v3);
                doneButton.setBackgroundResource(R.drawable.ic_ratio_s_v3);
                squareLabel.setTextColor(ContextCompat.getColor(this, R.color.white));
                doneLabel.setTextColor(ContextCompat.getColor(this, R.color.white));
                customPanel.setVisibility(View.GONE);

                CropSizeOption option;
                // The preset dimensions match its button. This case passes 40 and 40, and the next
                // cases pass 120 and 80, 160 and 120, and 640 and 360. Every preset uses the same
                // label string for both of its text arguments.
                option = new CropSizeOption("", 40, 40, 0,
                        getResources().getString(R.string.txtdefault),
                        getResources().getString(R.string.txtdefault));
                selectedSize = option;
                selectedMode = 0;
                isDefaultSize = true;
                // Both flags are forced to true, because no typed size needs checking while a
                // preset is active.
                widthValid = true;
                heightValid = true;
                break;

            case 1:
                hideKeyboardAndClearInputs();
                ratio120x80.setBackgroundResource(R.drawable.ic_ratio_s_v3);
                doneButton.setBackgroundResource(R.drawable.ic_ratio_s_v3);
                label120x80.setTextColor(ContextCompat.getColor(this, R.color.white));
                doneLabel.setTextColor(ContextCompat.getColor(this, R.color.white));
                customPanel.setVisibility(View.GONE);

                option = new CropSizeOption("", 120, 80, 0,
                        getResources().getString(R.string.txtdefault),
                        getResources().getString(R.string.txtdefault));
                selectedSize = option;
                selectedMode = 0;
                isDefaultSize = true;
                widthValid = true;
                heightValid = true;
                break;

            case 2:
                hideKeyboardAndClearInputs();
                ratio160x120.setBackgroundResource(R.drawable.ic_ratio_s_v3);
                doneButton.setBackgroundResource(R.drawable.ic_ratio_s_v3);
                label160x120.setTextColor(ContextCompat.getColor(this, R.color.white));
                doneLabel.setTextColor(ContextCompat.getColor(this, R.color.white));
                customPanel.setVisibility(View.GONE);

                option = new CropSizeOption("", 160, 120, 0,
                        getResources().getString(R.string.txtdefault),
                        getResources().getString(R.string.txtdefault));
                selectedSize = option;
                selectedMode = 0;
                isDefaultSize = true;
                widthValid = true;
                heightValid = true;
                break;

            case 3:
                hideKeyboardAndClearInputs();
                ratio640x360.setBackgroundResource(R.drawable.ic_ratio_s_v3);
                doneButton.setBackgroundResource(R.drawable.ic_ratio_s_v3);
                label640x360.setTextColor(ContextCompat.getColor(this, R.color.white));
                doneLabel.setTextColor(ContextCompat.getColor(this, R.color.white));
                customPanel.setVisibility(View.GONE);

                option = new CropSizeOption("", 640, 360, 0,
                        getResources().getString(R.string.txtdefault),
                        getResources().getString(R.string.txtdefault));
                selectedSize = option;
                selectedMode = 0;
                isDefaultSize = true;
                widthValid = true;
                heightValid = true;
                break;

            case 4:
                // Custom mode does not hide the keyboard, clear the inputs or touch widthValid and
                // heightValid. Those flags keep whatever value they last had until a validate
                // method changes them.
                ratioCustom.setBackgroundResource(R.drawable.ic_ratio_s_v3);
                // Here the done button keeps its unselected background and black text, unlike in
                // the preset cases.
                doneButton.setBackgroundResource(R.drawable.ic_ratio_sn_v3);
                customLabel.setTextColor(ContextCompat.getColor(this, R.color.white));
                doneLabel.setTextColor(ContextCompat.getColor(this, R.color.black));
                customPanel.setVisibility(View.VISIBLE);
                isDefaultSize = false;
                selectedMode = 1;
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        // After the default back handling, HomeActivity is started with no transition animation,
        // and this activity is finished so it does not stay on the back stack.
        super.onBackPressed();
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    // Looks up a view of the inflated layout and fails when the layout lacks it.
    private View findRequiredView(int id, View root) {
        // The lookup goes through ViewBinder.findView. The exception message carries the resource
        // name of the id so a missing view can be identified.
        View found = ViewBinder.findView(id, root);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent. Its root is later cast to ConstraintLayout, so
        // the layout's top-level element must be one.
        View view = getLayoutInflater().inflate(R.layout.activity_choose_size_crop, null, false);
        View banner = findRequiredView(R.id.banner, view);
        ImageView btnBack = (ImageView) findRequiredView(R.id.btnBack, view);
        ImageView btnClose = (ImageView) findRequiredView(R.id.btn_close, view);
        LinearLayout btnCommon = (LinearLayout) findRequiredView(R.id.btn_common, view);
        LinearLayout btnCustom = (LinearLayout) findRequiredView(R.id.btn_custom, view);
        ImageView btnDelete = (ImageView) findRequiredView(R.id.btn_delete, view);
        LinearLayout btnIdCard = (LinearLayout) findRequiredView(R.id.btn_id_card, view);
        LinearLayout btnPassport = (LinearLayout) findRequiredView(R.id.btn_passport, view);
        ImageView btnSearch = (ImageView) findRequiredView(R.id.btnSearch, view);
        LinearLayout btnSocial = (LinearLayout) findRequiredView(R.id.btn_social, view);
        LinearLayout btnVisa = (LinearLayout) findRequiredView(R.id.btn_visa, view);
        EditText edtSearch = (EditText) findRequiredView(R.id.edt_search, view);
        ImageView imgCommon = (ImageView) findRequiredView(R.id.img_common, view);
        // The result is dropped. The call only makes sure the layout contains this view, and
        // startup fails if it does not. The same holds for img_search_s, txt_custom and viewTop.
        findRequiredView(R.id.img_custom, view);
        ImageView imgIdCard = (ImageView) findRequiredView(R.id.img_id_card, view);
        ImageView imgPassport = (ImageView) findRequiredView(R.id.img_passport, view);
        findRequiredView(R.id.img_search_s, view);
        ImageView imgSocial = (ImageView) findRequiredView(R.id.img_social, view);
        ImageView imgVisa = (ImageView) findRequiredView(R.id.img_visa, view);
        LinearLayout llBanner = (LinearLayout) findRequiredView(R.id.ll_banner, view);
        LinearLayout lnNoItem = (LinearLayout) findRequiredView(R.id.ln_no_item, view);
        RecyclerView rcvListSize = (RecyclerView) findRequiredView(R.id.rcv_list_size, view);
        TextView titleListSize = (TextView) findRequiredView(R.id.title_list_size, view);
        ConstraintLayout topBar = (ConstraintLayout) findRequiredView(R.id.top_bar, view);
        TextView txtCommon = (TextView) findRequiredView(R.id.txt_common, view);
        findRequiredView(R.id.txt_custom, view);
        TextView txtIdCard = (TextView) findRequiredView(R.id.txt_id_card, view);
        TextView txtPassport = (TextView) findRequiredView(R.id.txt_passport, view);
        TextView txtSocial = (TextView) findRequiredView(R.id.txt_social, view);
        TextView txtVisa = (TextView) findRequiredView(R.id.txt_visa, view);
        ConstraintLayout viewBarSearch = (ConstraintLayout) findRequiredView(R.id.view_bar_search, view);
        LinearLayout viewFun = (LinearLayout) findRequiredView(R.id.view_fun, view);
        findRequiredView(R.id.viewTop, view);

        ConstraintLayout root = (ConstraintLayout) view;
        // Every required view has been found by this point, so the binding never receives a null
        // view from these lookups.
        binding = new ChooseSizeBinding(root, banner, btnBack, btnClose,
                btnCommon, btnCustom, btnDelete, btnIdCard,
                btnPassport, btnSearch, btnSocial, btnVisa, edtSearch,
                imgCommon, imgIdCard, imgPassport, imgSocial, imgVisa,
                llBanner, lnNoItem, rcvListSize, titleListSize,
                topBar, txtCommon, txtIdCard, txtPassport, txtSocial,
                txtVisa, viewBarSearch, viewFun);
        // setContentView runs after the binding is built, so the views the binding holds are the
        // ones that are shown.
        setContentView(root);

        AnalyticsTracker.logEvent(this, "photo_view_choose_size");
        // Opens in title mode: the search bar and the empty-result view start hidden.
        binding.titleLayout.setVisibility(View.VISIBLE);
        binding.searchLayout.setVisibility(View.GONE);
        binding.noResultView.setVisibility(View.GONE);

        // A private preferences file shared by name with any other code that opens "MyPrefs".
        prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);

        // All four conditions must hold to show a banner: network, consent, at least one banner
        // id, and the AdConfig switch. The checks short-circuit left to right. If any one fails,
        // the container is hidden and no load is started.
        if (AnalyticsTracker.isNetworkAvailable(ChooseGalmeRioActivity.this) && AdsConsentManager.getConsentResult(this) && AdmobApi.getInstance().getListIDBannerAll().size() > 0 && AdConfig.bannerEnabled) {
            binding.bannerContainer.setVisibility(View.VISIBLE);
            AdmobApi.getInstance().loadBanner(this, new BannerCallBack());
        } else {
            binding.bannerContainer.setVisibility(View.GONE);
        }

        sizeGroups = AnalyticsTracker.loadSizeGroups(this);
        Set<String> keySet = sizeGroups.keySet();
        groupNames = new ArrayList(keySet);
        binding.titleListSize.setText(getResources().getString(R.string.common));
        currentSizes = new ArrayList<>();
        // These empty lists are replaced just below by the lists stored in sizeGroups. The fields
        // then refer to the map's own lists, not copies.
        commonSizes = new ArrayList<CropSizeOption>();
        visaSizes = new ArrayList<CropSizeOption>();
        passportSizes = new ArrayList<CropSizeOption>();
        idCardSizes = new ArrayList<CropSizeOption>();
        socialSizes = new ArrayList<CropSizeOption>();

        // Group order comes from the LinkedHashMap's insertion order, so positions 0 to 4 must
        // match the category positions used by selectCategory. Fewer than five groups throws
        // IndexOutOfBoundsException here, and a null list fails requireNonNull, so the screen
        // never opens with a missing group.
        List<CropSizeOption> commonlist = sizeGroups.get(groupNames.get(DEFAULT_INDEX));
        Objects.requireNonNull(commonlist);
        commonSizes = commonlist;
        List<CropSizeOption> visalist = sizeGroups.get(groupNames.get(1));
        Objects.requireNonNull(visalist);
        visaSizes = visalist;
        List<CropSizeOption> passportlist = sizeGroups.get(groupNames.get(2));
        Objects.requireNonNull(passportlist);
        passportSizes = passportlist;
        List<CropSizeOption> idlist = sizeGroups.get(groupNames.get(3));
        Objects.requireNonNull(idlist);
        idCardSizes = idlist;
        List<CropSizeOption> sociallist = sizeGroups.get(groupNames.get(4));
        Objects.requireNonNull(sociallist);
        socialSizes = sociallist;

        // The first group is shown without calling selectCategory. The tab icons and colours keep
        // their layout defaults, and no photo_view_size_common event is logged at startup.
        currentSizes.addAll(commonSizes);
        showSizeList(currentSizes);

        // ActionClickListener, ChoiceClickListener, CustomSizeDialogListener and
        // SearchClickListener are each built with this activity and an integer. Each class is
        // attached to more than one view, and the integer differs from view to view.
        binding.btnBack.setOnClickListener(new ActionClickListener(this, 0));
        binding.btnCommon.setOnClickListener(new ChoiceClickListener(this, 0));
        binding.btnVisa.setOnClickListener(new CustomSizeDialogListener(this, 0));
        binding.btnPassport.setOnClickListener(new SearchClickListener(this, 0));
        binding.btnIdCard.setOnClickListener(new ActionClickListener(this, 1));
        binding.btnSocial.setOnClickListener(new ChoiceClickListener(this, 1));
        binding.btnCustom.setOnClickListener(new CustomSizeDialogListener(this, 1));
        binding.searchButton.setOnClickListener(new SearchClickListener(this, 1));
        binding.btnClose.setOnClickListener(new ActionClickListener(this, 2));
        binding.btnDelete.setOnClickListener(new ChoiceClickListener(this, 2));
        // The watcher receives this activity, so it is attached only after the size lists and the
        // first adapter exist.
        binding.searchInput.addTextChangedListener(new SizeSearchWatcher(this));
    }

}
