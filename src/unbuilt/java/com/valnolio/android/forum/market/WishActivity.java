/*
 * Shows a wish page for the id in the intent, built like the commodity page. It uses a night or
 * day layout, a single pager with a hidden tab whose only tag is the wish title, and a
 * WishFragment that reports its loaded WelveVan through apiCallback. The floating button, labelled
 * for wishes in init, opens a CommodityDialog for that stored object once the object has arrived
 * and the user is logged in.
 */
package com.valnolio.android.forum.market;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.market.wish.WishFragment;
import com.valnolio.android.forum.market.wish.dialog.CommodityDialog;
import com.valnolio.android.forum.tools.ForumPagerAdapter;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01TextView;
import com.valnolio.android.forum.tools.M01UiTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class WishActivity extends MarketBasicActivity implements
        ForumPagerAdapter.PagerAdapterInterface, WishFragment.FragmentCallback {

    @BindView(R.id.toolbar_back_button)
    ImageView toolbarBackButton;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.tab)
    TabLayout tab;

    @BindView(R.id.pager)
    ViewPager pager;

    @BindView(R.id.action_button)
    FloatingActionButton fab;

    @BindView(R.id.action_button_text)
    M01TextView fabText;

    private Activity ac;
    private M01UiTools uiTools;

    private ForumPagerAdapter adapter;

    private String title = null;
    private WelveVan welveVan = null;
    /**
     * Taken from the intent extra "id", or 1 when it is absent, and passed to WishFragment.
     */
    private long id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        if (KeepParamTools.isNight(this)) {
            // Reuses the commodity layouts; nothing here touches the extra toolbar buttons or the
            // second floating button those layouts contain.
            this.setMainLayout(R.layout.black_commodity_layout);
        } else {
            this.setMainLayout(R.layout.light_commodity_layout);
        }
        ButterKnife.bind(this);

        ac = this;
        uiTools = new M01UiTools(this);

        id = getIntent().getLongExtra("id", 1L);
        title = ac.getString(R.string.market_menu_market_wish);
        this.init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sends the screen name to MarketGA on every resume, with both remaining arguments null.
        MarketGA.SendScreenName(ac, null, null);
    }

    @Override
    protected void onPause() {
        BasicTools.hideKeyboard(ac);
        super.onPause();
    }

    @Override
    public Fragment newFragment(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return null;
        }
        // The title set in onCreate is the only pager entry, so only that tag gets a fragment.
        if (tag.equals(title)) {
            WishFragment fragment = WishFragment.newInstance(id);
            // Lets the fragment pass its loaded WelveVan back through apiCallback.
            fragment.setFragmentCallback(this);
            return fragment;
        }
        return null;
    }

    @Override
    public void apiCallback(WelveVan welveVan) {
        this.welveVan = welveVan;
    }

    private void init() {
        ArrayList<String> list = new ArrayList<>();
        list.add(title);

        adapter = new ForumPagerAdapter(this, this, this.getSupportFragmentManager(), list);
        uiTools.initViewPager(pager, adapter, tab);
        uiTools.initToolbar(toolbarBackButton, toolbarTitle, title);

        pager.setCurrentItem(1);
        tab.setVisibility(View.GONE);

        // Unlike on the commodity page, the button is shown straight away, before any data has
        // loaded.
        fab.show();
        fabText.setText(R.string.market_menu_market_wish_button);
        fab.setOnClickListener(view -> this.wish());
    }

    private void wish() {
        // A tap before apiCallback has delivered data, or while logged out, does nothing and gives
        // no message.
        if (ac != null && welveVan != null && BasicTools.isLogin(ac)) {
            CommodityDialog dialog = CommodityDialog.newInstance(welveVan);
            Mobile01UiTools.showDialogFragment(ac, dialog, "CommodityDialog");
        }
    }
}
