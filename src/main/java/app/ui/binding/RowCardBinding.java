/*
 * Keeps a row's anchor view and its card as final fields; the RelativeLayout root is taken as an
 * argument but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class RowCardBinding {
    
    @NonNull
    public final View anchor;
    
    @NonNull
    public final CardView card;

    public RowCardBinding(@NonNull RelativeLayout rootView, @NonNull View anchor,
            @NonNull CardView card) {
        this.anchor = anchor;
        this.card = card;
    }

}
