package com.valnolio.android.forum.market.menu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.activities.messages.MessagesListActivity;
import com.valnolio.android.forum.activities.settings.AppSettings;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.activities.tour.TourActivity;
import com.valnolio.android.forum.bean.MarketMenuBean;
import com.valnolio.android.forum.common.EventTools;
import com.valnolio.android.forum.event.WhateverEvent;
import com.valnolio.android.forum.market.BuyerManagementActivity;
import com.valnolio.android.forum.market.EditorActivity;
import com.valnolio.android.forum.market.ExchangeManagementActivity;
import com.valnolio.android.forum.market.MarketActivity;
import com.valnolio.android.forum.market.SellerManagementActivity;
import com.valnolio.android.forum.market.StoresMyTraceListActivity;
import com.valnolio.android.forum.market.WishManagementActivity;
import com.valnolio.android.forum.market.bid.BidActivity;
import com.valnolio.android.forum.market.exchanges.ExchangesActivity;
import com.valnolio.android.forum.market.favorite.FavoriteActivity;
import com.valnolio.android.forum.market.hot.HotActivity;
import com.valnolio.android.forum.market.recent.RecentActivity;
import com.valnolio.android.forum.market.setting.StoreSettingActivity;
import com.valnolio.android.forum.market.store.StoreActivity;
import com.valnolio.android.forum.market.wishlist.WishListActivity;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01Fragment;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Market side-drawer menu: a two-column grid of header, divider and link rows built from a fixed
 * list.
 */
public class MarketMenuFragment extends Mobile01Fragment {

	private Activity activity;

    private RecyclerView recycler;

    private ArrayList<MarketMenuBean> menus;
    private float floatDPI = 1.0f;

    private Adapter adapter = null;

    public static MarketMenuFragment newInstance() {
        Bundle args = new Bundle();

        MarketMenuFragment fragment = new MarketMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public MarketMenuFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The list is created once per fragment instance; onCreateView clears and refills it each
        // time the view is created.
        menus = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
    	
    	View view;
    	if(KeepParamTools.isNight(this.getActivity()) ) {
    		view = inflater.inflate(R.layout.drawer_black_menu_fragment, container, false);
    	}else {
    		view = inflater.inflate(R.layout.drawer_light_menu_fragment, container, false);	
    	}
    	
        recycler = (RecyclerView)view.findViewById(R.id.recycler);

        activity = this.getActivity();
        floatDPI = KeepParamTools.floatDPI(activity);
        
        // Type codes used by the grid and adapter: 0 header, 1 divider, 2 half-width link, 3
        // full-width link. Position 0 must stay the header, and menuOpen relies on positions 1 to
        // 5.
        menus.clear();
        menus.add(new MarketMenuBean(R.string.market_menu_header, 0));
        menus.add(new MarketMenuBean(R.string.market_menu_home, 3));
        menus.add(new MarketMenuBean(R.string.home_menu_track, 2));
        menus.add(new MarketMenuBean(R.string.label_messages, 2));
        menus.add(new MarketMenuBean(R.string.market_menu_driver, 1));
        menus.add(new MarketMenuBean(R.string.home_menu_popular, 2));
        menus.add(new MarketMenuBean(R.string.home_menu_recent, 2));
        menus.add(new MarketMenuBean(R.string.market_menu_bids, 2));
        menus.add(new MarketMenuBean(R.string.home_menu_hot_exchanges, 2));
        menus.add(new MarketMenuBean(R.string.market_menu_market_wish, 2));
        menus.add(new MarketMenuBean(R.string.label_stores_my_trace_list, 2));
        menus.add(new MarketMenuBean(R.string.market_menu_driver, 1));
        menus.add(new MarketMenuBean(R.string.market_menu_sell, 2));
        menus.add(new MarketMenuBean(R.string.market_title_buyer_orders, 2));
        menus.add(new MarketMenuBean(R.string.market_title_seller_orders, 2));
        menus.add(new MarketMenuBean(R.string.market_menu_market_wish_management, 2));
        menus.add(new MarketMenuBean(R.string.market_menu_exchange_management, 2));
        menus.add(new MarketMenuBean(R.string.market_store_setting_title, 2));
        menus.add(new MarketMenuBean(R.string.market_menu_driver, 1));
        menus.add(new MarketMenuBean(R.string.market_menu_forum, 3));
        menus.add(new MarketMenuBean(R.string.home_menu_tour, 3));

        // Two spans per row, so type 2 items pair up side by side and every other type takes a
        // full row.
        M01GridLayoutManager m01GridLayoutManager = new M01GridLayoutManager(activity, 2);
        m01GridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                // Any position that cannot be resolved falls back to a full row. menus.get still
                // throws if the position is outside the list.
                if(menus != null) {
                    MarketMenuBean bean = menus.get(position);

                    if (bean != null) {
                        int type = bean.getType();
                        if (type == 0 || type == 1 || type == 3) {
                            return 2;
                        } else {
                            return 1;
                        }
                    }
                }
                return 2;
            }
        });
        recycler.setLayoutManager(m01GridLayoutManager);

        adapter = new Adapter();
        recycler.setAdapter(adapter);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // This uses the activity saved in onCreateView, so onResume must not run before the view
        // exists.
        boolean isNight = KeepParamTools.isNight(activity);

        if(isNight){
            recycler.setBackgroundResource(R.color.mockup_black_background9);
        }
        else{
            recycler.setBackgroundResource(R.color.mockup_light_background9);
        }
    }

    /**
     * Refreshes the five rows after the header, which covers the messages row and its unread
     * badge. It is skipped until the list holds at least ten items, so every index in the range
     * exists.
     */
    public void menuOpen() {

        if(activity != null) {
            if(adapter != null && adapter.getItemCount() >= 10) {
                adapter.notifyItemRangeChanged(1, 5);
            }
        }
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Any other type, 2 or 3, falls through to the link row layout.
         */
        private final int TYPE_HEADER = 0;
        private final int TYPE_DRIVER = 1;

        public Adapter() {
        }

        @Override
        public int getItemViewType(int position) {

            // An out-of-range position or a missing activity is reported as a header, type 0.
            if(activity == null || getItemCount() == 0 || getItemCount() <= position) {
                return 0;
            }

            return menus.get(position).getType();
        }

        @Override
        public int getItemCount() {

            if(menus != null) {
                return menus.size();
            }
            return 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View v1;

            if (viewType == TYPE_HEADER) {

                int layout;
                if(KeepParamTools.isNight(activity) ) {
                    layout = R.layout.drawer_market_black_menu_header;
                }else {
                    layout = R.layout.drawer_market_light_menu_header;
                }
                v1 = LayoutInflater.from(activity).inflate(layout, parent, false);

                M01HeaderViewHolder holder = new M01HeaderViewHolder(v1);
                return holder;

            } else if (viewType == TYPE_DRIVER) {

                int layout;
                if(KeepParamTools.isNight(activity) ) {
                    layout = R.layout.drawer_market_black_menu_driver;
                }else {
                    layout = R.layout.drawer_market_light_menu_driver;
                }
                v1 = LayoutInflater.from(activity).inflate(layout, parent, false);

                M01DriverHolder holder = new M01DriverHolder(v1);
                return holder;
            } else {

                int layout;
                if(KeepParamTools.isNight(activity) ) {
                    layout = R.layout.black_market_drawer_menu_item;
                }else {
                    layout = R.layout.light_market_drawer_menu_item;
                }
                v1 = LayoutInflater.from(activity).inflate(layout, parent, false);

                M01MenuHolder holder = new M01MenuHolder(v1);
                return holder;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // Reads the holder's current layout position instead of the bound position argument;
            // the length check below keeps it within the list.
            int position2 = holder.getLayoutPosition();

            if(activity == null) {
                return;
            }

            // This check comes after holder was already dereferenced above, so it never guards
            // that call.
            if(holder == null) {
                return;
            }

            if(getItemCount() <= position2) {
                return;
            }

            int titleId = menus.get(position2).getTitleId();

            if (holder instanceof M01MenuHolder) {

                M01MenuHolder holderMenu = (M01MenuHolder)holder;

                holderMenu.title.setText(activity.getString(titleId));

                if(KeepParamTools.isNight(activity) ) {
                    holderMenu.title.setTextColor(ContextCompat.getColor(activity, R.color.mockup_black_font_title));
                }else{
                    holderMenu.title.setTextColor(ContextCompat.getColor(activity, R.color.mockup_light_font_title));
                }

                // The badge shows only on the messages row when the count is positive; every other
                // row hides it, because recycled holders may still carry a visible badge.
                int unReadCount = KeepParamTools.getUnReadCount();
                if (titleId == R.string.label_messages && unReadCount > 0) {
                    holderMenu.alert.setVisibility(View.VISIBLE);
                    Mobile01UiTools.setNumberText(holderMenu.alert, unReadCount, false);
                } else {
                    holderMenu.alert.setVisibility(View.GONE);
                }

                // Each row's destination is chosen by its title string id. Duplicated or unmatched
                // ids do nothing, since intent stays null and no event is posted.
                holderMenu.button.setOnClickListener(v -> {

                    if(activity == null) {
                        return;
                    }

                    Intent intent = null;

                    boolean needCheckLogin = false;

                    if (titleId == R.string.market_menu_home) {

                        intent = new Intent(activity, MarketActivity.class);

                    } else if (titleId == R.string.home_menu_track) {

                        intent = new Intent(activity, FavoriteActivity.class);
                        // This row posts the close event here and again after starting, so the
                        // drawer gets two close events.
                        EventBus.getDefault().post(new WhateverEvent("SLIDEMENU_CLOSE"));

                    } else if (titleId == R.string.label_messages) {

                        intent = new Intent(activity, MessagesListActivity.class);

                    } else if (titleId == R.string.market_menu_market_wish) {

                        intent = new Intent(activity, WishListActivity.class);

                    } else if (titleId == R.string.label_stores_my_trace_list) {

                        intent = new Intent(activity, StoresMyTraceListActivity.class);

                    } else if (titleId == R.string.market_menu_market_wish_management) {

                        intent = new Intent(activity, WishManagementActivity.class);

                    } else if (titleId == R.string.market_menu_exchange_management) {

                        intent = new Intent(activity, ExchangeManagementActivity.class);

                    } else if (titleId == R.string.home_menu_popular) {

                        intent = new Intent(activity, HotActivity.class);

                    } else if (titleId == R.string.home_menu_hot_exchanges) {

                        intent = new Intent(activity, ExchangesActivity.class);

                    } else if (titleId == R.string.home_menu_recent) {

                        intent = new Intent(activity, RecentActivity.class);

                    } else if (titleId == R.string.market_menu_bids) {

                        intent = new Intent(activity, BidActivity.class);

                    } else if (titleId == R.string.market_menu_sell) {

                        intent = new Intent(activity, EditorActivity.class);
                        needCheckLogin = true;

                    } else if (titleId == R.string.market_title_buyer_orders) {

                        intent = new Intent(activity, BuyerManagementActivity.class);
                        needCheckLogin = true;

                    } else if (titleId == R.string.market_title_seller_orders) {

                        intent = new Intent(activity, SellerManagementActivity.class);
                        needCheckLogin = true;

                    } else if (titleId == R.string.market_store_setting_title) {

                        intent = new Intent(activity, StoreSettingActivity.class);
                        needCheckLogin = true;

                    } else if (titleId == R.string.home_menu_tour) {

                        intent = new Intent(activity, TourActivity.class);

                    } else if (titleId == R.string.market_menu_forum) {

                        intent = new Intent(activity, HomeActivity.class);
                    }

                    if(intent != null) {

                        // Rows marked as needing login send a logged-out user to sign-in instead.
                        // The current activity's extras and class name go along under the keys
                        // REQUEST_BUNDLE and REQUEST.
                        if (needCheckLogin && ! AccountTools.isLogin(activity)) {

                            intent = new Intent(activity, SignInActivity.class);
                            intent.putExtra("REQUEST_BUNDLE", activity.getIntent().getExtras());
                            intent.putExtra("REQUEST", activity.getClass().getName());

                        } else {

                            // CLEAR_TOP is applied only to the real destination, never to the
                            // sign-in redirect.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        }

                        activity.startActivity(intent);

                        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                        EventBus.getDefault().post(new WhateverEvent("SLIDEMENU_CLOSE"));
                    }

                });

                return;
            }

            if (holder instanceof M01HeaderViewHolder) {

                M01HeaderViewHolder holderMenu = (M01HeaderViewHolder) holder;
                // The avatar is loaded only when the stored value is non-empty. Otherwise the icon
                // is left as is, so a recycled header may keep an earlier image.
                if (AccountTools.isLogin(activity)) {

                    String name = AccountTools.getUsername(activity);
                    String avatar = AccountTools.getAvatar(activity);

                    if (!TextUtils.isEmpty(name)) {

                        holderMenu.message.setText(name);

                    } else {

                        holderMenu.message.setText(R.string.label_login_signup);
                    }

                    if (!TextUtils.isEmpty(avatar)) {

                        // The avatar is fixed at a 30dp square. For example, floatDPI 3.0 gives a
                        // 90 by 90 pixel request, and the fractional part is truncated.
                        RequestOptions options = new RequestOptions()
                          .override(Float.valueOf(floatDPI * 30).intValue(),
                            Float.valueOf(floatDPI * 30).intValue());

                        Glide.with(holderMenu.icon.getContext())
                          .load(avatar)
                          .apply(options)
                          .into(holderMenu.icon);
                    }

                    holderMenu.message.setOnClickListener(v -> {

                        // Login is checked again at tap time because the state may have changed
                        // since the header was bound.
                        if(AccountTools.isLogin(activity) == false) {
                            return;
                        }

                        Intent intent = new Intent(activity, StoreActivity.class);
                        intent.putExtra("seller_id", AccountTools.getUserId(activity));
                        activity.startActivity(intent);

                        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        EventTools.sendGaEvent(activity, "Market Menu", "Profile tapped", "profile");

                        EventBus.getDefault().post(new WhateverEvent("SLIDEMENU_CLOSE"));
                    });
                }
                else {

                    holderMenu.message.setText(R.string.label_login_signup);

                    Glide.with(holderMenu.icon.getContext())
                      .load(Integer.valueOf(R.drawable.icon_profile_light_color))
                      .into(holderMenu.icon);

                    holderMenu.message.setOnClickListener(v -> {

                        if(activity == null) {
                            return;
                        }

                        Intent intent = new Intent(activity, SignInActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("REQUEST_BUNDLE", activity.getIntent().getExtras());
                        intent.putExtra("REQUEST", activity.getClass().getName());
                        // This uses the fragment's startActivity, while the other branches call
                        // activity.startActivity.
                        startActivity(intent);
                        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                        EventBus.getDefault().post(new WhateverEvent("SLIDEMENU_CLOSE"));
                    });
                }

                holderMenu.setting.setOnClickListener(v -> {

                    if(activity != null) {

                        Intent intent = new Intent(activity, AppSettings.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // from_market tells the settings screen it was opened from the market
                        // menu.
                        intent.putExtra("from_market", true);
                        startActivity(intent);

                        EventBus.getDefault().post(new WhateverEvent("SLIDEMENU_CLOSE"));
                    }
                });
            }
        }

        class M01MenuHolder extends RecyclerView.ViewHolder {

            public View button;
            public TextView title;
            public TextView alert;

            public M01MenuHolder(View v1) {
                super(v1);

                button = v1.findViewById(R.id.button);

                title = (TextView) v1.findViewById(R.id.title);
                alert = (TextView) v1.findViewById(R.id.alert);

                // Item text is two units smaller than the user's font setting; the value is passed
                // to setTextSize, which treats it as sp.
                title.setTextSize(KeepParamTools.font(activity) - 2);
            }
        }

        class M01HeaderViewHolder extends RecyclerView.ViewHolder {

            public LinearLayout menuBar;
            private final ImageView icon;
            private final TextView message;
            private final ImageView setting;

            public M01HeaderViewHolder(View v1) {
                super(v1);

                menuBar = (LinearLayout) v1.findViewById(R.id.menu_bar);
                icon = (ImageView) v1.findViewById(R.id.icon);
                message = (TextView) v1.findViewById(R.id.message);
                setting = (ImageView) v1.findViewById(R.id.setting);
            }
        }

        /**
         * Dividers only need their inflated layout, so they bind no views and have no click
         * handling.
         */
        class M01DriverHolder extends RecyclerView.ViewHolder {

            public M01DriverHolder(View v1) {
                super(v1);
            }
        }

    }
}
