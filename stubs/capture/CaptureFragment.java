package capture;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for PictureSelector's camera-only fragment (PictureOnlyCameraFragment), a library that is not
 * served here. Its one caller, app.core.AppController's camera path, only constructs it and adds it under the tag
 * "a". It has no view: no camera is opened and no photo is taken.
 */
public class CaptureFragment extends Fragment {
}
