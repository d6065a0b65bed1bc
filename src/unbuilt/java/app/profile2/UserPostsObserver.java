/*
 * Applies one page of a user's posts, topics or messages reply to UserPostsViewModel. A 200
 * ForumTopics reply takes its items from topics, else feed, else news. When ads are enabled, ad
 * markers are inserted, and the result is wrapped as TopicItem2 and AdItem2 entries that replace
 * or extend the list. Empty pages and failed replies end paging. After any reply the loading and
 * refreshing flags are cleared and the page counter advances; a thrown error clears the flags but
 * leaves the counter as is.
 */
package app.profile2;

import app.api.helper.ApiHelper;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.ForumTopics;
import com.valnolio.android.forum.bean.NewsListItem;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.TopicsFeaturedListItem;
import com.valnolio.android.forum.bean.TopicsItem;
import com.valnolio.android.forum.tools.BeanSubscriber;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;

public final class UserPostsObserver extends BeanSubscriber {

    public final UserPostsViewModel viewModel;
    /**
     * Page this request was made for, fixed at construction; it decides ad placement and whether
     * results replace or append, independently of the view model's counter.
     */
    public final int page;

    public UserPostsObserver(UserPostsViewModel userPostsViewModel, int p) {
        super(1);
        this.viewModel = userPostsViewModel;
        this.page = p;
    }

    @Override
    public final void onMetaBean(DefaultMetaBean defaultMetaBean) {
        DefaultMetaBean defaults = defaultMetaBean;
        UserPostsViewModel vm = this.viewModel;
        MutableStateFlow dVar = vm.state;
        ForumTopics forumTopics = defaults instanceof ForumTopics ? (ForumTopics) defaults : null;
        // Stays true, so a non-200 or non-ForumTopics reply ends paging.
        boolean isEndReached = true;
        if (ApiHelper.getMetaStatusCode(defaults) == 200 && forumTopics != null) {
            TopicsFeaturedListItem data = forumTopics.getResponse();
            // A 200 reply with no response body leaves the list state untouched; only the flags
            // and page counter below change.
            if (data != null) {

                ArrayList rawItems;

                // Source priority is topics items first, then feed items, then news items
                // converted to topics; if none is present rawItems stays null and the page counts
                // as empty.
                if (data.getTopics() != null && data.getTopics().getItems() != null) {
                    rawItems = data.getTopics().getItems();
                    com.bumptech.glide.e_2.transformTopics(rawItems);
                } else {
                    TopicsItem feed = data.getFeed();
                    if (feed != null && feed.getItems() != null) {
                        rawItems = data.getFeed().getItems();
                        com.bumptech.glide.e_2.transformTopics(rawItems);
                    } else {
                        NewsListItem news = data.getNews();
                        rawItems = news != null && news.getItems() != null ? com.bumptech.glide.e_2.transformNewsToTopics(data.getNews()) : null;
                    }
                }

                List<Object> resultItems;
                if (rawItems != null && !rawItems.isEmpty()) {

                    ArrayList<FeedItem> arrayList = new ArrayList<>();
                    List<Object> withAds = new ArrayList<>(rawItems);

                    // Page 1 always gets TYPE_AD_TYPE1 at the top. Later pages get one ad at index
                    // 2 only with at least five entries: TYPE_AD_TYPE2 on even pages,
                    // TYPE_AD_TYPE3 on odd ones. So page 3 with 6 topics becomes 7 entries with
                    // TYPE_AD_TYPE3 third.
                    if (vm.adsEnabled) {
                        int currentPage = this.page;
                        if (currentPage == 1) {
                            withAds.add(0, AdTools.TYPE_AD_TYPE1);
                        } else if (withAds.size() >= 5) {
                            withAds.add(2, currentPage % 2 == 0 ? AdTools.TYPE_AD_TYPE2 : AdTools.TYPE_AD_TYPE3);
                        }
                    }

                    // Only PopularTopicsTopicsItem values and Integer ad markers are kept; any
                    // other element is dropped.
                    for (Object item : withAds) {
                        if (item instanceof PopularTopicsTopicsItem) {
                            arrayList.add(new TopicItem2((PopularTopicsTopicsItem) item));
                        } else if (item instanceof Integer) {
                            arrayList.add(new AdItem2(((Integer) item).intValue()));
                        }
                    }

                    // Page 1 starts from an empty list so a refresh replaces old results; later
                    // pages append to the items already shown, or to nothing if the state is not
                    // ItemsSuccess.
                    List<FeedItem> existingItems = (this.page == 1) ? EmptyList.INSTANCE : null;
                    if (existingItems == null) {
                        Object value = dVar.getValue();
                        ItemsSuccess currentSuccess = value instanceof ItemsSuccess ? (ItemsSuccess) value : null;
                        existingItems = currentSuccess != null ? currentSuccess.items : EmptyList.INSTANCE;
                    }

                    MutableStateFlow dVar2;
                    Object value2;
                    // hasMore is true because this page had items; the end is only known once a
                    // later page comes back empty.
                    do {
                        dVar2 = dVar;
                        value2 = dVar2.getValue();
                        ListState listState = (ListState) value2;
                    } while (!dVar2.compareAndSet(value2, new ItemsSuccess(CollectionsKt.plus(existingItems, arrayList), true)));

                } else {
                    // An empty page ends paging but keeps items already shown, now with hasMore
                    // false; with nothing shown the state becomes PostsEmpty.
                    vm.endReached = true;
                    Object value = dVar.getValue();
                    ItemsSuccess currentSuccess = value instanceof ItemsSuccess ? (ItemsSuccess) value : null;
                    resultItems = currentSuccess != null ? currentSuccess.items : EmptyList.INSTANCE;

                    MutableStateFlow dVar2;
                    Object value2;
                    if (resultItems.isEmpty()) {
                        do {
                            dVar2 = dVar;
                            value2 = dVar2.getValue();
                            ListState listState = (ListState) value2;
                        } while (!dVar2.compareAndSet(value2, PostsEmpty.INSTANCE));
                    } else {
                        do {
                            dVar2 = dVar;
                            value2 = dVar2.getValue();
                            ListState listState = (ListState) value2;
                        } while (!dVar2.compareAndSet(value2, new ItemsSuccess(resultItems, false)));
                    }
                }
            }
        } else {
            // A failed reply also ends paging. Shown items stay with hasMore false, and page 1
            // with nothing shown becomes PostsEmpty. A later page with nothing shown leaves the
            // state as is.
            vm.endReached = isEndReached;
            Object value = dVar.getValue();
            ItemsSuccess currentSuccess = value instanceof ItemsSuccess ? (ItemsSuccess) value : null;

            List<?> resultItems;
            if (currentSuccess != null && !(resultItems = currentSuccess.items).isEmpty()) {
                MutableStateFlow dVar3;
                Object value3;
                do {
                    dVar3 = dVar;
                    value3 = dVar3.getValue();
                    ListState listState = (ListState) value3;
                } while (!dVar3.compareAndSet(value3, new ItemsSuccess(resultItems, false)));

            } else if (this.page == 1) {
                MutableStateFlow dVar4;
                Object value4;
                do {
                    dVar4 = dVar;
                    value4 = dVar4.getValue();
                    ListState listState = (ListState) value4;
                } while (!dVar4.compareAndSet(value4, PostsEmpty.INSTANCE));
            }
        }

        vm.loading = false;
        vm.refreshing = false;
        // The counter advances after every reply, empty and failed ones included; a reset load
        // sets it back to 1.
        vm.page++;
    }

    @Override
    public final void onError(Throwable th) {
        th.getClass();
        UserPostsViewModel vm = this.viewModel;
        MutableStateFlow dVar = vm.state;
        vm.loading = false;
        vm.refreshing = false;


        // An error becomes PostsError only on page 1 while no items are shown; otherwise the list
        // stays. The counter is not advanced, so the next load asks for the same page again.
        if (vm.page == 1 && !(dVar.getValue() instanceof ItemsSuccess)) {
            String message;
            do {
                message = th.getMessage();
            } while (!dVar.compareAndSet(dVar.getValue(), new PostsError(message)));
        }
    }

    @Override
    public final void onNext(Object obj) {
        onMetaBean((DefaultMetaBean) obj);
    }
}
