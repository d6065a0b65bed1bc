package com.valnolio.android.forum.tools;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Gap class, written from its callers (the earlier topic lists and their activities): a list's
 * scroll listener that hands each vertical scroll delta to the hosting screen
 * (Mobile01ScrollChangeInterface.scrollChange), and the helper those screens use to hide the
 * action button while the list scrolls down and show it again when it scrolls up.
 */
public class RecyclerViewOnScrollListener extends RecyclerView.OnScrollListener {

    private final Mobile01ScrollChangeInterface listener;
    /** Every caller passes false; kept as given. */
    private final boolean flag;

    public RecyclerViewOnScrollListener(Mobile01ScrollChangeInterface listener, boolean flag) {
        this.listener = listener;
        this.flag = flag;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Scrolls with no vertical part (dy == 0) are not reported. A null listener makes this
        // listener inert.
        if (listener != null && dy != 0) {
            listener.scrollChange(dy);
        }
    }

    /**
     * Hides the button while the list moves down (dy > 0) and shows it when it moves up.
     */
    public static void switchFloatingActionButton(FloatingActionButton fab, int dy) {
        // A screen without the button may pass null.
        if (fab == null) {
            return;
        }
        // A dy of 0 leaves the button as it is.
        if (dy > 0) {
            fab.hide();
        } else if (dy < 0) {
            fab.show();
        }
    }
}
