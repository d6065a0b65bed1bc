/*
 * Shows a forum's featured topics in a two-column grid, below a breadcrumb row and a section title
 * row, and loads them page by page from the server. loadDataAPI runs one RxJava chain. On an io
 * thread it reads the breadcrumb categories for fid from the local database. On the main thread it
 * clears old rows when a refresh is pending and puts the header rows first. It then fetches a page
 * over Retrofit on io and appends the topics on the main thread. The list, reload, loading, done
 * and offset fields are shared by these steps and by the adapter, which starts the next page while
 * binding rows.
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
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.SwitchFragmentActivity;
import com.valnolio.android.forum.bean.TopicsList;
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
 * Works as a tab page: the host supplies a scroll-change callback and can call scrollToTop, and
 * the style dialog methods rebuild the page for night mode or a font size change. Swipe-to-refresh
 * gestures arrive at onRefresh.
 */
public class FeaturedFragment extends Mobile01LoadingControlFragment implements
        Mobile01RecyclerViewInterface, SwipeRefreshLayout.OnRefreshListener, StyleDialogInterface {

    private Activity ac;
    /**
     * Sent with each analytics screen view, and put into every intent this fragment starts under
     * the FROM_SCREEN_VIEW extra.
     */
    private String thisScreenName = "/category/topics/featured";
    /** 四種 item 型態 */
    private final int LAYOUT_FEATURED_VIEW = 1;
    /**
     * getItemViewType maps each row's element class to one of these values, and onCreateViewHolder
     * inflates a layout by them.
     */
    private final int LAYOUT_TITLE_VIEW = 2;
    private final int LAYOUT_CURRENT_VIEW = 3;
    private final int LAYOUT_EMPTY_VIEW = 4;

    /** 清單 + 刷新元件 */
    private RecyclerView recycler = null;
    private SwipeRefreshLayout swipe = null;

    private Adapter adapter = null;
    /**
     * Mixed rows: an ArrayList<Category> breadcrumb first when the lookup finds one, then the
     * "TITLE" string, then PopularTopicsTopicsItem topics, plus an EmptyItem when no more than two
     * rows would otherwise exist.
     */
    private ArrayList<Object> list = null;
    /**
     * Breadcrumb categories read from the local database for fid; the same list object is stored
     * as the first row of list.
     */
    private ArrayList<Category> current = null;
    private M01Dao dao = null;
    /**
     * Set when the server answers with check code 204; it stops onBindViewHolder from asking for
     * more pages until onRefresh clears it.
     */
    private boolean done = false;
    /**
     * True from the start of loadDataAPI until onCompleted, so binding does not start a second
     * page request while one is running.
     */
    private boolean loading = false;
    /**
     * Set by onRefresh; the database step then rebuilds the header rows, and the main-thread step
     * clears list once and resets this flag.
     */
    private boolean reload = false;
    /**
     * Page size sent to the featured API; half of it (5) sets how far from the end a bound row
     * starts the next page.
     */
    private int limit = 10;
    /**
     * One-based page number; onRefresh resets it to 1 and it grows after each page that parses.
     */
    private int offset = 1;
    /**
     * The running load chain; loadDataAPI unsubscribes the previous one before starting a new one.
     */
    private Subscription subscription = null;
    private View layout = null;
    private Mobile01ScrollChangeInterface mobile01ScrollChangeInterface = null;

    /**
     * Forum id from the arguments; used for the database breadcrumb lookup, the featured API call
     * and the content intent.
     */
    private String fid = null;

    /**
     * The list-type dialog, kept so onDestroy can dismiss it.
     */
    private Dialog dialog = null;
    /**
     * Tab index from the arguments; sent back to the host when the user switches to the topics
     * list.
     */
    private int tabPosition = 0;
    /**
     * Screen width from BasicTools, used to size covers as width / 2 squares, e.g. 1080 gives 540.
     */
    private int width = 0;

    /**
     * Puts position and fid in the arguments bundle, which onCreate reads back; arguments are kept
     * by the framework when it recreates the fragment, unlike plain fields.
     */
    public static FeaturedFragment newInstance(final int position, final String fid){
        final Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("fid", fid);
        final FeaturedFragment fragment = new FeaturedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The framework recreates fragments through this empty constructor, so all state comes from
     * the arguments.
     */
    public FeaturedFragment(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, as after the bare constructor, tabPosition stays 0 and fid stays
        // null.
        final Bundle bundle = getArguments();
        if(bundle != null){
            tabPosition = bundle.getInt("position");
            fid = bundle.getString("fid");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.topics_fragment, container, false);
        ac = getActivity();

        // Sets the inherited flag that marks the views as built.
        isCreateViewFinish = true;

        width = BasicTools.getMonitorWidthForGlideOverride(ac);

        swipe = (SwipeRefreshLayout) layout.findViewById(R.id.swipe);
        swipe.setOnRefreshListener(this);

        // Two columns: positions 0 and 1 (normally the breadcrumb and title rows) span both, and
        // each later row takes one, so topics sit two per row. With exactly three rows, position 2
        // also spans both, e.g. breadcrumb, title and the EmptyItem.
        M01GridLayoutManager gridLayoutManager = new M01GridLayoutManager(ac, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if(list != null && list.size() == 3 && position == 2)
                    return 2;
                return position > 1 ? 1 : 2;
            }
        });
        recycler = (RecyclerView) layout.findViewById(R.id.recycler);
        recycler.setLayoutManager(gridLayoutManager);
        recycler.setAdapter(adapter = new Adapter());
        // The listener receives the callback's value at this moment, so a callback set through the
        // setter after the view is built reaches only this fragment's field.
        recycler.addOnScrollListener(new RecyclerViewOnScrollListener(mobile01ScrollChangeInterface, false));


        // Background follows night mode when the view is built; changeNiteMode detaches and
        // reattaches the fragment, so this runs again.
        if (KeepParamTools.isNite(ac)) {
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        }else{
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }

        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();

        // reload stays true until the main-thread step of a load clears the list, so a refresh
        // that had not got that far is started again here.
        if(reload){
            onRefresh();
        }
        // Reports the screen view together with the current page number.
        BasicTools.initGaScreenNames(ac, thisScreenName, offset);
    }

    @Override
    public void onDestroy() {
        // Any exception from dismiss is swallowed, so super.onDestroy still runs.
        if(dialog != null){
            try {
                dialog.dismiss();
                dialog = null;
            }catch (Exception e){}
        }
        super.onDestroy();
    }

    @Override
    public void scrollToTop() {
        // Scrolls only when the adapter has rows.
        if(recycler != null && recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0){
            recycler.smoothScrollToPosition(0);
        }
    }

    @Override
    public void setMobile01ScrollChangeInterface(final Mobile01ScrollChangeInterface mobile01ScrollChangeInterface) {
        this.mobile01ScrollChangeInterface = mobile01ScrollChangeInterface;
    }

    @Override
    public void onRefresh() {
        // Returns paging to page 1 and clears done and loading, so a new load starts even while
        // one is in flight; loadDataAPI unsubscribes that one.
        done = false;
        loading = false;
        reload = true;
        offset = 1;
        if(swipe != null) {
            // Posted to the view's message queue rather than called directly, so the spinner
            // change runs on the UI thread after any queued view work.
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
        // The base class runs first, and loading is set before any asynchronous step starts.
        super.loadDataAPI();
        loading = true;

        if (ac != null && layout != null) {
            // Full-screen progress when no rows are shown yet, footer progress when a page is
            // appended; onCompleted hides both.
            if (list == null || list.size() == 0) {
                layout.findViewById(R.id.onloading_progress).setVisibility(View.VISIBLE);
            } else {
                layout.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE); //loading footer view
            }
        }

        // Once unsubscribed, the older chain stops delivering results, so only one chain updates
        // list at a time.
        if(subscription != null){
            subscription.unsubscribe();
        }
        // just(0) only starts the chain; the value itself is ignored.
        subscription = Observable.just(0)
                //子執行緒處理
                .map(new Func1<Integer, ArrayList<Object>>() {
                    @Override
                    public ArrayList<Object> call(Integer count) {

                        // Header rows are rebuilt only when the list is empty or a refresh is
                        // pending; on a paging load this step returns null, so the next step puts
                        // nothing first.
                        if(list == null || list.size() == 0 || reload){
                            if(dao == null && ac != null){
                                dao = new M01Dao(ac);
                            }

                            // Expects [cid, sid] for the forum; any other result skips the
                            // breadcrumb and title, and the step returns null.
                            String[] temp = dao.selectCidSidByFid(fid);
                            if(temp != null && temp.length == 2){
                                String cid = temp[0];
                                String sid = temp[1];

                                current = dao.selectLevel(cid, sid, fid);

                                ArrayList<Object> list = new ArrayList<>();
                                if(current != null) {
                                    list.add(current);
                                }
                                // Only a marker: getItemViewType turns any String into the title
                                // row, and binding ignores its text.
                                list.add("TITLE");

                                return list;
                            }
                        }

                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<ArrayList<Object>, Boolean>() {
                    @Override
                    public Boolean call(ArrayList<Object> temps) {
                        //刪舊的資料
                        if(reload || list == null){
                            reload = false; //保證只有刪一次
                            if(list != null){
                                list.clear();
                            }else{
                                list = new ArrayList<>();
                            }
                        }

                        if(list != null && temps != null){
                            // Header rows go in at index 0 so they come before any topics; temps
                            // is null on paging loads.
                            list.addAll(0, temps);
                        }

                        if(adapter != null){
                            adapter.notifyDataSetChanged();
                        }

                        return true;
                    }
                })
                //子執行緒處理
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Func1<Boolean, ArrayList<Object>>() {
                    @Override
                    public ArrayList<Object> call(Boolean is) {

                        // Set again on the io thread; only onCompleted clears it.
                        loading = true;

                        // Views of pages after the first are reported here, with the page number
                        // about to load; onResume reports the others.
                        if(offset > 1){
                            BasicTools.initGaScreenNames(ac, thisScreenName, offset);
                        }

                        TopicsList topicsList = null;
                        try {
                            // loadAPICall is an inherited field, and the catch below checks
                            // isCanceled on it; execute runs the request synchronously on this io
                            // thread.
                            loadAPICall = RetrofitTools.loadFeaturedAPI(ac, fid, limit, offset);

                            if (loadAPICall != null) {
                                final Response<ResponseBody> response = loadAPICall.execute();
                                final String json = response.body().string();
                                // The body is parsed twice: first as APIRes for the status check,
                                // then as TopicsList only when checkCode accepts it. Otherwise the
                                // error message is logged and topicsList stays null.
                                final APIRes res = M01GSON.getGson().fromJson(json, APIRes.class);
                                if (RetrofitTools.checkCode(res)) {
                                    topicsList = M01GSON.getGson().fromJson(json, TopicsList.class);
                                } else {
                                    Logger.w(RetrofitTools.getErrorMessage(res));
                                }
                            }
                        } catch (final IOException ex) {
                            // A cancelled call also ends in IOException; in that case no warning
                            // or analytics event is sent.
                            if (loadAPICall == null || !loadAPICall.isCanceled()) { //判斷是否被取消
                                Logger.w(ex.getMessage());
                                BasicTools.sendGaEvent(ac, "API IOException", "v2/topics/featured", ex.getMessage());
                            }
                            ex.printStackTrace();
                        } catch (final Exception ex) {
                            Logger.w(ex.getMessage());
                            BasicTools.sendGaEvent(ac, "API Exception", "v2/topics/featured", ex.getMessage());
                            ex.printStackTrace();
                        }

                        // A null topicsList, from a failed call, a rejected code or an exception,
                        // leaves offset unchanged, so the next load asks for the same page.
                        if (topicsList != null) {
                            // Code 204 sets done, which stops further paging, but this page's
                            // items are still returned.
                            if (RetrofitTools.getCheckCode(topicsList) == 204) {
                                done = true;
                            }

                            RetrofitTools.updateNotification(topicsList.getNotifications());

                            // Advances once per parsed page, even one with no topics.
                            offset++;

                            if (topicsList.getResponse() != null && topicsList.getResponse().getTopics() != null) {
                                final ArrayList<PopularTopicsTopicsItem> items = topicsList.getResponse().getTopics().getItems();

                                // Topics are copied into an Object list so they fit the mixed row
                                // list; a page with no items returns null.
                                if (items.size() > 0) {
                                    final ArrayList<Object> list = new ArrayList<>();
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
                //訂閱
                .subscribe(new Subscriber<ArrayList<Object>>() {
                    @Override
                    public void onNext(final ArrayList<Object> items) {
                        // Back on the main thread, where the topics are appended after the header
                        // rows.
                        if(list == null){
                            list = new ArrayList<>();
                        }

                        if (list != null) {
                            if (items != null) {
                                list.addAll(items);
                            }

                            // Two or fewer rows means no topics beyond the header, so an EmptyItem
                            // shows the no-data message. E.g. breadcrumb + title + no topics gives
                            // 3 rows, with EmptyItem at position 2.
                            if (list.size() <= 2) {
                                list.add(new EmptyItem());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors end the load the same way as success, so loading is cleared and
                        // the spinners are hidden.
                        e.printStackTrace();
                        onCompleted();
                    }

                    @Override
                    public void onCompleted() {
                        // Clearing loading lets a bound row start the next page.
                        loading = false;

                        if(adapter != null) {
                            adapter.notifyDataSetChanged();
                        }

                        if(swipe != null){
                            swipe.post(new Runnable() {
                                @Override
                                public void run() {
                                    swipe.setRefreshing(false);
                                }
                            });
                        }

                        if(layout != null) {
                            layout.findViewById(R.id.onloading_progress).setVisibility(View.GONE);
                            layout.findViewById(R.id.progress_bar).setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void changeNiteMode() {
        // Detaching and reattaching the same fragment rebuilds its views, so onCreateView and the
        // view holders pick up the night-mode colours again. The toolbar is updated only if the
        // activity implements the appearance interface.
        if (getFragmentManager() != null) {
            try {
                final FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.detach(this).attach(this).commit();
                if (ac != null && ac instanceof AppearanceSettingsInterface) {
                    ((AppearanceSettingsInterface) ac).changeToolbarTheme();
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void changeFontSize() {
        // Font sizes are applied in the view holder constructors, so the adapter is set again to
        // rebuild the rows; nothing happens when there are no rows.
        if (recycler != null && adapter != null && adapter.getItemCount() > 0) {
            recycler.setAdapter(adapter);
        }
    }

    /**
     * Click handler for the title row and its icon. It shows a dialog with two choices, topics and
     * picks. The first asks the host, through the scroll-change callback, to switch this tab to
     * the topics list; the second only records analytics and closes the dialog.
     */
    private class topicMoreTitleClick implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            if(ac != null) {
                final String[] menus = {
                        ac.getString(R.string.label_filter_topics),
                        ac.getString(R.string.label_filter_picks)
                };

                final ListAdapter adapter = new ArrayAdapter<String>(ac, R.layout.dialog_menu_item, R.id.title, menus){
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        // Each menu row hides its icon and uses a text size two below the saved
                        // font size, with a colour that follows night mode.
                        final View layout = super.getView(position, convertView, parent);
                        if (ac != null) {
                            layout.findViewById(R.id.icon).setVisibility(View.GONE);
                            final TextView tv = (TextView)layout.findViewById(R.id.title);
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

                final AlertDialog.Builder builder = new AlertDialog.Builder(ac);
                builder.setCancelable(true);
                builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        if (ac != null) {
                            switch (item) {
                                case 0:
                                    //切換tab
                                    if (mobile01ScrollChangeInterface == null && ac instanceof Mobile01ScrollChangeInterface) {
                                        mobile01ScrollChangeInterface = (Mobile01ScrollChangeInterface) ac;
                                    }
                                    if (mobile01ScrollChangeInterface != null) {
                                        // Tells the host which tab to switch, with "Topics" as the
                                        // target list type.
                                        SwitchFragmentActivity sff = new SwitchFragmentActivity(tabPosition, "Topics");
                                        mobile01ScrollChangeInterface.talkFragmentWithActivity(sff);
                                    }
                            }
                        }
                        // Records which list type was chosen: index 0 is Topics, anything else
                        // Featured.
                        if(item == 0) {
                            BasicTools.sendGaEvent(ac, "Topics List", "Changed list type", "Topics");
                        }else {
                            BasicTools.sendGaEvent(ac, "Topics List", "Changed list type", "Featured");
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });

                dialog = builder.create();
                dialog.show();

                // Sent when the dialog opens, with an empty label; the choice sends a second
                // event.
                BasicTools.sendGaEvent(ac, "Topics List", "Changed list type", "");
            }
        }
    }

    /**
     * RecyclerView adapter over the shared list. The class of each element chooses the row kind,
     * and binding a row near the end starts the next page load.
     */
    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            if (list != null) {
                return list.size();
            }
            return 0;
        }

        @Override
        public int getItemViewType(int position) {
            // Positions out of range and unknown element classes fall back to the featured type.
            int res = LAYOUT_FEATURED_VIEW;

            if(list != null && getItemCount() > position) {
                Object ob = list.get(position);
                if (ob instanceof PopularTopicsTopicsItem) {
                    res = LAYOUT_FEATURED_VIEW;
                } else if(ob instanceof String){
                    res = LAYOUT_TITLE_VIEW;
                }else if(ob instanceof ArrayList){
                    res = LAYOUT_CURRENT_VIEW;
                }else if(ob instanceof EmptyItem){
                    res = LAYOUT_EMPTY_VIEW;
                }
            }

            return res;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // The title and breadcrumb branches check the element's class again before using it.
            // The title row hides its subtitle icon, shows the picks label, and opens the
            // list-type dialog from the title or its icon.
            if(viewHolder instanceof M01MoreViewHolder && getItemCount() > position && list.get(position) instanceof String){
                M01MoreViewHolder holder = (M01MoreViewHolder)viewHolder;
                holder.subtitleIcon.setVisibility(View.GONE);

                holder.title.setText(R.string.label_filter_picks);

                holder.title.setOnClickListener(new topicMoreTitleClick());
                holder.titleIcon.setOnClickListener(new topicMoreTitleClick());
            }
            else if (viewHolder instanceof M01CurrentViewHolder && getItemCount() > position && list.get(position) instanceof ArrayList) {
                M01CurrentViewHolder holder = (M01CurrentViewHolder)viewHolder;


                // Tapping saves tab 0 as the home default and opens HomeActivity with CLEAR_TOP,
                // which finishes the activities above an existing HomeActivity instance.
                holder.home.setText("01首頁" + " > ");
                holder.home.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(ac != null){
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
                    // Each category fills the view for its level: 0 category, 1 subcategory, 2
                    // forum. Levels 0 and 1 get " >" unless they are the last entry, e.g. levels
                    // 0, 1, 2 show "A >", "B >" and the forum name. Any exception from the cast or
                    // the loop is caught and only printed.
                    ArrayList<Category> item = (ArrayList<Category>) list.get(position);
                    final int cnt1 = item != null ? item.size() : 0;
                    String next;
                    for (int cnt2 = 0; cnt2 < cnt1; cnt2++) {
                        final Category category = item.get(cnt2);
                        if (category != null && !TextUtils.isEmpty(category.getName())) {
                            if ((cnt2 + 1) < cnt1) {
                                next = ">";
                            } else {
                                next = "";
                            }
                            if (category.getLevel() == 0) {
                                holder.category.setText(category.getName() + " " + next);
                                // Opens TopicsActivity with the category id as cid and records the
                                // tapped category in DrawerMenuFragment.chooseMenu.
                                holder.category.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (ac != null && category != null) {
                                            Intent intent = new Intent(ac, TopicsActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                            intent.putExtra("cid", category.getId());
                                            if (!TextUtils.isEmpty(category.getName())) {
                                                intent.putExtra("name", category.getName());
                                            }
                                            startActivity(intent);
                                            DrawerMenuFragment.chooseMenu = category;

                                            BasicTools.sendGaEvent(ac, "Topics List", "Tapped breadcrumb item", category.getName());
                                        }
                                    }
                                });
                            } else if (category.getLevel() == 1) {
                                holder.subcategory.setText(category.getName() + " " + next);
                                // Same as the category link, but passes the id as sid.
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
                                // The forum level prefers the original name when one is present
                                // and has no click action.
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
            }
            else if(viewHolder instanceof M01FeaturedViewHolder){
                if (viewHolder instanceof M01FeaturedViewHolder) {
                    final M01FeaturedViewHolder holder = (M01FeaturedViewHolder) viewHolder;
                    // Reached by rows whose type is featured, which getItemViewType assigns to
                    // PopularTopicsTopicsItem elements.
                    final PopularTopicsTopicsItem item = (PopularTopicsTopicsItem) list.get(position);

                    //-題目---------------------------------------------------------------------//
                    if(!TextUtils.isEmpty(item.getTitle())){
                        holder.title.setText(item.getTitle());
                    }else{
                        holder.title.setText("");
                    }

                    //-點內容-------------------------------------------------------------------//
                    if(!TextUtils.isEmpty(fid) && !TextUtils.isEmpty(item.getId()) && TextUtils.isDigitsOnly(item.getId())) {
                        holder.click.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(ac, ContentActivity.class);
                                intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                intent.putExtra("fid", fid);
                                intent.putExtra("tid", Long.parseLong(item.getId()));
                                if(!TextUtils.isEmpty(item.getTitle())) {
                                    intent.putExtra("title", item.getTitle());
                                }
                                if(item.isFavorite()) {
                                    intent.putExtra("favorite", 1);
                                }
                                startActivity(intent);
                            }
                        });
                    }

                    // Covers load only when auto image loading is on; the first photo is drawn as
                    // a width / 2 square, the same size the holder gives the cover view.
                    if(KeepParamTools.isAutoLoadImage(ac)) {
                        if (item.getPhotos() != null && item.getPhotos().getItems() != null && item.getPhotos().getItems().size() > 0) {
                            int w = width / 2;
                            String cover = item.getPhotos().getItems().get(0);
                            Glide.with(ac).load(cover).override(w, w).into(holder.cover);
                        }
                    }
                }
            }
            else if (viewHolder instanceof M01EmptyViewHolder) {
                if (viewHolder instanceof M01EmptyViewHolder) {
                    M01EmptyViewHolder holder = (M01EmptyViewHolder) viewHolder;

                    // The EmptyItem row shows a fixed image and the no-data message.
                    holder.cover.setImageResource(R.drawable.empty_participated);
                    holder.title.setText(R.string.message_load_nodata);
                }
            }

            //這裡是分頁 也就是滑動較下面時 就去讀取下一頁
            if(list != null && list.size() == (limit / 2) + position && !done && !loading) {
                loadDataAPI();
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;

            // The title and breadcrumb rows have night and light layouts chosen when the holder is
            // created; any unknown type gets the featured layout.
            if(viewType == LAYOUT_EMPTY_VIEW){
                View view = LayoutInflater.from(ac).inflate(R.layout.list_empty_item, parent, false);
                holder = new M01EmptyViewHolder(view);
            }else if(viewType == LAYOUT_FEATURED_VIEW){
                View view = LayoutInflater.from(ac).inflate(R.layout.featured_topic_item, parent, false);
                holder = new M01FeaturedViewHolder(view);
            }else if(viewType == LAYOUT_TITLE_VIEW) {
                View view;
                if (KeepParamTools.isNite(ac)) {
                    view = LayoutInflater.from(ac).inflate(R.layout.black_title_list_item, parent, false);
                }else{
                    view = LayoutInflater.from(ac).inflate(R.layout.light_title_list_item, parent, false);
                }
                holder = new M01MoreViewHolder(view);
            }else if(viewType == LAYOUT_CURRENT_VIEW) {
                View view;
                if (KeepParamTools.isNite(ac)) {
                    view = LayoutInflater.from(ac).inflate(R.layout.black_current_list_item, parent, false);
                }else{
                    view = LayoutInflater.from(ac).inflate(R.layout.light_current_list_item, parent, false);
                }
                holder = new M01CurrentViewHolder(view);
            }else{
                View view = LayoutInflater.from(ac).inflate(R.layout.featured_topic_item, parent, false);
                holder = new M01FeaturedViewHolder(view);
            }

            return holder;
        }

        //精選文章
        class M01FeaturedViewHolder extends RecyclerView.ViewHolder {
            public View click;
            public ImageView cover;

            public M01TextView title;

            /**
             * Sets the cover to a width / 2 square so two covers fill a row, sets the title text
             * four below the saved font size, and colours the cover background by night mode; a
             * null view skips all setup.
             */
            public M01FeaturedViewHolder(View view) {
                super(view);

                if(view != null) {
                    click = view.findViewById(R.id.click);
                    cover = (ImageView) view.findViewById(R.id.cover);

                    title = (M01TextView) view.findViewById(R.id.title);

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

        class M01EmptyViewHolder extends RecyclerView.ViewHolder {

            public ImageView cover;
            public M01TextView title;

            public M01EmptyViewHolder(View view) {
                super(view);

                if(view != null) {
                    cover = (ImageView) view.findViewById(R.id.cover);
                    title = (M01TextView) view.findViewById(R.id.title);
                    // The no-data text uses the saved font size unchanged.
                    title.setTextSize(KeepParamTools.font(ac));
                }
            }
        }

        //類別點選介面
        class M01CurrentViewHolder extends RecyclerView.ViewHolder {
            public TextView home;
            public TextView category;
            public TextView subcategory;
            public TextView forum;

            public M01CurrentViewHolder(View view) {
                super(view);

                home = (TextView) view.findViewById(R.id.home);
                category = (TextView) view.findViewById(R.id.category);
                subcategory = (TextView) view.findViewById(R.id.subcategory);
                forum = (TextView) view.findViewById(R.id.forum);

                // All four breadcrumb texts are two below the saved font size.
                home.setTextSize(KeepParamTools.font(ac) - 2);
                category.setTextSize(KeepParamTools.font(ac) - 2);
                subcategory.setTextSize(KeepParamTools.font(ac) - 2);
                forum.setTextSize(KeepParamTools.font(ac) - 2);
            }
        }

        //最新/推薦篇標
        class M01MoreViewHolder extends RecyclerView.ViewHolder {
            public TextView title;
            public TextView subtitle;

            public View titleIcon;
            public View subtitleIcon;

            public M01MoreViewHolder(View view) {
                super(view);

                title = (TextView) view.findViewById(R.id.title);
                subtitle = (TextView) view.findViewById(R.id.subtitle);

                titleIcon = view.findViewById(R.id.title_icon);
                subtitleIcon = view.findViewById(R.id.subtitle_icon);

                // Title and subtitle are one below the saved font size; binding hides the subtitle
                // icon.
                title.setTextSize(KeepParamTools.font(ac) - 1);
                subtitle.setTextSize(KeepParamTools.font(ac) - 1);
            }
        }
    }
}
