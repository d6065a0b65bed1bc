package tabs;

import com.google.android.material.tabs.TabLayout;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.common.EventTools;
import com.valnolio.android.forum.tools.Mobile01RecyclerViewInterface;

/**
 * Gap class, so far only the case its callers use: an R8-merged tab listener whose int picks the
 * host. No first-commit file holds it. Kind 1 is HomeActivity's category tabs, written as the
 * other tab screens' own listeners do it (ForumMenuActivity, ForumTopicsActivity): a selected tab
 * moves the pager when the adapter has that page, a reselected tab scrolls the shown page to the
 * top and is reported.
 */
public final class Composer implements TabLayout.OnTabSelectedListener {
    public final Object target;
    public final int kind;

    public Composer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        switch (this.kind) {
            case 1: {
                HomeActivity homeActivity = (HomeActivity) this.target;
                // The position must be below the adapter's count, e.g. tab 3 with 3 pages is
                // ignored; with a null tab, pager or adapter nothing moves.
                if (tab != null && homeActivity.viewPager != null && homeActivity.pagerAdapter != null
                        && homeActivity.pagerAdapter.getCount() > tab.getPosition()) {
                    homeActivity.viewPager.setCurrentItem(tab.getPosition());
                }
                return;
            }
            // Other kinds do nothing on select or reselect.
            default:
                return;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        switch (this.kind) {
            case 1: {
                HomeActivity homeActivity = (HomeActivity) this.target;
                // Without a pager or adapter no page is scrolled, but the event below is still
                // sent.
                if (homeActivity.viewPager != null && homeActivity.pagerAdapter != null) {
                    // instantiateItem hands back the page the pager already holds at this position.
                    Object page = homeActivity.pagerAdapter.instantiateItem(homeActivity.viewPager, homeActivity.viewPager.getCurrentItem());
                    // A page that does not implement Mobile01RecyclerViewInterface is left where
                    // it is.
                    if (page instanceof Mobile01RecyclerViewInterface) {
                        ((Mobile01RecyclerViewInterface) page).scrollToTop();
                    }
                }
                // Sent on every reselect of kind 1, whether or not a page scrolled.
                EventTools.sendGaEvent(homeActivity, "Home Root", "Scroll To Top", "tab button tapped");
                return;
            }
            default:
                return;
        }
    }
}
