/*
 * Shows the market listings as one tabbed pager page per category, in a night or light layout
 * chosen by KeepParamTools. onCreate picks the matching binding, pulls the category ids out of the
 * launching Intent and asks CategoryTools to load the child category list. The list arrives in
 * LoadCategories, which stores it and only then calls init. init builds the pager through
 * newFragment, sets up the search and cart toolbar buttons, and moves to the tab that matches the
 * requested ids.
 */
package com.valnolio.android.forum.market;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.CategoryTools;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.databinding.BlackListingsLayoutBinding;
import com.valnolio.android.forum.databinding.LightListingsLayoutBinding;
import com.valnolio.android.forum.market.listings.ListingsFragment;
import com.valnolio.android.forum.market.search.SearchActivity;
import com.valnolio.android.forum.tools.CategoriesPagerAdapter;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01UiTools;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

public class ListingsActivity extends MarketBasicActivity implements CategoriesPagerAdapter.PagerAdapterInterface {
    /**
     * Only one of the two bindings is inflated, depending on night mode. The other stays null, and
     * onDestroy nulls both.
     */
    private BlackListingsLayoutBinding blackBinding = null;
    private LightListingsLayoutBinding lightBinding = null;
    private ImageView toolbarBackButton, toolbarImageButton, toolbarImageButton2;
    private TextView toolbarTitle;
    private TabLayout tab;
    private ViewPager pager;
    private FloatingActionButton fab;

    private Activity ac;
    private String title = null;
    private M01UiTools uiTools;
    private CategoriesPagerAdapter adapter;
    private CategoryTools tools;
    private ArrayList<Category> list = null;
    /**
     * Requested category, subcategory and forum ids from the Intent. setCurrentItem compares them
     * with each loaded Category to choose the starting tab.
     */
    private String cid = null, sid = null, fid = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Both branches copy the same set of views into shared fields, so the rest of the class
        // works the same whatever the theme.
        if (KeepParamTools.isNight(ListingsActivity.this)) {
            blackBinding = BlackListingsLayoutBinding.inflate(getLayoutInflater());
            toolbarBackButton = blackBinding.toolbar.toolbarBackButton;
            toolbarTitle = blackBinding.toolbar.toolbarTitle;
            toolbarImageButton = blackBinding.toolbar.toolbarImageButton;
            toolbarImageButton2 = blackBinding.toolbar.toolbarImageButton2;
            tab = blackBinding.tab;
            pager = blackBinding.pager;
            fab = blackBinding.actionButton;
            setMainLayout(blackBinding.getRoot());
        } else {
            lightBinding = LightListingsLayoutBinding.inflate(getLayoutInflater());
            toolbarBackButton = lightBinding.toolbar.toolbarBackButton;
            toolbarTitle = lightBinding.toolbar.toolbarTitle;
            toolbarImageButton = lightBinding.toolbar.toolbarImageButton;
            toolbarImageButton2 = lightBinding.toolbar.toolbarImageButton2;
            tab = lightBinding.tab;
            pager = lightBinding.pager;
            fab = lightBinding.actionButton;
            setMainLayout(lightBinding.getRoot());
        }
        ac = ListingsActivity.this;
        uiTools = new M01UiTools(ac);
        tools = new CategoryTools(ac, true);
        title = ac.getString(R.string.home_menu_market);

        cid = getCategoryId(getIntent(), "category", "cid", null);
        sid = getCategoryId(getIntent(), "subcategory", "sid", null);
        // Only the forum id has a third key, so an Intent that carries just "forum" still selects
        // a forum tab.
        fid = getCategoryId(getIntent(), "third_category", "fid", "forum");

        // The pager is not built here. It waits for the asynchronous category list, because init
        // and setCurrentItem read the list field.
        tools.runSelectChildCategoryList(cid, sid, fid, new LoadCategories());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MarketGA.SendScreenName(ac, null, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        blackBinding = null;
        lightBinding = null;
    }

    /**
     * Receives the loaded categories. It stores them before calling init, since the adapter and
     * the tab selection both read the list field.
     */
    private class LoadCategories implements Consumer<ArrayList<Category>> {
        @Override
        public void accept(ArrayList<Category> response) {
            list = response;
            init();
        }
    }

    @Override
    public Fragment newFragment(Category category) {
        if (category != null)
            return ListingsFragment.newInstance(category);
        else
            return null;
    }

    private void init() {
        adapter = new CategoriesPagerAdapter(this, getSupportFragmentManager(), list);
        uiTools.initViewPager(pager, adapter, tab);
        uiTools.initToolbar(toolbarBackButton, toolbarTitle, title);

        int res1 = KeepParamTools.isNight(ac) ? R.drawable.icon_search_black_color : R.drawable.icon_search_light_color;
        toolbarImageButton.setVisibility(View.VISIBLE);
        toolbarImageButton.setImageResource(res1);
        // Search and cart icons are set here rather than in onCreate, so they appear only once the
        // categories have loaded.
        toolbarImageButton.setOnClickListener(view -> search());

        int res2 = KeepParamTools.isNight(ac) ? R.drawable.icon_cart_black_color : R.drawable.icon_cart_light_color;
        toolbarImageButton2.setVisibility(View.VISIBLE);
        toolbarImageButton2.setImageResource(res2);
        toolbarImageButton2.setOnClickListener(view -> carts());

        // The TabLayout is linked to the pager after initViewPager. removeBackTab is then called
        // on the linked tabs.
        tab.setupWithViewPager(pager);
        adapter.removeBackTab(tab);
        fab.hide();

        setCurrentItem();
    }

    // Reads the first key, then the second, then the third one if given
    private String getCategoryId(Intent intent, String key1, String key2, String key3) {
        if (intent == null) return null;
        String id = intent.getStringExtra(key1);
        if (TextUtils.isEmpty(id))
            id = intent.getStringExtra(key2);
        if (TextUtils.isEmpty(id) && !TextUtils.isEmpty(key3))
            id = intent.getStringExtra(key3);
        return id;
    }

    private void setCurrentItem() {
        if (ac == null || pager == null)
            return;
        if (UtilTools.isEmpty(list)) {
            pager.setCurrentItem(1);
        }
        // Defaults to the first tab. In the loop a later match overwrites an earlier one, so the
        // last matching entry wins. For example, with [category 5, subcategory 7], cid "5" and sid
        // "7", pos ends as 1.
        int pos = 0;
        for (int i = 0; list != null && i < list.size(); i++) {
            Category b = list.get(i);
            // Entries with no type are skipped. An entry is compared only against the id of its
            // own type.
            if (b != null && !TextUtils.isEmpty(b.getType())) {
                switch (b.getType()) {
                    case "category":
                        if (b.getId().equals(cid))
                            pos = i;
                        break;
                    case "subcategory":
                        if (b.getId().equals(sid))
                            pos = i;
                        break;
                    case "forum":
                        if (b.getId().equals(fid))
                            pos = i;
                        break;
                }
            }
        }
        pager.setCurrentItem(pos);
    }

    /**
     * CLEAR_TOP reuses an existing search screen in the task instead of stacking another copy. The
     * same holds for carts below.
     */
    private void search() {
        if (ac == null) return;
        Intent intent = new Intent(ac, SearchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ac.startActivity(intent);
    }

    private void carts() {
        if (ac == null) return;
        Intent intent = new Intent(ac, CartsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ac.startActivity(intent);
    }
}
