// Stand-in for the camera library's fragment with a back button: an empty fragment.
package fragments;

import androidx.fragment.app.Fragment;

/**
 * Camera screen fragment whose back button closes its activity.
 */
public class BackFragment extends Fragment {
}
