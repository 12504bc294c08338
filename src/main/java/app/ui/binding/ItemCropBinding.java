package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Holds the views of one crop item as fields. Every field is final and non-null, so each view must
 * be supplied at construction and stays fixed for the binding's life.
 */
public final class ItemCropBinding {
    
    @NonNull
    public final ImageView icon;
    
    @NonNull
    public final CardView container;
    
    @NonNull
    public final TextView title;
    
    @NonNull
    public final ImageView thumbnail;
    
    @NonNull
    public final ImageView badge;
    
    @NonNull
    public final CropImageView cropView;
    
    @NonNull
    public final FrameLayout frame;
    
    @NonNull
    public final ImageView close;
    
    @NonNull
    public final TextView subtitle;
    
    @NonNull
    public final TextView label;

    /**
     * Arguments are stored one-to-one by position. Swapping two of the same type, such as the
     * three TextViews or four ImageViews, still compiles but binds the wrong view.
     */
    public ItemCropBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
            @NonNull CardView container, @NonNull TextView title, @NonNull ImageView thumbnail,
            @NonNull ImageView badge, @NonNull CropImageView cropView,
            @NonNull FrameLayout frame, @NonNull ImageView close, @NonNull TextView subtitle,
            @NonNull TextView label) {
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.thumbnail = thumbnail;
        this.badge = badge;
        this.cropView = cropView;
        this.frame = frame;
        this.close = close;
        this.subtitle = subtitle;
        this.label = label;
    }

}
