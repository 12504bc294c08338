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

/**
 * Holds the editor screen's views as final, non-null fields. All of them are set once in the
 * constructor and never reassigned.
 */
public final class ActivityEditorBinding {
    
    @NonNull
    public final View scrim;
    
    @NonNull
    public final ConstraintLayout panel;
    
    @NonNull
    public final LinearLayout toolbar;
    
    @NonNull
    public final ImageView logo;
    
    @NonNull
    public final LinearLayout rowOne;
    
    @NonNull
    public final LinearLayout rowTwo;
    
    @NonNull
    public final LinearLayout rowThree;
    
    /**
     * The eight tool containers share one type and differ only by name. The constructor takes them
     * in this order, and the compiler cannot catch a swap between them.
     */
    @NonNull
    public final RelativeLayout toolOne;
    
    @NonNull
    public final RelativeLayout toolTwo;
    
    @NonNull
    public final RelativeLayout toolThree;
    
    @NonNull
    public final RelativeLayout toolFour;
    
    @NonNull
    public final RelativeLayout toolFive;
    
    @NonNull
    public final RelativeLayout toolSix;
    
    @NonNull
    public final RelativeLayout toolSeven;
    
    @NonNull
    public final RelativeLayout toolEight;
    
    @NonNull
    public final LinearLayout rowFour;
    
    @NonNull
    public final LinearLayout rowFive;
    
    @NonNull
    public final LinearLayout rowSix;
    
    /**
     * The three tabs, like the tools, are told apart only by position in the constructor's
     * argument list.
     */
    @NonNull
    public final RelativeLayout tabOne;
    
    @NonNull
    public final RelativeLayout tabTwo;
    
    @NonNull
    public final RelativeLayout tabThree;
    
    @NonNull
    public final LinearLayout sheetOne;
    
    @NonNull
    public final LinearLayout sheetTwo;
    
    @NonNull
    public final TextView caption;
    
    @NonNull
    public final LinearLayout footer;
    
    /**
     * The fourteen icons, icon0 through icon13, are distinct views identified only by index. They
     * are passed to the constructor in ascending order, and that order must match the order the
     * caller looks them up.
     */
    @NonNull
    public final ImageView icon0;
    
    @NonNull
    public final ImageView icon1;
    
    @NonNull
    public final ImageView icon2;
    
    @NonNull
    public final ImageView icon3;
    
    @NonNull
    public final ImageView icon4;
    
    @NonNull
    public final ImageView icon5;
    
    @NonNull
    public final ImageView icon6;
    
    @NonNull
    public final ImageView icon7;
    
    @NonNull
    public final ImageView icon8;
    
    @NonNull
    public final ImageView icon9;
    
    @NonNull
    public final ImageView icon10;
    
    @NonNull
    public final ImageView icon11;
    
    @NonNull
    public final ImageView icon12;
    
    @NonNull
    public final ImageView icon13;
    
    @NonNull
    public final LinearLayout bottomBar;
    
    @NonNull
    public final RelativeLayout dock;
    
    /**
     * Both sliders are plain SeekBars. Nothing in this class sets their range, progress or
     * listeners, so that is left to the code using the binding.
     */
    @NonNull
    public final SeekBar sliderOne;
    
    @NonNull
    public final SeekBar sliderTwo;
    
    @NonNull
    public final TextView labelOne;
    
    @NonNull
    public final TextView labelTwo;
    
    @NonNull
    public final TextView labelThree;
    
    @NonNull
    public final LinearLayout strip;
    
    @NonNull
    public final HorizontalScrollView scroller;
    
    @NonNull
    public final LinearLayout tray;

    /**
     * Many parameters share a type, so a misordered call still compiles. Keep the argument order
     * in step with the field list whenever a view is added or removed. Each argument is stored
     * directly, with no null check beyond the annotations.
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
        this.scrim = scrim;
        this.panel = panel;
        this.toolbar = toolbar;
        this.logo = logo;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.toolOne = toolOne;
        this.toolTwo = toolTwo;
        this.toolThree = toolThree;
        this.toolFour = toolFour;
        this.toolFive = toolFive;
        this.toolSix = toolSix;
        this.toolSeven = toolSeven;
        this.toolEight = toolEight;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.sheetOne = sheetOne;
        this.sheetTwo = sheetTwo;
        this.caption = caption;
        this.footer = footer;
        this.icon0 = icon0;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.icon7 = icon7;
        this.icon8 = icon8;
        this.icon9 = icon9;
        this.icon10 = icon10;
        this.icon11 = icon11;
        this.icon12 = icon12;
        this.icon13 = icon13;
        this.bottomBar = bottomBar;
        this.dock = dock;
        this.sliderOne = sliderOne;
        this.sliderTwo = sliderTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.strip = strip;
        this.scroller = scroller;
        this.tray = tray;
    }

}
