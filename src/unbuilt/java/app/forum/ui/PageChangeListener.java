/*
 * Reacts to a ViewPager page change for one of five activities, with kind deciding what target is
 * cast to: 0 is a topic detail screen, 1 a tour detail screen, 2 the home screen, 3 the editor,
 * and any other value a wish management screen. Each branch brings that activity's state in line
 * with the newly selected position, for example page counters, a saved default tab, or a refresh
 * of the visible fragment. Every branch casts target without checking it, so the kind passed in
 * must match the activity.
 */
package app.forum.ui;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.g_2;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.tour.detail.DetailActivity;
import com.valnolio.android.forum.market.EditorActivity;
import com.valnolio.android.forum.market.wishmanagement.WishManagementActivity;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.market.wishmanagement.WishManagementFragment;
import com.valnolio.android.forum.market.wishmanagement.WishOfferedListFragment;

public final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final AppCompatActivity target;
    public final int kind;

    public PageChangeListener(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 0:
                TopicDetailActivity topicDetailActivity = (TopicDetailActivity) this.target;
                // retryPending is set only while a load is still running and the user has moved
                // off initialPage, e.g. loading with initialPage 2 and position 3 sets it, while
                // position 2 does not.
                if (topicDetailActivity.loading && position != topicDetailActivity.initialPage) {
                    topicDetailActivity.retryPending = true;
                }
                // The activity's page, the adapter's selection and the page counter all follow the
                // new position, in that order. The adapter step is skipped while pagerAdapter is
                // still null.
                TopicDetailActivity.updatePage(topicDetailActivity, position);
                if (topicDetailActivity.pagerAdapter != null) {
                    topicDetailActivity.pagerAdapter.updateSelection(position);
                }
                topicDetailActivity.updatePageCounter();
                // An open search bar is closed after every page change on this screen.
                if (topicDetailActivity.isSearchBarVisible()) {
                    topicDetailActivity.closeSearch();
                    return;
                }
                return;
            case 1:
                DetailActivity detailActivity = (DetailActivity) this.target;
                int defaultPage = DetailActivity.DEFAULT_PAGE;
                detailActivity.updatePageIndicator();
                return;
            case 2:
                HomeActivity homeActivity = (HomeActivity) this.target;
                // The chosen tab is kept on the activity and also saved to default shared
                // preferences under HOME_DEFAULT_TAB. commit writes synchronously on the calling
                // thread, and the save is skipped when activity is null.
                homeActivity.defaultTab = position;
                HomeActivity activity = homeActivity.activity;
                if (activity != null) {
                    SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                    edit.putInt("HOME_DEFAULT_TAB", position);
                    edit.commit();
                }
                g_2.E(homeActivity.activity, "Home Root", "Scrolled view to change page", "");
                // invalidateOptionsMenu makes Android rebuild the options menu after the tab
                // change.
                homeActivity.invalidateOptionsMenu();
                return;
            case 3:
                EditorActivity editorActivity = (EditorActivity) this.target;
                // Only a return to position 0 is acted on, and only after both the pager and its
                // adapter exist. The item at position 1 is then fetched through instantiateItem
                // and passed to handleFragmentBack.
                if (position != 0 || editorActivity.pager == null || editorActivity.pagerAdapter == null) {
                    return;
                }
                editorActivity.handleFragmentBack(editorActivity.pagerAdapter.instantiateItem(editorActivity.pager, 1));
                return;
            default:
                WishManagementActivity wishManagementActivity = (WishManagementActivity) this.target;
                // Nothing is refreshed until the activity reference, the pager and the adapter are
                // all set.
                if (wishManagementActivity.activity == null || wishManagementActivity.viewPager == null || wishManagementActivity.pagerAdapter == null) {
                    return;
                }
                // Only a WishManagementFragment or a WishOfferedListFragment is refreshed. Any
                // other fragment, or null, is left alone because instanceof is false for null.
                Fragment pagerFragment = Mobile01UiTools.getViewPagerCurrentFragment(wishManagementActivity.viewPager, wishManagementActivity.pagerAdapter);
                if (pagerFragment instanceof WishManagementFragment) {
                    ((WishManagementFragment) pagerFragment).onRefresh();
                    return;
                } else if (pagerFragment instanceof WishOfferedListFragment) {
                    ((WishOfferedListFragment) pagerFragment).onRefresh();
                    return;
                } else {
                    return;
                }
        }
    }
}
