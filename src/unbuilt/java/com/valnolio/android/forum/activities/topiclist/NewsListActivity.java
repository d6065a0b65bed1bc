/*
 * Hosts a tabbed listing of topics for one category, subcategory or forum. The ids and title come
 * from the launching intent, a model turns them into a list of tab categories, and a pager adapter
 * builds one listing fragment per tab by calling back into newFragment. The layout is chosen by
 * the night-mode setting and the views are looked up afterwards, so both layouts need the same
 * view ids.
 */
package com.valnolio.android.forum.activities.topiclist;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.model.NewsListModel;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.tools.CategoriesPagerAdapter;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01UiTools;
import com.valnolio.android.forum.tools.Mobile01Activity;

import java.util.ArrayList;

public class NewsListActivity extends Mobile01Activity
        implements CategoriesPagerAdapter.PagerAdapterInterface {

    private NewsListModel model;
    private M01UiTools uiTools;
    private CategoriesPagerAdapter adapter;

    private Activity ac;

    private ImageView toolbarBackButton;
    private TextView toolbarTitle;
    private TabLayout tab;
    private ViewPager pager;
    private FloatingActionButton fab;

    private String name = null;
    private String cid = null;
    private String sid = null;
    private String fid = null;

    @Override
    public void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);

        // Keeps the keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        if(KeepParamTools.isNight(this)){
            super.setMainLayout(R.layout.black_forum_listing_layout);
        }else{
            super.setMainLayout(R.layout.light_forum_listing_layout);
        }

        toolbarBackButton = (ImageView) findViewById(R.id.toolbar_back_button);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        tab = (TabLayout) findViewById(R.id.tab);
        pager = (ViewPager) findViewById(R.id.pager);
        fab = (FloatingActionButton)findViewById(R.id.action_button);

        // Stored for helpers that take an activity; it is just this instance.
        ac = NewsListActivity.this;

        uiTools = new M01UiTools(ac);

        name = getIntent().getStringExtra("name");
        cid = getIntent().getStringExtra("cid");
        sid = getIntent().getStringExtra("sid");
        fid = getIntent().getStringExtra("fid");

        // The model is built after all extras are read, since it takes the three ids; any of them
        // may be null when the intent omitted it.
        model = new NewsListModel(ac, cid, sid, fid);

        init();
    }

    @Override
    protected void onResume() {
        super.onResume();

        ForumGA.SendScreenName(ac);
    }

    @Override
    public Fragment newFragment(Category cat) {
        // Called by the pager adapter, which was given this activity as its interface, to create
        // each tab's fragment.
        return ListingFragment.newInstance(cat);
    }

    private void init(){
        ArrayList<Category> menus = model.getMenus();

        adapter = new CategoriesPagerAdapter(NewsListActivity.this,
                getSupportFragmentManager(), menus);

        uiTools.initViewPager(pager, adapter, tab);
        uiTools.initToolbar(toolbarBackButton, toolbarTitle, name);
        // Opens on the second tab rather than the first.
        pager.setCurrentItem(1);

        // With two or fewer tab categories, or none, the tab strip is hidden while the pager
        // stays.
        if(menus == null || menus.size() <= 2){
            tab.setVisibility(View.GONE);
        }

        fab.hide();
    }
}
