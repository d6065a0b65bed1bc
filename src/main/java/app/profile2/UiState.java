/*
 * Marker interface with no members, implemented by PhotosSuccess to tag photo UI states.
 */
package app.profile2;

public interface UiState {
}
