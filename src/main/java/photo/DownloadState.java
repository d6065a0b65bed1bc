package photo;

/**
 * Gap: the state of a photo download (ErrorResult and its siblings). It declares no members.
 */
public interface DownloadState {
}
