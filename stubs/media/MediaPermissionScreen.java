// Stand-in for the camera library's media permission fragment: an empty fragment.
package media;

import androidx.fragment.app.Fragment;

/**
 * Fragment that asks for media access.
 */
public class MediaPermissionScreen extends Fragment {
}
