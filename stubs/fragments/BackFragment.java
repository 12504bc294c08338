// Stand-in for the camera library's fragment with a back button: an empty fragment with its tag.
package fragments;

import androidx.fragment.app.Fragment;

/**
 * Camera screen fragment whose back button closes its activity.
 */
public class BackFragment extends Fragment {
    public static String TAG = "BackFragment";
}
