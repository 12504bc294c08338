/*
 * Builds a cancelable permission dialog from a layout and checks that every required view is
 * present first. The constructor looks up each id in turn. If all are found, it builds a binding
 * from the root, the center line and the card, shows the content on a transparent window and
 * attaches a click listener to the card. Otherwise it throws a NullPointerException naming the
 * first view that is absent.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import app.crop.listeners.MultiActionClickListener;
import app.ui.binding.RowCardBinding;

import base.BaseActivity;

import bindings.ViewBinder;

import com.brirotix.id.photomaker.visa.R;

public final class PermissionDialog extends Dialog {
    public static final int DEFAULT_STATE = 0;

    public RowCardBinding binding;

    public PermissionDialog(@NonNull BaseActivity activity) {
        super(activity);
        View inflate = getLayoutInflater().inflate(R.layout.dialog_permissions, null, false);
        // missingId is updated before each lookup, so it always holds the id under test; if
        // tv_grant is absent, the loop of checks stops there and the message names tv_grant.
        int missingId = R.id.con_info_per;
        if (ViewBinder.findView(R.id.con_info_per, inflate) != null) {
            missingId = R.id.line_center;
            View lineCenter = ViewBinder.findView(R.id.line_center, inflate);
            if (lineCenter != null) {
                missingId = R.id.tv_agree;
                CardView cardView = (CardView) ViewBinder.findView(R.id.tv_agree, inflate);
                if (cardView != null) {
                    missingId = R.id.tv_grant;
                    if (ViewBinder.findView(R.id.tv_grant, inflate) != null) {
                        missingId = R.id.tv_note_per;
                        if (ViewBinder.findView(R.id.tv_note_per, inflate) != null) {
                            missingId = R.id.tv_permission;
                            if (ViewBinder.findView(R.id.tv_permission, inflate) != null) {
                                // Only the center line and the card are kept in the binding; the
                                // other views are checked for presence but not stored.
                                this.binding = new RowCardBinding((RelativeLayout) inflate, lineCenter, cardView);
                                setContentView(inflate);
                                setCancelable(true);
                                // Only the layout's own shape is drawn instead of the default window
                                // frame.
                                getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                // The card's click goes to a shared listener built with code 2,
                                // the dialog and the activity.
                                this.binding.card.setOnClickListener(new MultiActionClickListener(2, this, activity));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry form of the id for the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
