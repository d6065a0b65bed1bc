package selector;

import java.util.ArrayList;

import app.media.PlayerListHolder;
import forum.model.FilterItem;
import forum.model.FilterOption;

/**
 * Stand-in for PictureSelector's SelectorConfig (com.luck.picture.lib.config.SelectorConfig), a library
 * that is not served here. Only the fields that the unbuilt picker code (app.core.AppController,
 * app.main.TaggedDelegate, app.dispatch5.TaskHandler, app.market.adapter.CheckoutAdapter,
 * app.video.VideoClickListener, ui.photo.FilterPopupWindow) reads or sets (the video capture extras too); it holds values, nothing more.
 */
public class FilterDataSource {
    /** chooseMode: 1 = images (the callers set 1); 3 = audio. */
    public int chooseMode;
    /** selectionMode: 1 = single selection. */
    public int selectionMode;
    public int maxSelectNum;
    public boolean gifEnabled;
    public boolean cameraOnly;
    public boolean previewEnabled;
    public boolean zoomEnabled;
    public boolean timelineEnabled;
    public boolean forResult;
    public boolean keepFileName;
    public boolean keepOriginalName;
    /** The image engine (ImageEngine); the callers hand GlideImageLoader.INSTANCE. */
    public Object imageEngine;
    /** The result listener (OnResultCallbackListener). */
    public Object resultCallback;
    /** The video player engine. */
    public PlayerListHolder videoPlayerEngine;
    public String cameraFileName;
    public String outputFileName;
    public String outputDir;
    public String mimeType;
    public String outputMimeType;
    public String imageFormat;
    public String outputFileType;
    public String cameraPath;
    /** Video capture extras (MediaStore EXTRA_DURATION_LIMIT / EXTRA_VIDEO_QUALITY, quickCapture) that TaskHandler passes on. */
    /** The picker's "original image" switch (isCheckOriginalImage), set by the BottomNavBar checkbox. */
    public boolean isCheckOriginalImage;
    public boolean quickCapture;
    public int videoMaxSeconds;
    public int videoQuality;
    /** The album folder now shown. */
    public FilterItem currentFolder;
    public final ArrayList<FilterOption> selectedResults = new ArrayList<>();
    public final Style style = new Style();

    public ArrayList<FilterOption> getSelectedResults() {
        return selectedResults;
    }

    /** getSelectCount: how many items are selected now. */
    public int getSelectCount() {
        return selectedResults.size();
    }

    /** Stand-in for PictureSelectorStyle: only the window animation the pickers read. */
    public static class Style {
        /**
         * In this stub this is a plain Object, not a window animation style object, so it carries
         * no animation values.
         */
        private final Object windowAnimation = new Object();

        public Object windowAnimation() {
            return windowAnimation;
        }
    }
}
