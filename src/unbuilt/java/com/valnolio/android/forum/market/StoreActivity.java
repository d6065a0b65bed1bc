/*
 * Shows one seller's store as a single-page pager holding a StoreFragment for the "seller_id"
 * Intent extra. A toolbar button lets the user trace or untrace the store. The traced flag is
 * shared by three paths: the fragment reports it through updateStoreTraced, the button sends an
 * add or delete request, and PostUI writes the new state back on success. init also fetches the
 * seller's profile so that the toolbar title can show the seller's username.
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

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.ProfileDetail;
import com.valnolio.android.forum.bean.ProfileUserDetail;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.market.store.StoreFragment;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketPostAPIV6;
import com.valnolio.android.forum.retrofitV6.api.UsersGetAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01UiTools;
import com.valnolio.android.forum.tools.PageFragmentFactory;
import com.valnolio.android.forum.tools.PagePagerAdapter;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import java.util.ArrayList;

public class StoreActivity extends MarketBasicActivity implements PageFragmentFactory, StoreFragment.StoreTraced {
    private ImageView toolbarBackButton, toolbarLogo, toolbarImageButton, toolbarImageButton2;
    private TextView toolbarTitle;
    private ViewPager pager;

    private Activity ac;
    private String title = null;
    private M01UiTools uiTools;
    private PagePagerAdapter adapter;
    private ArrayList<Integer> tabs;
    /**
     * Current trace state of the store. It decides whether a click adds or deletes the trace, and
     * which icon is shown.
     */
    private boolean traced = false;
    /**
     * Defaults to 0 when the Intent has no "seller_id" extra.
     */
    private long sellerId = 0L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        if (KeepParamTools.isNight(StoreActivity.this))
            setMainLayout(R.layout.black_market_store_layout);
        else
            setMainLayout(R.layout.light_market_store_layout);
        toolbarBackButton = findViewById(R.id.toolbar_back_button);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarLogo = findViewById(R.id.toolbar_logo);
        toolbarImageButton = findViewById(R.id.toolbar_image_button);
        toolbarImageButton2 = findViewById(R.id.toolbar_image_button2);
        pager = findViewById(R.id.pager);

        ac = StoreActivity.this;
        uiTools = new M01UiTools(ac);
        title = ac.getString(R.string.home_menu_market);

        sellerId = getIntent().getLongExtra("seller_id", 0L);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MarketGA.SendScreenName(ac, null, null);
    }

    @Override
    public Fragment createFragment(Integer integer) {
        StoreFragment fragment = StoreFragment.newInstance(sellerId);
        fragment.setStoreTracedInterface(this);
        return fragment;
    }

    @Override
    public void updateStoreTraced(boolean traced) {
        int res1 = KeepParamTools.isNight(ac) ? R.drawable.icon_trace_black_color : R.drawable.icon_trace_light_color;
        int res2 = KeepParamTools.isNight(ac) ? R.drawable.icon_trace_on_black_color : R.drawable.icon_trace_on_light_color;
        this.traced = traced;
        toolbarImageButton.setImageResource(traced ? res2 : res1);
    }

    private void init() {
        tabs = new ArrayList<>();
        // One tab, labelled with the market string resource id.
        tabs.add(R.string.home_menu_market);
        adapter = new PagePagerAdapter(this, this, getSupportFragmentManager(), tabs);
        uiTools.initViewPager(pager, adapter, null);
        uiTools.initToolbar(toolbarBackButton, toolbarTitle, title);
        pager.setCurrentItem(1);

        initMore();
        // The title starts as the market label and is replaced only if this profile lookup
        // succeeds.
        new UsersGetAPIV6(ac).getInfo(sellerId, new UserInfo());
    }

    private void initMore() {
        // The trace button is hidden on the user's own store
        int visible = sellerId == AccountTools.getUserId(ac) ? View.GONE : View.VISIBLE;
        toolbarImageButton.setVisibility(visible);
        toolbarImageButton.setOnClickListener(view -> traced());
        // Draws the icon for the current flag, which is false until the fragment or a request
        // reports otherwise.
        updateStoreTraced(traced);
    }

    private void traced() {
        // Sends the opposite of the current state. PostUI carries the intended new state, which is
        // applied only when the server confirms it.
        MarketPostAPIV6 api = new MarketPostAPIV6(ac);
        if (traced)
            api.postStoresDeleteTrace(sellerId, new PostUI(false));
        else
            api.postStoresAddTrace(sellerId, new PostUI(true));
    }

    private class UserInfo extends UtilDoUI {
        @Override
        public void onNext(DefaultMetaBean defaultMetaBean) {
            // Only a check code of 200 casts the response to ProfileUserDetail. Any other code
            // keeps the market title.
            if (RetrofitToolsV6.getCheckCode(defaultMetaBean) == 200) {
                ProfileUserDetail detail = (ProfileUserDetail) defaultMetaBean;
                ProfileDetail profile = detail != null ? detail.getResponse().getProfileDetail() : null;
                if (profile != null && !TextUtils.isEmpty(profile.getUsername())) {
                    String name = ac.getString(R.string.label_seller_store, profile.getUsername());
                    toolbarTitle.setText(name);
                }
            }
        }
    }

    private class PostUI extends UtilDoUI {
        /**
         * The state the request tries to set. It shadows the activity's flag, so the activity's
         * field is reached through StoreActivity.this.
         */
        private boolean traced = false;

        public PostUI(boolean traced) {
            this.traced = traced;
        }

        @Override
        public void onNext(DefaultMetaBean defaultMetaBean) {
            // A failed request or a destroyed activity leaves the flag and icon unchanged, so a
            // second click retries the same action.
            if (ac != null && RetrofitToolsV6.getCheckCode(defaultMetaBean) == 200) {
                StoreActivity.this.traced = traced;
                updateStoreTraced(traced);
            }
        }
    }
}
