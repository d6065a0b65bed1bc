/*
 * Builds the body of a Compose lazy list for one of three topic feeds, picked by variant when
 * invoke runs with the LazyListScope. The first constructor serves the keyword-search list (0) and
 * the home list (1) from a view model, a topic List, AdTools, a Context and a State. The second
 * serves the user-posts list (2) from an ItemsSuccess, a mode string, two click callbacks and a
 * UserPostsViewModel. Each invoke casts the shared Object fields back to its variant's types, may
 * add a header, registers one row per element with a key lambda, a content-type lambda and a row
 * renderer, and may add a footer.
 */
package app.home.compose;

import android.content.Context;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import app.home.HomeViewModel;
import app.home.KeywordSearchViewModel;

import feed.AdHeaderContent;
import app.forum.compose.IndexedListAccessor;
import keys.KeyedIndex;
import app.forum.compose.IndexedListAccessor;
import listitems.LoadMoreContent;
import keys.KeyedIndex;
import selectors.ItemKeySelector;
import app.forum.compose.IndexedListAccessor;
import app.profile2.ItemsSuccess;
import app.profile2.UserPostsViewModel;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.text.SimpleDateFormat;
import java.util.List;

public final class TopicFeedListBuilder implements kotlin.jvm.functions.Function1 {

    // 0: keyword search list, 1: home list, 2: user posts list
    public final int variant;

    /**
     * KeywordSearchViewModel for variant 0, HomeViewModel for 1, ItemsSuccess for 2. invoke casts
     * it without checking, so a mismatched type fails with ClassCastException only when the lambda
     * runs.
     */
    public final Object owner;

    /**
     * The topic List for variants 0 and 1. For variant 2 it holds the mode String, which is handed
     * on to TopicRowRenderer and picks how each feed row is filled.
     */
    public final Object payload;

    /**
     * AdTools for variants 0 and 1, the topic-click Function1 for variant 2.
     */
    public final Object toolsOrOnTopicClick;

    public final SimpleDateFormat dateFormat;

    /**
     * Context for variants 0 and 1, the category-click Function1 for variant 2.
     */
    public final Object contextOrOnCategoryClick;

    /**
     * Passed unchanged to the row renderer of each variant.
     */
    public final long dividerColor;

    /**
     * A State in variants 0 and 1 and the UserPostsViewModel in variant 2. Variant 0 passes it to
     * TopicRowRenderer, which reads a Number from it; variant 1 reads a Boolean from it to decide
     * on the footer; variant 2 passes it to LoadMoreContent.
     */
    public final Object stateOrViewModel;

    /**
     * Use this constructor only for variants 0 and 1. Any other value falls into the default
     * branch, which casts owner to ItemsSuccess and fails. viewModel must be a
     * KeywordSearchViewModel for 0 or a HomeViewModel for 1, and historyState must be an State.
     */
    public TopicFeedListBuilder(androidx.lifecycle.AndroidViewModel viewModel, List list, AdTools adTools, SimpleDateFormat simpleDateFormat, Context context, long dividerColor, MutableState historyState, int variant) {
        // Fields are assigned from the parameters as given, so the caller's variant alone decides
        // which casts invoke will apply later.
        this.variant = variant;
        this.owner = viewModel;
        this.payload = list;
        this.toolsOrOnTopicClick = adTools;
        this.dateFormat = simpleDateFormat;
        this.contextOrOnCategoryClick = context;
        this.dividerColor = dividerColor;
        this.stateOrViewModel = historyState;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be the LazyListScope of the list being built; every branch casts it without
        // checking.
        switch (this.variant) {
            case 0: {
                KeywordSearchViewModel keywordSearchViewModel = (KeywordSearchViewModel) this.owner;
                AdTools adTools = (AdTools) this.toolsOrOnTopicClick;
                Context context = (Context) this.contextOrOnCategoryClick;
                State historyState = (State) this.stateOrViewModel;
                androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                // The ad header lambda is built and handed to the scope only while showTip is
                // true, so the rows come without it otherwise.
                if (keywordSearchViewModel.showTip.getValue()) {
                    AdHeaderContent adHeaderContent = new AdHeaderContent(adTools, 5);
                    h0.i_2.p(lazyListScope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(504934280, true, adHeaderContent), 3);
                }
                // The key lambda, the content-type lambda and the row renderer all index into the
                // same list object, and size is taken from it just before items is called.
                TopicKeyProvider keyProvider = new TopicKeyProvider(1);
                List list = (List) this.payload;
                int size = list.size();
                KeyedIndex indexedKey = new KeyedIndex(11, keyProvider, list);
                IndexedListAccessor contentType = new IndexedListAccessor(2, list);
                // Variant 0 of TopicRowRenderer, which also gets the history State so each topic
                // row can check its history flag.
                TopicRowRenderer rowRenderer = new TopicRowRenderer(list, adTools, this.dateFormat, context, this.dividerColor, historyState);
                lazyListScope.items(size, indexedKey, contentType, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, rowRenderer));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                HomeViewModel homeViewModel = (HomeViewModel) this.owner;
                List list = (List) this.payload;
                AdTools adTools = (AdTools) this.toolsOrOnTopicClick;
                Context context = (Context) this.contextOrOnCategoryClick;
                State footerState = (State) this.stateOrViewModel;
                androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                // Both conditions must hold. With pager true and 9 topics there is no header; with
                // 10 there is one. The cast unboxes pager's value, so a null there throws
                // NullPointerException.
                if ((Boolean) homeViewModel.pager.getValue() && list.size() >= 10) {
                    AdHeaderContent adHeaderContent = new AdHeaderContent(adTools, 9);
                    h0.i_2.p(lazyListScope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(32040170, true, adHeaderContent), 3);
                }
                TopicKeyProvider keyProvider = new TopicKeyProvider(5);
                int size = list.size();
                KeyedIndex indexedKey = new KeyedIndex(15, keyProvider, list);
                IndexedListAccessor contentType = new IndexedListAccessor(18, list);
                // The home list draws its rows with PopularTopicItemComposable instead of
                // TopicRowRenderer, and gets no State.
                PopularTopicItemComposable popularTopicItemComposable = new PopularTopicItemComposable(list, adTools, this.dateFormat, context, this.dividerColor);
                lazyListScope.items(size, indexedKey, contentType, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, popularTopicItemComposable));
                // The footer needs the State's value to be true and at least one topic. An empty
                // list gets no footer even when the flag is set.
                if ((Boolean) footerState.getValue() && !list.isEmpty()) {
                    h0.i_2.p(lazyListScope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-136650281, false, new app.compose.ComposeLambdaSwitch(11)), 3);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Taken for every variant value other than 0 and 1, so only the second constructor
                // should lead here.
                ItemsSuccess itemsSuccess = (ItemsSuccess) this.owner;
                String mode = (String) this.payload;
                kotlin.jvm.functions.Function1 onTopicClick = (kotlin.jvm.functions.Function1) this.toolsOrOnTopicClick;
                kotlin.jvm.functions.Function1 onCategoryClick = (kotlin.jvm.functions.Function1) this.contextOrOnCategoryClick;
                UserPostsViewModel userPostsViewModel = (UserPostsViewModel) this.stateOrViewModel;
                androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                // Rows come from itemsSuccess.items. The payload field holds the mode string in
                // this variant, not a list.
                List items = itemsSuccess.items;
                ItemKeySelector keySelector = new ItemKeySelector(19);
                int size = items.size();
                KeyedIndex keyedIndex = new KeyedIndex(0, keySelector, items);
                IndexedListAccessor typeLookup = new IndexedListAccessor(1, items);
                TopicRowRenderer rowRenderer = new TopicRowRenderer(items, mode, this.dateFormat, onTopicClick, onCategoryClick, this.dividerColor);
                lazyListScope.items(size, keyedIndex, typeLookup, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, rowRenderer));
                // The load-more entry is added only while hasMore is true, under the fixed key
                // "load_more", after all rows.
                if (itemsSuccess.hasMore) {
                    LoadMoreContent loadMoreContent = new LoadMoreContent(10, userPostsViewModel);
                    h0.i_2.p(lazyListScope, "load_more", new androidx.compose.runtime.internal.ComposableLambdaImpl(-1833311098, true, loadMoreContent), 2);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes variant at 2 so invoke takes the default branch. Note the mapping: mode is stored in
     * payload, and the two callbacks are stored in the fields that hold AdTools and Context for
     * the other variants.
     */
    public TopicFeedListBuilder(ItemsSuccess itemsSuccess, String mode, SimpleDateFormat simpleDateFormat, kotlin.jvm.functions.Function1 onTopicClick, kotlin.jvm.functions.Function1 onCategoryClick, long dividerColor, UserPostsViewModel userPostsViewModel) {
        this.variant = 2;
        this.owner = itemsSuccess;
        this.payload = mode;
        this.dateFormat = simpleDateFormat;
        this.toolsOrOnTopicClick = onTopicClick;
        this.contextOrOnCategoryClick = onCategoryClick;
        this.dividerColor = dividerColor;
        this.stateOrViewModel = userPostsViewModel;
    }
}
