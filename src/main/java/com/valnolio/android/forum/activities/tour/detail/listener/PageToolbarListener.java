/*
 * Moves a ViewPager between pages when toolbar buttons are clicked. Pages count from 1 up to the
 * adapter count minus one, so these buttons never select index 0. A click reads the current item
 * and the last index, then jumps directly, steps by one within bounds, or opens a list dialog
 * whose chosen row maps back to a pager index.
 */
package com.valnolio.android.forum.activities.tour.detail.listener;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.valnolio.android.forum.R;

public class PageToolbarListener implements View.OnClickListener {
    private final Activity ac;
    private final ViewPager pager;

    public PageToolbarListener(Activity ac, ViewPager pager){
        this.ac = ac;
        this.pager = pager;
    }

    @Override
    public void onClick(View v) {
        // If any of these is missing the click does nothing, because both the current item and the
        // adapter count are needed.
        if(ac == null || v == null || pager == null || pager.getAdapter() == null){
            return;
        }


        int page_now = pager.getCurrentItem();
        // With five adapter items this is 4, the last index these buttons can reach.
        int page_all = pager.getAdapter().getCount() - 1;
        int btnId = v.getId();

        if(btnId == R.id.first){
            pager.setCurrentItem(1);
        } else if (btnId == R.id.prev){
            int prev = page_now - 1;
            // Stepping back from page 1 gives 0, which is refused, so the pager stays on 1.
            if(prev >= 1){
                pager.setCurrentItem(prev);
            }
        } else if(btnId == R.id.count){
            showPageDialog(page_all);
        } else if (btnId == R.id.next){
            int next = page_now + 1;
            if(next <= page_all){
                pager.setCurrentItem(next);
            }
        } else if(btnId == R.id.last) {
            pager.setCurrentItem(page_all);
        }
    }

    private void showPageDialog(int page_all){
        if(ac == null || page_all < 1){
            return;
        }

        // With page_all 4 the rows read "1" to "4", and picking row which opens index which+1.
        CharSequence[] choices = new CharSequence[page_all];
        for (int j = 0; j < page_all; j++){
            choices[j] = String.valueOf(j+1);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(ac);
        builder.setTitle(ac.getText(R.string.title_page_jump));
        builder.setItems(choices,(dialog, which) -> {
            if(ac != null && pager != null){
                ac.runOnUiThread(() -> pager.setCurrentItem(which + 1));
            }
        });
        builder.setOnCancelListener(null);
        AlertDialog alert = builder.create();
        alert.getListView().setFastScrollEnabled(true);
        alert.show();
    }
}
