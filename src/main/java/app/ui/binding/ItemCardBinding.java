/*
 * Holds the views of a card item as final fields, each copied from the constructor argument of the
 * same name. The root ConstraintLayout is the first argument but is not stored, so a caller that
 * needs it must keep its own reference.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemCardBinding {
    
    @NonNull
    public final View overlay;
    
    @NonNull
    public final ImageView photo;
    
    @NonNull
    public final ImageView arrow;
    
    /**
     * cardLeft and cardRight share a type, so only the argument order tells them apart.
     */
    @NonNull
    public final CardView cardLeft;
    
    @NonNull
    public final CardView cardRight;
    
    @NonNull
    public final ImageView check;
    
    @NonNull
    public final LinearLayout actions;

    public ItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull View overlay,
            @NonNull ImageView photo, @NonNull ImageView arrow, @NonNull CardView cardLeft,
            @NonNull CardView cardRight, @NonNull ImageView check,
            @NonNull LinearLayout actions) {
        this.overlay = overlay;
        this.photo = photo;
        this.arrow = arrow;
        this.cardLeft = cardLeft;
        this.cardRight = cardRight;
        this.check = check;
        this.actions = actions;
    }

}
