package gallery;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import forum.model.FilterOption;

/**
 * Stand-in for PictureSelector's PictureSelectorSystemFragment (com.luck.picture.lib), a library
 * that is not served here, under the name app.config2.MultiModeHandler gives it (its multi-select
 * system-picker result; forum.model.FilterOption is the built copy of LocalMedia). Only the members that
 * caller uses. Nothing is picked or sent: createItem reads no media store and onItemsAdded hands nothing
 * back.
 */
public class GalleryFragment extends Fragment {
    /** The selector configuration (SelectorConfig); items = its selected result. */
    public final State state = new State();

    /** onKeyBackFragmentFinish: closes the picker without a result. */
    public void onNothingSelected() {
        if (isAdded()) {
            requireActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /** buildLocalMedia(absolutePath): the media for a picked path (title = path, url = real path). */
    public FilterOption createItem(String absolutePath) {
        FilterOption item = new FilterOption();
        item.title = absolutePath;
        item.url = absolutePath;
        return item;
    }

    /** dispatchTransformResult: hands the selection back; the stand-in has no receiver for it. */
    public void onItemsAdded() {
    }

    /** SelectorConfig stand-in: only the selected result list. */
    public static final class State {
        public final ArrayList items = new ArrayList();
    }
}
