/*
 * Shows a paged, two-column grid of news headlines for one forum category, topped by a breadcrumb
 * row and a title row, with pull-to-refresh and infinite scroll. The arguments from newInstance
 * supply the category ids. loadDataAPI runs an RxJava chain: it reads the breadcrumb from the
 * local dao on an IO thread, rebuilds the header rows on the main thread, fetches one news page on
 * an IO thread and appends it on the main thread. The inner Adapter maps each object in the shared
 * list to one of four row layouts, and binding a row near the end starts the next page load.
 */
package com.valnolio.android.forum.activities.topics;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.activities.forum.ContentActivity;
import com.valnolio.android.forum.activities.forum.StyleDialogInterface;
import com.valnolio.android.forum.activities.forum.TopicsActivity;
import com.valnolio.android.forum.activities.home.DrawerMenuFragment;
import com.valnolio.android.forum.bean.APIRes;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.EmptyItem;
import com.valnolio.android.forum.bean.NewsList;
import com.valnolio.android.forum.bean.PopularTopicsNewsItem;
import com.valnolio.android.forum.bean.SwitchFragmentActivity;
import com.valnolio.android.forum.bean.Topic;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.daos.M01Dao;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.retrofit.RetrofitTools;
import com.valnolio.android.forum.tools.AppearanceSettingsInterface;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.M01TextView;
import com.valnolio.android.forum.tools.Mobile01LoadingControlFragment;
import com.valnolio.android.forum.tools.Mobile01RecyclerViewInterface;
import com.valnolio.android.forum.tools.Mobile01ScrollChangeInterface;
import com.valnolio.android.forum.tools.RecyclerViewOnScrollListener;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Fragment for one tab of a topics screen; it implements the recycler hooks (scroll to top, scroll
 * listener), the swipe refresh callback and the style callbacks for night mode and font size.
 */
public class NewHeadlinesFragment extends Mobile01LoadingControlFragment implements Mobile01RecyclerViewInterface, SwipeRefreshLayout.OnRefreshListener, StyleDialogInterface {

    private Activity ac = null;
    /**
     * Screen name sent with analytics calls and passed as the FROM_SCREEN_VIEW extra on every
     * Intent this fragment starts.
     */
    private String thisScreenName = "/category/topics/featured";
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; any value not
     * listed falls back to the headline layout.
     */
    private final int LAYOUT_HEADLINES_VIEW = 1;
    private final int LAYOUT_TITLE_VIEW = 2;
    private final int LAYOUT_CURRENT_VIEW = 3;
    private final int LAYOUT_EMPTY_VIEW = 4;
    private RecyclerView recycler = null;
    private SwipeRefreshLayout swipe = null;
    private Adapter adapter = null;
    /**
     * Mixed rows in display order: an ArrayList of Category for the breadcrumb, the String
     * "TITLE", PopularTopicsNewsItem entries and, when no news exists, one EmptyItem. The adapter
     * picks layouts by these runtime classes, so a new row type needs its own class here.
     */
    private ArrayList<Object> list = null;
    /**
     * Breadcrumb path returned by the dao for cid; it is also the object placed at the head of
     * list.
     */
    private ArrayList<Category> current = null;
    private M01Dao dao = null;
    /**
     * Set once the API answers with code 204; while true, binding no longer requests more pages.
     * onRefresh clears it.
     */
    private boolean done = false;//無限捲動
    /**
     * True while a page request runs on the IO thread; onCompleted clears it. Binding checks it so
     * that scrolling does not start a second request.
     */
    private boolean loading = false;//無限捲動
    /**
     * Set by onRefresh and cleared by the chain's second step once list has been emptied, so the
     * header rows are read again and the new first page replaces the old rows.
     */
    private boolean reload = false;//是否重新整理
    /**
     * Page size sent to the API. It also sets how early the next page loads: half of it, 5 rows,
     * before the end of list.
     */
    private int limit = 10;//無限捲動
    /**
     * Next page number to request; it starts at 1 and goes up by one after every parsed response.
     */
    private int offset = 1;//無限捲動
    private View layout = null;
    private Mobile01ScrollChangeInterface mobile01ScrollChangeInterface = null;
    /**
     * Category and subcategory ids read from the arguments; together they pick which news request
     * overload is used.
     */
    private String cid = null;
    private String sid = null;
    private String fid = null;
    /**
     * The list-type dialog, kept so onDestroy can dismiss it.
     */
    private Dialog dialog = null;
    private int tabPosition = 0;
    /**
     * Screen width from BasicTools; half of it sizes both the square cover views and the Glide
     * override.
     */
    private int width = 0;
    /**
     * The running load chain; loadDataAPI unsubscribes it before starting a new one.
     */
    private Subscription subscription = null;

    //建構式
    public NewHeadlinesFragment() {

    }

    /**
     * Puts the tab position and ids into the arguments Bundle. The framework restores that Bundle
     * when it recreates the fragment, and onCreate reads the values back from it.
     */
    public static NewHeadlinesFragment newInstance(int position, String cid, String sid, String fid) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("cid", cid);
        bundle.putString("sid", sid);
        bundle.putString("fid", fid);
        NewHeadlinesFragment fragment = new NewHeadlinesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, tabPosition stays 0 and the ids stay null. A null cid then builds no
        // news request, so only the header rows appear.
        Bundle bundle = getArguments();
        if (bundle != null) {
            tabPosition = bundle.getInt("position");
            cid = bundle.getString("cid");
            sid = bundle.getString("sid");
            fid = bundle.getString("fid");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.topics_fragment, container, false);
        ac = getActivity();
        // Inherited flag, set as soon as the view exists.
        isCreateViewFinish = true;
        // Read before the adapter is created, because the holders and the binding use width.
        width = BasicTools.getMonitorWidthForGlideOverride(ac);
        swipe = layout.findViewById(R.id.swipe);
        swipe.setOnRefreshListener(this);
        // Two columns. The span lookup below lets the header rows take the full width, while
        // headlines sit two per row.
        final M01GridLayoutManager gridLayoutManager = new M01GridLayoutManager(ac, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A list of exactly three rows means breadcrumb, title and a single item (one
                // headline, or the EmptyItem added when nothing loaded), so that item is stretched
                // across both columns. Example: an empty first page gives [breadcrumb, "TITLE",
                // EmptyItem], and position 2 gets span 2.
                if (list != null && list.size() == 3 && position == 2) {
                    return 2;
                }//一則新聞的時候
                else {
                    // Positions 0 and 1 are the breadcrumb and title rows, which span both
                    // columns; every later row spans one column.
                    if (position <= 1) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            }
        });
        recycler = layout.findViewById(R.id.recycler);
        recycler.setLayoutManager(gridLayoutManager);
        // A new Adapter each time the view is created (including after the detach and attach in
        // changeNiteMode), while list stays in the field, so the loaded rows survive the view
        // rebuild.
        recycler.setAdapter(adapter = new Adapter());
        // Uses the scroll listener set through setMobile01ScrollChangeInterface, so that setter
        // must be called before the view is created for the listener to receive it.
        recycler.addOnScrollListener(new RecyclerViewOnScrollListener(mobile01ScrollChangeInterface, false));
        // The background colour is read only here, so a night-mode change needs the view to be
        // created again.
        if (KeepParamTools.isNite(ac)) {
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // reload stays true from onRefresh until the chain's second step clears it, so a refresh
        // that had not reached that step is started again on resume.
        if (reload) {
            onRefresh();
        }//要重新load
        BasicTools.initGaScreenNames(ac, thisScreenName, offset);
    }

    @Override
    public void onDestroy() {
        // Dismisses the list-type dialog so it does not outlive the fragment; any exception from
        // dismissing is ignored.
        if (dialog != null) {
            try {
                dialog.dismiss();
                dialog = null;
            } catch (Exception ex) {
            }
        }
        super.onDestroy();
    }

    @Override
    public void scrollToTop() {
        // Scrolls only when rows exist, so calling it before any data has loaded does nothing.
        if (recycler != null && recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0) {
            recycler.smoothScrollToPosition(0);
        }
    }

    @Override
    public void setMobile01ScrollChangeInterface(Mobile01ScrollChangeInterface mobile01ScrollChangeInterface) {
        this.mobile01ScrollChangeInterface = mobile01ScrollChangeInterface;
    }

    //下拉重新整理
    @Override
    public void onRefresh() {
        // Resets paging to page 1 and clears done and loading, so the refreshed list can scroll
        // through every page again.
        done = false;
        loading = false;
        reload = true;
        offset = 1;
        if (swipe != null) {
            // setRefreshing is posted to the view's message queue, so it runs after any pending
            // layout pass of the SwipeRefreshLayout.
            swipe.post(new Runnable() {
                @Override
                public void run() {
                    swipe.setRefreshing(true);
                }
            });
        }
        loadDataAPI();
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();
        if (ac != null && layout != null) {
            // With rows already shown, only the small progress bar appears; on an empty list the
            // full loading indicator is shown instead. onCompleted hides both.
            if (list != null && list.size() != 0) {
                layout.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
            } else {
                layout.findViewById(R.id.onloading_progress).setVisibility(View.VISIBLE);
            }
        }
        // A load still running (e.g. the next page when a refresh starts) is dropped, so its page
        // is not appended to the refreshed list.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // Four steps hand results down the chain. The threads change at each observeOn: IO for the
        // dao, main for changing list, IO for the network call, main for appending. list is
        // changed only on the main thread, where the adapter reads it.
        subscription = Observable
                .just(0)
                .map(new Func1<Integer, ArrayList<Object>>() {
                    @Override
                    public ArrayList<Object> call(Integer count) {
                        ArrayList<Object> temps = null;
                        // Header rows are built only for a first load or a refresh; on a later
                        // page this step returns null and the next step adds nothing at the head.
                        if (list == null || list.size() == 0 || reload) {
                            // If the activity is gone and no dao was ever created, the next line
                            // throws. The error then reaches onError.
                            if (dao == null && ac != null) {
                                dao = new M01Dao(ac);
                            }
                            // Passes only cid, with null for the other two levels.
                            current = dao.selectLevel(cid, null, null);
                            temps = new ArrayList<>();
                            if (current != null) {
                                // The whole Category list becomes one row, which getItemViewType
                                // recognises as an ArrayList.
                                temps.add(current);
                            }
                            // Any String maps to the title view type; only its class matters, not
                            // its text.
                            temps.add("TITLE");
                        }
                        return temps;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<ArrayList<Object>, Boolean>() {
                    @Override
                    public Boolean call(ArrayList<Object> temps) {
                        //若有重刷過的話，要將整個List清掉，並從第0筆開始進行無限捲動
                        if (reload || list == null) {
                            reload = false;
                            if (list != null) {
                                list.clear();
                            } else {
                                list = new ArrayList<Object>();
                            }
                        }
                        if (list != null && temps != null) {
                            // Inserted at index 0 so that the breadcrumb and title always come
                            // before the news rows.
                            list.addAll(0, temps);
                        }
                        if (adapter != null) {
                            // The header rows appear at once, before the network call returns.
                            adapter.notifyDataSetChanged();
                        }
                        return true;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Func1<Boolean, ArrayList<Object>>() {
                    @Override
                    public ArrayList<Object> call(Boolean is) {
                        // Set on the IO thread before the request, so binding on the main thread
                        // stops starting more loads until onCompleted.
                        loading = true;
                        // Page 1 was already reported in onResume, so only later pages send the
                        // screen-name call here.
                        if (offset > 1) {
                            BasicTools.initGaScreenNames(ac, thisScreenName, offset);
                        }
                        NewsList newsList = null;
                        try {
                            // A cid with an sid requests the subcategory's news; a cid alone
                            // requests the category's news; without a cid this step builds no
                            // request.
                            if (!TextUtils.isEmpty(cid) && !TextUtils.isEmpty(sid)) {//有子看板的ID
                                loadAPICall = RetrofitTools.loadNewsAPI(ac, cid, sid, limit, offset);
                            } else if (!TextUtils.isEmpty(cid)) {//只有看板的ID
                                loadAPICall = RetrofitTools.loadNewsAPI(ac, cid, limit, offset);
                            }
                            if (loadAPICall != null) {
                                Response<ResponseBody> response = loadAPICall.execute();
                                // The body is read into a string once and parsed twice: first as
                                // APIRes to check the status, then as NewsList for the data.
                                String json = response.body().string();
                                APIRes res = M01GSON.getGson().fromJson(json, APIRes.class);
                                // When checkCode rejects the response, the error message is logged
                                // and newsList stays null. offset then stays the same, so the next
                                // load asks for the same page again.
                                if (RetrofitTools.checkCode(res)) {
                                    newsList = M01GSON.getGson().fromJson(json, NewsList.class);
                                } else {
                                    Logger.w(RetrofitTools.getErrorMessage(res));
                                }
                            }
                        } catch (IOException e) {
                            // A cancelled call also ends in an IOException; only failures that
                            // were not cancellations are logged and sent to analytics.
                            if (loadAPICall == null || !loadAPICall.isCanceled()) {
                                Logger.w(e.getMessage());
                                BasicTools.sendGaEvent(ac, "API IOException", "v2/news/list", e.getMessage());
                            }
                            e.printStackTrace();
                        } catch (Exception ex) {
                            Logger.w(ex.getMessage());
                            BasicTools.sendGaEvent(ac, "API Exception", "v2/news/list", ex.getMessage());
                            ex.printStackTrace();
                        }
                        if (newsList != null) {
                            // Code 204 marks the last page. Items from that response are still
                            // returned if any exist; done only stops further requests.
                            if (RetrofitTools.getCheckCode(newsList) == 204) {
                                done = true;//已經是最低頁了
                            }
                            RetrofitTools.updateNotification(newsList.getNotifications());
                            // Advances for any parsed response, even one with no items. Example:
                            // after pages 1 and 2 load, offset is 3.
                            offset += 1;//+1
                            if (newsList.getResponse() != null && newsList.getResponse().getNews() != null) {
                                ArrayList<PopularTopicsNewsItem> items = newsList.getResponse().getNews().getItems();
                                // An empty or missing items list returns null, so onNext adds
                                // nothing.
                                if (items != null && items.size() > 0) {
                                    ArrayList<Object> list = new ArrayList<>();
                                    list.addAll(items);
                                    return list;
                                }
                            }
                        }
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArrayList<Object>>() {
                    @Override
                    public void onNext(ArrayList<Object> items) {
                        // onCompleted resets loading and hides the progress views. If the chain
                        // errors, onError does the same by calling onCompleted.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        if (list != null) {
                            if (items != null) {
                                list.addAll(items);
                            }
                            // Two rows or fewer means only the breadcrumb and title are present,
                            // so an EmptyItem placeholder is added. With no breadcrumb, a single
                            // headline after the title also counts as two rows.
                            if (list.size() <= 2) {
                                list.add(new EmptyItem());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The same reset as onCompleted is used, so a failed load does not leave
                        // loading set or the spinners showing.
                        onCompleted();
                    }

                    @Override
                    public void onCompleted() {
                        loading = false;
                        if (adapter != null) {
                            // A single refresh after onNext has appended the page, so the new rows
                            // and any EmptyItem are drawn.
                            adapter.notifyDataSetChanged();
                        }
                        if (swipe != null) {
                            // Posted for the same reason as in onRefresh, so it runs after any
                            // pending layout.
                            swipe.post(new Runnable() {
                                @Override
                                public void run() {
                                    swipe.setRefreshing(false);
                                }
                            });
                        }
                        if (layout != null) {
                            layout.findViewById(R.id.onloading_progress).setVisibility(View.GONE);
                            layout.findViewById(R.id.progress_bar).setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Click handler for the title row. It opens a two-item dialog: item 0 switches this tab to the
     * topics list, item 1 keeps the current headlines list.
     */
    private class topicMoreTitleClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (ac != null) {
                // Index 0 is the topics label and index 1 the headlines label; the switch below
                // depends on this order.
                final String[] menus = {ac.getString(R.string.label_filter_topics), ac.getString(R.string.label_filter_headlines)};
                ListAdapter adapter = new ArrayAdapter<String>(ac, R.layout.dialog_menu_item, R.id.title, menus) {
                    @Override
                    public View getView(final int position, final View convertView, final ViewGroup parent) {
                        View layout = super.getView(position, convertView, parent);
                        if (ac != null) {
                            layout.findViewById(R.id.icon).setVisibility(View.GONE);
                            TextView tv = layout.findViewById(R.id.title);
                            // Menu text is drawn 2 units smaller than the user's font setting and
                            // coloured for night or day mode.
                            tv.setTextSize(KeepParamTools.font(ac) - 2);
                            if (KeepParamTools.isNite(ac)) {
                                tv.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_title));
                            } else {
                                tv.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_title));
                            }
                        }
                        return layout;
                    }
                };
                AlertDialog.Builder builder = new AlertDialog.Builder(ac);
                builder.setCancelable(true);
                builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        if (ac != null) {
                            switch (item) {
                                case 0:
                                    // Falls back to the activity when no scroll listener was set,
                                    // as long as it implements the interface; without one,
                                    // choosing topics does nothing.
                                    if (mobile01ScrollChangeInterface == null && ac instanceof Mobile01ScrollChangeInterface) {
                                        mobile01ScrollChangeInterface = (Mobile01ScrollChangeInterface) ac;
                                    }
                                    if (mobile01ScrollChangeInterface != null) {
                                        // Asks the host activity to replace the fragment at this
                                        // tab position with the "Topics" list.
                                        SwitchFragmentActivity sff = new SwitchFragmentActivity(tabPosition, "Topics");
                                        mobile01ScrollChangeInterface.talkFragmentWithActivity(sff);
                                    }
                                    break;
                                case 1:
                                    // Headlines is already the current list, so choosing it only
                                    // closes the dialog.
                                    break;
                            }
                        }
                        // Every choice sends an analytics event; any index other than 0 is
                        // reported as "News".
                        if (item == 0) {
                            BasicTools.sendGaEvent(ac, "Topics List", "Changed list type", "Topics");
                        } else {
                            BasicTools.sendGaEvent(ac, "Topics List", "Changed list type", "News");
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
                // Stored in the field so onDestroy can dismiss it if the fragment goes while the
                // dialog is open.
                dialog = builder.create();
                dialog.show();
                // Sent when the dialog opens, with an empty label, in addition to the event for
                // the choice made.
                BasicTools.sendGaEvent(ac, "Topics List", "Changed list type", "");
            }
        }
    }

    /**
     * Renders list by row class. Binding also drives infinite scroll, so onBindViewHolder checks
     * on every call whether the next page is needed.
     */
    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return list != null ? list.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            // Defaults to the headline type when the position is out of range or the object's
            // class is not one of the four handled.
            int type = LAYOUT_HEADLINES_VIEW;
            if (list != null && getItemCount() > position) {
                Object ob = list.get(position);
                if (ob instanceof PopularTopicsNewsItem) {
                    type = LAYOUT_HEADLINES_VIEW;
                } else if (ob instanceof String) {
                    type = LAYOUT_TITLE_VIEW;
                } else if (ob instanceof ArrayList) {
                    type = LAYOUT_CURRENT_VIEW;
                } else if (ob instanceof EmptyItem) {
                    type = LAYOUT_EMPTY_VIEW;
                }
            }
            return type;
        }

        //要放入的資料給進來
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // The title row always shows the headlines label; its text and icon both open the
            // list-type dialog, and the subtitle icon is hidden.
            if (viewHolder instanceof M01MoreViewHolder && getItemCount() > position && list.get(position) instanceof String) {//標題列
                M01MoreViewHolder holder = (M01MoreViewHolder) viewHolder;
                holder.subtitleIcon.setVisibility(View.GONE);
                holder.title.setText(R.string.label_filter_headlines);
                holder.title.setOnClickListener(new topicMoreTitleClick());
                holder.titleIcon.setOnClickListener(new topicMoreTitleClick());
            } else if (viewHolder instanceof M01CurrentViewHolder && getItemCount() > position && list.get(position) instanceof ArrayList) {
                M01CurrentViewHolder holder = (M01CurrentViewHolder) viewHolder;
                holder.home.setText("01首頁" + " > ");
                holder.home.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ac != null) {
                            // Sets the home screen's default tab to 0, then returns to
                            // HomeActivity. CLEAR_TOP removes the activities above it if it is
                            // already in the stack.
                            BasicTools.setIntSP(ac, "HOME_DEFAULT_TAB", 0);
                            Intent intent = new Intent(ac, HomeActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                            startActivity(intent);
                            BasicTools.sendGaEvent(ac, "Topics List", "Tapped breadcrumb item", "01首頁");
                        }
                    }
                });
                try {
                    // Unchecked cast; the try block catches any failure here so the rest of the
                    // row still binds.
                    ArrayList<Category> item = (ArrayList<Category>) list.get(position);
                    for (int i = 0; item != null && i < item.size(); i++) {
                        final Category category = item.get(i);
                        if (category != null && !TextUtils.isEmpty(category.getName())) {
                            // A ">" separator is added after every entry except the last. Example:
                            // with three categories, the first two end in " >" and the level-2
                            // forum name is shown without one.
                            String next = i + 1 < item.size() ? ">" : "";
                            // The level picks the text view: 0 is the category, 1 the subcategory
                            // and 2 the forum. An entry of any other level is skipped.
                            if (category.getLevel() == 0) {
                                holder.category.setText(category.getName() + " " + next);
                                holder.category.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (ac != null && category != null) {
                                            Intent intent = new Intent(ac, TopicsActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                            // A category link passes its id as cid, while the
                                            // subcategory link below passes it as sid.
                                            intent.putExtra("cid", category.getId());
                                            if (!TextUtils.isEmpty(category.getName())) {
                                                intent.putExtra("name", category.getName());
                                            }
                                            startActivity(intent);
                                            // Stores the tapped category in the drawer menu's
                                            // static field before leaving this screen.
                                            DrawerMenuFragment.chooseMenu = category;
                                            BasicTools.sendGaEvent(ac, "Topics List", "Tapped breadcrumb item", category.getName());
                                        }
                                    }
                                });
                            } else if (category.getLevel() == 1) {
                                holder.subcategory.setText(category.getName() + " " + next);
                                holder.subcategory.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (ac != null && category != null) {
                                            Intent intent = new Intent(ac, TopicsActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                            intent.putExtra("sid", category.getId());
                                            if (!TextUtils.isEmpty(category.getName())) {
                                                intent.putExtra("name", category.getName());
                                            }
                                            startActivity(intent);
                                            DrawerMenuFragment.chooseMenu = category;
                                            BasicTools.sendGaEvent(ac, "Topics List", "Tapped breadcrumb item", category.getName());
                                        }
                                    }
                                });
                            } else if (category.getLevel() == 2) {
                                // For the forum level, originalname is preferred when present; the
                                // forum entry gets no click handler.
                                if (!TextUtils.isEmpty(category.getOriginalname())) {
                                    holder.forum.setText(category.getOriginalname());
                                } else {
                                    holder.forum.setText(category.getName());
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else if (viewHolder instanceof M01HeadlinesViewHolder) {//new item
                if (viewHolder instanceof M01HeadlinesViewHolder) {
                    M01HeadlinesViewHolder holder = (M01HeadlinesViewHolder) viewHolder;
                    // Cast without a check: the headline holder is also the fallback for unknown
                    // view types.
                    final PopularTopicsNewsItem item = (PopularTopicsNewsItem) list.get(position);
                    if (!TextUtils.isEmpty(item.getTitle())) {
                        holder.title.setText(item.getTitle());
                    } else {
                        holder.title.setText("");
                    }
                    final Topic topic = item.getTopic();
                    // Only forum-type topics get a click handler. The holder is recycled, so a
                    // non-forum row clears any handler set for an earlier row.
                    if (topic != null && topic.getCategory() != null && "forum".equals(topic.getCategory().getType())) {//點開往討論文章
                        holder.click.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(ac, ContentActivity.class);
                                intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                intent.putExtra("fid", topic.getCategory().getId());
                                intent.putExtra("tid", topic.getId());
                                if (!TextUtils.isEmpty(item.getTitle())) {
                                    intent.putExtra("title", item.getTitle());
                                }
                                startActivity(intent);
                            }
                        });
                    } else {
                        holder.click.setOnClickListener(null);
                    }
                    // Covers load only when the item has a cover path and the user's auto-load
                    // image setting is on; otherwise nothing is requested.
                    if (!TextUtils.isEmpty(item.getCover())) {
                        if (KeepParamTools.isAutoLoadImage(ac)) {//可以有"圖片載入"的功能才開始抓圖片
                            // Half the screen width, matching the square cover size set in the
                            // holder. Example: a width of 1080 gives a 540 by 540 override.
                            int w = width / 2;
                            String cover;
                            if (KeepParamTools.isHighQuality(ac)) {
                                // The high-quality setting picks the larger image path prefix;
                                // both prefixes are joined directly to the item's cover path.
                                cover = "http://attach.forum.example/320x240" + item.getCover();
                            } else {
                                cover = "http://attach.forum.example/100x75" + item.getCover();
                            }
                            Glide.with(ac)
                                    .load(cover)
                                    .override(w, w)
                                    .into(holder.cover);
                        }
                    }
                }
            } else if (viewHolder instanceof M01EmptyViewHolder) {
                if (viewHolder instanceof M01EmptyViewHolder) {
                    M01EmptyViewHolder holder = (M01EmptyViewHolder) viewHolder;
                    holder.cover.setImageResource(R.drawable.empty_participated);
                    holder.title.setText(R.string.message_load_nodata);
                }
            }
            // Requests the next page when the row being bound is limit / 2 rows before the end of
            // list. Example: with 12 rows (breadcrumb, title and 10 headlines), binding position 7
            // gives 12 == 5 + 7 and starts the load. done and loading prevent repeated requests.
            if (list != null && list.size() == limit / 2 + position && !done && !loading) {
                loadDataAPI();
            }//無限捲動
        }

        //要產生新的layout時(布局剛被產生時，會執行)
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            // The title and breadcrumb layouts are chosen by night mode when the holder is
            // created, so changing the mode requires new holders.
            if (viewType == LAYOUT_EMPTY_VIEW) {
                View view = LayoutInflater.from(ac).inflate(R.layout.list_empty_item, parent, false);
                holder = new M01EmptyViewHolder(view);
            } else if (viewType == LAYOUT_HEADLINES_VIEW) {
                View view = LayoutInflater.from(ac).inflate(R.layout.headlines_topic_item, parent, false);
                holder = new M01HeadlinesViewHolder(view);
            } else if (viewType == LAYOUT_TITLE_VIEW) {
                View view;
                if (KeepParamTools.isNite(ac)) {
                    view = LayoutInflater.from(ac).inflate(R.layout.black_title_list_item, parent, false);
                } else {
                    view = LayoutInflater.from(ac).inflate(R.layout.light_title_list_item, parent, false);
                }
                holder = new M01MoreViewHolder(view);
            } else if (viewType == LAYOUT_CURRENT_VIEW) {
                View view;
                if (KeepParamTools.isNite(ac)) {
                    view = LayoutInflater.from(ac).inflate(R.layout.black_current_list_item, parent, false);
                } else {
                    view = LayoutInflater.from(ac).inflate(R.layout.light_current_list_item, parent, false);
                }
                holder = new M01CurrentViewHolder(view);
            } else {
                View view = LayoutInflater.from(ac).inflate(R.layout.headlines_topic_item, parent, false);
                holder = new M01HeadlinesViewHolder(view);
            }
            return holder;
        }

        //宣告layout裡面所有會用到的物件
        class M01CurrentViewHolder extends RecyclerView.ViewHolder {
            public TextView home;
            public TextView category;
            public TextView subcategory;
            public TextView forum;

            public M01CurrentViewHolder(View view) {
                super(view);
                home = view.findViewById(R.id.home);
                category = view.findViewById(R.id.category);
                subcategory = view.findViewById(R.id.subcategory);
                forum = view.findViewById(R.id.forum);
                home.setTextSize(KeepParamTools.font(ac) - 2);
                category.setTextSize(KeepParamTools.font(ac) - 2);
                subcategory.setTextSize(KeepParamTools.font(ac) - 2);
                forum.setTextSize(KeepParamTools.font(ac) - 2);
            }
        }

        //宣告layout裡面所有會用到的物件
        class M01MoreViewHolder extends RecyclerView.ViewHolder {
            public TextView title;
            public TextView subtitle;
            public View titleIcon;
            public View subtitleIcon;

            public M01MoreViewHolder(View view) {
                super(view);
                title = view.findViewById(R.id.title);
                subtitle = view.findViewById(R.id.subtitle);
                titleIcon = view.findViewById(R.id.title_icon);
                subtitleIcon = view.findViewById(R.id.subtitle_icon);
                title.setTextSize(KeepParamTools.font(ac) - 1);
                subtitle.setTextSize(KeepParamTools.font(ac) - 1);
            }
        }

        //宣告layout裡面所有會用到的物件
        class M01HeadlinesViewHolder extends RecyclerView.ViewHolder {

            public View click;
            public ImageView cover;
            public M01TextView title;

            public M01HeadlinesViewHolder(View view) {
                super(view);
                if (view != null) {
                    click = view.findViewById(R.id.click);
                    cover = view.findViewById(R.id.cover);
                    title = view.findViewById(R.id.title);
                    // Makes the cover a square half the screen width to fit one of the two grid
                    // columns. width must already be set, which onCreateView does before creating
                    // the adapter.
                    cover.getLayoutParams().width = width / 2;
                    cover.getLayoutParams().height = width / 2;
                    title.setTextSize(KeepParamTools.font(ac) - 4);
                    if (KeepParamTools.isNite(ac)) {
                        cover.setBackgroundResource(R.color.mockup_black_driver);
                    } else {
                        cover.setBackgroundResource(R.color.mockup_light_driver);
                    }
                }
            }
        }

        //宣告layout裡面所有會用到的物件
        class M01EmptyViewHolder extends RecyclerView.ViewHolder {
            public ImageView cover;
            public M01TextView title;

            public M01EmptyViewHolder(View view) {
                super(view);
                if (view != null) {
                    cover = view.findViewById(R.id.cover);
                    title = view.findViewById(R.id.title);
                    // The message uses the user's full font size, not a reduced one.
                    title.setTextSize(KeepParamTools.font(ac));
                }
            }
        }
    }

    @Override
    public void changeNiteMode() {
        // Without a fragment manager nothing is rebuilt. Any exception from the transaction is
        // caught and printed.
        if (getFragmentManager() != null) {
            try {
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                // Detaching and attaching again destroys and recreates the view, so onCreateView
                // runs again and re-reads night mode for the background and the layouts, while
                // list keeps its rows.
                ft.detach(this).attach(this).commit();
                if (ac != null && ac instanceof AppearanceSettingsInterface) {
                    ((AppearanceSettingsInterface) ac).changeToolbarTheme();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void changeFontSize() {
        // Setting the adapter again makes the RecyclerView lay out its rows anew, so the font
        // sizes read from KeepParamTools take effect; nothing happens while the list is empty.
        if (recycler != null && adapter != null && adapter.getItemCount() > 0) {
            recycler.setAdapter(adapter);
        }
    }

}
