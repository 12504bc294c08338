/*
 * Stateless static helpers. The four ad gates all reduce to one connectivity check, and the event
 * loggers only write debug lines under one tag. The catalogue loaders build fresh lists on each
 * call. loadSizeGroups expands flat name, width and height triples through sizeGroup into
 * CropSizeOption lists keyed by category, and the insertion order of the map is the order the tabs
 * rely on.
 */
package analytics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import common.WheelRenderer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import model.CropSizeOption;

/**
 * Event logging, the network gate in front of every ad slot, and the catalogues the screens load.
 */
public final class AnalyticsTracker {
    private static final String TAG = "AnalyticsTracker";

    private AnalyticsTracker() {
    }

    /**
     * True only when an active network exists and reports connected; a missing ConnectivityManager
     * or no active network gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * canLoadAds, isAdAllowed, canShowAds and isEnabled all give this same answer, so ads are
     * gated on connectivity alone.
     */
    public static boolean canLoadAds(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isAdAllowed(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean canShowAds(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isEnabled(Context context) {
        return isNetworkAvailable(context);
    }

    /**
     * Events go only to Logcat at debug level and the context is unused; the tracking and
     * with-value variants forward here.
     */
    public static void logEvent(Context context, String name) {
        Log.d(TAG, name);
    }

    public static void logEventTracking(Context context, String name) {
        logEvent(context, name);
    }

    public static void logEvent(Context context, String name, String value) {
        Log.d(TAG, name + ": " + value);
    }

    public static void logEventWithValue(Context context, String name, String value) {
        logEvent(context, name, value);
    }

    /**
     * The paper sizes offered for a print sheet, in millimetres (type 2).
     */
    public static List<CropSizeOption> loadPaperSizes(Context context) {
        // A new list on each call, so a caller may change it without affecting others.
        List<CropSizeOption> sizes = new ArrayList<>();
        sizes.add(new CropSizeOption("", 102, 152, 2, "4 x 6 in", "102 x 152 mm"));
        sizes.add(new CropSizeOption("", 127, 178, 2, "5 x 7 in", "127 x 178 mm"));
        sizes.add(new CropSizeOption("", 105, 148, 2, "A6", "105 x 148 mm"));
        sizes.add(new CropSizeOption("", 148, 210, 2, "A5", "148 x 210 mm"));
        sizes.add(new CropSizeOption("", 210, 297, 2, "A4", "210 x 297 mm"));
        sizes.add(new CropSizeOption("", 216, 279, 2, "Letter", "216 x 279 mm"));
        return sizes;
    }

    /**
     * The photo sizes in tab order: common, visa, passport, ID card, social media. Documents are in
     * millimetres (type 2) with a 70 % face guide, social profiles in pixels (type 1).
     */
    public static LinkedHashMap<String, List<CropSizeOption>> loadSizeGroups(Context context) {
        LinkedHashMap<String, List<CropSizeOption>> groups = new LinkedHashMap<>();
        groups.put("common", sizeGroup("ic_common_s_v3", 2, 70, "Standard photo", 35, 45, "Square 2 x 2 in", 51, 51, "Photo 4 x 6 cm", 40, 60));
        groups.put("visa", sizeGroup("ic_visa_s_v3", 2, 70, "US visa", 51, 51, "Schengen visa", 35, 45, "China visa", 33, 48, "Japan visa", 45, 45));
        groups.put("passport", sizeGroup("ic_passport_s_v3", 2, 70, "US passport", 51, 51, "UK passport", 35, 45, "Canada passport", 50, 70));
        groups.put("id_card", sizeGroup("ic_id_card_s_v3", 2, 70, "ID card", 35, 45, "Student card", 30, 40, "Driving licence", 25, 35));
        groups.put("social_media", sizeGroup("ic_social_s_v3", 1, 0, "Profile picture", 400, 400, "Small avatar", 170, 170, "Large avatar", 800, 800));
        return groups;
    }

    // Entries are name, width, height triples; the description is the size with its unit.
    private static List<CropSizeOption> sizeGroup(String drawableId, int type, int percentage, Object... entries) {
        List<CropSizeOption> sizes = new ArrayList<>();
        // The entries length must be a multiple of three and the sizes must be Integers, or the
        // loop throws.
        for (int i = 0; i < entries.length; i += 3) {
            // Example: the triple "US visa", 51, 51 with type 2 gives "51 x 51 mm"; type 1 with
            // 400, 400 gives "400 x 400 px".
            String text = entries[i + 1] + " x " + entries[i + 2] + (type == 2 ? " mm" : " px");
            // The same text is passed in two argument positions; the name is the first element of
            // the triple.
            sizes.add(new CropSizeOption(drawableId, (Integer) entries[i + 1], (Integer) entries[i + 2], text, type, (String) entries[i], percentage, text));
        }
        return sizes;
    }

    /** The colour picker's wheel renderer; 1, the only style the app asks for, is the flower. */
    public static WheelRenderer getRenderer(int type) {
        // The type is ignored; every call returns a new WheelRenderer.
        return new WheelRenderer();
    }
}
