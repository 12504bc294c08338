/*
 * ArrayAdapter over CropSizeOption that uses the platform two-line list item. The base class
 * inflates or reuses each row, and getView then sets text1 to the name and text2 to the
 * description.
 */
package app.printsize;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import model.CropSizeOption;

/**
 * Lists the paper sizes of the print sheet, one two-line row each: the name and its description.
 */
public final class PaperSizeAdapter extends ArrayAdapter<CropSizeOption> {

    public PaperSizeAdapter(Context context, List<CropSizeOption> sizes) {
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, sizes);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // The base class binds text1 first, using the text1 id passed to the constructor; the two
        // setText calls below replace that text.
        View row = super.getView(position, view, parent);
        CropSizeOption size = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(size.name);
        ((TextView) row.findViewById(android.R.id.text2)).setText(size.description);
        return row;
    }
}
