/*
 * Holds the editor screen's views as final fields so callers can reach them without repeated
 * lookups. The constructor receives every view by position and copies each one into a field. The
 * parameter names describe layout position rather than role, so the mapping exists only in the
 * assignment order: for example, toolbar becomes btnAdjust and icon12 becomes previewImage. The
 * root layout is the first argument, but no field keeps it, so a caller that needs the root must
 * hold it itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivityEditorBinding {
    
    /**
     * Typed as a plain View and filled from the scrim parameter, so only View methods are
     * available without a cast.
     */
    @NonNull
    public final View banner;
    
    @NonNull
    public final ConstraintLayout panel;
    
    /**
     * The three tool buttons btnAdjust, btnColor and btnFrame are LinearLayouts filled from
     * toolbar, rowThree and rowSix.
     */
    @NonNull
    public final LinearLayout btnAdjust;
    
    @NonNull
    public final ImageView btnBack;
    
    /**
     * The adjustment buttons come from rows, sheets and the footer: balance from rowOne,
     * brightness from rowTwo, contrast from rowFour, exposure from rowFive, saturation from
     * sheetTwo and sharpness from footer.
     */
    @NonNull
    public final LinearLayout balanceButton;
    
    @NonNull
    public final LinearLayout brightnessButton;
    
    @NonNull
    public final LinearLayout btnColor;
    
    /**
     * The eight background colour buttons share one type and differ only by name. The constructor
     * takes them in this order, and the compiler cannot catch a swap between them.
     */
    @NonNull
    public final RelativeLayout btnColor0;
    
    @NonNull
    public final RelativeLayout btnColor1;
    
    @NonNull
    public final RelativeLayout btnColor2;
    
    @NonNull
    public final RelativeLayout btnColor3;
    
    @NonNull
    public final RelativeLayout btnColor4;
    
    @NonNull
    public final RelativeLayout btnColor5;
    
    @NonNull
    public final RelativeLayout btnColor6;
    
    @NonNull
    public final RelativeLayout btnColor7;
    
    @NonNull
    public final LinearLayout contrastButton;
    
    @NonNull
    public final LinearLayout exposureButton;
    
    @NonNull
    public final LinearLayout btnFrame;
    
    /**
     * The three frame colour buttons, like the colour buttons, are told apart only by position in
     * the constructor's argument list.
     */
    @NonNull
    public final RelativeLayout btnFrame0;
    
    @NonNull
    public final RelativeLayout btnFrame1;
    
    @NonNull
    public final RelativeLayout btnFrame2;
    
    @NonNull
    public final LinearLayout btnReset;
    
    @NonNull
    public final LinearLayout saturationButton;
    
    /**
     * btnSave is a TextView, not a layout like the other buttons, and is filled from the caption
     * parameter.
     */
    @NonNull
    public final TextView btnSave;
    
    @NonNull
    public final LinearLayout sharpnessButton;
    
    /**
     * The fourteen icons, adjustIcon through frameIcon, are distinct views told apart only by
     * position. They are passed to the constructor in this order, and that order must match the
     * order the caller looks them up.
     */
    @NonNull
    public final ImageView adjustIcon;
    
    /**
     * colorCheck1 to colorCheck7 take icon1 to icon7, so the index in each field name equals the
     * index of its icon argument.
     */
    @NonNull
    public final ImageView colorCheck1;
    
    @NonNull
    public final ImageView colorCheck2;
    
    @NonNull
    public final ImageView colorCheck3;
    
    @NonNull
    public final ImageView colorCheck4;
    
    @NonNull
    public final ImageView colorCheck5;
    
    @NonNull
    public final ImageView colorCheck6;
    
    @NonNull
    public final ImageView colorCheck7;
    
    /**
     * frameCheck0 to frameCheck2 take icon8 to icon10, so the icon index is the frame index plus
     * eight; for example, frameCheck2 gets icon10.
     */
    @NonNull
    public final ImageView frameCheck0;
    
    @NonNull
    public final ImageView frameCheck1;
    
    @NonNull
    public final ImageView frameCheck2;
    
    /**
     * colorIcon, previewImage and frameIcon take icon11, icon12 and icon13; previewImage belongs
     * to the icon group only by its position.
     */
    @NonNull
    public final ImageView colorIcon;
    
    @NonNull
    public final ImageView previewImage;
    
    @NonNull
    public final ImageView frameIcon;
    
    /**
     * bannerContainer is filled from bottomBar and loadingOverlay from dock.
     */
    @NonNull
    public final LinearLayout bannerContainer;
    
    @NonNull
    public final RelativeLayout loadingOverlay;
    
    /**
     * The two SeekBars are taken in order, sliderOne for adjust and sliderTwo for frame; swapping
     * the arguments would still compile.
     */
    @NonNull
    public final SeekBar adjustSeekBar;
    
    @NonNull
    public final SeekBar frameSeekBar;
    
    /**
     * The labels follow the same order: labelOne, labelTwo and labelThree fill adjustText,
     * colorText and frameText.
     */
    @NonNull
    public final TextView adjustText;
    
    @NonNull
    public final TextView colorText;
    
    @NonNull
    public final TextView frameText;
    
    @NonNull
    public final LinearLayout adjustPanel;
    
    /**
     * colorPanel is the only panel that scrolls horizontally. adjustPanel and framePanel are
     * LinearLayouts filled from strip and tray.
     */
    @NonNull
    public final HorizontalScrollView colorPanel;
    
    @NonNull
    public final LinearLayout framePanel;

    /**
     * Every parameter is annotated NonNull, but the annotation is not checked at run time, so a
     * null argument is stored as it is.
     */
    public ActivityEditorBinding(@NonNull ConstraintLayout rootView, @NonNull View scrim,
            @NonNull ConstraintLayout panel, @NonNull LinearLayout toolbar, @NonNull ImageView logo,
            @NonNull LinearLayout rowOne, @NonNull LinearLayout rowTwo,
            @NonNull LinearLayout rowThree, @NonNull RelativeLayout toolOne,
            @NonNull RelativeLayout toolTwo, @NonNull RelativeLayout toolThree,
            @NonNull RelativeLayout toolFour, @NonNull RelativeLayout toolFive,
            @NonNull RelativeLayout toolSix, @NonNull RelativeLayout toolSeven,
            @NonNull RelativeLayout toolEight, @NonNull LinearLayout rowFour,
            @NonNull LinearLayout rowFive, @NonNull LinearLayout rowSix,
            @NonNull RelativeLayout tabOne, @NonNull RelativeLayout tabTwo,
            @NonNull RelativeLayout tabThree, @NonNull LinearLayout sheetOne,
            @NonNull LinearLayout sheetTwo, @NonNull TextView caption,
            @NonNull LinearLayout footer, @NonNull ImageView icon0, @NonNull ImageView icon1,
            @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
            @NonNull ImageView icon5, @NonNull ImageView icon6, @NonNull ImageView icon7,
            @NonNull ImageView icon8, @NonNull ImageView icon9, @NonNull ImageView icon10,
            @NonNull ImageView icon11, @NonNull ImageView icon12, @NonNull ImageView icon13,
            @NonNull LinearLayout bottomBar, @NonNull RelativeLayout dock,
            @NonNull SeekBar sliderOne, @NonNull SeekBar sliderTwo,
            @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree,
            @NonNull LinearLayout strip, @NonNull HorizontalScrollView scroller,
            @NonNull LinearLayout tray) {
        // banner takes scrim, the second argument. panel keeps its own name and is the only field
        // whose parameter has the same name.
        this.banner = scrim;
        this.panel = panel;
        this.btnAdjust = toolbar;
        this.btnBack = logo;
        this.balanceButton = rowOne;
        this.brightnessButton = rowTwo;
        this.btnColor = rowThree;
        // btnColor0 to btnColor7 take toolOne to toolEight, so btnColorN receives the tool at
        // position N plus one.
        this.btnColor0 = toolOne;
        this.btnColor1 = toolTwo;
        this.btnColor2 = toolThree;
        this.btnColor3 = toolFour;
        this.btnColor4 = toolFive;
        this.btnColor5 = toolSix;
        this.btnColor6 = toolSeven;
        this.btnColor7 = toolEight;
        this.contrastButton = rowFour;
        this.exposureButton = rowFive;
        this.btnFrame = rowSix;
        // btnFrame0 to btnFrame2 take tabOne to tabThree with the same shift by one.
        this.btnFrame0 = tabOne;
        this.btnFrame1 = tabTwo;
        this.btnFrame2 = tabThree;
        this.btnReset = sheetOne;
        this.saturationButton = sheetTwo;
        this.btnSave = caption;
        this.sharpnessButton = footer;
        // The icon arguments run from icon0 to icon13 and fill the fields in declaration order,
        // adjustIcon first and frameIcon last.
        this.adjustIcon = icon0;
        this.colorCheck1 = icon1;
        this.colorCheck2 = icon2;
        this.colorCheck3 = icon3;
        this.colorCheck4 = icon4;
        this.colorCheck5 = icon5;
        this.colorCheck6 = icon6;
        this.colorCheck7 = icon7;
        this.frameCheck0 = icon8;
        this.frameCheck1 = icon9;
        this.frameCheck2 = icon10;
        this.colorIcon = icon11;
        this.previewImage = icon12;
        this.frameIcon = icon13;
        this.bannerContainer = bottomBar;
        this.loadingOverlay = dock;
        this.adjustSeekBar = sliderOne;
        this.frameSeekBar = sliderTwo;
        this.adjustText = labelOne;
        this.colorText = labelTwo;
        this.frameText = labelThree;
        this.adjustPanel = strip;
        this.colorPanel = scroller;
        this.framePanel = tray;
    }

}
