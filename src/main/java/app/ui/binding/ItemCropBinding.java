/*
 * Binds the crop screen's layout. inflate builds the view tree from activity_crop and looks up
 * each child by id, and the constructor stores the views as final fields together with the root,
 * which getRoot returns. Unlike the other bindings here, this one keeps its root view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brirotix.id.photomaker.visa.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class ItemCropBinding {

    @NonNull
    public final ConstraintLayout rootView;
    
    @NonNull
    public final ImageView btnBack;
    
    @NonNull
    public final CardView btnChange;
    
    @NonNull
    public final TextView btnNext;
    
    @NonNull
    public final ImageView btnZoomIn;
    
    @NonNull
    public final ImageView btnZoomOut;
    
    @NonNull
    public final CropImageView cropImageView;
    
    @NonNull
    public final FrameLayout frAdsCrop;
    
    @NonNull
    public final ImageView imgSize;
    
    @NonNull
    public final TextView sizeLabelText;
    
    @NonNull
    public final TextView sizeNameText;

    public ItemCropBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
            @NonNull CardView btnChange, @NonNull TextView btnNext, @NonNull ImageView btnZoomIn,
            @NonNull ImageView btnZoomOut, @NonNull CropImageView cropImageView,
            @NonNull FrameLayout frAdsCrop, @NonNull ImageView imgSize, @NonNull TextView sizeLabelText,
            @NonNull TextView sizeNameText) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnChange = btnChange;
        this.btnNext = btnNext;
        this.btnZoomIn = btnZoomIn;
        this.btnZoomOut = btnZoomOut;
        this.cropImageView = cropImageView;
        this.frAdsCrop = frAdsCrop;
        this.imgSize = imgSize;
        this.sizeLabelText = sizeLabelText;
        this.sizeNameText = sizeNameText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /** Inflates activity_crop with no parent and binds its views. */
    @NonNull
    public static ItemCropBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's own layout attributes are not turned into layout params,
        // and the tree is attached to nothing, so the caller must add getRoot() to a container.
        View root = inflater.inflate(R.layout.activity_crop, null, false);
        // The root is cast to ConstraintLayout, so the layout's top element must be one or this
        // throws ClassCastException. findViewById returns null for an id the layout lacks, and
        // that null would reach a NonNull field. The ten lookups must stay in the constructor's
        // parameter order, btnBack first and sizeNameText last.
        return new ItemCropBinding((ConstraintLayout) root, root.findViewById(R.id.btnBack),
                root.findViewById(R.id.btnChange), root.findViewById(R.id.btnNext),
                root.findViewById(R.id.btnZoomIn), root.findViewById(R.id.btnZoomOut),
                root.findViewById(R.id.cropImageView), root.findViewById(R.id.frAdsCrop),
                root.findViewById(R.id.imgSize), root.findViewById(R.id.sizeLabelText),
                root.findViewById(R.id.sizeNameText));
    }
}
