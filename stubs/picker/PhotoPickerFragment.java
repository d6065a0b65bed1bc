package picker;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for PictureSelector's media grid fragment (PictureSelectorFragment), a library that is
 * not served here. Only what the first-commit callers under this name use: app.compose5.ItemClickListener
 * (the grid tile click: config.selectionMode, then the R8 static accessor of onStartPreview(position,
 * false)), ui.photo.FilterPopupWindow (the title bar's folder arrow) and app.listeners.ClickDispatcher (back press,
 * camera cell). Nothing is loaded, selected or
 * previewed: the stand-in has no media store, adapter or preview page.
 */
public class PhotoPickerFragment extends Fragment {
    /** The selector configuration the fragment was opened with (SelectorConfig); only selectionMode is read. */
    public final Config config = new Config();
    /** The fragment's title bar (TitleBar); null until a view is made, which the stand-in never does. */
    public TitleBar titleBar;

    /**
     * The title bar's back press (onKeyBackFragmentFinish), which app/listeners/ClickDispatcher kind 9 calls: the
     * stand-in is never shown, so there is no picker page to leave.
     */
    public void close() {
    }

    /**
     * The grid adapter's camera cell tap (the adapter listener's openCameraClick), which app/listeners/ClickDispatcher
     * kind 14 calls through MediaGridAdapter.footerListener: the stand-in has no camera to open.
     */
    public void onFooterClick() {
    }

    /** R8's static accessor for onStartPreview(position, isBottomPreview): the stand-in has no preview page. */
    public static void selectItem(PhotoPickerFragment fragment, int position, boolean isBottomPreview) {
    }

    /** SelectorConfig stand-in: selection mode as the library numbers it (SelectModeConfig: 1 single, 2 multiple). */
    public static final class Config {
        public int selectionMode;
    }

    /** TitleBar stand-in: the folder arrow beside the album name. */
    public static class TitleBar extends android.widget.RelativeLayout {
        private final ImageView imageArrow;

        public TitleBar(Context context) {
            super(context);
            imageArrow = new ImageView(context);
            addView(imageArrow);
        }

        public ImageView getImageArrow() {
            return imageArrow;
        }
    }
}
