/*
 * Moves a SavedPageMissingContent from a drag callback: setAnchorOffset passes the new offset to
 * its offsetState and then zero to its velocityState.
 */
package app.forum.lambdas;

public final class DraggableStateHolder {


    public final SavedPageMissingContent state;

    public DraggableStateHolder(SavedPageMissingContent savedpagemissingcontent) {
        this.state = savedpagemissingcontent;
    }

    public static void setAnchorOffset(DraggableStateHolder holder, float offsetY) {
        SavedPageMissingContent state = holder.state;

        state.offsetState.j(offsetY);


        state.velocityState.j(0.0f);
    }
}
