/*
 * A plain data holder for one size choice, with public mutable fields. The short constructor fills
 * displayText with an empty string and percentage with 0. getDrawableResId looks up the drawable
 * by name at run time, and toString serialises every field for storage.
 */
package model;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One photo size: width and height in the unit its type names (0 default, 1 pixels, 2 millimetres),
 * the crop guide percentage, and the name and description shown in lists. toString() is the JSON
 * the screens store under "prevSize" and "sizeInfo".
 */
public class CropSizeOption {
    public String drawableId;
    public int width;
    public int height;
    public String displayText;
    public int type;
    public String name;
    public int percentage;
    public String description;

    /**
     * The headText and descText parameters are stored in name and description; toString writes
     * those two fields back under the keys headText and descText.
     */
    public CropSizeOption(String drawableId, int width, int height, String displayText, int type, String headText, int percentage, String descText) {
        this.drawableId = drawableId;
        this.width = width;
        this.height = height;
        this.displayText = displayText;
        this.type = type;
        this.name = headText;
        this.percentage = percentage;
        this.description = descText;
    }

    public CropSizeOption(String drawableId, int width, int height, int type, String name, String description) {
        this(drawableId, width, height, "", type, name, 0, description);
    }

    /** Id of the drawable named drawableId, 0 when there is none. */
    public int getDrawableResId(Context context) {
        // A null or empty drawableId returns 0 without a lookup. 0 is also what getIdentifier
        // returns when no drawable has the given name, so callers see the same 0 in both cases.
        if (this.drawableId == null || this.drawableId.isEmpty()) {
            return 0;
        }
        return context.getResources().getIdentifier(this.drawableId, "drawable", context.getPackageName());
    }

    @Override
    public String toString() {
        try {
            // String.valueOf turns a null field into the text null. So a null description is
            // stored as the string "null", not as a JSON null and not as a missing key.
            return new JSONObject().put("width", this.width).put("height", this.height).put("type", this.type)
                    .put("drawableId", String.valueOf(this.drawableId)).put("percentage", this.percentage)
                    .put("displayText", String.valueOf(this.displayText)).put("headText", String.valueOf(this.name))
                    .put("descText", String.valueOf(this.description)).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
