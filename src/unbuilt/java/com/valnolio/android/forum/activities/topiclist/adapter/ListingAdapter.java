/*
 * Shows forum topic lists in a RecyclerView, backed by a shared ListingModel, with one row type
 * per position: topic, followed-feed reply, excluded-forum, header menu, ad or load-more. getList
 * picks an API call by flag and hands it a new LoadUI. LoadUI merges the response into the model,
 * replacing it on page 1 and appending on later pages, then advances offset, reports to apiDone
 * and notifies the RecyclerView. Binding a row 15 from the end asks for the next page unless a
 * request is running or paging is done. Filling each row is deferred through ItemLoader, which
 * builds a view controller for the holder's type, and MenuDoUI lets the header menu change flag or
 * year and reload from page 1.
 */
package com.valnolio.android.forum.activities.topiclist.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.interfaces.ClickInterface;
import com.valnolio.android.forum.activities.topiclist.model.ListingModel;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.activities.topiclist.tools.TransformTools;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.ADViewController;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.CurrentViewController;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.ListingExcludeViewController;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.ListingViewController;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.MegaMenuViewController;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.MoreViewController;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.ReplyViewController;
import com.valnolio.android.forum.activities.topiclist.viewholder.ADViewHolder;
import com.valnolio.android.forum.activities.topiclist.viewholder.CurrentViewHolder;
import com.valnolio.android.forum.activities.topiclist.viewholder.ExcludeViewHolder;
import com.valnolio.android.forum.activities.topiclist.viewholder.ListingViewHolder;
import com.valnolio.android.forum.activities.topiclist.viewholder.LoadMoreViewHolder;
import com.valnolio.android.forum.activities.topiclist.viewholder.MegaMenuViewHolder;
import com.valnolio.android.forum.activities.topiclist.viewholder.MoreViewHolder;
import com.valnolio.android.forum.activities.topiclist.viewholder.ReplyViewHolder;
import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.ForumTopics;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.TopicsFeaturedListItem;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6;
import com.valnolio.android.forum.retrofitV6.api.UsersGetAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.UtilDefaultUI;
import com.valnolio.android.forum.tools.UtilTextDoUI;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ClickInterface {

    /**
     * View-type codes. Header rows store one of these in the item's m01type, and ad rows store an
     * ad unit string resource id there, which is also used as their view type.
     */
    private final int TYPE_TOPIC_ITEM = 1000;
    private final int TYPE_EXCLUDE_ITEM = 1001;
    private final int TYPE_REPLY_ITEM = 1002;
    private final int TYPE_CATEGORY_PATH = 1003;
    private final int TYPE_MEGA_MENU_PATH = 1004;
    private final int TYPE_MORE_ITEM = 1005;
    private final int TYPE_LOAD_MORE_ITEM = 1006;

    private final FragmentActivity ac;
    private final APIDone apiDone;
    private final ForumGetAPIV6 getApi;
    private final UsersGetAPIV6 usersGetApi;
    private final Categories categories;
    private final AdTools adTools;

    private final boolean isShowAD;

    private String sort = "replytime";
    /**
     * True while the running request is a refresh; onComplete reads it to choose a full redraw
     * over a range insert.
     */
    private boolean renew = true;
    /**
     * Set while a request runs; it blocks bind-triggered paging and can turn the last row into the
     * load-more row.
     */
    private boolean loading = false;
    /**
     * No more pages to fetch; set on a non-200 response or after the first response for
     * single-page flags.
     */
    private boolean done = false;
    /**
     * 1-based page to request next; LoadUI increments it after each response, whether it succeeded
     * or not.
     */
    private int offset = 1;
    /**
     * Last row reported through clickView, redrawn in onResume.
     */
    private int clickPosition = 0;
    /**
     * Year filter for news and picks requests, starting at the current year of a Taiwan-locale
     * calendar.
     */
    private int selectYear;

    /**
     * flag selects the API call and header rows; cid, sid and fid are the category, subcategory
     * and forum ids taken from categories.
     */
    private String flag;
    private String cid;
    private String sid;
    private String fid;

    private final ListingModel model;

    public ListingAdapter(FragmentActivity ac, APIDone apiDone, ListingModel model, Categories categories, AdTools adTools) {

        this.ac = ac;
        this.apiDone = apiDone;
        this.model = model;
        this.getApi = new ForumGetAPIV6(ac);
        this.usersGetApi = new UsersGetAPIV6(ac);
        this.categories = categories;
        this.adTools = adTools;

        flag = categories.getFlag();
        isShowAD = KeepParamTools.isShowAD(ac);
        selectYear = Calendar.getInstance(Locale.TAIWAN).get(Calendar.YEAR);

        initIds(categories);
    }

    /**
     * Keeps the id of the last entry of each type. It stops at the first entry with an empty type,
     * so ids after it stay unset.
     */
    private void initIds(Categories categories) {

        if(ac == null || categories == null || UtilTools.isEmpty(categories.getList())) {
            return;
        }

        for(Category category: categories.getList()) {

            if(TextUtils.isEmpty(category.getType())) {
                return;
            }

            switch (category.getType()) {
                case "category":
                    cid = category.getId();
                    break;
                case "subcategory":
                    sid = category.getId();
                    break;
                case "forum":
                    fid = category.getId();
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {

        return model.getList().size();
    }

    @Override
    public int getItemViewType(int pos) {

        // A null item gives t = -1, which skips the load-more case and falls through to the topic
        // type.
        PopularTopicsTopicsItem item = model.getItemBean(pos);
        final int t = item != null ? item.getM01type() : -1;

        if (t == TYPE_CATEGORY_PATH ||
                t == TYPE_MEGA_MENU_PATH ||
                t == TYPE_MORE_ITEM ||
                t == R.string.banner_dfp_ad_unit_id_320x100_1 ||
                t == R.string.banner_dfp_ad_unit_id_320x100_2 ||
                t == R.string.banner_dfp_ad_unit_id_320x100_3) {

            return t;
        }

        final int last = model.getList().size() - 1;

        // 載入更多
        if(loading && t != -1 && last > 10 && last == pos) {
            return TYPE_LOAD_MORE_ITEM;
        }

        // 追蹤列表
        if("following".equals(flag)) {
            return TYPE_REPLY_ITEM;
        }

        // 排除版面
        if((item != null && item.isExcludeForum())) {
            return TYPE_EXCLUDE_ITEM;
        }

        return TYPE_TOPIC_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Uses the holder's layout position rather than the position argument, for both the item
        // lookup and the paging check.
        final int pos = holder.getLayoutPosition();

        if(ac != null) {

            PopularTopicsTopicsItem item = model.getItemBean(pos);

            // The fill always goes through Observable.delay and observeOn, so it runs on the main
            // thread after onBindViewHolder returns. Ad holders wait 10 ms and all others wait 0.
            final long delay = holder instanceof ADViewHolder ? 10: 0;

            Observable.just(pos)
                    .delay(delay, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ItemLoader(holder, item));

            // 檢查是否接近列表底部
            int _pos = model.getList().size();

            // Exact-match trigger: with 40 rows, binding pos 25 fetches the next page. Skipped
            // while loading or once done.
            if(_pos == pos + 15 && !done && !loading) {
                getList(false);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Maps each view type to its holder, and anything unmatched, TYPE_TOPIC_ITEM included,
        // becomes a ListingViewHolder.
        if(viewType == TYPE_LOAD_MORE_ITEM) {
            return LoadMoreViewHolder.newInstance(ac, parent);
        }

        if(viewType == TYPE_CATEGORY_PATH) {
            return CurrentViewHolder.newInstance(ac, parent);
        }

        if(viewType == TYPE_MEGA_MENU_PATH) {
            return MegaMenuViewHolder.newInstance(ac, parent);
        }

        if(viewType == TYPE_MORE_ITEM) {
            return MoreViewHolder.newInstance(ac, parent);
        }

        if(viewType == TYPE_REPLY_ITEM) {
            return ReplyViewHolder.newInstance(ac, parent);
        }

        if(viewType == TYPE_EXCLUDE_ITEM) {
            return ExcludeViewHolder.newInstance(ac, parent);
        }

        if(viewType == R.string.banner_dfp_ad_unit_id_320x100_1 ||
                viewType == R.string.banner_dfp_ad_unit_id_320x100_2 ||
                viewType == R.string.banner_dfp_ad_unit_id_320x100_3) {

            // The ad resource id is passed through as the holder's view type.
            return ADViewHolder.newInstance(ac, parent, viewType, true);
        }

        return ListingViewHolder.newInstance(ac, parent);
    }

    @Override
    public void clickView(View v, int position) {

        // ListingViewController and ReplyViewController receive this adapter as their
        // ClickInterface, so their clicks land here.
        clickPosition = position;
    }

    public void onResume() {

        // Redraws the last clicked row only if it still exists, then reports the screen.
        if(getItemCount() > clickPosition) {

            notifyItemChanged(clickPosition);
        }

        screenName();
    }

    /**
     * With refresh true, resets to page 1 and clears done. With refresh false, keeps offset and
     * done and loads the next page. Both mark loading and call apiDone.startAPI before the
     * request.
     */
    public void getList(boolean refresh) {

        sort = KeepParamTools.topicSortBy(ac);
        done = !refresh && done;
        offset = refresh ? 1 : offset;
        renew = refresh;
        loading = true;
        apiDone.startAPI(offset);

        // news always asks for page 0, while popular and home_popular send no page. LoadUI marks
        // these three done after their first response.
        switch (flag) {
            case "following":
                usersGetApi.getFollowingFeed(offset, new LoadUI());
                break;
            case "home_recent":
                getApi.getNewTopics(offset, new LoadUI());
                break;
            case "news":
                // Years before 2000 are sent as null.
                String news_y = selectYear >= 2000? String.valueOf(selectYear) : null;
                getApi.getNewsList(0, news_y, cid, new LoadUI());
                break;
            case "picks":
                String picks_y = selectYear >= 2000? String.valueOf(selectYear) : null;
                getApi.getArticles(cid, sid, fid, picks_y, offset, new LoadUI());
                break;
            case "recommend":
                getApi.getTopicsRecommendations(offset, new LoadUI());
                break;
            case "home_popular":
                getApi.getHotTopics(null, new LoadUI());
                break;
            case "popular":
                getApi.getHotTopics(cid, new LoadUI());
                break;
            default:
                // Any other flag loads the general listing, filtered by category ids and the
                // stored sort.
                getApi.loadListing(offset, cid, sid, fid, sort, new LoadUI());
                break;
        }

        screenName();
    }

    /**
     * Inserts one ad 5 rows before the end of lists longer than 10. Odd offsets use ad unit 2 and
     * even ones use unit 3. Example: 20 rows on page 1 puts a unit 2 ad at index 15, giving 21
     * rows.
     */
    private void addNormalAd(List<PopularTopicsTopicsItem> list) {

        if(list != null && isShowAD) {

            int adUnitID = offset % 2 == 1? R.string.banner_dfp_ad_unit_id_320x100_2 : R.string.banner_dfp_ad_unit_id_320x100_3;

            if(list.size() > 10) {

                list.add(list.size() - 5, new PopularTopicsTopicsItem(adUnitID));
            }
        }
    }

    /**
     * Reports the "/list" screen with the current page and category ids, and ids that were never
     * set go in as null values.
     */
    private void screenName() {

        HashMap<String, String> map = new HashMap<>();
        map.put("p", String.valueOf(offset));
        map.put("cid", cid);
        map.put("sid", sid);
        map.put("fid", fid);
        ForumGA.SendScreenName(ac, "/list", map);
    }

    /**
     * Callbacks to the host: startAPI runs before each request with its page, and endAPI runs
     * after each response with the bean.
     */
    public interface APIDone {
        void startAPI(int offset);
        void endAPI(DefaultMetaBean metaBean);
    }

    /**
     * Fills one bound holder once the deferred position arrives. Row controllers get the item and
     * position, while header controllers get categories instead.
     */
    public class ItemLoader implements Consumer<Integer> {

        private final RecyclerView.ViewHolder viewHolder;
        private final PopularTopicsTopicsItem item;

        public ItemLoader(RecyclerView.ViewHolder viewHolder, PopularTopicsTopicsItem item) {

            this.viewHolder = viewHolder;
            this.item = item;
        }

        @Override
        public void accept(Integer pos) {

            if(ac != null) {

                if(viewHolder instanceof ListingViewHolder) {
                    ListingViewHolder holder = (ListingViewHolder) viewHolder;
                    new ListingViewController(ac, holder, ListingAdapter.this, pos).fillData(item, flag);

                } else if(viewHolder instanceof ExcludeViewHolder) {
                    ExcludeViewHolder holder = (ExcludeViewHolder) viewHolder;
                    new ListingExcludeViewController(ac, holder).fillData(item);

                } else if(viewHolder instanceof ReplyViewHolder) {
                    ReplyViewHolder holder = (ReplyViewHolder) viewHolder;
                    new ReplyViewController(ac, holder, ListingAdapter.this, pos).fillData(item);

                } else if(viewHolder instanceof CurrentViewHolder) {
                    CurrentViewHolder holder = (CurrentViewHolder) viewHolder;
                    new CurrentViewController(ac, holder).fillData(categories);

                } else if(viewHolder instanceof MegaMenuViewHolder) {
                    MegaMenuViewHolder holder = (MegaMenuViewHolder) viewHolder;
                    new MegaMenuViewController(ac, holder).fillData(categories);

                } else if(viewHolder instanceof MoreViewHolder) {
                    MoreViewHolder holder = (MoreViewHolder) viewHolder;
                    // MoreViewController gets a fresh MenuDoUI, so its menu choices come back to
                    // this adapter's onNext.
                    new MoreViewController(ac, holder, selectYear, new MenuDoUI())
                            .fillData(categories, flag);

                } else  if(viewHolder instanceof  ADViewHolder) {
                    ADViewHolder holder = (ADViewHolder) viewHolder;
                    new ADViewController(ac, holder).fillData(adTools);
                }
            }
        }
    }

    /**
     * Handles menu commands: reset reloads, topics restores the flag from categories, years
     * applies the year field to selectYear, and picks or news switch flag. Each one reloads from
     * page 1, and unknown strings are ignored.
     */
    public class MenuDoUI extends UtilTextDoUI {

        /**
         * Year applied by the years command. It is 2025 unless setYear changes it.
         */
        private int year = 2025;

        @Override
        public void onNext(String str) {
            super.onNext(str);

            if(ac == null || TextUtils.isEmpty(str)) {
                return;
            }

            switch(str) {
                case "reset":
                    getList(true);
                    break;
                case "topics":
                    flag = categories.getFlag();
                    getList(true);
                    break;
                case "years":
                    selectYear = year;
                    getList(true);
                    break;
                case "picks":
                    flag = "picks";
                    getList(true);
                    break;
                case "news":
                    flag = "news";
                    getList(true);
                    break;
            }
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getYear() {
            return year;
        }
    }

    /**
     * One instance per request. start is captured at construction, as the model size before the
     * request, and it stays that way unless initTopics replaces it.
     */
    private class LoadUI extends UtilDefaultUI {

        private int start = model.size();
        private int total = 0;

        @Override
        public void onNext(DefaultBean bean) {
            final ForumTopics forumTopics = bean instanceof ForumTopics ? ((ForumTopics) bean): null;
            final int code = RetrofitToolsV6.getCheckCode(bean);

            // A failed response leaves the model alone, but offset still advances and endAPI is
            // still called.
            if(code != 200) {
                done = true;
            } else if(forumTopics != null) {
                RetrofitToolsV6.updateMessageInbox(ac, bean);
                start = initTopics(forumTopics);
            }

            if("popular".equals(flag) || "news".equals(flag) || "home_popular".equals(flag)) {
                done = true;
            }

            // total is the model size after the merge, so total minus start is the number of rows
            // added.
            total = model.size();
            loading = false;
            offset++;
            apiDone.endAPI(bean);
        }

        @Override
        public void onComplete() {

            loading = false;

            // A refresh redraws everything once. An append reports the rows after the old end,
            // up to total, the new full size, as inserted.
            if(renew) {
                renew = false;
                notifyDataSetChanged();
            } else {
                // Example: start 40 and total 61 reports 21 rows inserted at 40. An empty or
                // failed response gives a count of 0.
                notifyItemRangeInserted(start, total - start);
            }
        }

        /**
         * Returns the list size before the merge, used as the first inserted row. Page 1 replaces
         * the list with header, items and ad; later pages append items and ad.
         */
        private int initTopics(ForumTopics forumTopics) {

            final TopicsFeaturedListItem res = forumTopics.getResponse();

            // With no response, or none of topics, news or feed present, the model is left alone
            // and its size is returned, which makes the insert count 0.
            if(model == null || res == null) {
                return model == null? 0: model.size();

            } else if(res.getTopics() == null && res.getNews() == null && res.getFeed() == null) {
                return model == null? 0: model.size();
            }

            final int lastPosition = model.size();
            List<PopularTopicsTopicsItem> list = null;

            // Uses topics first, then feed, then news, and only the first non-empty source.
            if(res.getTopics() != null && !UtilTools.isEmpty(res.getTopics().getItems())) {
                list = TransformTools.transformTopics(res.getTopics().getItems());

            } else if(res.getFeed() != null && !UtilTools.isEmpty(res.getFeed().getItems())) {
                list = TransformTools.transformTopics(res.getFeed().getItems());

            } else if(res.getNews() != null && !UtilTools.isEmpty(res.getNews().getItems())) {
                list = TransformTools.transformNewsToTopics(res.getNews());
            }

            // offset is still the page just loaded at this point, because onNext increments it
            // afterwards. So 1 means the first page.
            if(list != null && offset == 1) {

                // On page 1 the header rows count toward addNormalAd's size check and its
                // 5-from-end position.
                list.addAll(0, getListHeader());
                addNormalAd(list);
                model.setList(list);

            } else if(list != null) {

                addNormalAd(list);
                model.addList(list);
            }

            return lastPosition;
        }

        /**
         * No header for the first group of flags. recent, picks and news get the menu row. Other
         * flags add the mega menu only when no forum id is set, then the menu row. The top ad is
         * appended for every flag whenever ads are shown.
         */
        private List<PopularTopicsTopicsItem> getListHeader() {

            List<PopularTopicsTopicsItem> list = new LinkedList<>();

            switch(flag) {
                case "empty":
                case "popular":
                case "home_recent":
                case "home_popular":
                case "recommend":
                case "following":
                    break;
                case "recent":
                case "picks":
                case "news":
                    list.add(new PopularTopicsTopicsItem(TYPE_MORE_ITEM));
                    break;
                default:
                    if(TextUtils.isEmpty(fid)) {
                        list.add(new PopularTopicsTopicsItem(TYPE_MEGA_MENU_PATH));
                    }
                    list.add(new PopularTopicsTopicsItem(TYPE_MORE_ITEM));
                    break;
            }

            if(isShowAD) { list.add(new PopularTopicsTopicsItem(R.string.banner_dfp_ad_unit_id_320x100_1)); }

            return list;
        }
    }
}
