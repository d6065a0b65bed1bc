/*
 * Handles taps on the first, previous, count, next and last buttons by moving a ViewPager. Pages
 * are numbered from 1 to the adapter's item count minus one, so these buttons never select item 0.
 * The count button opens a dialog that lists every page number for a direct jump. Nothing happens
 * if the activity, view, pager or adapter is null.
 */
package com.valnolio.android.forum.activities.content.listener;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.valnolio.android.forum.R;

public class BottomToolbarListener implements View.OnClickListener {

    private final Activity ac;
    private final ViewPager pager;

    public BottomToolbarListener(Activity ac, ViewPager pager) {
        this.ac = ac;
        this.pager = pager;
    }

    @Override
    public void onClick(View v) {
        if (ac != null && v != null && pager != null && pager.getAdapter() != null) {
            int currentItem = pager.getCurrentItem();
            // count is the last reachable index. With 6 adapter items it is 5, and next stops
            // there.
            int count = pager.getAdapter().getCount() - 1;
            int vid = v.getId();
            if (vid == R.id.first) {
                pager.setCurrentItem(1);
            } else if (vid == R.id.prev) {
                // Previous stops at item 1: from item 1 the target 0 is ignored.
                int prePage = currentItem - 1;
                if (prePage >= 1) {
                    pager.setCurrentItem(prePage);
                }
            } else if (vid == R.id.count) {
                showPageDialog(count);
            } else if (vid == R.id.next) {
                int nextPage = currentItem + 1;
                if (nextPage <= count) {
                    pager.setCurrentItem(nextPage);
                }
            } else if (vid == R.id.last) {
                pager.setCurrentItem(count);
            }
        }
    }

    private void showPageDialog(int page) {
        // Labels run from "1" to page. With page 5, choosing the third entry (which = 2) moves to
        // item 3. A page below 1, as with a one-item adapter, shows no dialog.
        if (ac != null && page >= 1) {
            CharSequence[] cs = new CharSequence[page];
            for (int x = 0; x < page; x++) {
                cs[x] = String.valueOf(x + 1);
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(ac);
            builder.setTitle(ac.getText(R.string.title_page_jump));
            builder.setItems(cs, (dialog, which) -> {
                if (ac != null && pager != null) {
                    // The pager change is posted to the UI thread.
                    ac.runOnUiThread(() -> pager.setCurrentItem(which + 1));
                }
            });
            builder.setOnCancelListener(null);
            AlertDialog dialog = builder.create();
            dialog.getListView().setFastScrollEnabled(true);
            dialog.show();
        }
    }
}
