/*
 * Feeds the home ViewPager one fragment per Category in the activity's categories list, a list it
 * shares with code that refills it, such as HomeDataObserver. getCount and getPageTitle read that
 * field on every call. getItem maps a category to a dedicated screen when its name matches a
 * localized label, to a listing fragment carrying the Category as an argument, or else to a titled
 * placeholder. Because getItemPosition always returns POSITION_NONE, every notifyDataSetChanged
 * rebuilds the pages from the current list.
 */
package forum.home;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.Richness;

import com.valnolio.android.forum.activities.topiclist.CateHomeFragment;
import com.valnolio.android.forum.activities.topiclist.HotTopicsFragment;
import com.valnolio.android.forum.activities.topiclist.FollowingFragment;
import com.valnolio.android.forum.activities.topiclist.RecommendationsFragment;
import com.valnolio.android.forum.activities.topiclist.NewTopicsFragment;
import com.valnolio.android.forum.activities.topiclist.ListingFragment;
import app.compose.fragment.CountryCodeFragment;
import com.valnolio.android.forum.activities.topiclist.HomeFragment;
import app.fragment.TitleFragment;

import java.util.ArrayList;

public final class CategoryPagerAdapter extends FragmentStatePagerAdapter {
    public final HomeActivity activity;

    public CategoryPagerAdapter(HomeActivity homeActivity, FragmentManager fragmentManager) {
        // Behavior value 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is
        // resumed.
        super(fragmentManager, 1);
        this.activity = homeActivity;
        // Building the adapter resets the activity's list to an empty one, so the pager shows zero
        // pages until categories are loaded.
        homeActivity.categories = new ArrayList();
    }

    @Override
    public void finishUpdate(ViewGroup viewGroup) {
        // Errors raised while committing pending fragment transactions are printed and swallowed,
        // so a paging failure does not crash the activity.
        try {
            super.finishUpdate(viewGroup);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        HomeActivity homeActivity = activity;
        ArrayList<Category> arrayList = homeActivity.categories;
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 is POSITION_NONE, so existing pages are always discarded and recreated from the list
        // after a data change.
        return -2;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        HomeActivity homeActivity = activity;
        Category category;

        ArrayList<Category> arrayList = homeActivity.categories;
        // An index past the end gives no category and an empty title instead of throwing; with 3
        // categories, position 5 returns "".
        if (arrayList != null && arrayList.size() > i) {
            category = homeActivity.categories.get(i);
        } else {
            category = null;
        }
        if (category != null && !android.text.TextUtils.isEmpty(category.getName())) {
            return category.getName();
        }
        return "";
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        // A saved state that fails to restore is printed and ignored, and the pages are then built
        // fresh.
        try {
            super.restoreState(parcelable, classLoader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Fragment getItem(int i) {
        HomeActivity homeActivity = activity;
        ArrayList<Category> arrayList = homeActivity.categories;

        Category category;
        TitleFragment titleFragment;
        // This uses the same bounds guard as getPageTitle; a missing category leaves name null,
        // which reaches the placeholder below.
        if (arrayList != null && arrayList.size() > i) {
            category = homeActivity.categories.get(i);
        } else {
            category = null;
        }
        String name;
        if (category != null) {
            name = category.getName();
        } else {
            name = null;
        }
        Fragment categoryFragment = null;

        // Pages are matched by display name against string resources, so a category name must
        // equal the localized label exactly. The first match in this order wins.
        if (homeActivity.getString(R.string.label_feed).equals(name)) {
            RecommendationsFragment topicFilterFragment = new RecommendationsFragment();
            categoryFragment = topicFilterFragment;
        } else if (homeActivity.getString(R.string.home_menu_hero).equals(name)) {
            CountryCodeFragment coutryCodeFragment = new CountryCodeFragment();
            coutryCodeFragment.setArguments(new Bundle());
            categoryFragment = coutryCodeFragment;
        } else if (homeActivity.getString(R.string.home_menu_headlines).equals(name)) {
            HomeFragment composeStateFragment = new HomeFragment();
            composeStateFragment.setArguments(new Bundle());
            categoryFragment = composeStateFragment;
        } else if (homeActivity.getString(R.string.home_menu_recent).equals(name)) {
            NewTopicsFragment topicListFragment = new NewTopicsFragment();
            categoryFragment = topicListFragment;
        } else if (homeActivity.getString(R.string.home_menu_popular).equals(name)) {
            HotTopicsFragment categoryFeedFragment = new HotTopicsFragment();
            categoryFragment = categoryFeedFragment;
        } else if (homeActivity.getString(R.string.home_menu_following).equals(name)) {
            FollowingFragment categoryTabFragment = new FollowingFragment();
            categoryFragment = categoryTabFragment;
        } else if (!TextUtils.isEmpty(name) && category != null) {
            if ("category".equals(category.getType())) {
                Richness richness = category.getRichness();
                if (richness == null || richness.getHome()) {
                    CateHomeFragment categoryFragment1 = new CateHomeFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("category", category);
                    categoryFragment1.setArguments(bundle);
                    categoryFragment = categoryFragment1;
                } else {
                    ListingFragment topicSortFragment = new ListingFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("category", category);
                    topicSortFragment.setArguments(bundle);
                    categoryFragment = topicSortFragment;
                }
            } else {
                ListingFragment topicSortFragment = new ListingFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("category", category);
                topicSortFragment.setArguments(bundle);
                categoryFragment = topicSortFragment;
            }
        }
        // This fallback is reached only when name is null or empty. It shows a TitleFragment whose
        // "title" argument may itself be null.
        if (categoryFragment == null) {
            titleFragment = new TitleFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", name);
            titleFragment.setArguments(bundle);
            categoryFragment = titleFragment;
        }
        return categoryFragment;
    }
}
