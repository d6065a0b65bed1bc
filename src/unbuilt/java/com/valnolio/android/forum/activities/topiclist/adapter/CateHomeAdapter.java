/*
 * Builds a category home screen as a RecyclerView whose rows follow a fixed sequence of view-type
 * codes kept in holders. The constructor reads the category, subcategory and forum ids from
 * Categories. It then picks a sequence from the ad setting and the model's dual-homepage flag.
 * getItemViewType returns a row's code, onCreateViewHolder turns that code into a holder, and
 * onBindViewHolder gives each holder to a view controller that reads from the shared
 * CategoryHomeModel. getList requests the category data and stores a successful response in the
 * model; the row sequence is then rebuilt and every row is redrawn, with the host told of the
 * start and end through APIDone.
 */
package com.valnolio.android.forum.activities.topiclist.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.model.CategoryHomeModel;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.ADViewController;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.CategoryMegaViewController;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.HeadlineTop2ViewController;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.HeadlineTopViewController;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.HeadlineViewController;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.HomePromotionViewController;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.NewViewController;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.NewsViewController;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.PopularViewController;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.VideosViewController;
import com.valnolio.android.forum.activities.topiclist.viewholder.ADViewHolder;
import com.valnolio.android.forum.activities.topiclist.viewholder.HeadlineTop2ViewHolder;
import com.valnolio.android.forum.activities.topiclist.viewholder.HeadlineTopViewHolder;
import com.valnolio.android.forum.activities.topiclist.viewholder.HomeContainerViewHolder;
import com.valnolio.android.forum.activities.topiclist.viewholder.HomeFlexboxViewHolder;
import com.valnolio.android.forum.activities.topiclist.viewholder.HomeRecyclerViewViewHolder;
import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.CategoryHome;
import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.PopularTopicsHeadlineItem;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.UtilDefaultUI;

import java.util.HashMap;

public class CateHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row sequence, one view-type code per position, so its length is the item count; getHolders
     * replaces it whole and it is never edited in place.
     */
    private int[] holders;

    private final FragmentActivity ac;

    /**
     * View-type codes written into holders and matched again in onCreateViewHolder, and for
     * container rows through the holder's containerType in onBindViewHolder.
     */
    private final int TYPE_HEADLINE = 1001;
    private final int TYPE_HEADLINE_DUAL = 1002;

    private final int TYPE_MEGA = 1003;

    private final int TYPE_POPULAR = 1004;
    private final int TYPE_NEW = 1005;

    private final int TYPE_NEWS = 1007;
    private final int TYPE_VIDEO = 1009;
    private final int TYPE_HEADLINES = 1010;

    private final int TYPE_PROMOTION = 1011;

    /**
     * Shared with the caller; binding reads its lists and LoadUI writes a successful response into
     * it.
     */
    private final CategoryHomeModel model;

    /**
     * Ids taken once in the constructor; each is null when Categories lacks that level. cid goes
     * to the API and to the popular, new and headline controllers, while sid and fid are used only
     * for screen tracking.
     */
    private final String cid;
    private final String sid;
    private final String fid;
    private final Category category;

    private final ForumGetAPIV6 api;
    private final Categories categories;
    private final AdTools adTools;
    private final APIDone apiDone;

    /**
     * Decides whether getHolders includes the two ad rows and the promotion row.
     */
    private boolean isShowAD = false;

    public CateHomeAdapter(FragmentActivity active, APIDone apiDone, CategoryHomeModel model, Categories categories, AdTools adTools) {

        this.ac = active;
        this.apiDone = apiDone;
        this.model = model;

        api = new ForumGetAPIV6(ac);
        this.categories = categories;

        this.adTools = adTools;

        // categories is dereferenced directly, so it must be non-null; cid, sid and fid can each
        // be null through getId.
        this.category = categories.getCategory();
        this.cid = getId(this.categories.getCategory());
        this.sid = getId(this.categories.getSubCategory());
        this.fid = getId(this.categories.getForum());

        // Must be set before getHolders runs, because the row sequence depends on it.
        isShowAD = KeepParamTools.isShowAD(active);
        holders = getHolders();
    }

    @Override
    public int getItemCount() {
        return holders.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Every controller is built with the activity, so binding is skipped without one.
        if (ac == null || holder == null) {
            return;
        }

        if (holder instanceof HeadlineTopViewHolder) {

            HeadlineTopViewHolder headline = (HeadlineTopViewHolder) holder;
            PopularTopicsHeadlineItem headlineTop = null;

            // Passes the first headline when at least one exists, otherwise null to the
            // controller.
            int size = UtilTools.getSize(model.getHeadlines(), 0);
            if (size > 0) {
                headlineTop = model.getHeadlines().get(0);
            }

            HeadlineTopViewController topViewController = new HeadlineTopViewController(ac, headline);
            topViewController.fillData(headlineTop);

        } else if (holder instanceof HeadlineTop2ViewHolder) {

            HeadlineTop2ViewHolder headline = (HeadlineTop2ViewHolder) holder;
            PopularTopicsHeadlineItem headlineTop = null;

            // Uses the second headline only when there are at least two; with a single headline
            // the controller gets null.
            int size = UtilTools.getSize(model.getHeadlines(), 1);
            if (size > 1) {
                headlineTop = model.getHeadlines().get(1);
            }

            HeadlineTop2ViewController topViewController = new HeadlineTop2ViewController(ac, headline);
            topViewController.fillData(headlineTop);

        } else if (holder instanceof ADViewHolder) {

            ADViewHolder ad = (ADViewHolder) holder;

            ADViewController topViewController = new ADViewController(ac, ad);
            topViewController.fillData(adTools);

        } else if (holder instanceof HomeFlexboxViewHolder) {

            HomeFlexboxViewHolder mega = (HomeFlexboxViewHolder) holder;

            CategoryMegaViewController megaViewController = new CategoryMegaViewController(ac, mega);
            megaViewController.fillData(categories);

        } else if (holder instanceof HomeContainerViewHolder) {

            HomeContainerViewHolder container = (HomeContainerViewHolder) holder;

            // containerType is the view type given at creation, which tells the popular and new
            // rows apart because they share one holder class.
            if (container.containerType == TYPE_POPULAR) {

                PopularViewController popularViewController = new PopularViewController(ac, container);
                popularViewController.fillData(cid, model.getPopular());

            } else if (container.containerType == TYPE_NEW) {

                NewViewController newViewController = new NewViewController(ac, container);
                newViewController.fillData(cid, model.getTopics());
            }

        } else if (holder instanceof HomeRecyclerViewViewHolder) {

            HomeRecyclerViewViewHolder recyclerViewHolder = (HomeRecyclerViewViewHolder) holder;
            // The four list-style rows share one holder class and are told apart by the view type
            // stored at creation; any other code binds nothing.
            switch (recyclerViewHolder.containerType) {

                case TYPE_NEWS:
                    NewsViewController newsViewController = new NewsViewController(ac, recyclerViewHolder);
                    newsViewController.fillData(category, model.getNews());
                    break;

                case TYPE_VIDEO:

                    VideosViewController videosViewController = new VideosViewController(ac, recyclerViewHolder);
                    videosViewController.fillData(category, model.getVideos());
                    break;

                case TYPE_HEADLINES:

                    HeadlineViewController headlineViewController = new HeadlineViewController(ac, recyclerViewHolder);
                    headlineViewController.fillData(cid, model.getHeadlines());
                    break;

                case TYPE_PROMOTION:

                    HomePromotionViewController promotionViewController = new HomePromotionViewController(ac, recyclerViewHolder);
                    promotionViewController.fillData(model.getPromotions());
                    break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return holders[position];
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every code getHolders can emit needs a branch here; an unknown code falls through to a
        // null return.
        if (viewType == TYPE_HEADLINE) {
            return HeadlineTopViewHolder.newInstance(ac, parent);

        } else if (viewType == TYPE_HEADLINE_DUAL) {
            return HeadlineTop2ViewHolder.newInstance(ac, parent);

        } else if (viewType == R.string.banner_dfp_ad_unit_id_320x200) {
            return ADViewHolder.newInstance(ac, parent, viewType, false);

        } else if (viewType == TYPE_MEGA) {
            return HomeFlexboxViewHolder.newInstance(ac, parent, viewType);


        } else if (viewType == TYPE_POPULAR || viewType == TYPE_NEW) {
            return HomeContainerViewHolder.newInstance(ac, parent, viewType);

        } else if (viewType == TYPE_NEWS || viewType == TYPE_VIDEO || viewType == TYPE_HEADLINES || viewType == TYPE_PROMOTION) {
            return HomeRecyclerViewViewHolder.newInstance(ac, parent, viewType);
        }

        return null;
    }

    // Ad slots use the ad unit's string resource id as their view type.
    private int[] getHolders() {

        // Four fixed layouts. With ads there are 11 rows for a dual homepage or 10 otherwise, each
        // with two ad slots and a final promotion row. Without ads there are 8 or 7 rows and no
        // promotion row. A dual homepage inserts the second headline row right after the first,
        // and a null model counts as not dual.
        if (isShowAD) {
            if (model != null && model.isDualHomepage()) {
                return new int[]{TYPE_HEADLINE, TYPE_HEADLINE_DUAL, R.string.banner_dfp_ad_unit_id_320x200, TYPE_MEGA, TYPE_POPULAR, TYPE_NEW, TYPE_NEWS, R.string.banner_dfp_ad_unit_id_320x200, TYPE_VIDEO, TYPE_HEADLINES, TYPE_PROMOTION};
            } else {
                return new int[]{TYPE_HEADLINE, R.string.banner_dfp_ad_unit_id_320x200, TYPE_MEGA, TYPE_POPULAR, TYPE_NEW, TYPE_NEWS, R.string.banner_dfp_ad_unit_id_320x200, TYPE_VIDEO, TYPE_HEADLINES, TYPE_PROMOTION};
            }
        } else {
            if (model != null && model.isDualHomepage()) {
                return new int[]{TYPE_HEADLINE, TYPE_HEADLINE_DUAL, TYPE_MEGA, TYPE_POPULAR, TYPE_NEW, TYPE_NEWS, TYPE_VIDEO, TYPE_HEADLINES};
            } else {
                return new int[]{TYPE_HEADLINE, TYPE_MEGA, TYPE_POPULAR, TYPE_NEW, TYPE_NEWS, TYPE_VIDEO, TYPE_HEADLINES};
            }
        }
    }

    /**
     * Null-safe id lookup; a missing level yields null instead of failing.
     */
    private String getId(Category category) {
        if (category != null) {
            return category.getId();
        }

        return null;
    }

    /**
     * Sends the screen view again each time the host resumes.
     */
    public void onResume() {
        screenName();
    }

    /**
     * Tells the host about the start before sending the request, then tracks the screen; the
     * result arrives later in LoadUI.
     */
    public void getList() {
        apiDone.startAPI();
        api.getCategory(cid, new LoadUI());

        screenName();
    }

    /**
     * Tracks the screen under /category_home with the three ids; HashMap accepts a null id as a
     * value.
     */
    private void screenName() {

        HashMap<String, String> params = new HashMap<>();
        params.put("cid", cid);
        params.put("sid", sid);
        params.put("fid", fid);

        ForumGA.SendScreenName(ac, "/category_home", params);
    }

    /**
     * Callback for getList's request: onNext stores the response and onComplete refreshes the
     * rows.
     */
    private class LoadUI extends UtilDefaultUI {

        @Override
        public void onNext(DefaultBean defaultBean) {
            CategoryHome response = null;
            if (defaultBean instanceof CategoryHome) {
                response = (CategoryHome) defaultBean;
            }

            // Only a 200 check code updates the inbox state and the model; any other code leaves
            // the model unchanged, and endAPI is still called below with the same bean.
            if (RetrofitToolsV6.getCheckCode(defaultBean) == 200) {
                RetrofitToolsV6.updateMessageInbox(ac, defaultBean);
                model.setResponse(response.getResponse());
            }

            apiDone.endAPI(defaultBean);
        }

        @Override
        public void onComplete() {

            // The new response can change the dual-homepage flag, so the sequence is rebuilt
            // before the full redraw; for example, with ads shown, a model that becomes dual grows
            // from 10 rows to 11.
            holders = getHolders();
            notifyDataSetChanged();
        }
    }

    /**
     * Host hooks: startAPI runs before each request, and endAPI runs after each response with the
     * raw bean, whatever its check code.
     */
    public interface APIDone {
        void startAPI();

        void endAPI(DefaultMetaBean metaBean);
    }
}
