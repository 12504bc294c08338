/*
 * Filters the activity's currentSizes after each edit of the search text. Entries whose
 * description or name contains the trimmed query, ignoring case, are collected into a new
 * tempSizes list and shown. The size list and the no-result view are then toggled by whether
 * anything matched. The query and the matches stay on the activity in sizeName and tempSizes.
 */
package app.galmerio.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.brirotix.id.photomaker.visa.ui.galmerio.ChooseGalmeRioActivity;
import analytics.AnalyticsTracker;

import java.util.ArrayList;

public final class SizeSearchWatcher implements TextWatcher {
    public final ChooseGalmeRioActivity activity;

    public SizeSearchWatcher(ChooseGalmeRioActivity chooseGalmeRioActivity) {
        this.activity = chooseGalmeRioActivity;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        AnalyticsTracker.logEvent(this.activity, "photo_view_search_result");
        this.activity.sizeName = editable.toString().trim();
        // A fresh list is made each time, so matches never carry over from the previous query.
        this.activity.tempSizes = new ArrayList();
        int i = 0;
        int size = this.activity.currentSizes.size() - 1;
        // An empty currentSizes skips the loop and ends in the no-result view.
        if (size >= 0) {
            while (true) {
                int i2 = i + 1;
                // An empty query is contained in every string, so it matches all entries.
                if (this.activity.currentSizes.get(i).description.toLowerCase().contains(this.activity.sizeName.toLowerCase()) || this.activity.currentSizes.get(i).name.toLowerCase().contains(this.activity.sizeName.toLowerCase())) {
                    Log.e("sizelist", "listNow search: " + this.activity.currentSizes.get(i).description);
                    Log.e("sizelist", "listNow search: " + this.activity.currentSizes.get(i).name);
                    this.activity.tempSizes.add(this.activity.currentSizes.get(i));
                    // showSizeList runs after every match with the growing list. When nothing
                    // matches it never runs, so the list keeps its old contents but is hidden
                    // below.
                    this.activity.showSizeList(this.activity.tempSizes);
                }
                if (i2 > size) {
                    break;
                }
                i = i2;
            }
        }
        Log.e("checksizelist", "checksizelist: " + this.activity.tempSizes.size());
        if (this.activity.tempSizes.size() == 0) {
            this.activity.binding.rcvListSize.setVisibility(View.GONE);
            this.activity.binding.noResultView.setVisibility(View.VISIBLE);
            return;
        }
        this.activity.binding.rcvListSize.setVisibility(View.VISIBLE);
        this.activity.binding.noResultView.setVisibility(View.GONE);
    }
}
