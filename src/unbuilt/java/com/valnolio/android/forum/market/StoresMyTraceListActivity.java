/*
 * Shows a one-page pager titled with label_stores_my_trace_list, whose single page is a
 * ComposeFragment. onCreate inflates the pager layout and passes its root to setMainLayout. It
 * then sets up the pager and toolbar through ActivityViewBinder and calls initMenu. createFragment
 * builds the page only for a key equal to the stored title.
 */
package com.valnolio.android.forum.market;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.base3.BaseActivity;

import com.valnolio.android.forum.databinding.ViewpagerLayoutBinding;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.ActivityViewBinder;
import com.valnolio.android.forum.tools.FragmentFactory;
import com.valnolio.android.forum.tools.TabPagerAdapter;

import java.util.ArrayList;

import com.valnolio.android.forum.databinding.ToolbarBinding;

import market.fragment.ComposeFragment;

public final class StoresMyTraceListActivity extends BaseActivity implements FragmentFactory
{

    public ViewpagerLayoutBinding binding;
    public ToolbarBinding contentView;
    public ActivityViewBinder pagerHelper;
    public String title;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        ViewpagerLayoutBinding bind = ViewpagerLayoutBinding.inflate(getLayoutInflater());
        binding = bind;
        contentView = bind.toolbar;
        setMainLayout(bind.getRoot());

        pagerHelper = new ActivityViewBinder(this);
        title = getString(R.string.label_stores_my_trace_list);

        ArrayList<String> titles = new ArrayList<>();
        String titleStr = this.title;
        // A null title becomes an empty tab title. createFragment rejects an empty key, so a page
        // with that title would get no fragment.
        if (titleStr == null)
        {
            titleStr = "";
        }
        titles.add(titleStr);

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(this, this, getSupportFragmentManager(), titles);
        ActivityViewBinder pagerHelper = this.pagerHelper;
        ViewpagerLayoutBinding binding = this.binding;
        if (pagerHelper != null)
        {
            ViewPager viewPager = null;
            if (binding != null)
            {
                viewPager = binding.pager;
            }
            // Only the pager is wired; no tab strip is passed.
            pagerHelper.setupTabs(viewPager, pagerAdapter, null);
        }


        ToolbarBinding contentView = this.contentView;
        if (pagerHelper != null)
        {
            ImageView imageView = null;
            if (contentView != null)
            {
                imageView = contentView.toolbarBackButton;
            }
            TextView textView = null;
            if (contentView != null)
            {
                textView = contentView.toolbarTitle;
            }
            pagerHelper.setupTitle(imageView, textView, title);
        }

        if (binding != null)
        {
            binding.pager.setCurrentItem(1);
        }

        initMenu(1001);
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        // The bindings are dropped after the base teardown, so this activity stops referencing its
        // views once destroyed.
        binding = null;
        contentView = null;
    }

    @Override
    public final Fragment createFragment(String key)
    {
        // Matching on title ties the page to the single title added in onCreate; a null, empty or
        // any other key returns null.
        if (key != null && key.length() != 0 && key.equals(title))
        {
            Bundle args = new Bundle();
            ComposeFragment fragment = new ComposeFragment();
            fragment.setArguments(args);
            return fragment;
        }
        else
        {
            return null;
        }
    }
}
