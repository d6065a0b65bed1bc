package media;

import java.util.ArrayList;

/**
 * Stand-in for PictureSelector's LocalMediaFolder (one album in the picker's folder popup), a
 * library that is not served here. Only what the first-commit callers under this name use:
 * app.listeners.MarketItemClickListener (the folder popup's item tap: bucket id, name, the cached page
 * of media, page number and has-more flag). Nothing is loaded: the stand-in only holds what it is given.
 */
public class MediaFolder {
    /** LocalMediaFolder.bucketId: -1 is the "all media" folder. */
    public long id;
    /** LocalMediaFolder.folderName. */
    public String folderName;
    /** LocalMediaFolder.data: the media list cached for the folder. */
    public ArrayList<MediaItem> cachedData = new ArrayList<>();
    /** LocalMediaFolder.currentDataPage. */
    public int page;
    /** LocalMediaFolder.isHasMore. */
    public boolean hasMore;

    /** LocalMediaFolder.getFolderName(). */
    public String getFolderName() {
        return folderName;
    }

    /** LocalMediaFolder.getData(): the cached media list. */
    public ArrayList<MediaItem> getMediaList() {
        return cachedData;
    }
}
