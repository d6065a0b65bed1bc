package com.valnolio.android.forum.tools;

/**
 * Base of the list and page fragments. From EventBusFragment it has the screen's AdTools (ad
 * views follow resume, pause and destroy) and its EventBus registration; the first resume loads
 * the data through loadDataAPI, which subclasses fill and call again to refresh. A subclass that
 * learns from an event that its data is stale sets isEventBusReload and reloads once it is shown.
 */
public class ForumControlFragment extends EventBusFragment {

    /**
     * Nothing in this class reads the flag, so a subclass that sets it must do the reload itself.
     */
    protected boolean isEventBusReload = false;

    @Override
    public void loadData() {
        loadDataAPI();
    }

    /**
     * Empty here, so a subclass without an override loads nothing.
     */
    protected void loadDataAPI() {
    }

    /** Scrolls the fragment's list back to its first row; fragments with a list override it. */
    public void scrollToTop() {
    }
}
