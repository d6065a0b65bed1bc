package paging;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.valnolio.android.forum.R;

import app.click.DialogClickListener;

/**
 * Gap of the project's own (no file of the first commit holds it): the first/prev/count/next/last
 * listener of the topic pagers (kind 0 TopicDetailActivity, kind 1 the tour DetailActivity), the
 * R8 form of the older BottomToolbarListener. Index 0 is the leading empty page, so pages run from
 * 1 to getCount() - 1. The count button offers the page list; a pick goes through
 * DialogClickListener kind 11, which posts DeferredAction kind 5 to move to which + 1. Stays in
 * src/unbuilt/java beside its callers, because DialogClickListener is not built yet.
 */
public final class PageClickListener implements View.OnClickListener {
    public final Activity activity;
    public final ViewPager viewPager;
    public final int kind;

    public PageClickListener(Activity activity, ViewPager viewPager, int kind) {
        this.activity = activity;
        this.viewPager = viewPager;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (activity == null || v == null || viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int currentItem = viewPager.getCurrentItem();
        // This is the last real page index, since index 0 is the empty leading page. An adapter of
        // 6 items gives pages 1 to 5.
        int count = viewPager.getAdapter().getCount() - 1;
        int vid = v.getId();
        if (vid == R.id.first) {
            // The first real page is 1, not 0.
            viewPager.setCurrentItem(1);
        } else if (vid == R.id.prev) {
            int prePage = currentItem - 1;
            // prev stops at page 1, so it never lands on the empty page 0.
            if (prePage >= 1) {
                viewPager.setCurrentItem(prePage);
            }
        } else if (vid == R.id.count) {
            showPageDialog(count);
        } else if (vid == R.id.next) {
            int nextPage = currentItem + 1;
            // next stops at count, the last real page.
            if (nextPage <= count) {
                viewPager.setCurrentItem(nextPage);
            }
        } else if (vid == R.id.last) {
            viewPager.setCurrentItem(count);
        }
    }

    private void showPageDialog(int page) {
        // With no real page, no dialog is shown.
        if (page < 1) {
            return;
        }
        // Labels are 1-based: entry x reads x + 1, the page index it stands for.
        CharSequence[] cs = new CharSequence[page];
        for (int x = 0; x < page; x++) {
            cs[x] = String.valueOf(x + 1);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getText(R.string.title_page_jump));
        builder.setItems(cs, new DialogClickListener(11, this));
        AlertDialog dialog = builder.create();
        // getListView is available once create() has run, before show().
        dialog.getListView().setFastScrollEnabled(true);
        dialog.show();
    }
}
