/*
 * Shows one user activity in a single-tab ViewPager under a toolbar. onCreate inflates
 * ActivityBinding, whose first, second and third parts are the toolbar binding, the root layout
 * and the ViewPager. It reads the UserActivity parcel from the "item" extra and hands a
 * TabPagerAdapter with one title to ActivityViewBinder. As the FragmentFactory passed to that
 * adapter, createFragment turns a title into a page: a CheckInFragment carrying the same parcel,
 * or an EmptyStateFragment for an empty title.
 */
package com.valnolio.android.forum.activities.user_activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.base3.BaseActivity;
import com.valnolio.android.forum.databinding.ToolbarBinding;
import app.emptystate.EmptyStateFragment;
import app.ui.binding.ActivityBinding;
import com.valnolio.android.forum.activities.user_activity.CheckInFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.UserActivity;
import com.valnolio.android.forum.tools.ActivityViewBinder;
import com.valnolio.android.forum.tools.FragmentFactory;
import com.valnolio.android.forum.tools.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CheckInActivity extends BaseActivity implements FragmentFactory {

    @Nullable
    public ActivityViewBinder navigationHelper;

    @Nullable
    public ActivityBinding binding;
    @Nullable
    public ToolbarBinding toolbar;

    /**
     * Read in onCreate before the adapter is built, so createFragment can pass it on. It is null
     * when the extra is missing.
     */
    public UserActivity userActivity;

    public String title = null;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        var b = ActivityBinding.inflate(getLayoutInflater());
        binding = b;
        toolbar = (ToolbarBinding) b.first;
        setMainLayout((LinearLayout) b.second);
        navigationHelper = new ActivityViewBinder(CheckInActivity.this);

        userActivity = getIntent().getParcelableExtra("item");

        // This string is the only tab title, so it is the title createFragment receives for the
        // page.
        title = getString(R.string.home_menu_user_activity);
        ArrayList<String> titles = new ArrayList<>();
        titles.add(title);
        final TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this, CheckInActivity.this, getSupportFragmentManager(), titles);
        navigationHelper.setupTabs((ViewPager) b.third, tabPagerAdapter, null);
        navigationHelper.setupTitle(toolbar.toolbarBackButton, toolbar.toolbarTitle, title);
        ((ViewPager) b.third).setCurrentItem(1);
        initMenu(1000);
    }
    @Override
    public final Fragment createFragment(String title) {
        // TextUtils.isEmpty treats null and an empty string alike, so both fall through to
        // EmptyStateFragment with that title as its argument.
        if (!TextUtils.isEmpty(title)) {

            UserActivity item = userActivity;
            Bundle args = new Bundle();
            args.putParcelable("item", item);
            Fragment fragment = new CheckInFragment();
            fragment.setArguments(args);
            return fragment;
        }
        Fragment fragment = new EmptyStateFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public final void onDestroy() {
        // The bindings are dropped after super.onDestroy, so the destroyed activity no longer
        // holds references to its views.
        super.onDestroy();
        binding = null;
        toolbar = null;
    }

}
