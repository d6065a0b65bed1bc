/*
 * Shows one market listing. onCreate picks a day or night layout, binds the views and builds a
 * single-page pager whose only tag is the market title, and newFragment answers that tag with a
 * CommodityFragment for the listing id from the intent. Once the fragment has loaded the listing,
 * it calls apiCallback, which stores it and sets the favourite icon and the bid, buy and exchange
 * buttons. The favourite, buy/bid and exchange actions use that stored listing and return early
 * while it is null. Favourite changes go through MarketPostAPIV6, and their results come back in
 * PostUI.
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
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketViewer;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.commodity.CommodityFragment;
import com.valnolio.android.forum.market.commodity.dialog.AddCartDialog;
import com.valnolio.android.forum.market.commodity.dialog.BidDialog;
import com.valnolio.android.forum.market.commodity.dialog.ExchangeCommoditiesDialog;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketPostAPIV6;
import com.valnolio.android.forum.tools.ForumPagerAdapter;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01TextView;
import com.valnolio.android.forum.tools.M01UiTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;

public class CommodityActivity extends MarketBasicActivity implements
        ForumPagerAdapter.PagerAdapterInterface, CommodityFragment.FragmentCallback {

    @BindView(R.id.toolbar_back_button)
    ImageView toolbarBackButton;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar_image_button)
    ImageView toolbarImageButton;

    @BindView(R.id.toolbar_image_button2)
    ImageView toolbarImageButton2;

    @BindView(R.id.tab)
    TabLayout tab;

    @BindView(R.id.pager)
    ViewPager pager;

    @BindView(R.id.action_button)
    FloatingActionButton fab;

    @BindView(R.id.action_button_text)
    M01TextView fabText;

    @BindView(R.id.action_button2)
    FloatingActionButton fab2;

    @BindView(R.id.action_button_text2)
    M01TextView fabText2;

    private Activity ac;
    private M01UiTools uiTools;

    private ForumPagerAdapter adapter;

    private String title = null;
    /**
     * Set only by apiCallback, and null until the fragment reports a listing.
     */
    private MarketCommodity commodity = null;
    /**
     * Listing id from the intent extra "id", or 1 when the extra is absent.
     */
    private long id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        if (KeepParamTools.isNight(this)) {
            this.setMainLayout(R.layout.black_commodity_layout);
        } else {
            this.setMainLayout(R.layout.light_commodity_layout);
        }
        // Must run after setMainLayout so the bound views already exist in the content view.
        ButterKnife.bind(this);

        ac = this;
        uiTools = new M01UiTools(this);

        id = getIntent().getLongExtra("id", 1L);
        title = ac.getString(R.string.home_menu_market);
        // init relies on ac, uiTools and title set above, so it runs last.
        this.init();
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
        // title is the only entry in the pager list built in init, so this is the one tag that
        // yields a fragment; any other tag gets null.
        if (tag.equals(title)) {
            CommodityFragment fragment = CommodityFragment.newInstance(id);
            // Registers this activity so the fragment can hand the loaded listing back through
            // apiCallback.
            fragment.setCallback(this);
            return fragment;
        }
        return null;
    }

    @Override
    public void apiCallback(MarketCommodity commodity) {
        this.commodity = commodity;
        // Without a commodity the buy button is still shown
        boolean isSell = true;
        MarketViewer viewer = null;
        if (commodity != null) {
            viewer = commodity.getViewer();
        }

        if (viewer != null) {
            // The favourite icon follows the viewer's saved state; with no viewer it keeps the off
            // icon set in init.
            int resId = this.getFavoriteResId(viewer.isFavourite());
            toolbarImageButton2.setImageResource(resId);
        }
        if (commodity != null) {
            // Any status other than "selling", including null, leaves isSell false, so this method
            // neither shows nor relabels either floating button.
            isSell = "selling".equals(commodity.getCommodityStatus());
        }

        if (isSell) {
            // A listing in "bid" mode labels the button for bidding; every other mode, and a null
            // listing, labels it for buying.
            if ("bid".equals(commodity != null ? commodity.getMode() : null)) {
                fab.show();
                fabText.setText(R.string.market_tag_bid);
            } else {
                fab.show();
                fabText.setText(R.string.market_tag_buy);
            }
        }

        // The exchange button appears only for a selling listing that allows exchange, and its
        // click handler is attached here rather than in init.
        if (isSell && commodity != null && commodity.isExchange()) {
            fab2.show();
            fabText2.setText(R.string.market_tag_exchange);
            fab2.setOnClickListener(view -> this.exchange());
        }
    }

    private void init() {
        ArrayList<String> list = new ArrayList<>();
        list.add(title);

        adapter = new ForumPagerAdapter(this, this, this.getSupportFragmentManager(), list);
        uiTools.initViewPager(pager, adapter, tab);
        uiTools.initToolbar(toolbarBackButton, toolbarTitle, title);

        // The cart button opens the cart list and does not depend on the loaded listing.
        int resId = KeepParamTools.isNight(ac) ? R.drawable.icon_cart_black_color :
                R.drawable.icon_cart_light_color;
        toolbarImageButton.setVisibility(View.VISIBLE);
        toolbarImageButton.setImageResource(resId);
        toolbarImageButton.setOnClickListener(view -> this.carts());

        toolbarImageButton2.setVisibility(View.VISIBLE);
        // Starts with the off icon; apiCallback and PostUI replace it once the real favourite
        // state is known.
        toolbarImageButton2.setImageResource(this.getFavoriteResId(false));
        toolbarImageButton2.setOnClickListener(view -> this.trace());

        pager.setCurrentItem(1);
        tab.setVisibility(View.GONE);

        fab.setOnClickListener(view -> this.cart());
    }

    private void exchange() {
        // Without a login or a loaded listing, the tap does nothing and shows no message.
        if (ac != null && commodity != null && BasicTools.isLogin(ac)) {
            ExchangeCommoditiesDialog dialog = ExchangeCommoditiesDialog.newInstance(commodity);
            Mobile01UiTools.showDialogFragment(ac, dialog, "ExchangeDialog");
        }
    }

    private void carts() {
        if (ac == null) {
            return;
        }
        Intent intent = new Intent(ac, CartsActivity.class);
        // If a CartsActivity is already in the task, CLEAR_TOP closes the activities above it
        // instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ac.startActivity(intent);
    }

    private void cart() {
        if (ac == null || this.commodity == null || this.commodity.getUser() == null) {
            return;
        }
        long userId = UtilTools.getLong(this.commodity.getUser().getId(), 0L);
        if (!BasicTools.isLogin(ac)) {
            Toast.makeText(ac, R.string.token_error, Toast.LENGTH_LONG).show();
            return;
        }

        // A signed-in user viewing their own listing goes to seller management instead of a
        // purchase dialog; for example, seller id 42 and user id 42 open SellerManagementActivity.
        if (BasicTools.getUserId(ac) == userId) {
            Intent intent = new Intent(ac, SellerManagementActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ac.startActivity(intent);
            return;
        }

        // The mode decides the dialog: "bid" opens BidDialog, and any other mode opens
        // AddCartDialog.
        if ("bid".equals(this.commodity.getMode())) {
            BidDialog dialog = BidDialog.newInstance(this.commodity);
            Mobile01UiTools.showDialogFragment(ac, dialog, "BidDialog");
            return;
        }

        AddCartDialog dialog = AddCartDialog.newInstance(this.commodity);
        Mobile01UiTools.showDialogFragment(ac, dialog, "AddCartDialog");
    }

    private void trace() {
        if (ac == null || commodity == null) {
            return;
        }

        // Unlike cart, a logged-out tap here shows the login title text as its message.
        if (!BasicTools.isLogin(ac)) {
            Toast.makeText(ac, R.string.login_fragment_title, Toast.LENGTH_LONG).show();
            return;
        }

        MarketPostAPIV6 api = new MarketPostAPIV6(ac);
        MarketViewer viewer = commodity.getViewer();
        // Toggles the favourite. A favourited listing is removed and PostUI is told the new state
        // is false; a missing viewer counts as not favourited, so an add is sent.
        if (viewer != null && viewer.isFavourite()) {
            api.postListingsDeleteTrace(commodity.getId(), new PostUI(false));
        } else {
            api.postListingsAddTrace(commodity.getId(), new PostUI(true));
        }
    }

    /**
     * Picks one of four drawables from the requested on/off state and the night-mode setting.
     */
    private int getFavoriteResId(boolean isOn) {
        boolean isNight = KeepParamTools.isNight(ac);
        if (isOn) {
            return isNight ? R.drawable.icon_favorite_on_black_color :
                    R.drawable.icon_favorite_on_light_color;
        }
        return isNight ? R.drawable.icon_favorite_black_color :
                R.drawable.icon_favorite_light_color;
    }

    /**
     * Receives the result of a favourite add or delete; isFavorite is the state that request tries
     * to set.
     */
    private class PostUI extends UtilDoUI {

        private boolean isFavorite;

        public PostUI(boolean isFavorite) {
            this.isFavorite = isFavorite;
        }

        @Override
        public void onNext(DefaultMetaBean metaBean) {
            if (ac == null || commodity == null || commodity.getViewer() == null) {
                return;
            }
            int status = RetrofitToolsV6.getCheckCode(metaBean);
            // Only a 200 check code changes the icon and the viewer flag, which makes trace send
            // the opposite request next time. A failed request leaves both unchanged, so the next
            // tap repeats it.
            if (status == 200) {
                int resId = getFavoriteResId(isFavorite);
                toolbarImageButton2.setImageResource(resId);
                commodity.getViewer().setFavourite(isFavorite);
            }
        }
    }
}
