package app.util3;

import androidx.fragment.app.Fragment;

import forum.model.MediaItem;

/**
 * Stand-in for PictureSelector's PictureCommonFragment (com.luck.picture.lib.basic), a library that
 * is not served here. Only the members its one caller uses: app.dispatch4.MultiHandler's system-picker
 * result (PictureSelectorSystemFragment's content-launcher callback). Nothing is selected or sent: the
 * stand-in has no selection manager, so addMediaItem never reports success and the caller closes the picker.
 */
public class BasePickerFragment extends Fragment {

    /** onKeyBackFragmentFinish: closes the picker without a result. */
    public void dismissPicker() {
        if (isAdded()) {
            requireActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /** buildLocalMedia(absolutePath): the media for a picked path; the stand-in reads no media store. */
    public MediaItem createMediaItem(String absolutePath) {
        MediaItem item = new MediaItem();
        item.path = absolutePath;
        item.originalPath = absolutePath;
        return item;
    }

    /**
     * confirmSelect(media, isSelected): 0 (SelectedManager.ADD_SUCCESS) when the media was added to the
     * selection; the stand-in has no selection, so it returns -1 (SelectedManager.INVALID).
     */
    public int addMediaItem(MediaItem item, boolean isSelected) {
        return -1;
    }

    /** dispatchTransformResult: hands the selection back; the stand-in has none to hand back. */
    public void onItemAdded() {
    }
}
