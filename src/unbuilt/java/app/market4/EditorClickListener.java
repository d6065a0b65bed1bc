/*
 * Lets toolbar clicks reach EditorActivity: the back kind asks the activity to handle back for the
 * fragment its pager currently shows.
 */
package app.market4;

import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.market.EditorActivity;

import androidx.fragment.app.Fragment;

import com.valnolio.android.forum.tools.Mobile01UiTools;

/*
 * Click listener for EditorActivity:
 *  - kind 0: back, using the pager's current index
 *  - other kinds: show the post title page
 */
public final class EditorClickListener implements View.OnClickListener {
    public final int kind;
    public final EditorActivity activity;

    public EditorClickListener(EditorActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0: {
                int i = EditorActivity.defaultValue;
                // The current fragment can only be found with both the pager and its adapter;
                // without either, the click does nothing.
                if (activity.pager != null && activity.pagerAdapter != null) {
                    Fragment index = Mobile01UiTools.getViewPagerCurrentFragment(activity.pager, activity.pagerAdapter);
                    // The Fragment found for the pager's current position is what
                    // handleFragmentBack receives.
                    activity.handleFragmentBack(index);
                }
                break;
            }
            default: {
                int i2 = EditorActivity.defaultValue;
                activity.showPage(R.string.market_post_title);
                break;
            }
        }
    }
}
