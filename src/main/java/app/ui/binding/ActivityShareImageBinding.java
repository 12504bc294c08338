/*
 * Looks up the share screen's views by id once, in the constructor, from the inflated root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.brirotix.id.photomaker.visa.R;

/**
 * Holds the views of the share screen as final, non-null fields.
 */
public final class ActivityShareImageBinding {

    @NonNull
    public final LinearLayout bannerContainer;

    @NonNull
    public final ImageView image;

    @NonNull
    public final View back;

    @NonNull
    public final View share;

    @NonNull
    public final View print;

    /**
     * findViewById returns null for a missing id, so the NonNull marks hold only if the layout has
     * all five ids.
     */
    public ActivityShareImageBinding(@NonNull View rootView) {
        this.bannerContainer = rootView.findViewById(R.id.ll_banner);
        this.image = rootView.findViewById(R.id.img_share);
        this.back = rootView.findViewById(R.id.btn_back);
        this.share = rootView.findViewById(R.id.btn_share);
        this.print = rootView.findViewById(R.id.btn_print);
    }

}
