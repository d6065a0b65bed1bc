package app.util3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import selector.FilterDataSource;

/**
 * Gap class: the photo picker's screen (a Fragment) as far as BackKeyListener calls it.
 */
public abstract class PhotoPresenter extends Fragment {

    /** The picker's settings (PictureSelector's SelectorConfig) that TaggedDelegate and TaskHandler read. */
    public FilterDataSource config;

    /** A back press leaves the picker: its activity finishes, unless it is finishing already. */
    public void handleBackKey() {
        FragmentActivity activity = getActivity();
        // getActivity is null once the fragment is detached. The isFinishing check keeps a
        // repeated back press from calling finish again.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
