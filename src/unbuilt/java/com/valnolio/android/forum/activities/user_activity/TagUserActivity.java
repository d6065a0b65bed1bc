/*
 * Builds a one-page pager screen for the user activity passed in the intent. onCreate inflates the
 * layout binding, reads the "item" parcelable, and builds a TabPagerAdapter over a one-entry title
 * list, passing this activity as its FragmentFactory. createFragment then turns that title into a
 * TagUserFragment whose arguments carry the same item. onDestroy clears the bindings.
 */
package com.valnolio.android.forum.activities.user_activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valnolio.android.forum.databinding.ToolbarBinding;
import app.base3.BaseActivity;
import com.valnolio.android.forum.databinding.ViewpagerLayoutBinding;
import app.useractivity.TagUserFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.UserActivity;
import com.valnolio.android.forum.tools.ActivityViewBinder;
import com.valnolio.android.forum.tools.FragmentFactory;
import com.valnolio.android.forum.tools.TabPagerAdapter;

import java.util.ArrayList;

/**
 * A single-tab screen; the tab title is the app name and only that title yields a fragment.
 */
public class TagUserActivity extends BaseActivity implements FragmentFactory {
    public ToolbarBinding toolbarBinding;
    public ActivityViewBinder toolbarHelper;
    public ViewpagerLayoutBinding binding;
    public String tagTitle = null;
    /**
     * Read from the intent in onCreate; null when the intent has no "item" extra, and passed to
     * the fragment as is.
     */
    public UserActivity userActivity = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        binding = ViewpagerLayoutBinding.inflate(getLayoutInflater());
        // toolbarBinding points into binding, so the layout must be inflated before any toolbar
        // view is used.
        toolbarBinding = binding.toolbar;
        setMainLayout(binding.getRoot());
        ////////////////////////////////////////////////////////////////////////////////
        toolbarHelper = new ActivityViewBinder(this);

        // Must be set before the adapter is built, since createFragment matches against it.
        tagTitle = getString(R.string.app_name);

        Intent intent = getIntent();
        // Read before the adapter is built, so the fragment arguments see the item rather than
        // null.
        userActivity = intent.getParcelableExtra("item");
        ////////////////////////////////////////////////////////////////////////////////
        ArrayList<String> tabList = new ArrayList<>();
        tabList.add(tagTitle);
        // The list holds only tagTitle, so it is the only title matched in createFragment.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(this, this, getSupportFragmentManager(), tabList);
        // No TabLayout is passed; with one tab there is nothing to switch.
        toolbarHelper.setupTabs(binding.pager, pagerAdapter, null);
        // The toolbar shows the same string used as the page key, the app name.
        toolbarHelper.setupTitle(toolbarBinding.toolbarBackButton, toolbarBinding.toolbarTitle, tagTitle);
        ////////////////////////////////////////////////////////////////////////////////
        binding.pager.setCurrentItem(1);
        // Menu
        initMenu(1000);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropping the bindings keeps the destroyed activity's views from being held.
        binding = null;
        toolbarBinding = null;
    }

    @Override
    public final Fragment createFragment(String title) {
        // A null or empty title yields no fragment.
        if (TextUtils.isEmpty(title))
            return null;

        // Any title other than tagTitle returns null.
        if (title.equals(tagTitle)) {
            UserActivity item = userActivity;
            Bundle args = new Bundle();
            // The item goes under the same "item" key it arrived with in the intent.
            args.putParcelable("item", item);

            Fragment fragment = new TagUserFragment();
            fragment.setArguments(args);
            return fragment;
        } else
            return null;
    }

}
