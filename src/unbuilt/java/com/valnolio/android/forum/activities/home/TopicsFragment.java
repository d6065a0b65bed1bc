/*
 * Shows a paged, pull-to-refresh list of forum topics in one of four modes (recent, favorite,
 * history, participated), fixed by the "type" argument. loadTopics sends a paged request tagged
 * 1020 through M01AQ, and response parses the returned items, appends them to the shared list and
 * refreshes the adapter. Paging runs on the shared fields offset, done, loading and reload:
 * binding a row near the end of the list calls loadTopics again, and a refresh resets these fields
 * so the next reply replaces the list instead of extending it. For logged-in non-VIP users outside
 * the recent mode, empty placeholder items are mixed into the list, and their positions in adArray
 * make the adapter render ad rows there.
 */
package com.valnolio.android.forum.activities.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.reflect.TypeToken;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.forum.ContentActivity;
import com.valnolio.android.forum.activities.forum.TopicsActivity;
import com.valnolio.android.forum.aq.M01AQ;
import com.valnolio.android.forum.aq.M01AQIF;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.event.ContentReaderEvent;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.tools.Mobile01Fragment;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class TopicsFragment extends Mobile01Fragment
        implements M01AQIF, SwipeRefreshLayout.OnRefreshListener {
    /**
     * List modes passed to newInstance; each non-recent mode maps to its own endpoint in
     * loadTopics and its own ad layouts in onCreateViewHolder.
     */
    public static final int TOPICS_RECENT = 3000;
    public static final int TOPICS_FAVORITE = 3001;
    public static final int TOPICS_HISTORY = 3002;
    public static final int TOPICS_PARTICIPATED = 3003;
    /**
     * Host activity, captured in onCreateView and handed to M01AQ through activity(); views, Glide
     * and intents all use it.
     */
    private Activity ac;
    private AQuery raq;
    private M01AQ m01;
    private SwipeRefreshLayout swipe = null;
    private RecyclerView recycler = null;
    private Adapter adapter = null;
    private ArrayList<PopularTopicsTopicsItem> list = null;
    /**
     * Page number sent as the offset parameter; starts at 1 and grows by one for each reply that
     * holds at least one item.
     */
    private int offset = 1;
    /**
     * Set when a reply carries code 204; after that, scrolling no longer requests pages until
     * onRefresh clears it.
     */
    private boolean done = false;
    /**
     * True from the moment loadTopics runs until a 1020 reply arrives, so scrolling cannot start a
     * second request meanwhile.
     */
    private boolean loading = false;
    private int type = TOPICS_RECENT;
    /**
     * When true, the next successful reply clears the list before adding items, and onResume
     * triggers a refresh; it stays true if that reply fails.
     */
    private boolean reload = false;
    /**
     * Base text size for rows: the title uses it as is, and the count, user name and category use
     * four less.
     */
    private int font = 18;
    /**
     * Scale factor for Glide target sizes, kept at 1 or more.
     */
    private int dpi = 1;
    private boolean isAutoLoadImage = true;
    /**
     * Page size sent with each request; it also decides when a page counts as full for ad
     * placement and how far ahead the next page is fetched.
     */
    private int limit = 20;
    private boolean showAd = false;
    /**
     * List positions that hold ad placeholder items; the adapter turns these into ad rows.
     */
    private ArrayList<Integer> adArray = null;
    /**
     * Stores the mode under "type" in the arguments bundle, which onCreate reads back with
     * TOPICS_RECENT as the default.
     */
    public static TopicsFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("type", type);

        TopicsFragment fragment = new TopicsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            type = getArguments().getInt("type", TOPICS_RECENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.topics_fragment, container, false);
        ac = getActivity();
        raq = new AQuery(layout);
        m01 = new M01AQ(this);
        font = BasicTools.getFontSize(ac);
        // Ads appear only when the "user_vip" preference is false, the mode is not recent and the
        // user is logged in.
        showAd = (!BasicTools.getBooleanSP(ac, "user_vip"))&&type!=TOPICS_RECENT&& BasicTools.isLogin(ac)?true:false;
        adArray = new ArrayList<>();
        swipe = (SwipeRefreshLayout) raq.id(R.id.swipe).getView();
        swipe.setOnRefreshListener(this);

        // getDpi is called twice; zero or negative values fall back to 1 so Glide sizes stay
        // positive, e.g. a dpi of 3 gives 264 by 192 thumbnails.
        dpi = (BasicTools.getDpi(ac)<=0?1:BasicTools.getDpi(ac));
        isAutoLoadImage = BasicTools.getBooleanSP(ac, getString(R.string.key_auto_load_image));

        // recyclerview
        list = new ArrayList<>();
        // Paging state resets each time the view is built, so a recreated view starts again from
        // page 1 with an empty list.
        offset = 1;
        done = false;
        loading = false;
        recycler = (RecyclerView) raq.id(R.id.recycler).getView();
        GridLayoutManager lm = new GridLayoutManager(ac, 1);
        recycler.setLayoutManager(lm);
        recycler.setAdapter(adapter = new Adapter());
        if (BasicTools.isThemeBlack(ac)) {
            recycler.setBackgroundResource(R.color.new_light_black_color);
        } else {
            recycler.setBackgroundResource(R.color.color_white);
        }
        if(swipe!=null){
            // Posted so the spinner is switched on from the view's message queue after this method
            // returns; response turns it off again.
            swipe.post(new Runnable() {
                @Override
                public void run() {
                    swipe.setRefreshing(true);
                }
            });
        }
        loadTopics();

        // Only history mode listens for ContentReaderEvent. The isRegistered check keeps a
        // recreated view from registering twice, which EventBus rejects with an exception.
        if(type == TOPICS_HISTORY && !EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        return layout;
    }

    //重新刷新畫面
    @Override
    public void onResume() {
        super.onResume();
        // reload is still true here if a refresh reply never succeeded, or if a history event
        // reported a change while the fragment was in the background.
        if(reload){
            onRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // Rewinds paging to page 1 and raises reload, so the reply replaces the current rows; the
        // old rows stay on screen until then.
        offset = 1;
        done = false;
        loading = false;
        reload = true;
        loadTopics();
    }

    @Override
    public Activity activity() {
        return ac;
    }

    @Override
    public void response(int api, int status, int code, Object object) {
        // 1020 is the request id used by every loadTopics call, so only topic-list replies are
        // handled.
        if (api == 1020){
            if(status == M01AQ.API_STATUS_SUCCESS&&object!=null){
                JSONObject json = (JSONObject) object;
                int check = 0;
                // The assignment runs inside the left operand, so check holds the decoded code
                // when compared with 204. If m01 is null, check stays 0 and the reply is ignored.
                // Codes 200 and 204 both count as success.
                if (m01 != null && (check = m01.codeV2(json)) == 200 || check == 204){
                    // The list is cleared only after a successful reply, so a failed refresh
                    // leaves the old rows in place.
                    if(reload){
                        reload = false;
                        if(list!=null){
                            list.clear();
                        }else{
                            list = new ArrayList<>();
                        }
                    }
                    // 204 marks the last page; any items in the same reply are still added below.
                    if(check == 204){
                        done = true;
                    }

                    try {
                        // Items are read from response.topics.items; a reply without that path
                        // adds nothing but still triggers a redraw.
                        if(!json.isNull("response") && json.getJSONObject("response").has("topics") && json.getJSONObject("response").getJSONObject("topics").has("items")){
                            String text = json.getJSONObject("response").getJSONObject("topics").getJSONArray("items").toString();
                            Type tp = new TypeToken<ArrayList<PopularTopicsTopicsItem>>(){}.getType();
                            ArrayList<PopularTopicsTopicsItem> items = M01GSON.getGson().fromJson(text, tp);
                            if(items != null && items.size() > 0){
                                // offset advances only for non-empty pages, so an empty reply asks
                                // for the same page again next time.
                                offset ++;
                                // With ads on and limit 20, a full first page becomes a
                                // placeholder, 20 topics and another placeholder, so the list has
                                // 22 entries and adArray records 0 and 21. The next full page adds
                                // 21 entries, and position 42 is recorded. A short page adds a
                                // placeholder only at the top, and only when the list is still
                                // empty.
                                if(showAd){
                                    if(items.size()==limit){
                                        if(list.size()==0){
                                            items.add(0,new PopularTopicsTopicsItem());
                                            adArray.add(0);
                                        }
                                        items.add(new PopularTopicsTopicsItem());
                                        list.addAll(items);
                                        adArray.add(list.size()-1);
                                    }else{
                                        if(list.size()==0){
                                            items.add(0,new PopularTopicsTopicsItem());
                                            list.addAll(items);
                                            adArray.add(0);
                                        }else{
                                            list.addAll(items);
                                        }
                                    }
                                }else{
                                    list.addAll(items);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Redraws the whole list for every accepted reply, including an empty 204
                    // reply after a refresh, which leaves the list blank.
                    if(adapter!=null){
                        adapter.notifyDataSetChanged();
                    }
                }
            }
            // Cleared after every reply, failed ones included, which lets the next
            // scroll-triggered load run.
            loading = false;
            if(swipe!=null){
                swipe.setRefreshing(false);
            }
        }
    }

    /**
     * In history mode the event overwrites reload, so an event reporting no change also cancels a
     * pending reload.
     */
    @Subscribe
    public void onEvent(ContentReaderEvent event){
        if(event != null){
            if(type == TOPICS_HISTORY){
                reload = event.isChange();
            }
        }
    }

    /**
     * Reads the fragment's list and adArray directly. View type 0 is a topic row, 1 the top ad and
     * 2 an inline ad.
     */
    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return list != null ? list.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            // When ads are on, position 0 is always type 1, whether or not adArray holds 0;
            // without ads every row is type 0.
            int viewType = 0;
            if(showAd){
                if(adArray!=null){
                    if (position==0){
                        viewType = 1;
                    }else if (adArray.contains(position)){
                        viewType = 2;
                    }
                }
            }
            return viewType;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // The bind path is chosen by holder class, not view type. An ad slot that got a plain
            // topic holder in onCreateViewHolder binds its empty placeholder item as a topic row.
            if(viewHolder != null && getItemCount() > position){
                final PopularTopicsTopicsItem item = list.get(position);
                if(viewHolder instanceof M01ViewHolder){
                    M01ViewHolder holder = (M01ViewHolder) viewHolder;
                    // title
                    if(!TextUtils.isEmpty(item.getTitle())){
                        holder.aq.id(R.id.popular_title).text(item.getTitle());
                    }else{
                        holder.aq.id(R.id.popular_title).clear();
                    }
                    // 回覆次數
                    if(item.getReplyCount() > 0){
                        holder.aq.id(R.id.popular_count).visible().text(String.valueOf(item.getReplyCount()));
                        holder.aq.id(R.id.popular_count_icon).visible();
                    }else{
                        holder.aq.id(R.id.popular_count).gone().clear();
                        holder.aq.id(R.id.popular_count_icon).gone();
                    }
                    // image
                    if(isAutoLoadImage && item.getPhotos() != null){
                        ArrayList<String> photos = item.getPhotos().getItems();
                        if(photos != null && photos.size() > 0){
                            Glide.with(ac).load(photos.get(0)).override(dpi * 88, dpi * 64).into(holder.aq.id(R.id.icon).visible().getImageView());
                        }else{
                            holder.aq.id(R.id.icon).gone().clear();
                        }
                    }else{
                        holder.aq.id(R.id.icon).gone().clear();
                    }
                    // user
                    final User user = item.getUser();
                    if(user != null){
                        // user profile image
                        if(!TextUtils.isEmpty(item.getUser().getProfileImage())){
                            // The avatar URL is the image-server string resource with the profile
                            // image path appended. Without a path, the bundled default avatar is
                            // loaded at the same size.
                            final String avatar = getString(R.string.web_service_image_server) + item.getUser().getProfileImage();
                            Glide.with(ac).load(avatar).override(dpi * 20, dpi * 20).into(holder.aq.id(R.id.popular_avatar).visible().getImageView());
                        }else{
                            Glide.with(ac).load(R.drawable.profileimage).override(dpi * 20, dpi * 20).into(holder.aq.id(R.id.popular_avatar).visible().getImageView());
                        }
                        // user name
                        if(!TextUtils.isEmpty(item.getUser().getUsername())){
                            holder.aq.id(R.id.popular_username).text(item.getUser().getUsername());
                        }else{
                            holder.aq.id(R.id.popular_username).clear();
                        }
                    }else{
                        holder.aq.id(R.id.popular_avatar).clear();
                        holder.aq.id(R.id.popular_username).clear();
                    }
                    // 文章最後回覆時間
                    if(type == TOPICS_PARTICIPATED){
                        if(item.getUpdatedAt() > 0){
                            String time = DateUtils.getRelativeTimeSpanString(item.getUpdatedAt()*1000L, System.currentTimeMillis(), DateUtils.SECOND_IN_MILLIS).toString();
                            holder.aq.id(R.id.popular_category).text(time);
                        }else{
                            holder.aq.id(R.id.popular_category).clear();
                        }
                    }else{
                        // category
                        final Category cate = item.getCategory();
                        if(cate != null && !TextUtils.isEmpty(cate.getName())){
                            // Tapping the category opens its topic list only for "forum"
                            // categories with an id. CLEAR_TOP reuses an existing TopicsActivity
                            // in the back stack.
                            holder.aq.id(R.id.popular_category).text(cate.getName()).clicked(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if(ac!=null&&cate!=null){
                                        if("forum".equals(cate.getType())&&!TextUtils.isEmpty(cate.getId())){
                                            Intent intent = new Intent(ac, TopicsActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.putExtra("fid", cate.getId());
                                            startActivity(intent);
                                        }
                                    }
                                }
                            });
                        }else{
                            holder.aq.id(R.id.popular_category).clear();
                        }
                    }
                    // click
                    holder.aq.id(R.id.click).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(item != null && item.getCategory() != null){
                                Category cate = item.getCategory();
                                int last = 1;
                                final int reply = item.getReplyCount();
                                if(reply >= 10){
                                    if(reply % 10 > 0){
                                        last = reply / 10 + 1;
                                    }else{
                                        last = reply / 10;
                                    }
                                }
                                Intent intent = new Intent(ac, ContentActivity.class);
                                if(cate != null && "forum".equals(cate.getType())){//目前專門寫給"版"分類的，所以其他的不寫
                                    intent.putExtra("fid", String.valueOf(cate.getId()));
                                }
                                // The id is parsed only when it is all digits, so a non-numeric id
                                // leaves out the tid extra instead of throwing.
                                if(!TextUtils.isEmpty(item.getId()) && TextUtils.isDigitsOnly(item.getId())){
                                    final long tid = Long.parseLong(item.getId());
                                    intent.putExtra("tid", tid);
                                }
                                if(!TextUtils.isEmpty(item.getTitle())){
                                    intent.putExtra("title", item.getTitle());
                                }
                                if(item.isFavorite()){
                                    intent.putExtra("favorite", 1);
                                }
                                if(last>1&&type!=TOPICS_RECENT){
                                    intent.putExtra("page", last);
                                }
                                startActivity(intent);
                            }
                        }
                    });
                    // Builds the same intent as a tap, but sends the last page in every mode,
                    // recent included. It returns true to consume the long press only when an
                    // activity was started.
                    holder.aq.id(R.id.click).longClicked(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if(item != null && item.getCategory() != null){
                                Category cate = item.getCategory();
                                int last = 1;
                                final int reply = item.getReplyCount();
                                if(reply >= 10){
                                    if(reply % 10 > 0){
                                        last = reply / 10 + 1;
                                    }else{
                                        last = reply / 10;
                                    }
                                }
                                Intent intent = new Intent(ac, ContentActivity.class);
                                if(cate != null && "forum".equals(cate.getType())){//目前專門寫給"版"分類的，所以其他的不寫
                                    intent.putExtra("fid", String.valueOf(cate.getId()));
                                }
                                if(!TextUtils.isEmpty(item.getId()) && TextUtils.isDigitsOnly(item.getId())){
                                    final long tid = Long.parseLong(item.getId());
                                    intent.putExtra("tid", tid);
                                }
                                if(!TextUtils.isEmpty(item.getTitle())){
                                    intent.putExtra("title", item.getTitle());
                                }
                                if(item.isFavorite()){
                                    intent.putExtra("favorite", 1);
                                }
                                if(last>1){
                                    intent.putExtra("page", last);
                                }
                                startActivity(intent);
                                return true;
                            }
                            return false;
                        }
                    });
                }else if(viewHolder != null && viewHolder instanceof AdmobTopViewHolder){
                    AdmobTopViewHolder hold = (AdmobTopViewHolder) viewHolder;
                    AdView adView = hold.adView;
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                }else if(viewHolder != null && viewHolder instanceof AdmobViewHolder){
                    AdmobViewHolder hold = (AdmobViewHolder) viewHolder;
                    AdView adView = hold.adView;
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                }
                // loading more
                if(list != null && list.size() == limit/2 + position && !done && !loading){
                    loadTopics();
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = null;
            RecyclerView.ViewHolder rv = null;
            if(viewType==1){
                if(BasicTools.isLogin(ac)){
                    if (type == TOPICS_FAVORITE && BasicTools.getUserId(ac) > 0L) {
                        view = LayoutInflater.from(ac).inflate(R.layout.adview_favorites_top, viewGroup, false);
                    }else if(type == TOPICS_HISTORY){
                        view = LayoutInflater.from(ac).inflate(R.layout.adview_history_top, viewGroup, false);
                    }else if(type == TOPICS_PARTICIPATED){
                        view = LayoutInflater.from(ac).inflate(R.layout.adview_participated_top, viewGroup, false);
                    }
                }
                if(view!=null){
                    rv = new AdmobTopViewHolder(view);
                }else{
                    if (BasicTools.isThemeBlack(ac)) {
                        view = LayoutInflater.from(ac).inflate(R.layout.black_home_fragment_item, viewGroup, false);
                    } else {
                        view = LayoutInflater.from(ac).inflate(R.layout.light_home_fragment_item, viewGroup, false);
                    }
                    rv = new M01ViewHolder(view);
                }
            }else if(viewType==2){
                if(BasicTools.isLogin(ac)){
                    if (type == TOPICS_FAVORITE && BasicTools.getUserId(ac) > 0L) {
                        view = LayoutInflater.from(ac).inflate(R.layout.adview_favorites, viewGroup, false);
                    }else if(type == TOPICS_HISTORY){
                        view = LayoutInflater.from(ac).inflate(R.layout.adview_history, viewGroup, false);
                    }else if(type == TOPICS_PARTICIPATED){
                        view = LayoutInflater.from(ac).inflate(R.layout.adview_participated, viewGroup, false);
                    }
                }
                if(view!=null){
                    rv = new AdmobViewHolder(view);
                }else{
                    if (BasicTools.isThemeBlack(ac)) {
                        view = LayoutInflater.from(ac).inflate(R.layout.black_home_fragment_item, viewGroup, false);
                    } else {
                        view = LayoutInflater.from(ac).inflate(R.layout.light_home_fragment_item, viewGroup, false);
                    }
                    rv = new M01ViewHolder(view);
                }
            }else{
                if (BasicTools.isThemeBlack(ac)) {
                    view = LayoutInflater.from(ac).inflate(R.layout.black_home_fragment_item, viewGroup, false);
                } else {
                    view = LayoutInflater.from(ac).inflate(R.layout.light_home_fragment_item, viewGroup, false);
                }
                ((TextView)view.findViewById(R.id.popular_title)).setTextSize(font);
                ((TextView)view.findViewById(R.id.popular_count)).setTextSize(font-4);
                ((TextView)view.findViewById(R.id.popular_username)).setTextSize(font-4);
                ((TextView)view.findViewById(R.id.popular_category)).setTextSize(font-4);
                rv = new M01ViewHolder(view);
            }
            return rv;
        }

        /**
         * Holds an AQuery over the row so bind code can find and set child views by id.
         */
        class M01ViewHolder extends RecyclerView.ViewHolder {
            public AQuery aq;

            public M01ViewHolder(View itemView) {
                super(itemView);

                aq = new AQuery(itemView);
            }
        }

        /**
         * Both ad holders look up R.id.adView, and onBindViewHolder loads ads into them the same
         * way.
         */
        class AdmobTopViewHolder extends RecyclerView.ViewHolder {
            public AdView adView;
            public AdmobTopViewHolder(View itemView) {
                super(itemView);

                adView = (AdView) itemView.findViewById(R.id.adView);
            }
        }

        class AdmobViewHolder extends RecyclerView.ViewHolder {
            public AdView adView;
            public AdmobViewHolder(View itemView) {
                super(itemView);

                adView = (AdView) itemView.findViewById(R.id.adView);
            }
        }
    }

    /**
     * Recent mode queries all categories and needs no login; the other modes send a request only
     * for a logged-in user, and favorites also need a positive user id. loading is set true even
     * when no request was sent, and only a 1020 reply or onRefresh clears it.
     */
    public void loadTopics(){
        if (m01 != null){
            if(type == TOPICS_RECENT){
                StringBuffer params = new StringBuffer();
                params.append("&category_id=0");
                params.append("&lang=zh-TW");
                params.append("&limit=").append(limit);
                if(BasicTools.isLogin(ac)){
                    params.append("&token=").append(BasicTools.getToken(ac));
                }
                if(offset > 0){
                    params.append("&offset=").append(offset);
                }
                // Tagged 1020 so response picks up the reply; the token is added only when logged
                // in.
                m01.getV2(1020, 0, "v2/categories/recenttopics", params.toString());
            }else{
                if(BasicTools.isLogin(ac)){
                    if(type == TOPICS_FAVORITE && BasicTools.getUserId(ac) > 0L){
                        StringBuffer params = new StringBuffer();
                        params.append("&category_id=0");
                        params.append("&lang=zh-TW");
                        params.append("&limit=").append(limit);
                        if(BasicTools.isLogin(ac)){
                            params.append("&token=").append(BasicTools.getToken(ac));
                        }
                        if(offset > 0){
                            params.append("&offset=").append(offset);
                        }
                        // The favorites endpoint has the current user id in its path, so it lists
                        // that user's saved topics.
                        m01.getV2(1020, 0, "v2/users/"+BasicTools.getUserId(ac)+"/favorite_topics", params.toString());
                    }else if(type == TOPICS_HISTORY){
                        StringBuffer params = new StringBuffer();
                        params.append("&lang=zh-TW");
                        params.append("&limit=").append(limit);
                        if(BasicTools.isLogin(ac)){
                            params.append("&token=").append(BasicTools.getToken(ac));
                        }
                        if(offset > 0){
                            params.append("&offset=").append(offset);
                        }
                        // History and participated requests send no category_id, unlike the recent
                        // and favorite requests.
                        m01.getV2(1020, 0, "v2/account/topichistory", params.toString());
                    }else if(type == TOPICS_PARTICIPATED){
                        StringBuffer params = new StringBuffer();
                        params.append("&lang=zh-TW");
                        params.append("&limit=").append(limit);
                        if(BasicTools.isLogin(ac)){
                            params.append("&token=").append(BasicTools.getToken(ac));
                        }
                        if(offset > 0){
                            params.append("&offset=").append(offset);
                        }
                        m01.getV2(1020, 0, "v2/topics/participated", params.toString());
                    }
                }
            }
            // Set after the request call, so a reply that arrives on the main thread later clears
            // it afterwards, not before.
            loading = true;
        }
    }
}
