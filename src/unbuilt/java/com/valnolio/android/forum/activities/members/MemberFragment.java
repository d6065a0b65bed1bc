/*
 * Shows a member's topics or replies in a paged RecyclerView, backed by a local JSON cache and the
 * profile API. newInstance packs the list type and member id into arguments, onCreate reads them,
 * and onCreateView picks PostAdapter or ReplyAdapter over the shared list. loadDataAPI first shows
 * cached page 1, then fetches the current page on an IO thread with retries, caches the raw JSON
 * through CacheDao, reads it back through loadDBData and hands it to the main thread to replace or
 * extend the list. Binding the last row asks for the next page, and choosing a new sort in the
 * header dialog resets paging and reloads.
 */
package com.valnolio.android.forum.activities.members;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.APIRes;
import com.valnolio.android.forum.bean.ProfileTopics;
import com.valnolio.android.forum.bean.Topic;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.daos.CacheDao;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.retrofit.RetrofitTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.M01ListViewHolderTool;
import com.valnolio.android.forum.tools.M01ReplyViewHolderTool;
import com.valnolio.android.forum.tools.Mobile01LoadingControlFragment;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MemberFragment extends Mobile01LoadingControlFragment {

    /**
     * List kinds passed to newInstance; every type other than TOPICS gets the reply adapter and
     * the posts endpoint.
     */
    public static final int TOPICS = 0;
    public static final int REPLIES = 1;

    private int type;
    private long uid;
    private PostAdapter postAdapter;
    private ReplyAdapter replyAdapter;
    private RecyclerView recycler;

    private Activity ac;
    /**
     * Rows shared by both adapters; replaced or extended only on the main thread by the load
     * pipeline and the sort dialog.
     */
    private ArrayList<Topic> list;
    private String thisScreenName = "/userinfo/topics";
    private final String CacheJsonType = "MemberFragment";
    /**
     * Cache key for the current list, rebuilt on every load from type, uid and sort so each
     * combination keeps its own cached pages.
     */
    private String mapCacheJsonType = CacheJsonType;

    /**
     * View types for PostAdapter: the sort header row versus an ordinary topic row.
     */
    private final int LAYOUT_SORT_VIEW = 1;
    private final int LAYOUT_LIST_VIEW = 0;
    private View layout = null;

    private Subscription loadDataSubscribe = null;
    /**
     * Bumped when the sort changes; a load captures it at start and drops its result if it changed
     * meanwhile, and it is volatile because the IO thread reads it.
     */
    private volatile int loadGeneration = 0;
    private CacheDao cacheDao = null;
    /**
     * Last error message from loadAPIData, shown in a toast when a load ends with no rows.
     */
    private String loadAPIError = null;

    /**
     * Kept so onDestroy can dismiss the sort dialog if it is still open.
     */
    private Dialog dialog = null;

    /**
     * Page size sent to the API.
     */
    private int limit = 15;
    /**
     * Page number of the next request, starting at 1; incremented only after a page loads and is
     * read back from the cache.
     */
    private int offset = 1;
    /**
     * Set when the API answers 204, which stops the bind-triggered paging.
     */
    private boolean done = false;
    /**
     * True while a load is running, so binding the last row does not start a second load.
     */
    private boolean loading = false;
    private String sort = "replytime";// replytime 回覆時間，topictime 發表時間

    public MemberFragment() {
        super();
    }

    /**
     * Stores the list kind and member id in the arguments bundle, which onCreate reads back after
     * recreation as well.
     */
    public static MemberFragment newInstance(int type, long uid) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putLong("uid", uid);
        MemberFragment fragment = new MemberFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments leave type at TOPICS and uid at 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.type = bundle.getInt("type", 0);
            this.uid = bundle.getLong("uid", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        layout = inflater.inflate(R.layout.member_fragment, container, false);
        ac = getActivity();

        isCreateViewFinish = true;
        list = new ArrayList<>();

        // The list is created empty here, so both adapters report zero rows until the first load
        // delivers data.
        M01LinearLayoutManager lm = new M01LinearLayoutManager(ac);
        lm.setOrientation(LinearLayoutManager.VERTICAL);

        recycler = (RecyclerView) layout.findViewById(R.id.recycler);
        recycler.setLayoutManager(lm);

        // Only one of the two adapters is ever non-null, which the refresh code elsewhere relies
        // on when it checks postAdapter first.
        if (type == TOPICS) {
            postAdapter = new PostAdapter();
            recycler.setAdapter(postAdapter);
        } else {
            replyAdapter = new ReplyAdapter();
            recycler.setAdapter(replyAdapter);
        }

        if (BasicTools.isThemeBlack(ac)) {
            recycler.setBackgroundResource(R.color.new_light_black_color);
        } else {
            recycler.setBackgroundResource(R.color.color_white);
        }

        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rereads the saved sort on every resume, falling back to replytime when none is stored,
        // so a change made elsewhere applies to the next load.
        sort = KeepParamTools.topicSortBy(ac);
        sort = TextUtils.isEmpty(sort) ? "replytime" : sort;

        if (type == TOPICS) {

            // A uid of 0 or the signed-in user's own id is reported as id=me in the screen name;
            // any other member is reported by id.
            if (ac != null && ( uid == 0 || uid == BasicTools.getUserId(ac))) {
                thisScreenName = "/userinfo/topics";
                BasicTools.initGaScreenNames(ac, thisScreenName + "?id=me", offset);
            } else {
                thisScreenName = "/userinfo/topics";
                BasicTools.initGaScreenNames(ac, thisScreenName + "?id=" + uid, offset);
            }
        } else {
            if (ac != null && ( uid == 0 || uid == BasicTools.getUserId(ac) )) {
                thisScreenName = "/userinfo/replies";
                BasicTools.initGaScreenNames(ac, thisScreenName + "?id=me", offset);
            } else {
                thisScreenName = "/userinfo/replies";
                BasicTools.initGaScreenNames(ac, thisScreenName + "?id=" + uid, offset);
            }
        }

        // Re-binds the row at BasicTools.LastOpenContentPosition, but only when that position
        // exists in whichever adapter is active.
        if (BasicTools.LastOpenContentPosition >= 0 && recycler != null) {
            if (postAdapter != null && postAdapter.getItemCount() > BasicTools.LastOpenContentPosition) {
                postAdapter.notifyItemChanged(BasicTools.LastOpenContentPosition);
            } else if (replyAdapter != null && replyAdapter.getItemCount() > BasicTools.LastOpenContentPosition) {
                replyAdapter.notifyItemChanged(BasicTools.LastOpenContentPosition);
            }
        }
    }

    @Override
    public void onDestroy() {

        // Cancels any running load so its callbacks no longer touch this fragment's views;
        // failures here are only printed.
        if (loadDataSubscribe != null) {
            try {
                loadDataSubscribe.unsubscribe();
                loadDataSubscribe = null;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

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
    protected void loadDataAPI() {
        super.loadDataAPI();

        // For example type 0, uid 42 and sort replytime give the key
        // MemberFragment_0_42_replytime.
        mapCacheJsonType = CacheJsonType + "_" + type + "_" + uid + "_" + sort;
        // Snapshot of the generation; if the sort dialog bumps loadGeneration before the network
        // step finishes, that page is discarded.
        final int generation = loadGeneration;

        if (ac == null) {

        } else {

            // An empty list shows the full-screen loading view, while a list with rows shows only
            // the smaller progress bar.
            if (layout != null) {
                if (list == null || list.size() == 0) {
                    layout.findViewById(R.id.onloading_progress).setVisibility(View.VISIBLE);
                } else {
                    layout.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
                }
            }

            // Observable.just emits one item, so each stage runs once and onCompleted always
            // follows onNext.
            loadDataSubscribe = Observable.just(0).map(new Func1<Integer, ArrayList<Topic>>() {
                @Override
                public ArrayList<Topic> call(Integer integer) {
                    loading = true;

                    ArrayList<Topic> tps = null;

                    // Only page 1 is read from the cache up front; later pages just record a
                    // screen-name event before the network step.
                    if (offset == 1) {
                        tps = loadDBData(offset);
                    } else {
                        if (KeepParamTools.isList(ac)) {
                            BasicTools.initGaScreenNames(ac, thisScreenName, offset);
                        } else {
                            BasicTools.initGaScreenNames(ac, thisScreenName, offset);
                        }
                    }

                    return tps;
                }
            }).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Action1<ArrayList<Topic>>() {
                @Override
                public void call(ArrayList<Topic> tps) {
                    // Shows cached page 1 straight away on the main thread; a null or empty cache
                    // leaves the current list as it is.
                    if (tps != null && tps.size() > 0) {
                        list = tps;

                        if (postAdapter != null) {
                            postAdapter.notifyDataSetChanged();
                        } else if (replyAdapter != null) {
                            replyAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }).observeOn(Schedulers.io()).map(new Func1<ArrayList<Topic>, ArrayList<Topic>>() {

                // The retry counter lives in this Func1, and a new one is made for each
                // loadDataAPI call, so every load gets up to three attempts.
                private int repeat = 0;

                @Override
                public ArrayList<Topic> call(ArrayList<Topic> tps) {

                    boolean answer = false;

                    // Tries the API up to three times, waiting 3000 ms after a failure while the
                    // load is still subscribed; an unsubscribed load stops waiting but still runs
                    // its remaining attempts.
                    while (!answer && repeat < 3) {

                        repeat++;

                        answer = loadAPIData(offset);

                        if (!answer && (loadDataSubscribe != null && !loadDataSubscribe.isUnsubscribed())) {
                            Logger.e("準備重新嘗試，第" + repeat + "次");
                            try {
                                Thread.sleep(3000);
                            } catch (Exception ex1) {
                            }
                        }
                    }

                    if (answer) {

                        // A successful page is not parsed here; it is read back from the cache
                        // that loadAPIData just wrote, so network and cache data share one parsing
                        // path.
                        ArrayList<Topic> tps1 = loadDBData(offset);
                        // The offset moves forward only for a non-empty page from the current
                        // generation; for example page 1 loads and offset becomes 2.
                        if (tps1 != null && tps1.size() > 0 && generation == loadGeneration) {
                            offset++;
                            tps = tps1;
                        } else {
                            tps = null;
                        }
                    } else {
                        tps = null;
                    }

                    return tps;
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ArrayList<Topic>>() {
                @Override
                public void onCompleted() {
                    //-- end
                    loading = false;
                    if (layout != null) {
                        layout.findViewById(R.id.onloading_progress).setVisibility(View.GONE);
                        layout.findViewById(R.id.progress_bar).setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(ArrayList<Topic> tps) {

                    // An empty result changes no rows and only shows a toast when loadAPIError
                    // holds a message.
                    if (tps == null || tps.size() == 0) {

                        if (!TextUtils.isEmpty(loadAPIError)) {
                            Toast.makeText(ac, "查詢時資料發生異常:" + loadAPIError, Toast.LENGTH_LONG).show();
                        }
                    } else {

                        // Offset has already been incremented, so 2 means page 1 just arrived and
                        // replaces the list, including any cached copy, while 3 or more means a
                        // later page and is appended.
                        if (offset > 2) {

                            if (list == null) list = new ArrayList<>();
                            list.addAll(tps);

                        } else {
                            list = tps;
                        }

                        if (postAdapter != null) {
                            postAdapter.notifyDataSetChanged();
                        } else if (replyAdapter != null) {
                            replyAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }

    /*
       ***********************************************************************************************************************************************************************
       inner functions
       ***********************************************************************************************************************************************************************
         */

    private ArrayList<Topic> loadDBData(int offset) {

        // Returns null when there is no activity, no cached JSON for this key and page, a failing
        // response code, or any parsing error.
        ArrayList<Topic> tps = null;
        if (ac == null) {

        } else {

            if (cacheDao == null) {
                cacheDao = new CacheDao(ac);
            }

            ProfileTopics pts = null;

            try {
                if (cacheDao != null) {

                    // Looks up the JSON stored under the current mapCacheJsonType and the given
                    // page number.
                    String cacheJson = cacheDao.selectJsonHistory(mapCacheJsonType, offset);
                    if (!TextUtils.isEmpty(cacheJson)) {

                        APIRes apiRes = M01GSON.getGson().fromJson(cacheJson, APIRes.class);

                        // The cached text is parsed twice: first as APIRes to check the response
                        // code, then as ProfileTopics for the items.
                        if (RetrofitTools.checkCode(apiRes)) {
                            pts = M01GSON.getGson().fromJson(cacheJson, ProfileTopics.class);
                            if (pts != null) {
                                RetrofitTools.updateNotification(pts.getNotifications());
                            }
                        } else {

                            //-- API Fail
                            Logger.w(RetrofitTools.getErrorMessage(apiRes));
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Every link of the chain is checked, so a response without topics yields null rather
            // than an empty list.
            if (pts != null && pts.getResponse() != null && pts.getResponse().getTopics() != null && pts.getResponse().getTopics().getItems() != null) {

                // On page 1 of the topics list a Topic with id -999 is put at index 0; PostAdapter
                // turns it into the sort header row, and replies never get one.
                if (type == TOPICS && offset == 1) {
                    tps = pts.getResponse().getTopics().getItems();
                    tps.add(0, new Topic(-999));
                } else {
                    tps = pts.getResponse().getTopics().getItems();
                }
            }
        }

        return tps;
    }

    private boolean loadAPIData(int offset) {

        boolean answer = false;

        // Cleared up front so a message from an earlier load is not shown for this one.
        loadAPIError = null;

        // Member id 0, which onResume treats as the signed-in user, never reaches the network here
        // and the method returns false.
        if (ac != null && uid > 0) {

            if (cacheDao == null) {
                cacheDao = new CacheDao(ac);
            }

            try {

                // Only the topics request carries the sort order; the posts request is sent
                // without it.
                if (type == TOPICS) {
                    loadAPICall = RetrofitTools.loadProfileTopics(ac, uid, sort, limit, offset, 15);
                } else {
                    loadAPICall = RetrofitTools.loadProfilePosts(ac, uid, limit, offset, 15);
                }

                if (loadAPICall != null) {
                    // Runs the request synchronously, which is why this is only called from the IO
                    // stage of loadDataAPI.
                    Response<ResponseBody> response = loadAPICall.execute();
                    String json = response.body().string();

                    APIRes apiRes = M01GSON.getGson().fromJson(json, APIRes.class);
                    int code = RetrofitTools.getCheckCode(apiRes);

                    // 204 marks the list as finished, yet its body is still cached and counted as
                    // success, so the read back from the cache decides whether rows appear.
                    if (code == 204) {
                        done = true;
                    }

                    // Only 200 and 204 are stored and reported as success; any other code returns
                    // false and leads to a retry.
                    if ((code == 200 || code == 204) && cacheDao != null) {
                        cacheDao.insertJsonHistory(json, mapCacheJsonType, offset);
                        answer = true;
                    }
                }
            } catch (IOException ex) {

                // Errors from a canceled call are ignored, and messages starting with thread,
                // Socket or Canceled are also skipped; for example Socket closed is dropped while
                // a timeout message is logged, reported and shown.
                if (loadAPICall == null || !loadAPICall.isCanceled()) {
                    String errmsg = ex.getMessage();
                    if (!TextUtils.isEmpty(errmsg) && !errmsg.matches("(thread|Socket|Canceled).*")) {
                        loadAPIError = errmsg;
                        Logger.w(errmsg);
                        if (type == TOPICS)
                            BasicTools.sendGaEvent(ac, "API IOException", "v2/users/{uid}/topics", errmsg);
                        else
                            BasicTools.sendGaEvent(ac, "API IOException", "v2/users/{uid}/posts", errmsg);
                        ex.printStackTrace();
                    }
                }

            } catch (Exception ex) {
                // Other exceptions, such as a parse failure or a missing body, go through the same
                // message filter and are reported as API Exception.
                String errmsg = ex.getMessage();
                if (!TextUtils.isEmpty(errmsg) && !errmsg.matches("(thread|Socket|Canceled).*")) {
                    loadAPIError = errmsg;
                    Logger.w(errmsg);
                    if (type == TOPICS)
                        BasicTools.sendGaEvent(ac, "API Exception", "v2/users/{uid}/topics", errmsg);
                    else
                        BasicTools.sendGaEvent(ac, "API Exception", "v2/users/{uid}/posts", errmsg);
                    ex.printStackTrace();
                }
            }
        }

        return answer;
    }

	/*
     ***********************************************************************************************************************************************************************
	 * class
	 ***********************************************************************************************************************************************************************
	 */		

    /**
     * ************************************
     * 會員發表的文章RecyclerView介面卡(Adapter)
     * ************************************
     */
    private class PostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Only the placeholder row with id -999 gets the header layout; every other position is a
         * normal topic row.
         */
        @Override
        public int getItemViewType(int position) {
            if (list != null && getItemCount() > position) {
                Topic tp = list.get(position);
                if (tp != null && tp.getId() == -999) {
                    return LAYOUT_SORT_VIEW;
                }
            }
            return LAYOUT_LIST_VIEW;
        }

        @Override
        public int getItemCount() {
            return list != null ? list.size() : 0;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // The header row shows the current sort and opens the sort dialog; list rows are
            // filled by M01ListViewHolderTool.
            if (holder != null && getItemCount() > position) {

                if (holder instanceof M01MoreViewHolder) {

                    M01MoreViewHolder moreHolder = (M01MoreViewHolder) holder;

                    // Any sort value other than replytime is labelled as sorted by posted time.
                    if ("replytime".equals(sort)) {
                        moreHolder.subtitle.setText(R.string.topic_list_sort_by_replied);
                    } else {
                        moreHolder.subtitle.setText(R.string.topic_list_sort_by_posted);
                    }
                    moreHolder.titleIcon.setVisibility(View.INVISIBLE);
                    moreHolder.title.setText(R.string.label_member_topics);
                    moreHolder.subtitle.setOnClickListener(new MoreSubTitleClick());

                } else if (holder instanceof M01ListViewHolderTool.M01ListViewHolder) {

                    M01ListViewHolderTool.M01ListViewHolder itemHolder = (M01ListViewHolderTool.M01ListViewHolder) holder;

                    if (holder != null && getItemCount() > position) {
                        Topic item = list.get(position);

                        if (item != null) {

                            M01ListViewHolderTool.showM01ListViewHolder(ac, itemHolder, item, thisScreenName, false, position);
                        }
                    }

                    // Binding the last row requests the next page unless the API already answered
                    // 204 or a load is running; with a header and 15 topics, binding position 15
                    // starts page 2.
                    if (list != null && list.size() == position + 1 && (done == false && loading == false)) {
                        loadDataAPI();
                    }
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            RecyclerView.ViewHolder holder = null;

            // The header layout follows KeepParamTools.isNite, choosing the dark or light title
            // item.
            if (viewType == LAYOUT_SORT_VIEW) {

                View v = null;
                if (KeepParamTools.isNite(ac)) {
                    v = LayoutInflater.from(ac).inflate(R.layout.black_title_list_item, parent, false);
                } else {
                    v = LayoutInflater.from(ac).inflate(R.layout.light_title_list_item, parent, false);
                }
                holder = new M01MoreViewHolder(v);

            } else {

                holder = M01ListViewHolderTool.getM01ListViewHolder(ac, parent);
            }

            return holder;
        }

        /**
         * 按下標題上的排序功能
         */
        private class MoreSubTitleClick implements View.OnClickListener {

            @Override
            public void onClick(View view) {

                if (ac != null) {
                    // The menu order matters: index 0 is posted time and index 1 is replied time,
                    // matching the checks in the click handler below.
                    final String[] menu = new String[]{
                            ac.getString(R.string.topic_list_sort_by_posted),
                            ac.getString(R.string.topic_list_sort_by_replied)};

                    ListAdapter adapter = new ArrayAdapter<String>(ac, R.layout.dialog_menu_item, R.id.title, menu) {
                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            // Each menu row hides its icon, uses the font setting minus 2 and
                            // takes its title color from the night setting.
                            View layout = super.getView(position, convertView, parent);
                            if (ac != null) {
                                layout.findViewById(R.id.icon).setVisibility(View.GONE);
                                TextView tv = (TextView) layout.findViewById(R.id.title);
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
                                // Saves the choice so onResume and later screens read the same
                                // sort, then updates the field used for the next load.
                                if (item == 0) {
                                    KeepParamTools.setTopicSortBy(ac, "topictime");
                                    sort = "topictime";
                                } else {
                                    KeepParamTools.setTopicSortBy(ac, "replytime");
                                    sort = "replytime";
                                }

                                try {
                                    // The generation bump comes before unsubscribe, so a network
                                    // step already past its request discards its page instead of
                                    // advancing the offset.
                                    loadGeneration++;
                                    if (loadDataSubscribe != null) {
                                        loadDataSubscribe.unsubscribe();
                                    }
                                    // Resets paging to page 1 and clears the rows, so loadDataAPI
                                    // shows the full-screen loading view and builds a new cache
                                    // key with the new sort.
                                    offset = 1;
                                    done = false;
                                    loading = false;
                                    list = new ArrayList<>();
                                    PostAdapter.this.notifyDataSetChanged();
                                    loadDataAPI();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                            if (item == 0) {
                                BasicTools.sendGaEvent(ac, "Topics List", "Changed sorting orders", "Date Posted");
                            } else {
                                BasicTools.sendGaEvent(ac, "Topics List", "Changed sorting orders", "Date Replied");
                            }

                            // Here dialog is the clicked DialogInterface passed to onClick, not
                            // the fragment's dialog field.
                            if (dialog != null) dialog.dismiss();
                        }
                    });
                    // The dialog is kept in the field so onDestroy can dismiss it.
                    dialog = builder.create();
                    dialog.show();


                    // Opening the dialog is reported with an empty label, separate from the events
                    // sent when a choice is made.
                    BasicTools.sendGaEvent(ac, "Topics List", "Changed sorting orders", "");
                }
            }
        }

        class M01MoreViewHolder extends RecyclerView.ViewHolder {

            public TextView title;
            public TextView subtitle;
            public View titleIcon;

            public M01MoreViewHolder(View itemView) {
                super(itemView);
                title = (TextView) itemView.findViewById(R.id.title);
                subtitle = (TextView) itemView.findViewById(R.id.subtitle);
                titleIcon = itemView.findViewById(R.id.title_icon);
                // Header text uses the font setting minus 1, read once when the holder is made.
                title.setTextSize(KeepParamTools.font(ac) - 1);
                subtitle.setTextSize(KeepParamTools.font(ac) - 1);
            }
        }
    }

    /**
     * ************************************
     * 會員回覆的文章RecyclerView介面卡(Adapter)
     * ************************************
     */
    private class ReplyAdapter extends RecyclerView.Adapter<M01ReplyViewHolderTool.M01ReplyViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // Replies have no header row, so every position uses the list layout.
            return LAYOUT_LIST_VIEW;
        }

        @Override
        public int getItemCount() {
            return list != null ? list.size() : 0;
        }

        @Override
        public void onBindViewHolder(M01ReplyViewHolderTool.M01ReplyViewHolder holder, int position) {

            if (holder != null && getItemCount() > position) {

                if (holder != null && getItemCount() > position) {
                    Topic item = list.get(position);

                    if (item != null) {
                        M01ReplyViewHolderTool.showM01ReplyViewHolder(ac, holder, item, thisScreenName, position);
                    }
                }

                // Same paging trigger as the topics list: binding the final row loads the next
                // page unless done or a load is running.
                if (list != null && list.size() == position + 1 && (done == false && loading == false)) {
                    loadDataAPI();
                }
            }
        }

        @Override
        public M01ReplyViewHolderTool.M01ReplyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Row views and their binding both come from M01ReplyViewHolderTool.
            M01ReplyViewHolderTool.M01ReplyViewHolder holder = M01ReplyViewHolderTool.getM01ReplyViewHolder(ac, parent);
            return holder;
        }
    }

}
