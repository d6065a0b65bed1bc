/*
 * Fills a lazy list with the topic screen's items in a fixed order: an optional header from
 * ComposeLambda, an item built from ScreenContentLambda, an ad slot from AdSlotRenderer when the
 * view model's pager state is true, one item per topic, and a load-more footer. Each call rebuilds
 * the item set from the captured fields; only the pager flag is read from the view model at build
 * time.
 */
package app.home.compose;

import android.content.Context;

import app.async.CallbackAdapter;
import app.compose.ComposeLambda;
import app.forum.compose.IndexedListAccessor;
import app.home.TopicsViewModel;

import actions.AdSlotRenderer;
import actions.ScreenContentLambda;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.text.SimpleDateFormat;
import java.util.List;

public final class TopicListScope implements kotlin.jvm.functions.Function1 {
    public final boolean showHeader;
    public final TopicsViewModel viewModel;
    public final List topics;
    public final boolean hasMore;
    /**
     * A List handed with context to ComposeLambda for the header item.
     */
    public final Object header;
    public final Context context;
    public final kotlin.jvm.functions.Function0 onLoadMore;
    public final State listState;
    public final AdTools adTools;
    public final SimpleDateFormat dateFormat;
    /**
     * Passed unchanged into every topic item's content.
     */
    public final long timestamp;
    public final State footerState;

    public TopicListScope(boolean showHeader, TopicsViewModel viewModel, List topics, boolean hasMore, List header, Context context, kotlin.jvm.functions.Function0 onLoadMore, MutableState listState, AdTools adTools,
            SimpleDateFormat dateFormat, long timestamp, MutableState footerState) {
        this.showHeader = showHeader;
        this.viewModel = viewModel;
        this.topics = topics;
        this.hasMore = hasMore;
        this.header = header;
        this.context = context;
        this.onLoadMore = onLoadMore;
        this.listState = listState;
        this.adTools = adTools;
        this.dateFormat = dateFormat;
        this.timestamp = timestamp;
        this.footerState = footerState;
    }

    @Override
    public final Object invoke(Object receiver) {
        androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) receiver;
        listScope.getClass();
        boolean showHeader = this.showHeader;
        Context context = this.context;
        // The header is added before anything else, so when shown it sits first.
        if (showHeader) {
            ComposeLambda composeLambda = new ComposeLambda(5, header, context);
            h0.i_2.p(listScope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(1458162599, true, composeLambda), 3);
        }
        TopicsViewModel topicsViewModel = this.viewModel;
        ScreenContentLambda screenContentLambda = new ScreenContentLambda(topicsViewModel, onLoadMore, listState, 3);
        h0.i_2.p(listScope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1191010420, true, screenContentLambda), 3);
        // The pager State is unboxed, so a null value would throw; it is read once per list build.
        boolean showPager = (Boolean) topicsViewModel.pager.getValue();
        AdTools adTools = this.adTools;
        if (showPager) {
            AdSlotRenderer adSlotRenderer = new AdSlotRenderer(adTools, 6);
            h0.i_2.p(listScope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1322784290, true, adSlotRenderer), 3);
        }
        DispatchFunction2 dispatchFunction2 = new DispatchFunction2(2);
        List topics = this.topics;
        // Taken once, so the item count matches the list at build time.
        int size = topics.size();
        CallbackAdapter callbackAdapter = new CallbackAdapter(12, dispatchFunction2, topics);
        IndexedListAccessor indexedListAccessor = new IndexedListAccessor(15, topics);
        // The key adapter, the index accessor and the item content all wrap the same topics list,
        // so index i refers to the same topic in each.
        PopularTopicItemContent popularTopicItemContent = new PopularTopicItemContent(topics, adTools, dateFormat, context, timestamp, footerState, 1);
        listScope.items(size, callbackAdapter, indexedListAccessor, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, popularTopicItemContent));
        // The footer appears only when more pages exist and at least one topic is shown; an empty
        // list never gets it.
        if (hasMore && !topics.isEmpty()) {
            h0.i_2.p(listScope, null, TopicListComposableKt.loadMoreFooter, 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
