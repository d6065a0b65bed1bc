/*
 * Builds and drives the forum side menu: one RecyclerView whose rows mix header strings, favorite
 * categories, browsing history entries and the forum category tree. onCreateView sets up the
 * adapter, drag-to-reorder, the toolbar buttons and EventBus, then requests the member profile.
 * The adapter's init520 rebuilds the rows: it re-adds favorites or history, then loads categories
 * on a background task. The static cid, sid and fid hold the current selection; arrow taps and
 * topics() change them and call init520 again, so row highlighting and the loaded category subtree
 * follow them. Server replies come back through response(), keyed by the request constant.
 */
package com.valnolio.android.forum.activities.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.google.gson.reflect.TypeToken;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.activities.forum.TopicsActivity;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.activities.messages.MessagesListActivity;
import com.valnolio.android.forum.activities.settings.AppSettings;
import com.valnolio.android.forum.aq.M01AQ;
import com.valnolio.android.forum.aq.M01AQIF;
import com.valnolio.android.forum.bean.Auth;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.Favorite;
import com.valnolio.android.forum.bean.History;
import com.valnolio.android.forum.bean.UserDetail;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.daos.CacheDao;
import com.valnolio.android.forum.daos.M01Dao;
import com.valnolio.android.forum.event.AccountEvent;
import com.valnolio.android.forum.event.FavoriteEvent;
import com.valnolio.android.forum.event.HistoryEvent;
import com.valnolio.android.forum.event.SectionEvent;
import com.valnolio.android.forum.event.TrackerEvent;
import com.valnolio.android.forum.event.UnreadMessageEvent;
import com.valnolio.android.forum.event.WhateverEvent;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.tools.CircleImageView;
import com.valnolio.android.forum.tools.Mobile01Activity;
import com.valnolio.android.forum.tools.Mobile01Fragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuFragment extends Mobile01Fragment implements M01AQIF {

    /**
     * 宣告 AQ 物件
     */
    private AQuery raq;

    /**
     * 共用功能
     */
    private M01AQ m01;

    /**
     * Fragment 使用的 Activity
     */
    private Activity ac;

    /**
     * Shows every menu row. It is null until onCreateView runs, which is why the click, scroll and
     * post-load code checks it first.
     */
    private RecyclerView recycler = null;

    /**
     * Created once in onCreateView. The drag callback, the event handlers and the background tasks
     * also read it, and most of them test it for null first.
     */
    private Adapter adapter = null;

    /**
     * Rows in display order. Each entry is a header String (matched against string resources), a
     * Favorite, a History or a Category. When a favorites or history block is shown, its header
     * sits at index 0 and its items start at index 1, ahead of the home entry and the categories.
     */
    private ArrayList<Object> list = null;

    /**
     * Category database access. SectionAsync uses it to load the tree, and topics() uses it to
     * look up the parent ids of a chosen section.
     */
    private M01Dao dao;

    /**
     * 目前選取的分類 id
     */
    public static String cid = null, sid = null, fid = null;

    /**
     * 收合分類時暫存的 cid
     */
    public String tempCid = null;

    /**
     * 我的最愛分類物件
     */
    public static ArrayList<Favorite> favorites = null;

    /**
     * 論壇瀏覽歷史記錄物件
     */
    public static ArrayList<History> histories = null;

    /**
     * 我的最愛分類和歷史瀏覽紀錄開關
     */
    private static boolean open = true;

    /**
     * slidemenu fragment
     *
     * @return 對象
     */
    public static MenuFragment newInstance() {
        // The fragment takes no arguments, so an empty Bundle is attached.
        Bundle args = new Bundle();
        MenuFragment fragment = new MenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.menu_fragment, container, false);
        ac = getActivity();
        raq = new AQuery(layout);
        dao = new M01Dao(ac);
        m01 = new M01AQ(this);

        recycler = (RecyclerView) raq.id(R.id.recycler).getView();
        recycler.setLayoutManager(new LinearLayoutManager(ac));
        recycler.setAdapter(adapter = new Adapter());
        if (BasicTools.isThemeBlack(ac)) {
            recycler.setBackgroundResource(R.color.new_light_black_color);
        } else {
            recycler.setBackgroundResource(R.color.color_white);
        }
        // Vertical drags are accepted. The right-swipe flag has no effect because
        // isItemViewSwipeEnabled returns false. onMove only rearranges rows inside the expanded
        // favorites block.
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.RIGHT) {

            // f and t hold the adapter positions of the latest move step, and fItem and tItem hold
            // the rows that stood at those positions before the step. onSelectedChanged reads them
            // once the drag ends.
            private int f = 0, t = 0;

            private Object fItem, tItem;

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // A move is applied only while the block is expanded (open) and holds favorites.
                // The favorites occupy list positions 1 to favorites.size(), because their header
                // string sits at 0.
                if (open && favorites != null && favorites.size() > 0 && adapter != null) {
                    int e = favorites.size();
                    f = viewHolder.getAdapterPosition();
                    t = target.getAdapterPosition();
                    // Both positions must lie in 1..e, so neither the header nor the home and
                    // category rows can be dragged into or out of the block.
                    if (f != t && f >= 1 && t >= 1 && f <= e && t <= e) {
                        fItem = (list != null && list.size() > f) ? list.get(f) : null;
                        tItem = (list != null && list.size() > t) ? list.get(t) : null;
                        // list and favorites are swapped in step with an offset of one, because
                        // list position i holds favorites index i - 1. Example with three
                        // favorites, f = 1 and t = 3: list swaps (1,2) then (2,3), and favorites
                        // swaps (0,1) then (1,2), so the first favorite ends up last in both.
                        if (f < t) {
                            /**
                             * 下
                             */
                            for (int i = f; i < t; i++) {
                                Collections.swap(list, i, i + 1);
                                Collections.swap(favorites, i - 1, i);
                            }
                        } else {
                            /**
                             * 上
                             */
                            for (int i = f; i > t; i--) {
                                // Upward example: f = 3 and t = 1 swap list (3,2) then (2,1), and
                                // favorites (2,1) then (1,0), which moves the third favorite to
                                // the front of both.
                                Collections.swap(list, i, i - 1);
                                Collections.swap(favorites, i - 1, i - 2);
                            }
                        }
                        // The rows have already been rearranged above, so only the visual move is
                        // reported to the adapter.
                        adapter.notifyItemMoved(f, t);
                    }
                }
                return true;
            }

            @Override
            public boolean isItemViewSwipeEnabled() {
                return false;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                // The server is told about the new order only when the drag ends and the state
                // returns to idle. It uses the two rows captured by the last onMove step, not
                // every intermediate step.
                if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                    if (fItem != null && tItem != null) {
                        if (fItem instanceof Favorite && tItem instanceof Favorite) {
                            Favorite fO = (Favorite) fItem;
                            Favorite tO = (Favorite) tItem;
                            // Both ids must be non-empty and all digits so that Long.parseLong
                            // can't throw; otherwise no request is sent and only the local order
                            // changes. A downward move sends the target's id as after_id, an
                            // upward move sends it as before_id, and the unused side is 0, which
                            // moveFavorite leaves out.
                            if (!TextUtils.isEmpty(fO.getId()) && TextUtils.isDigitsOnly(fO.getId()) && !TextUtils.isEmpty(tO.getId()) && TextUtils.isDigitsOnly(tO.getId())) {
                                /**
                                 * rearrange API
                                 */
                                if (f < t) {
                                    /**
                                     * 下
                                     */
                                    moveFavorite(Long.parseLong(fO.getId()), 0, Long.parseLong(tO.getId()));
                                } else {
                                    /**
                                     * 上
                                     */
                                    moveFavorite(Long.parseLong(fO.getId()), Long.parseLong(tO.getId()), 0);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }
        });
        // The helper has to be attached to the list before drags on its rows are tracked.
        mItemTouchHelper.attachToRecyclerView(recycler);

        /**
         * 註冊 EventBus 事件
         */
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus throws when the same subscriber registers twice. onCreateView can run again
            // for the same fragment instance when its view is rebuilt, so registration is checked
            // first.
            EventBus.getDefault().register(this);
        }

        /**
         * menu 個人檔案按鍵監聽
         */
        raq.id(R.id.profile).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ac != null) {
                    // Opens the member page for the logged-in user's id. Each toolbar button also
                    // posts a TrackerEvent carrying a category, an action and a label.
                    Intent i = new Intent(ac, MemberActivity.class);
                    i.putExtra("uid", BasicTools.getUserId(ac));
                    startActivity(i);
                    EventBus.getDefault().post(new TrackerEvent("Forums Menu", "Profile tapped", "profile"));
                }
            }
        });

        /**
         * menu 訊息按鍵監聽
         */
        raq.id(R.id.messages).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ac != null) {
                    Intent i = new Intent(ac, MessagesListActivity.class);
                    // CLEAR_TOP reuses an existing instance of the target activity and removes the
                    // activities above it, instead of stacking another copy.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    EventBus.getDefault().post(new TrackerEvent("Forums Menu", "Messages tapped", "messages"));
                }
            }
        });

        /**
         * menu 設定按鍵監聽
         */
        raq.id(R.id.setting).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ac != null) {
                    Intent i = new Intent(ac, AppSettings.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    EventBus.getDefault().post(new TrackerEvent("Forums Menu", "Settings tapped", "settings"));
                }
            }
        });

        /**
         * 回到頂端按鈕
         */
        raq.id(R.id.move_to_top).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ac != null && recycler != null && adapter != null) {
                    // Jumps to the first row without animation. This is the favorites or history
                    // header when one is shown, otherwise the home entry.
                    recycler.scrollToPosition(0);
                }
            }
        });

        /**
         * 載入個人檔案
         */
        userdetail();
        return layout;
    }

    @Override
    public Activity activity() {
        // M01AQ takes this fragment as its M01AQIF callback and gets the host activity from here.
        // The value is null before onCreateView.
        return ac;
    }

    @Override
    public void response(int api, int status, int code, Object result) {
        // The api value is the constant passed when the request was made: USERDETAIL from
        // userdetail(), UPDATE_DATA from moveFavorite and GET_FAVORITE from setFavority.
        if (api == M01AQ.USERDETAIL) {
            if (status == M01AQ.API_STATUS_SUCCESS && result != null) {
                JSONObject response = (JSONObject) result;
                // A new M01AQ wraps this fragment just for the check, while the other branches use
                // the m01 field.
                if (new M01AQ(this).checkV2(response)) {
                    try {
                        String tmp = response.getJSONObject("response").toString();
                        if (!TextUtils.isEmpty(tmp)) {
                            /**
                             * response
                             */
                            Mobile01Activity.auth = M01GSON.getGson().fromJson(tmp, Auth.class);
                            if (Mobile01Activity.auth != null && Mobile01Activity.auth.getUser() != null) {
                                /**
                                 * 取得 user object
                                 */
                                UserDetail user = Mobile01Activity.auth.getUser();
                                CircleImageView iv_profile_icon = (CircleImageView) raq.id(R.id.profile_icon).getView();
                                if (!TextUtils.isEmpty(user.getProfileImage()) && ac != null) {
                                    // The image URL is the image-server base string followed by
                                    // the profile image path. When the fragment is attached, the
                                    // fragment's own getString is used; otherwise the value read
                                    // through the activity stands.
                                    String pifile = ac.getString(R.string.web_service_image_server) + user.getProfileImage();
                                    if (isAdded()) {
                                        pifile = getString(R.string.web_service_image_server) + user.getProfileImage();
                                    }
                                    // An uploaded picture is drawn at 28 by 28 with a 4-wide white
                                    // border. The fallback icon has no border and is 30 by 30, so
                                    // both branches reset the border explicitly on the reused
                                    // view.
                                    iv_profile_icon.setBorderWidth(4);
                                    iv_profile_icon.setBorderColorResource(R.color.color_white);
                                    raq.id(iv_profile_icon).image(pifile, true, true).width(28).height(28);
                                } else {
                                    iv_profile_icon.setBorderWidth(0);
                                    iv_profile_icon.setBorderColorResource(R.color.color_white);
                                    raq.id(iv_profile_icon).image(R.drawable.profile_while).width(30).height(30);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Reached on a failed request or a null result. This includes the direct call
                // userdetail() makes for a logged-out user, so that case always shows the default
                // icon.
                CircleImageView iv_profile_icon = (CircleImageView) raq.id(R.id.profile_icon).getView();
                iv_profile_icon.setBorderWidth(0);
                iv_profile_icon.setBorderColorResource(R.color.color_white);
                raq.id(iv_profile_icon).image(R.drawable.profile_while).width(30).height(30);
            }
        } else if (api == M01AQ.UPDATE_DATA) {
            if (status == M01AQ.API_STATUS_SUCCESS && result != null) {
                JSONObject response = (JSONObject) result;
                int code1 = m01.codeV2(response);
                // Both 200 and 204 count as a successful reorder. Any other code only shows the
                // failure toast; the local order changed during the drag stays as it is.
                if (code1 == 200 || code1 == 204) {
                    /**
                     * 訊息 toast
                     */
                    Toast.makeText(ac, R.string.message_load_success, Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new TrackerEvent("Forums Menu", "Favorites order rearranged", "rearranged"));
                } else {
                    /**
                     * 訊息 toast
                     */
                    Toast.makeText(ac, R.string.message_load_failed, Toast.LENGTH_SHORT).show();
                }
            }
        } else if (api == M01AQ.GET_FAVORITE) {
            if (status == M01AQ.API_STATUS_SUCCESS && result != null) {
                JSONObject response = (JSONObject) result;
                if (m01.checkV2(response)) {
                    try {
                        // favorites is replaced only when response.favorite_categories.items
                        // exists; otherwise the previous list stays.
                        if (!response.isNull("response") && response.getJSONObject("response").has("favorite_categories") && response.getJSONObject("response").getJSONObject("favorite_categories").has("items")) {
                            String tmp = response.getJSONObject("response").getJSONObject("favorite_categories").getJSONArray("items").toString();
                            Type type = new TypeToken<ArrayList<Favorite>>() {
                            }.getType();
                            /**
                             * fetch favorites from response
                             */
                            favorites = M01GSON.getGson().fromJson(tmp, type);
                            // Passing true rebuilds the rows without another fetch. If false were
                            // passed and the server returned an empty items array, setFavority
                            // would request the favorites again on every reply.
                            if (adapter != null) {
                                adapter.setFavority(true);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // The registration made in onCreateView lasts through view rebuilds and ends here, when
        // the fragment itself is destroyed.
        super.onDestroy();
        /**
         * 登出 EventBus 事件
         */
        EventBus.getDefault().unregister(this);
    }

    /**
     * 訊息提醒
     *
     * @param event UnreadMessageEvent
     */
    @Subscribe
    public void onEvent(UnreadMessageEvent event) {
        // The background step does nothing. The task exists so that onPostExecute touches the
        // badge view on the main thread, whatever thread posted the event. The number comes from
        // the static UnreadMessageEvent.count, not from the event object.
        if (event != null) {
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    // A positive count is shown as text on the badge; zero or a negative count
                    // hides the badge.
                    if (UnreadMessageEvent.count > 0) {
                        raq.id(R.id.message_unread_count).text(String.valueOf(UnreadMessageEvent.count)).visible();
                    } else {
                        raq.id(R.id.message_unread_count).gone();
                    }
                }
            }.execute();
        }
    }

    /**
     * 版面分類
     *
     * @param event SectionEvent
     */
    @Subscribe
    public void onEvent(SectionEvent event) {
        if (event != null && adapter != null) {
            // Rebuilds every row and reloads the category tree from the database for the current
            // cid and sid.
            adapter.init520();
        }
    }

    /**
     * 我的最愛
     *
     * @param event FavoriteEvent
     */
    @Subscribe
    public void onEvent(FavoriteEvent event) {
        if (event != null && adapter != null) {
            // Clearing favorites first makes setFavority drop the old rows. For a logged-in user,
            // it then fetches the list from the server again.
            favorites = null;
            adapter.setFavority(false);
        }
    }

    /**
     * 論壇瀏覽歷史
     *
     * @param event HistoryEvent
     */
    @Subscribe
    public void onEvent(HistoryEvent event) {
        if (event != null && adapter != null) {
            // History is reloaded from the local cache through LoadHistory, but setHistory does
            // that only for a logged-out user.
            histories = null;
            adapter.setHistory(false);
        }
    }

    /**
     * 帳號登出登入
     *
     * @param event AccountEvent
     */
    @Subscribe
    public void onEvent(AccountEvent event) {
        // On login or logout, the profile is reloaded and both cached lists are cleared. Only one
        // block can come back, because setFavority shows favorites only when logged in and
        // setHistory shows history only when logged out.
        if (ac != null) {
            userdetail();
            favorites = null;
            adapter.setFavority(false);
            histories = null;
            adapter.setHistory(false);
        }
    }

    /**
     * 透過 Token 驗證取得個人檔案
     */
    public void userdetail() {
        // Cleared before either path, so screens reading it don't see the previous account while
        // the lookup is pending.
        Mobile01Activity.auth = null;
        if (BasicTools.isLogin(ac)) {
            /**
             * 透過 Token 驗證取得個人檔案
             */
            String params = "&token=" + BasicTools.getToken(ac);
            // The token is checked on the server; the reply reaches response() under USERDETAIL
            // and fills in the profile icon.
            new M01AQ(this).getV2(M01AQ.USERDETAIL, 0, "v2/account/verify_token", params);
        } else {
            // With no login, response is called directly with a null result, which always takes
            // its fallback-icon branch.
            this.response(M01AQ.USERDETAIL, 0, 0, null);
        }
    }

    /**
     * Every row is inflated from the same theme-dependent layout. onBindViewHolder shows either
     * its header part (favorite) or its menu-row part (slidemenu), depending on the row type. The
     * rows change only through setFavority, setHistory, init520 and the header toggles.
     */
    private class Adapter extends RecyclerView.Adapter<Adapter.M01ViewHolder> {

        /**
         * The most recent section load. A task that finishes after a newer one has replaced it is
         * ignored in onPostExecute.
         */
        private SectionAsync sectionTask = null;

        public Adapter() {
            // The rows are built straight away, which relies on the fragment's ac, m01 and dao
            // already being set.
            init520();
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public M01ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView;
            // The theme is checked when a holder is created. Rows bound later reuse whichever
            // layout their holder was inflated with.
            if (BasicTools.isThemeBlack(ac)) {
                itemView = LayoutInflater.from(ac).inflate(R.layout.black_forum_menu_item, parent, false);
            } else {
                itemView = LayoutInflater.from(ac).inflate(R.layout.light_forum_menu_item, parent, false);
            }
            return new M01ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(M01ViewHolder holder, final int position) {
            // The position is rechecked against the current size, since the list can shrink
            // between layout passes.
            if (ac != null && holder != null && getItemCount() > position) {
                final Object object = list.get(position);
                if (object != null) {
                    if (object instanceof String) {
                        // Headers are plain Strings, so a row is the favorites header only when it
                        // equals the localized label text exactly.
                        if (ac.getString(R.string.label_member_favorites).equals(object)) {
                            holder.query.id(R.id.favorite).visible();
                            holder.query.id(R.id.slidemenu).gone();
                            holder.query.id(R.id.slidemenu_line).gone();
                            holder.query.id(R.id.favorite_title).text(String.valueOf(object));
                            // Whether the block is expanded is inferred from the rows. If every
                            // favorite is present, the header is green with an up arrow; otherwise
                            // it uses the theme's gray colour and a down arrow.
                            if (list != null && favorites != null && list.containsAll(favorites)) {
                                /**
                                 * 我的最愛顯示
                                 */
                                holder.query.id(R.id.favorite_title).textColor(holder.query.getContext().getResources().getColor(R.color.new_green_color));
                                holder.query.id(R.id.favorite_icon).image(R.drawable.forum_menu_up_green);
                            } else {
                                /**
                                 * 我的最愛隱藏
                                 */
                                if (ac == null || BasicTools.isThemeBlack(ac)) {
                                    holder.query.id(R.id.favorite_title).textColor(holder.query.getContext().getResources().getColor(R.color.light_news_title_background));
                                } else {
                                    holder.query.id(R.id.favorite_title).textColor(holder.query.getContext().getResources().getColor(R.color.light_slidemenu_title));
                                }
                                holder.query.id(R.id.favorite_icon).image(R.drawable.forum_menu_down_gray);
                            }
                            holder.query.id(R.id.favorite).clicked(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Collapsing removes the favorites; expanding re-inserts them
                                    // right after the header, at index 1. The static open flag
                                    // records the choice. setFavority and setHistory consult it on
                                    // later rebuilds, and onMove requires it before a drag can
                                    // move favorites.
                                    if (list != null && favorites != null) {
                                        if (list.containsAll(favorites)) {
                                            list.removeAll(favorites);
                                            open = false;
                                            EventBus.getDefault().post(new TrackerEvent("Forums Menu", "Favorites collapsed", "collapsed"));
                                        } else {
                                            list.addAll(1, favorites);
                                            open = true;
                                            EventBus.getDefault().post(new TrackerEvent("Forums Menu", "Favorites expanded", "expanded"));
                                        }
                                    }
                                    notifyDataSetChanged();
                                }
                            });
                        } else if (ac.getString(R.string.label_member_recently_viewed).equals(object)) {
                            holder.query.id(R.id.favorite).visible();
                            holder.query.id(R.id.slidemenu).gone();
                            holder.query.id(R.id.slidemenu_line).gone();
                            holder.query.id(R.id.favorite_title).text(String.valueOf(object));
                            // History uses the same inferred expanded state and the same header
                            // view as favorites.
                            if (list != null && histories != null && list.containsAll(histories)) {
                                /**
                                 * 瀏覽紀錄顯示
                                 */
                                holder.query.id(R.id.favorite_title).textColor(holder.query.getContext().getResources().getColor(R.color.new_green_color));
                                holder.query.id(R.id.favorite_icon).image(R.drawable.forum_menu_up_green);
                            } else {
                                /**
                                 * 瀏覽紀錄隱藏
                                 */
                                if (ac == null || BasicTools.isThemeBlack(ac)) {
                                    holder.query.id(R.id.favorite_title).textColor(holder.query.getContext().getResources().getColor(R.color.light_news_title_background));
                                } else {
                                    holder.query.id(R.id.favorite_title).textColor(holder.query.getContext().getResources().getColor(R.color.light_slidemenu_title));
                                }
                                holder.query.id(R.id.favorite_icon).image(R.drawable.forum_menu_down_gray);
                            }
                            holder.query.id(R.id.favorite).clicked(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (list != null && histories != null) {
                                        if (list.containsAll(histories)) {
                                            list.removeAll(histories);
                                            open = false;
                                            EventBus.getDefault().post(new TrackerEvent("Forums Menu", "History collapsed", "collapsed"));
                                        } else {
                                            // History is re-inserted at index 1 too, and it sets
                                            // the same open flag that the favorites header uses.
                                            list.addAll(1, histories);
                                            open = true;
                                            EventBus.getDefault().post(new TrackerEvent("Forums Menu", "History expanded", "expanded"));
                                        }
                                    }
                                    notifyDataSetChanged();
                                }
                            });
                        } else if (ac.getString(R.string.section_home).equals(object)) {
                            // The home entry has no arrow and no reorder handle. Tapping it
                            // returns to HomeActivity and posts SLIDEMENU_CLOSE.
                            holder.query.id(R.id.favorite).gone();
                            holder.query.id(R.id.slidemenu).visible();
                            holder.query.id(R.id.slidemenu_on).invisible();
                            holder.query.id(R.id.slidemenu_title).text(String.valueOf(object));
                            holder.query.id(R.id.slidemenu_reorder).gone();
                            holder.query.id(R.id.slidemenu_down).gone();
                            holder.query.id(R.id.slidemenu).clicked(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(ac, HomeActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    EventBus.getDefault().post(new WhateverEvent("SLIDEMENU_CLOSE"));
                                }
                            });
                        }
                    } else {
                        // A reused holder may still show parts from another kind of row. Every
                        // optional part is hidden here, and each branch below shows again what it
                        // needs.
                        holder.query.id(R.id.favorite).gone();
                        holder.query.id(R.id.slidemenu).visible();
                        holder.query.id(R.id.slidemenu_line).gone();
                        holder.query.id(R.id.slidemenu_title).gone();
                        holder.query.id(R.id.slidemenu_reorder).gone();
                        holder.query.id(R.id.slidemenu_down).gone();
                        if (object instanceof Favorite && ((Favorite) object).getCategory() != null) {
                            /**
                             * favorite
                             */
                            holder.query.id(R.id.slidemenu_title).visible();
                            holder.query.id(R.id.slidemenu_reorder).image(R.drawable.reorder).visible();
                            holder.query.id(R.id.slidemenu_on).invisible();
                            Category category = ((Favorite) object).getCategory();
                            holder.query.id(R.id.slidemenu_title).text(category.getName());
                            boolean selected = false;
                            // Only the deepest selected level is highlighted. A forum favorite
                            // matches fid, a subcategory favorite matches sid only when no fid is
                            // set, and a category favorite matches cid only when fid and sid are
                            // both empty. Example: with cid "5", sid "12" and no fid, a
                            // subcategory favorite with id "12" turns green, but a category
                            // favorite with id "5" does not.
                            if ("forum".equals(category.getType()) && !TextUtils.isEmpty(fid) && !TextUtils.isEmpty(category.getId())) {
                                /**
                                 * fid
                                 */
                                if (fid.equals(category.getId())) {
                                    selected = true;
                                }
                            } else if ("subcategory".equals(category.getType()) && TextUtils.isEmpty(fid) && !TextUtils.isEmpty(sid) && !TextUtils.isEmpty(category.getId())) {
                                /**
                                 * sid
                                 */
                                if (sid.equals(category.getId())) {
                                    selected = true;
                                }
                            } else if ("category".equals(category.getType()) && TextUtils.isEmpty(fid) && TextUtils.isEmpty(sid) && !TextUtils.isEmpty(cid) && !TextUtils.isEmpty(category.getId())) {
                                /**
                                 * cid
                                 */
                                if (cid.equals(category.getId())) {
                                    selected = true;
                                }
                            }
                            if (selected) {
                                holder.query.id(R.id.slidemenu_title).textColor(holder.query.getContext().getResources().getColor(R.color.new_green_color));
                            } else {
                                if (ac == null || BasicTools.isThemeBlack(ac)) {
                                    holder.query.id(R.id.slidemenu_title).textColor(holder.query.getContext().getResources().getColor(R.color.light_news_title_background));
                                } else {
                                    holder.query.id(R.id.slidemenu_title).textColor(holder.query.getContext().getResources().getColor(R.color.light_slidemenu_title));
                                }
                            }
                        } else {
                            if (object instanceof History) {
                                /**
                                 * history
                                 */
                                holder.query.id(R.id.slidemenu_title).visible();
                                holder.query.id(R.id.slidemenu_reorder).image(R.drawable.reorder).gone();
                                holder.query.id(R.id.slidemenu_on).invisible();
                                History history = ((History) object);
                                holder.query.id(R.id.slidemenu_title).text(history.getName());
                                boolean selected = false;
                                // History follows the same deepest-level rule, comparing against
                                // the entry's own fid, sid and cid. A match at a shallower level
                                // also needs the entry's deeper fields to be empty.
                                if (!TextUtils.isEmpty(fid) && !TextUtils.isEmpty(history.getFid())) {
                                    /**
                                     * fid
                                     */
                                    if (fid.equals(history.getFid())) {
                                        selected = true;
                                    }
                                } else if (TextUtils.isEmpty(fid) && TextUtils.isEmpty(history.getFid()) && !TextUtils.isEmpty(sid) && !TextUtils.isEmpty(history.getSid())) {
                                    /**
                                     * sid
                                     */
                                    if (sid.equals(history.getSid())) {
                                        selected = true;
                                    }
                                } else if (TextUtils.isEmpty(fid) && TextUtils.isEmpty(history.getFid()) && TextUtils.isEmpty(sid) && TextUtils.isEmpty(history.getSid()) && !TextUtils.isEmpty(cid) && !TextUtils.isEmpty(history.getCid())) {
                                    /**
                                     * cid
                                     */
                                    if (cid.equals(history.getCid())) {
                                        selected = true;
                                    }
                                }
                                if (selected) {
                                    holder.query.id(R.id.slidemenu_title).textColor(holder.query.getContext().getResources().getColor(R.color.new_green_color));
                                } else {
                                    if (ac == null || BasicTools.isThemeBlack(ac)) {
                                        holder.query.id(R.id.slidemenu_title).textColor(holder.query.getContext().getResources().getColor(R.color.light_news_title_background));
                                    } else {
                                        holder.query.id(R.id.slidemenu_title).textColor(holder.query.getContext().getResources().getColor(R.color.light_slidemenu_title));
                                    }
                                }
                            } else {
                                if (object instanceof Category) {
                                    /**
                                     * category
                                     */
                                    holder.query.id(R.id.slidemenu_title).visible();
                                    holder.query.id(R.id.slidemenu_down).image(R.drawable.forum_menu_down_gray).visible();
                                    final Category category = (Category) object;
                                    boolean selected = false;
                                    // The slidemenu_on marker is shown only on the category whose
                                    // cid, sid and fid equal the current selection, with any unset
                                    // level required to be null in the category. Example: cid "3"
                                    // with fid "40" and no sid marks only the category with cid 3,
                                    // fid 40 and a null sid.
                                    if (!TextUtils.isEmpty(cid) && !TextUtils.isEmpty(sid) && !TextUtils.isEmpty(fid)) {
                                        /**
                                         * cid、sid、fid
                                         */
                                        if (cid.equals(category.getCid()) && sid.equals(category.getSid()) && fid.equals(category.getFid())) {
                                            selected = true;
                                        }
                                    } else if (!TextUtils.isEmpty(cid) && !TextUtils.isEmpty(fid)) {
                                        /**
                                         * cid, fid
                                         */
                                        if (cid.equals(category.getCid()) && fid.equals(category.getFid()) && category.getSid() == null) {
                                            selected = true;
                                        }
                                    } else if (!TextUtils.isEmpty(cid) && !TextUtils.isEmpty(sid)) {
                                        /**
                                         * cid、sid
                                         */
                                        if (cid.equals(category.getCid()) && sid.equals(category.getSid()) && category.getFid() == null) {
                                            selected = true;
                                        }
                                    } else {
                                        if (!TextUtils.isEmpty(cid) && cid.equals(category.getCid()) && category.getSid() == null && category.getFid() == null) {
                                            /**
                                             * cid
                                             */
                                            selected = true;
                                        }
                                    }
                                    if (selected) {
                                        holder.query.id(R.id.slidemenu_on).visible();
                                    } else {
                                        holder.query.id(R.id.slidemenu_on).invisible();
                                    }

                                    // Apart from the marker, an expanded top-level category (its
                                    // id equals cid) is drawn green with an up arrow and a divider
                                    // line. An expanded second-level category (its id equals sid)
                                    // gets a gray background and a gray up arrow.
                                    if (category.getLevel() == 0 && category.getId().equals(cid)) {
                                        holder.query.id(R.id.slidemenu_title).textColor(holder.query.getContext().getResources().getColor(R.color.new_green_color));
                                        holder.query.id(R.id.slidemenu_down).image(R.drawable.forum_menu_up_green);
                                        holder.query.id(R.id.slidemenu_line).visible();
                                    } else {
                                        if (ac == null || BasicTools.isThemeBlack(ac)) {
                                            holder.query.id(R.id.slidemenu_title).textColor(holder.query.getContext().getResources().getColor(R.color.light_news_title_background));
                                        } else {
                                            holder.query.id(R.id.slidemenu_title).textColor(holder.query.getContext().getResources().getColor(R.color.light_slidemenu_title));
                                        }
                                        if (category.getLevel() == 1 && category.getId().equals(sid)) {
                                            holder.query.id(R.id.slidemenu).backgroundColor(holder.query.getContext().getResources().getColor(R.color.new_light_gray_color));
                                            holder.query.id(R.id.slidemenu_down).image(R.drawable.forum_menu_up_gray);
                                        } else {
                                            // The background is reset to transparent because a
                                            // reused holder may still carry the gray of an
                                            // expanded second-level row.
                                            holder.query.id(R.id.slidemenu).backgroundColor(holder.query.getContext().getResources().getColor(android.R.color.transparent));
                                            holder.query.id(R.id.slidemenu_down).image(R.drawable.forum_menu_down_gray);
                                        }
                                    }

                                    /**
                                     * Category 標題，子層級前加上全形空白縮排
                                     */
                                    if (!TextUtils.isEmpty(category.getName())) {
                                        StringBuffer sb = new StringBuffer();
                                        // Indentation uses ideographic spaces. Top-level rows get
                                        // none, a deeper row with both fid and sid gets two, and
                                        // any other deeper row gets one. Example: a level-1 row
                                        // with only a sid is shown as one space followed by its
                                        // name.
                                        if (category.getLevel() > 0) {
                                            if (!TextUtils.isEmpty(category.getFid()) && !TextUtils.isEmpty(category.getSid())) {
                                                sb.append("\u3000\u3000");
                                            } else {
                                                sb.append("\u3000");
                                            }
                                        }
                                        holder.query.id(R.id.slidemenu_title).text(sb.toString() + category.getName());
                                    } else {
                                        holder.query.id(R.id.slidemenu_title).clear();
                                    }

                                    // Only categories with children get an arrow, and tapping the
                                    // arrow toggles expansion instead of opening the section.
                                    if (category.getChild() > 0) {
                                        /**
                                         * Category 箭頭打開與關閉
                                         */
                                        holder.query.id(R.id.slidemenu_down).visible().clicked(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (category != null) {
                                                    tempCid = null;
                                                    // Tapping the arrow of the expanded top-level
                                                    // category collapses it: all three ids are cleared,
                                                    // and the id is kept in tempCid so that fillList can
                                                    // scroll back to that row. Any other top-level
                                                    // category becomes the new cid with sid and fid
                                                    // cleared. A level-1 arrow toggles sid the same way.
                                                    // Deeper levels change nothing but still trigger the
                                                    // rebuild.
                                                    if (category.getLevel() == 0) {
                                                        if (!TextUtils.isEmpty(category.getId()) && category.getId().equals(cid)) {
                                                            tempCid = cid;
                                                            cid = null;
                                                            sid = null;
                                                            fid = null;
                                                        } else {
                                                            cid = category.getId();
                                                            sid = null;
                                                            fid = null;
                                                        }
                                                    } else if (category.getLevel() == 1) {
                                                        if (!TextUtils.isEmpty(category.getId()) && category.getId().equals(sid)) {
                                                            sid = null;
                                                            fid = null;
                                                        } else {
                                                            sid = category.getId();
                                                            fid = null;
                                                        }
                                                    }
                                                    if (adapter != null) {
                                                        // The rebuild reloads the category subtree from the
                                                        // database for the new cid and sid.
                                                        adapter.init520();
                                                    }
                                                }
                                                EventBus.getDefault().post(new TrackerEvent("Forums Menu", "Menu switch", "switch"));
                                            }
                                        });
                                    } else {
                                        holder.query.id(R.id.slidemenu_down).gone();
                                    }
                                }
                            }
                        }
                        // A tap anywhere on the row opens the section the row stands for, using
                        // the ids read from that row.
                        holder.query.id(R.id.slidemenu).clicked(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                /**
                                 * 進入版面 Activity
                                 */
                                EventBus.getDefault().post(new TrackerEvent("Forums Menu", "Item selected", "selected"));
                                // These locals hide the static selection fields of the same names.
                                // They only carry ids into topics(), which updates the static
                                // fields itself.
                                String cid = null, sid = null, fid = null, name = null;
                                // A favorite's type decides which single id is passed: category
                                // gives cid, subcategory gives sid, forum gives fid.
                                if (object instanceof Favorite && ((Favorite) object).getCategory() != null) {
                                    Category q = ((Favorite) object).getCategory();
                                    if (q != null && !TextUtils.isEmpty(q.getType())) {
                                        if ("category".equals(q.getType())) {
                                            cid = q.getId();
                                        } else if ("subcategory".equals(q.getType())) {
                                            sid = q.getId();
                                        } else if ("forum".equals(q.getType())) {
                                            fid = q.getId();
                                        }
                                    }
                                    if (q != null && !TextUtils.isEmpty(q.getName())) {
                                        name = q.getName();
                                    }
                                    topics(cid, sid, fid, name);
                                } else if (object instanceof History) {
                                    // A history entry passes every non-empty id it holds, together
                                    // with its name.
                                    History h = ((History) object);
                                    if (!TextUtils.isEmpty(h.getCid())) {
                                        cid = h.getCid();
                                    }
                                    if (!TextUtils.isEmpty(h.getSid())) {
                                        sid = h.getSid();
                                    }
                                    if (!TextUtils.isEmpty(h.getFid())) {
                                        fid = h.getFid();
                                    }
                                    if (!TextUtils.isEmpty(h.getName())) {
                                        name = h.getName();
                                    }
                                    topics(cid, sid, fid, name);
                                } else if (object instanceof Category) {
                                    Category q = ((Category) object);
                                    // A category without a url opens its topics with its own cid,
                                    // sid and fid. One with a url is handed to an external
                                    // ACTION_VIEW handler; a failure to start it is caught, and
                                    // the menu is closed either way.
                                    if (TextUtils.isEmpty(q.getUrl())) {
                                        if (!TextUtils.isEmpty(q.getSid())) {
                                            sid = q.getSid();
                                        }
                                        if (!TextUtils.isEmpty(q.getCid())) {
                                            cid = q.getCid();
                                        }
                                        if (!TextUtils.isEmpty(q.getFid())) {
                                            fid = q.getFid();
                                        }
                                        if (q != null && !TextUtils.isEmpty(q.getName())) {
                                            name = q.getName();
                                        }
                                        topics(cid, sid, fid, name);
                                    } else {
                                        if (!TextUtils.isEmpty(q.getUrl())) {
                                            try {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(q.getUrl()));
                                                startActivity(intent);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            EventBus.getDefault().post(new WhateverEvent("SLIDEMENU_CLOSE"));
                                        }
                                    }
                                }
                            }
                        });
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            // Zero until the list is first created in init520.
            return (list != null) ? list.size() : 0;
        }

        /**
         * Existing favorite rows and their header are removed first, so repeated calls never
         * duplicate them. The header then goes back at 0, and when open the items go from 1. true
         * means the list just arrived from the server, so an empty result doesn't start another
         * request. Logged out, nothing is added back and the adapter isn't notified here.
         */
        public void setFavority(boolean selected) {
            if (ac != null) {
                /**
                 * 移除 obj string 我的最愛 & favorites
                 */
                ArrayList<Object> temps = new ArrayList<Object>();
                for (int i = 0; list != null && i < list.size(); i++) {
                    Object temp = list.get(i);
                    // The header is recognised by its label text, the same way onBindViewHolder
                    // recognises it.
                    if (temp instanceof Favorite || (temp instanceof String && ac.getString(R.string.label_member_favorites).equals(temp))) {
                        temps.add(temp);
                    }
                }
                list.removeAll(temps);
                if (BasicTools.isLogin(ac)) {
                    if (favorites != null && favorites.size() > 0) {
                        /**
                         * 我的最愛標題
                         */
                        list.add(0, ac.getString(R.string.label_member_favorites));
                        /**
                         * 我的最愛清單
                         */
                        if (open) {
                            list.addAll(1, favorites);
                        }
                    } else {
                        if (!selected) {
                            /**
                             * 取得我的最愛
                             */
                            StringBuffer params = new StringBuffer();
                            // The query string carries the language, the version and the login
                            // token; the reply arrives in response() under GET_FAVORITE.
                            params.append("&lang=zh-TW&ver=1.1");
                            params.append("&token=").append(BasicTools.getToken(ac));
                            m01.getV2(M01AQ.GET_FAVORITE, 0,
                                    "v2/favorite_categories", params.toString());
                        }
                    }
                    notifyDataSetChanged();
                }
            }
        }

        /**
         * Works like setFavority, but only for a logged-out user. When histories is empty and
         * selected is false, it loads from the local cache through LoadHistory instead of the
         * server.
         */
        public void setHistory(boolean selected) {
            if (ac != null) {
                /**
                 * 移除 obj string 瀏覽紀錄 & histories
                 */
                ArrayList<Object> temps = new ArrayList<Object>();
                for (int i = 0; list != null && i < list.size(); i++) {
                    Object temp = list.get(i);
                    if (temp instanceof History || (temp instanceof String && ac.getString(R.string.label_member_recently_viewed).equals(temp))) {
                        temps.add(temp);
                    }
                }
                list.removeAll(temps);
                if (!BasicTools.isLogin(ac)) {
                    if (histories != null && histories.size() > 0) {
                        /**
                         * 瀏覽紀錄標題
                         */
                        list.add(0, ac.getString(R.string.label_member_recently_viewed));
                        /**
                         * 瀏覽紀錄清單
                         */
                        if (open) {
                            list.addAll(1, histories);
                        }
                    } else {
                        if (!selected) {
                            new LoadHistory().execute();
                        }
                    }
                    notifyDataSetChanged();
                }
            }
        }

        /**
         * The list is emptied and refilled in a fixed order. Favorites or history are added at
         * once, then SectionAsync appends the home entry and the categories after them when it
         * finishes on the main thread. Each call replaces sectionTask, so an older, slower load is
         * discarded.
         */
        public void init520() {
            if (list == null) {
                list = new ArrayList<Object>();
            } else {
                list.clear();
            }
            setFavority(false);
            setHistory(false);
            sectionTask = new SectionAsync();
            sectionTask.execute();
        }

        class M01ViewHolder extends RecyclerView.ViewHolder {
            /**
             * An AQuery bound to the row view, so that onBindViewHolder can find and change child
             * views by id.
             */
            public AQuery query;

            public M01ViewHolder(View view) {
                super(view);
                query = new AQuery(view);
            }
        }

        class SectionAsync extends AsyncTask<Void, Void, Void> {

            /**
             * The index of the row to scroll to. It stays 0 when no category matches, and
             * onPostExecute then doesn't scroll.
             */
            private int position = 0;

            public SectionAsync() {
                super();
                position = 0;
            }

            /**
             * Filled on the background thread and read by fillList on the main thread.
             */
            private ArrayList<Category> temp = null;

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    if (dao != null) {
                        // Runs on a background thread; the list the adapter reads is only
                        // changed on the main thread in onPostExecute.
                        temp = dao.selectCategoriesByChild(cid, sid);
                    }
                } catch (Exception e) {
                    // A failed query leaves temp null, so fillList adds neither the home entry nor
                    // any category.
                    e.printStackTrace();
                }
                return null;
            }

            private Void fillList() {
                try {
                    // The home entry and the categories are appended after any favorites or
                    // history rows. An empty category result adds nothing, not even the home
                    // entry.
                    if (ac != null && list != null && temp != null && temp.size() > 0) {
                        list.add(ac.getString(R.string.section_home));
                        list.addAll(temp);
                    }
                    // Finds the first category row to scroll to. A just-collapsed category
                    // (tempCid matching the row's cid) takes priority; otherwise the rules match
                    // the ones that place the slidemenu_on marker.
                    for (int i = 0; i < list.size(); i++) {
                        Object object = list.get(i);
                        if (object instanceof Category) {
                            final Category category = (Category) object;
                            if (!TextUtils.isEmpty(tempCid)) {
                                if (tempCid.equals(category.getCid())) {
                                    position = i;
                                    break;
                                }
                            } else if (!TextUtils.isEmpty(cid) && !TextUtils.isEmpty(sid) && !TextUtils.isEmpty(fid)) {
                                /**
                                 * cid、sid、fid
                                 */
                                if (cid.equals(category.getCid()) && sid.equals(category.getSid()) && fid.equals(category.getFid())) {
                                    position = i;
                                    break;
                                }
                            } else if (!TextUtils.isEmpty(cid) && !TextUtils.isEmpty(fid)) {
                                /**
                                 * cid, fid
                                 */
                                if (cid.equals(category.getCid()) && fid.equals(category.getFid()) && category.getSid() == null) {
                                    position = i;
                                    break;
                                }
                            } else if (!TextUtils.isEmpty(cid) && !TextUtils.isEmpty(sid)) {
                                /**
                                 * cid、sid
                                 */
                                if (cid.equals(category.getCid()) && sid.equals(category.getSid()) && category.getFid() == null) {
                                    position = i;
                                    break;
                                }
                            } else {
                                if (!TextUtils.isEmpty(cid) && cid.equals(category.getCid()) && category.getSid() == null && category.getFid() == null) {
                                    /**
                                     * cid
                                     */
                                    position = i;
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // A load superseded by a newer init520() leaves the list alone.
                if (this != sectionTask) {
                    return;
                }
                fillList();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // Scrolls only when the target is past index 2, aiming six rows beyond it so the
                // rows below it come into view too. Example: position 10 with 30 rows scrolls to
                // 16. Position 27 with 30 rows gives 33, which is more than 30, so it scrolls to
                // 30 instead. Posting queues the scroll behind the data change on the main thread.
                if (recycler != null && adapter != null && list != null && position > 2) {
                    recycler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (position + 6 > adapter.getItemCount()) {
                                recycler.scrollToPosition(adapter.getItemCount());
                            } else {
                                recycler.scrollToPosition(position + 6);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Reads the cached history on a background thread and writes the static histories directly.
     * setHistory(true) then runs on the main thread and shows the entries without starting another
     * load when the cache is empty.
     */
    public class LoadHistory extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            if (ac != null) {
                CacheDao dao = new CacheDao(ac);
                histories = dao.selectHistory();
            } else {
                histories = null;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (adapter != null) {
                adapter.setHistory(true);
            }
        }
    }

    /**
     * Sends the new position of the dragged favorite (item_id) next to a neighbour given as
     * before_id or after_id; a zero neighbour is left out of the request. It needs a login, a
     * positive item id and at least one neighbour. Example: dragging favorite 42 down onto
     * favorite 57 sends item_id 42 and after_id 57. The reply is handled in response() under
     * UPDATE_DATA.
     */
    public void moveFavorite(long item_id, long before_id, long after_id) {
        if (m01 != null && BasicTools.isLogin(ac) && favorites != null && item_id > 0 && (before_id > 0 || after_id > 0)) {
            HashMap<String, Object> params = new HashMap<String, Object>();
            /**
             * 構造API 參數
             */
            params.put("lang", "zh-TW");
            params.put("ver", "1.1");
            params.put("token", BasicTools.getToken(ac));
            params.put("item_id", item_id);
            if (before_id > 0) {
                params.put("before_id", before_id);
            }
            if (after_id > 0) {
                params.put("after_id", after_id);
            }
            m01.postV2(M01AQ.UPDATE_DATA, 0, "v2/favorite_categories/moveitem", params);
        }
    }

    /**
     * start TopicsActivity
     *
     * @param cid  cid string
     * @param sid  sid string
     * @param fid  fid string
     * @param name name string
     */
    private void topics(String cid, String sid, String fid, String name) {
        // Without at least one id nothing happens: no activity starts and the menu stays open.
        if (ac != null && dao != null && (!TextUtils.isEmpty(cid) || !TextUtils.isEmpty(sid) || !TextUtils.isEmpty(fid))) {
            Intent i = new Intent(ac, TopicsActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Only non-empty values become extras, so TopicsActivity sees a missing key rather
            // than an empty string.
            if (!TextUtils.isEmpty(cid)) {
                i.putExtra("cid", cid);
            }
            if (!TextUtils.isEmpty(sid)) {
                i.putExtra("sid", sid);
            }
            if (!TextUtils.isEmpty(fid)) {
                i.putExtra("fid", fid);
            }
            if (!TextUtils.isEmpty(name)) {
                i.putExtra("name", name);
            }
            /**
             * 進入文章列表
             */
            startActivity(i);

            // After the launch, the selection is set to the deepest id given, with its parents
            // looked up in the database. For a fid, the lookup must return exactly two values, cid
            // then sid; otherwise the old selection stays. For a sid, only cid is looked up.
            // this.cid and the others name the static fields, which the parameters hide.
            if (!TextUtils.isEmpty(fid)) {
                String[] result = dao.selectCidSidByFid(fid);
                if (result != null && result.length == 2) {
                    this.cid = result[0];
                    this.sid = result[1];
                    this.fid = fid;
                }
            } else if (!TextUtils.isEmpty(sid)) {
                this.cid = dao.selectCidBySid(sid);
                this.sid = sid;
                this.fid = null;
            } else if (!TextUtils.isEmpty(cid)) {
                this.cid = cid;
                this.sid = null;
                this.fid = null;
            }

            if (adapter != null) {
                // The rebuild expands the menu to the new selection, and the posted
                // SLIDEMENU_CLOSE then closes the menu.
                adapter.init520();
            }

            EventBus.getDefault().post(new WhateverEvent("SLIDEMENU_CLOSE"));
        }
    }
}
