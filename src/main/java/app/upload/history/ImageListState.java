package app.upload.history;

/**
 * Gap: the state type of the upload history list (ImageListSuccess and its siblings). It declares no members.
 */
public interface ImageListState {
}
