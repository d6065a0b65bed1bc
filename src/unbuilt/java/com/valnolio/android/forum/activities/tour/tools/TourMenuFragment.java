/*
 * Builds a slide-out drawer menu as a RecyclerView over a fixed list of TourMenuBean rows, each
 * tagged with a type code. onCreate must run first to create the list. onCreateView then fills the
 * list, caches the activity and screen density, and attaches the inner Adapter. The adapter reads
 * those shared fields to pick a layout per type code: 0 is the account header, 1 a divider-like
 * row, and 2 or 3 a tappable menu item. Taps launch the matching screen, send logged-out users to
 * sign-in when the target requires login, and post a "SLIDEMENU_CLOSE" event on the EventBus.
 */
package com.valnolio.android.forum.activities.tour.tools;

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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.activities.favorites.FavoritesActivity;
import com.valnolio.android.forum.activities.messages.MessagesListActivity;
import com.valnolio.android.forum.activities.search.SearchActivity;
import com.valnolio.android.forum.activities.settings.AppSettings;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.activities.tour.TourActivity;
import com.valnolio.android.forum.bean.TourMenuBean;
import com.valnolio.android.forum.common.EventTools;
import com.valnolio.android.forum.event.WhateverEvent;
import com.valnolio.android.forum.market.MarketActivity;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.Mobile01Fragment;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class TourMenuFragment extends Mobile01Fragment {
    /**
     * Row order here is the on-screen order. Each entry pairs a string resource id, which also
     * identifies the click target, with a type code.
     */
    private ArrayList<TourMenuBean> menus;
    static public TourMenuFragment newInstance() {
        Bundle args = new Bundle();
        TourMenuFragment fragment = new TourMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set in onCreateView and read by the adapter and every click listener. Those check it for
     * null before starting activities.
     */
    private Activity activity;
    private RecyclerView recycler;
    /**
     * Multiplier from dp to pixels, taken from KeepParamTools. It stays 1.0 until onCreateView
     * runs.
     */
    private float floatDPI = 1.0f;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance; onCreateView clears and refills it each time the
        // view is created.
        menus = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v;
        // The night flag is read only when the view is created, so a theme change shows up only
        // after the view is rebuilt.
        if (KeepParamTools.isNight(getActivity())){
            v = inflater.inflate(R.layout.drawer_black_menu_fragment, container, false);
        }else{
            v = inflater.inflate(R.layout.drawer_light_menu_fragment, container, false);
        }

        recycler = (RecyclerView)v.findViewById(R.id.recycler);
        activity = getActivity();
        // Used to turn dp margins and the avatar size into pixels. For example, with 2.0, a 12 dp
        // margin becomes 24 px.
        floatDPI = KeepParamTools.floatDPI(activity);


        // Cleared first so that a recreated view does not append a second copy of the rows. Type 0
        // is the header, 1 the divider row, 2 a normal item, and 3 an item with narrower icon
        // margins and a larger icon.
        menus.clear();
        menus.add(new TourMenuBean(R.string.market_menu_header, 0));
        menus.add(new TourMenuBean(R.string.market_menu_home, 2));
        menus.add(new TourMenuBean(R.string.label_messages, 2));
        menus.add(new TourMenuBean(R.string.label_favorite, 2));
        menus.add(new TourMenuBean(R.string.market_menu_driver, 1));
        menus.add(new TourMenuBean(R.string.market_menu_forum, 3));
        menus.add(new TourMenuBean(R.string.market_menu_market, 3));

        recycler.setLayoutManager(new M01LinearLayoutManager(activity));
        // A new adapter is made on each view creation, but it reads the same fragment-owned menus
        // list.
        recycler.setAdapter(new Adapter());

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reapplies the background on every resume from the current night setting. This uses the
        // activity cached in onCreateView.
        boolean isNight = KeepParamTools.isNight(activity);
        if (isNight) {
            recycler.setBackgroundResource(R.color.mockup_black_background9);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background9);
        }
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return menus != null ? menus.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            // Falls back to type 0 (header) when the activity is not yet set or the position is
            // past the end of the list.
            return activity != null && getItemCount() != 0 && getItemCount() > position ? menus.get(position).getType() : 0;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The position argument is replaced by the holder's current layout position before the
            // range check below.
            position = holder.getLayoutPosition();

            // Nothing is bound once the activity is gone or the position lies outside the list.
            if (activity == null || holder == null || getItemCount() <= position) {
                return;
            }

            TourMenuBean tourMenuBean = menus.get(position);
            final int titleId = tourMenuBean.getTitleId();

            if (holder instanceof M01MenuHolder) {
                final M01MenuHolder viewHolder = (M01MenuHolder) holder;

                // Type 3 rows get 4 dp side margins and a 40 dp icon, other rows 12 dp and 26 dp.
                // The pixel value is truncated by intValue, so with floatDPI 2.625, 4 dp gives
                // 10.5, stored as 10 px.
                if (tourMenuBean.getType() == 3) {
                    LinearLayout.LayoutParams icon = (LinearLayout.LayoutParams) viewHolder.icon.getLayoutParams();
                    icon.leftMargin = Float.valueOf(4 * floatDPI).intValue();
                    icon.rightMargin = Float.valueOf(4 * floatDPI).intValue();
                    Mobile01UiTools.updateViewDipSize(activity, viewHolder.icon, 40, 40);
                }else{
                    LinearLayout.LayoutParams icon = (LinearLayout.LayoutParams) viewHolder.icon.getLayoutParams();
                    icon.leftMargin = Float.valueOf(12 * floatDPI).intValue();
                    icon.rightMargin = Float.valueOf(12 * floatDPI).intValue();
                    Mobile01UiTools.updateViewDipSize(activity, viewHolder.icon, 26, 26);
                }
                // The icon is hidden on every menu row, after its size and margins are set.
                viewHolder.icon.setVisibility(View.GONE);
                viewHolder.title.setText(TourMenuFragment.this.activity.getString(titleId));

                // The title color follows the night setting at bind time, while the row layout was
                // chosen when the holder was created.
                if (KeepParamTools.isNight(activity)) {
                    viewHolder.title.setTextColor(ContextCompat.getColor(activity, R.color.mockup_black_font_title));
                } else {
                    viewHolder.title.setTextColor(ContextCompat.getColor(activity, R.color.mockup_light_font_title));
                }

                // The listener captures titleId, so the clicked row is identified by its string
                // resource rather than by its position. Every target except the market requires
                // login.
                viewHolder.button.setOnClickListener(view -> {
                    if (activity == null) {
                        return;
                    }
                    Intent intent = null;
                    boolean needLogin = false;

                    if (titleId == R.string.market_menu_home) {
                        intent = new Intent(activity, TourActivity.class);
                        needLogin = true;
                    } else if (titleId == R.string.label_messages) {
                        intent = new Intent(activity, MessagesListActivity.class);
                        needLogin = true;
                    } else if (titleId == R.string.label_favorite) {
                        intent = new Intent(activity, FavoritesActivity.class);
                        needLogin = true;
                    } else if (titleId == R.string.market_menu_market) {
                        intent = new Intent(activity, MarketActivity.class);
                    } else if (titleId == R.string.market_menu_forum) {
                        intent = new Intent(activity, HomeActivity.class);
                        needLogin = true;
                    }

                    // A title with no branch above leaves the intent null, so a tap on it does
                    // nothing and the drawer stays open.
                    if (intent != null) {
                        // A logged-out user going to a login-only screen is sent to SignInActivity
                        // instead. The current activity's extras and class name go under
                        // "REQUEST_BUNDLE" and "REQUEST". Only the real target gets
                        // FLAG_ACTIVITY_CLEAR_TOP, which reuses an existing instance in the task.
                        if (needLogin && !AccountTools.isLogin(activity)) {
                            intent = new Intent(activity, SignInActivity.class);
                            intent.putExtra("REQUEST_BUNDLE", activity.getIntent().getExtras());
                            intent.putExtra("REQUEST", activity.getClass().getName());
                        } else {
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        }
                        activity.startActivity(intent);
                        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        // Posting "SLIDEMENU_CLOSE" asks whichever subscriber owns the drawer to
                        // close it after navigating.
                        EventBus.getDefault().post(new WhateverEvent("SLIDEMENU_CLOSE"));
                    }
                });
            } else if (holder instanceof M01HeaderViewHolder) {
                M01HeaderViewHolder viewHolder = (M01HeaderViewHolder) holder;
                // Login state is checked at bind time. The header reflects the account only as of
                // the last bind.
                if (AccountTools.isLogin(activity)) {

                    String mMemName = AccountTools.getUsername(activity);
                    String mAvatarUrl = AccountTools.getAvatar(activity);

                    // An empty username falls back to the login/sign-up label even while logged
                    // in.
                    if (!TextUtils.isEmpty(mMemName)) {
                        viewHolder.message.setText(mMemName);
                    } else {
                        viewHolder.message.setText(R.string.label_login_signup);
                    }

                    if (!TextUtils.isEmpty(mAvatarUrl)) {
                        // The avatar is requested at 30 dp square. For example, floatDPI 3.0 gives
                        // 90 x 90 px.
                        RequestOptions options = new RequestOptions().override(Float.valueOf(floatDPI * 30).intValue(), Float.valueOf(floatDPI * 30).intValue());
                        Glide.with(viewHolder.icon.getContext()).load(mAvatarUrl).apply(options).into(viewHolder.icon);
                    }

                    viewHolder.message.setOnClickListener(v -> {
                        // Login is checked again at tap time, because the state may have changed
                        // since the row was bound.
                        if (activity != null && AccountTools.isLogin(activity)) {
                            Intent intent = new Intent(activity, SearchActivity.class);
                            // The profile tap opens SearchActivity filtered by the current user's
                            // id, passed as "user_id".
                            intent.putExtra("user_id", AccountTools.getUserId(activity));
                            activity.startActivity(intent);
                            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            EventTools.sendGaEvent(activity, "Market Menu", "Profile tapped", "profile");
                            EventBus.getDefault().post(new WhateverEvent("SLIDEMENU_CLOSE"));
                        }
                    });
                } else {
                    viewHolder.message.setText(R.string.label_login_signup);
                    // Logged-out users see a fixed local profile drawable in place of a remote
                    // avatar.
                    Glide.with(viewHolder.icon.getContext()).load(R.drawable.icon_profile_light_color).into(viewHolder.icon);
                    viewHolder.message.setOnClickListener(v -> {
                        if (activity != null) {
                            Intent intent = new Intent(activity, SignInActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("REQUEST_BUNDLE", activity.getIntent().getExtras());
                            intent.putExtra("REQUEST", activity.getClass().getName());
                            // This launches through the fragment's own startActivity, unlike the
                            // menu rows, which use the activity.
                            startActivity(intent);
                            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            EventTools.sendGaEvent(activity, "Market Menu", "Login Signup", "");
                        }
                        // This sits outside the null check, so the close event is posted even when
                        // no activity could be started.
                        EventBus.getDefault().post(new WhateverEvent("SLIDEMENU_CLOSE"));
                    });
                }

                viewHolder.setting.setOnClickListener(view -> {
                    if (activity != null) {
                        Intent intent = new Intent(activity, AppSettings.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // "from_market" tells AppSettings that it was opened from this menu.
                        intent.putExtra("from_market", true);
                        startActivity(intent);
                        EventBus.getDefault().post(new WhateverEvent("SLIDEMENU_CLOSE"));
                    }
                });
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder;
            // Type 0 inflates the header and type 1 the divider-style row. Any other value,
            // including 2 and 3, inflates the shared menu item layout, and each choice has a night
            // and a light variant.
            if (viewType == 0) {
                View view;
                if (KeepParamTools.isNight(activity)) {
                    view = LayoutInflater.from(activity).inflate(R.layout.drawer_tour_black_menu_header, parent, false);
                } else {
                    view = LayoutInflater.from(activity).inflate(R.layout.drawer_tour_light_menu_header, parent, false);
                }
                viewHolder = new M01HeaderViewHolder(view);
            } else if (viewType == 1) {
                View v;
                if (KeepParamTools.isNight(activity)) {
                    v = LayoutInflater.from(activity).inflate(R.layout.drawer_tour_black_menu_driver, parent, false);
                } else {
                    v = LayoutInflater.from(activity).inflate(R.layout.drawer_tour_light_menu_driver, parent, false);
                }
                viewHolder = new M01DriverHolder(v);
            } else {
                View view;
                if (KeepParamTools.isNight(activity)) {
                    view = LayoutInflater.from(activity).inflate(R.layout.black_tour_drawer_menu_item, parent, false);
                } else {
                    view = LayoutInflater.from(activity).inflate(R.layout.light_tour_drawer_menu_item, parent, false);
                }
                viewHolder = new M01MenuHolder(view);
            }
            return viewHolder;
        }

        /**
         * Holds the header views. The icon shows the avatar or default picture, message holds the
         * name or sign-in prompt, and setting is the settings button.
         */
        class M01HeaderViewHolder extends RecyclerView.ViewHolder {
            public LinearLayout menuBar;
            private final ImageView icon;
            private final TextView message;
            private final ImageView setting;

            public M01HeaderViewHolder(View view) {
                super(view);
                menuBar = (LinearLayout) view.findViewById(R.id.menu_bar);
                icon = (ImageView) view.findViewById(R.id.icon);
                message = (TextView) view.findViewById(R.id.message);
                setting = (ImageView) view.findViewById(R.id.setting);
            }
        }

        class M01MenuHolder extends RecyclerView.ViewHolder {
            public View button;
            public ImageView icon;
            public TextView title;

            public M01MenuHolder(View v) {
                super(v);
                button = v.findViewById(R.id.button);
                icon = (ImageView) v.findViewById(R.id.icon);
                title = (TextView) v.findViewById(R.id.title);
                // Text size is read from KeepParamTools once, when the holder is created, plus 1
                // sp. Holders reused after a font change keep the old size until they are
                // recreated.
                title.setTextSize(KeepParamTools.font(activity) + 1);
            }
        }

        /**
         * Holds no view references, and onBindViewHolder has no branch for it, so these rows show
         * their inflated layout unchanged.
         */
        class M01DriverHolder extends RecyclerView.ViewHolder {

            public M01DriverHolder(View view) {
                super(view);
            }
        }
    }
}
