/*
 * Builds the home screen list from a HomeModel. getList starts the index request, LoadUI stores
 * the response in the model and rebuilds a position-to-entry map, and onComplete reattaches the
 * adapter so the RecyclerView rebinds. Each map entry is either a section marker (a TYPE_ constant
 * or the ad banner string resource id) or a data bean (SpecialFeature, CategoryHeadline, Top).
 * Because getItemViewType returns the position itself, onCreateViewHolder reads the same map by
 * view type to choose the holder class. onBindViewHolder then picks a view controller from the
 * holder class and the entry, and the host learns when the request starts and ends through
 * APIDone.
 */
package com.valnolio.android.forum.activities.topiclist.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.model.HomeModel;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.ADViewController;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.HomeCategoryMegaViewController;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.HomeHeaderViewController;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.HomeHeadlineDualViewController;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.HomeHeadlineViewController;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.HomeLeaderboardViewController;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.HomeNewsViewController;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.HomePromotionViewController;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.HomeSpecialFeaturesViewController;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.HomeTopViewController;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.HomeToursViewController;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.HomeVideosViewController;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.SpecialViewController;
import com.valnolio.android.forum.activities.topiclist.viewholder.ADViewHolder;
import com.valnolio.android.forum.activities.topiclist.viewholder.HeadlineDualViewHolder;
import com.valnolio.android.forum.activities.topiclist.viewholder.HomeFlexboxViewHolder;
import com.valnolio.android.forum.activities.topiclist.viewholder.HomeRecyclerViewViewHolder;
import com.valnolio.android.forum.activities.topiclist.viewholder.SpecialViewHolder;
import com.valnolio.android.forum.bean.CategoryHeadline;
import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.Index;
import com.valnolio.android.forum.bean.SpecialFeature;
import com.valnolio.android.forum.bean.Top;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.UtilDefaultUI;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These markers are stored only as Integer values in the holders map, while the map keys are
     * positions. onCreateViewHolder and onBindViewHolder match against them to decide the holder
     * class and the controller.
     */
    private final int TYPE_HEADLINE = 1001;//討論區字卡banner
    private final int TYPE_TOURS = 1002;//精華賞析
    private final int TYPE_MEGA = 1003;//分類彙總   MEGA下拉選單
    private final int TYPE_NEWS = 1004;//時事新聞
    private final int TYPE_VIDEO = 1005;//線上影片
    private final int TYPE_PROMOTION = 1006;//好康優惠
    private final int TYPE_LEADERBOARD = 1007; //Mobile01 排行榜
    private final int TYPE_SPECIAL_FEATURE = 1008;//特色專題
    private final int TYPE_HEADLINE_DUAL = 1009; //討論區字卡banner

    private final FragmentActivity ac;
    private final APIDone apiDone;
    private final HomeModel model;
    private final ForumGetAPIV6 api;
    /**
     * Set in onAttachedToRecyclerView and null before the adapter is attached. In that case
     * onComplete falls back to notifyDataSetChanged, and SpecialViewController receives null.
     */
    private RecyclerView recycler = null;

    //------    資料
    private final boolean isShowAD;
    /**
     * The key is the adapter position, which is also the view type; the value is the entry for
     * that position. The map stays null until the first response arrives, so getItemCount reports
     * 0 until then.
     */
    private HashMap<Integer, Object> holders = null;
    private final AdTools adTools;

    public HomeAdapter(FragmentActivity ac, APIDone apiDone, HomeModel model, AdTools adTools) {
        this.ac = ac;
        this.apiDone = apiDone;
        this.model = model;
        api = new ForumGetAPIV6(ac);
        this.adTools = adTools;
        // Read once here, so a later change to the ad setting reaches the layout only when a new
        // adapter is created. getHolders uses it to add or drop both ad banners and the promotion
        // section together.
        isShowAD = KeepParamTools.isShowAD(ac);
    }

    @Override
    public int getItemCount() {
        if (holders != null) {
            return holders.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept for onComplete, which needs the layout manager to save and restore scroll state,
        // and for SpecialViewController.
        recycler = recyclerView;
    }

    /**
     * 依 ViewHolder 類型與該位置的資料，交給對應的 ViewController 填入內容
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (ac == null || holder == null) {
            return;
        }
        // The holder class alone does not decide the content, because HomeRecyclerViewViewHolder
        // is created for seven section markers and for Top and CategoryHeadline beans. The entry
        // at this position picks the controller.
        Object object = holders.get(position);

        if (holder instanceof SpecialViewHolder) {
            SpecialViewHolder holderObject = (SpecialViewHolder) holder;
            // A fresh controller is built on every bind, and nothing is kept between binds. The
            // feature data is filled only when the entry really is a SpecialFeature.
            SpecialViewController controller = new SpecialViewController(ac, holderObject, recycler);
            if (object instanceof SpecialFeature) {
                controller.fillData((SpecialFeature) object);
            }
        } else if (holder instanceof ADViewHolder) {
            ADViewHolder holderObject = (ADViewHolder) holder;
            new ADViewController(ac, holderObject).fillData(adTools);
        } else if (holder instanceof HomeFlexboxViewHolder) {
            HomeFlexboxViewHolder holderObject = (HomeFlexboxViewHolder) holder;
            new HomeCategoryMegaViewController(ac, holderObject).fillData();
        } else if (holder instanceof HeadlineDualViewHolder) {
            HeadlineDualViewHolder holderObject = (HeadlineDualViewHolder) holder;
            // The dual headline reads its headlines from the model, because the map stores only
            // the TYPE_HEADLINE_DUAL marker.
            new HomeHeadlineDualViewController(ac, holderObject).fillData(model.getHeadlines());
        } else if (holder instanceof HomeRecyclerViewViewHolder) {
            HomeRecyclerViewViewHolder holderObject = (HomeRecyclerViewViewHolder) holder;
            if (object instanceof Integer) {
                // TYPE_MEGA, TYPE_HEADLINE_DUAL and the ad marker never reach this switch, since
                // onCreateViewHolder gives them their own holder classes.
                switch ((int) object) {
                    case TYPE_HEADLINE:
                        new HomeHeaderViewController(ac, holderObject).fillData(model.isDualHomepage(), model.getHeadlines());
                        break;
                    case TYPE_TOURS:
                        new HomeToursViewController(ac, holderObject).fillData(model.getTourList());
                        break;
                    case TYPE_NEWS:
                        new HomeNewsViewController(ac, holderObject).fillData(model.getNews());
                        break;
                    case TYPE_VIDEO:
                        new HomeVideosViewController(ac, holderObject).fillData(model.getVideos());
                        break;
                    case TYPE_PROMOTION:
                        new HomePromotionViewController(ac, holderObject).fillData(model.getPromotionList());
                        break;
                    case TYPE_LEADERBOARD:
                        new HomeLeaderboardViewController(ac, holderObject).fillData(model.getLeaderboards());
                        break;
                    case TYPE_SPECIAL_FEATURE:
                        new HomeSpecialFeaturesViewController(ac, holderObject).fillData(model.getSpecialFeatures());
                        break;
                }
            } else if (object instanceof Top) {
                Top topic = (Top) object;
                new HomeTopViewController(ac, holderObject).fillData(topic);
            } else if (object instanceof CategoryHeadline) {
                CategoryHeadline topic = (CategoryHeadline) object;
                new HomeHeadlineViewController(ac, holderObject).fillData(topic);

            }
        }
    }

    /**
     * 依 viewType 對應的資料建立 ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType equals the position (see getItemViewType), so this is the entry at that
        // position. When the map is missing or has no such key, null is returned.
        if (ac == null || holders == null || !holders.containsKey(viewType)) {
            return null;
        }
        Object object = holders.get(viewType);
        if (object instanceof Integer) {
            int type = (int) object;
            // The ad banner is marked by its string resource id, and this is checked before the
            // TYPE_ constants. Both ad slots in getHolders use the same id.
            if (type == R.string.banner_dfp_ad_unit_id_320x200) {
                return ADViewHolder.newInstance(ac, parent, R.string.banner_dfp_ad_unit_id_320x200, false);
            } else if (type == TYPE_MEGA) {
                return HomeFlexboxViewHolder.newInstance(ac, parent, viewType);
            } else if (
                    (type == TYPE_HEADLINE)
                            || (type == TYPE_NEWS)
                            || (type == TYPE_VIDEO)
                            || (type == TYPE_PROMOTION)
                            || (type == TYPE_LEADERBOARD)
                            || (type == TYPE_SPECIAL_FEATURE)
                            || (type == TYPE_TOURS)) {
                return HomeRecyclerViewViewHolder.newInstance(ac, parent, viewType);
            } else if ((type == TYPE_HEADLINE_DUAL)) {
                return HeadlineDualViewHolder.newInstance(ac, parent);
            } else {
                return null;
            }
        } else if (object instanceof SpecialFeature) {
            return SpecialViewHolder.newInstance(ac, parent);
        } else if ((object instanceof Top) || (object instanceof CategoryHeadline)) {
            return HomeRecyclerViewViewHolder.newInstance(ac, parent, viewType);
        } else {
            return null;
        }
    }

    /**
     * Builds the ordered layout, with adIndex as the next free position. With two ongoing
     * features, ads shown and three category headlines, the positions are: features 0–1, headline
     * 2, ad 3, mega 4, news 5, promotion 6, video 7, ad 8, category headlines 9–11, tours 12,
     * special features 13, leaderboard 14. getItemCount is then 15.
     */
    private HashMap<Integer, Object> getHolders() {
        /**
         * viewType , ViewHolder
         */
        if (ac == null || model == null) {
            // An empty map makes getItemCount 0, so the list shows nothing.
            return new HashMap<>();
        }
        int adIndex = 0;
        HashMap<Integer, Object> viewTypeHolder = new HashMap<>();

        // 特色專題，留最多三個
        ArrayList<SpecialFeature> specialFeatures = model.getSpecialFeatures();
        // Only the first three list entries are examined, and ones that are not ongoing are
        // skipped without replacement, so zero to three feature cards lead the list. Example:
        // [ongoing, ended, ongoing, ongoing] fills positions 0 and 1 from entries 0 and 2, and
        // entry 3 is never looked at.
        for (int i = 0; ((specialFeatures != null) && (i < 3)); i++) {
            if (i < specialFeatures.size()) {
                SpecialFeature item = specialFeatures.get(i);
                if (item.isOngoing()) {
                    viewTypeHolder.put(adIndex, item);
                    adIndex++;
                }
            } else {
                // Stops early when the list holds fewer than three entries.
                break;
            }
        }

        // 首頁字卡
        if (model.isDualHomepage()) {
            // Exactly one headline slot is added; the model flag decides whether
            // HeadlineDualViewHolder or the plain headline section renders it.
            viewTypeHolder.put(adIndex, TYPE_HEADLINE_DUAL);
        } else {
            viewTypeHolder.put(adIndex, TYPE_HEADLINE);
        }
        adIndex++;

        // 顯示廣告時才加入
        if (isShowAD) {
            viewTypeHolder.put(adIndex, R.string.banner_dfp_ad_unit_id_320x200);
            adIndex++;
        }

        // 元件
        viewTypeHolder.put(adIndex, TYPE_MEGA);
        adIndex++;
        viewTypeHolder.put(adIndex, TYPE_NEWS);
        adIndex++;

        if (isShowAD) {
            viewTypeHolder.put(adIndex, TYPE_PROMOTION);
            adIndex++;
        }

        viewTypeHolder.put(adIndex, TYPE_VIDEO);
        adIndex++;

        if (isShowAD) {
            viewTypeHolder.put(adIndex, R.string.banner_dfp_ad_unit_id_320x200);
            adIndex++;
        }

        // 類別頭條有N項
        ArrayList<CategoryHeadline> headlines = model.getCategoryHeadlines();
        // adIndex advances in the loop update, so each headline bean takes its own position. A
        // null or empty list adds nothing.
        for (int i = 0; headlines != null && i < headlines.size(); i++, adIndex++) {
            viewTypeHolder.put(adIndex, headlines.get(i));
        }

        viewTypeHolder.put(adIndex, TYPE_TOURS);
        adIndex++;

        // Added whenever the list has any entry, even when none of the first three were ongoing.
        if (!UtilTools.isEmpty(specialFeatures)) {
            viewTypeHolder.put(adIndex, TYPE_SPECIAL_FEATURE);
            adIndex++;
        }

        // This is the last entry, so adIndex is not advanced.
        viewTypeHolder.put(adIndex, TYPE_LEADERBOARD);

        return viewTypeHolder;
    }

    public void onResume() {
        screenName();
    }

    /**
     * The host is told before the request is sent. The screen view is sent on every call, whatever
     * the outcome, and results arrive through LoadUI.
     */
    public void getList() {
        apiDone.startAPI();
        api.getIndex(new LoadUI());
        screenName();
    }

    /**
     * Reports the "/home" screen with an empty parameter map. It is called from both onResume and
     * getList, so a refresh counts as another view.
     */
    private void screenName() {
        HashMap<String, String> map = new HashMap<>();
        ForumGA.SendScreenName(ac, "/home", map);
    }

    @Override
    public int getItemViewType(int position) {
        // With one view type per position, no two positions share a recycled holder, and
        // onCreateViewHolder can map the type straight back to its holders entry.
        return position;//APP TYPE
    }

    private class LoadUI extends UtilDefaultUI {


        @Override
        public void onNext(DefaultBean metaBean) {
            // bean stays null when the response is not an Index.
            Index bean = null;
            if (metaBean instanceof Index) {
                bean = (Index) metaBean;
            }

            // The model is updated only on check code 200. On other codes holders is still rebuilt
            // below from what the model held before.
            if (RetrofitToolsV6.getCheckCode(metaBean) == 200) {
                RetrofitToolsV6.updateMessageInbox(ac, metaBean);
                model.setResponse(bean.getResponse());
            }
            // endAPI runs for every response, before the map is rebuilt.
            apiDone.endAPI(metaBean);
            // The new map is swapped in here without notifying the RecyclerView; onComplete does
            // that.
            holders = getHolders();
            if (RetrofitToolsV6.isTokenFailed(metaBean)) {
                AccountTools.clearAuth(ac);
            }
        }

        @Override
        public void onComplete() {
            // The list refreshes once the stream finishes, after onNext has swapped in the new
            // map. Re-setting the adapter drops holders cached under the old position types.
            if (recycler != null && recycler.getLayoutManager() != null) {
                // The layout manager state is saved before setAdapter and restored after it, so
                // the scroll position carries over the re-set.
                Parcelable state = recycler.getLayoutManager().onSaveInstanceState();
                recycler.setAdapter(HomeAdapter.this);
                recycler.getLayoutManager().onRestoreInstanceState(state);
            } else {
                notifyDataSetChanged();
            }
        }

    }

    /**
     * startAPI is called from getList before the request is sent. endAPI receives each response
     * bean before the list is rebuilt.
     */
    public interface APIDone {
        void startAPI();

        void endAPI(DefaultMetaBean metaBean);
    }

}
