/*
 * Plain holder for the views of the choose-size layout. It does no lookups of its own: the caller
 * passes every view in one fixed order and the constructor stores them. Several views are stored
 * under names that differ from their parameters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the choose-size screen as final, non-null fields, stored by position.
 */
public final class ChooseSizeBinding {
    @NonNull
    public final ConstraintLayout rootView;
    public final View banner;
    public final ImageView btnBack, btnClose, btnDelete, searchButton;
    public final LinearLayout btnCommon, btnCustom, btnIdCard, btnPassport, btnSocial, btnVisa;
    public final EditText searchInput;
    public final ImageView imgCommon, imgIdCard, imgPassport, imgSocial, imgVisa;
    public final LinearLayout bannerContainer, noResultView, viewFun;
    public final RecyclerView rcvListSize;
    public final TextView titleListSize, txtCommon, txtIdCard, txtPassport, txtSocial, txtVisa;
    public final ConstraintLayout titleLayout, searchLayout;

    /**
     * After rootView, the parameters follow the alphabetical order of the layout names. With nine
     * ImageViews, nine LinearLayouts and six TextViews among them, a swapped argument still
     * compiles.
     */
    public ChooseSizeBinding(@NonNull ConstraintLayout rootView, View banner, ImageView btnBack, ImageView btnClose,
            LinearLayout btnCommon, LinearLayout btnCustom, ImageView btnDelete, LinearLayout btnIdCard,
            LinearLayout btnPassport, ImageView btnSearch, LinearLayout btnSocial, LinearLayout btnVisa,
            EditText edtSearch, ImageView imgCommon, ImageView imgIdCard, ImageView imgPassport,
            ImageView imgSocial, ImageView imgVisa, LinearLayout llBanner, LinearLayout lnNoItem,
            RecyclerView rcvListSize, TextView titleListSize, ConstraintLayout topBar, TextView txtCommon,
            TextView txtIdCard, TextView txtPassport, TextView txtSocial, TextView txtVisa,
            ConstraintLayout viewBarSearch, LinearLayout viewFun) {
        this.rootView = rootView;
        this.banner = banner;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.btnCommon = btnCommon;
        this.btnCustom = btnCustom;
        this.btnDelete = btnDelete;
        this.btnIdCard = btnIdCard;
        this.btnPassport = btnPassport;
        // The btnSearch parameter is stored as searchButton.
        this.searchButton = btnSearch;
        this.btnSocial = btnSocial;
        this.btnVisa = btnVisa;
        // The edtSearch parameter is stored as searchInput.
        this.searchInput = edtSearch;
        this.imgCommon = imgCommon;
        this.imgIdCard = imgIdCard;
        this.imgPassport = imgPassport;
        this.imgSocial = imgSocial;
        this.imgVisa = imgVisa;
        // The llBanner parameter is stored as bannerContainer.
        this.bannerContainer = llBanner;
        // The lnNoItem parameter is stored as noResultView.
        this.noResultView = lnNoItem;
        this.rcvListSize = rcvListSize;
        this.titleListSize = titleListSize;
        // The topBar parameter is stored as titleLayout.
        this.titleLayout = topBar;
        this.txtCommon = txtCommon;
        this.txtIdCard = txtIdCard;
        this.txtPassport = txtPassport;
        this.txtSocial = txtSocial;
        this.txtVisa = txtVisa;
        // The viewBarSearch parameter is stored as searchLayout.
        this.searchLayout = viewBarSearch;
        this.viewFun = viewFun;
    }
}
