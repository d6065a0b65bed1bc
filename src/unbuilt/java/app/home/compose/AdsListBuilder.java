/*
 * Builds the body of a lazy list for one of three topic screens, chosen by arity. Each branch
 * first adds an ad slot when the view model's adEnabled state is true. It then adds one row per
 * item, with keys and content types taken from the same list, and finally a footer when requested
 * and the list has items. All branches share the captured list, AdTools, date format, context,
 * timestamp and state. They differ in the view model type cast from param8, the numeric selectors
 * passed to the helper objects, and which footer they use.
 */
package app.home.compose;

import android.content.Context;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import app.home.FeaturedTopicsViewModel;
import app.home.FeaturedTopicsViewModel2;
import app.home.TopicsViewModel2;

import app.async.CallbackAdapter;
import app.forum.compose.IndexedListAccessor;
import actions.AdSlotRenderer;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.text.SimpleDateFormat;
import java.util.List;

public final class AdsListBuilder implements kotlin.jvm.functions.Function1 {
    public final Context param1;
    public final State param2;
    public final SimpleDateFormat param3;
    public final List param4;
    /**
     * Passed unchanged to every row's content object, along with param1, param2 and param3.
     */
    public final long param5;
    public final AdTools param6;
    /**
     * Requests a footer, but the footer is only added when the list is also non-empty.
     */
    public final boolean param7;
    /**
     * invoke casts this to TopicsViewModel2, FeaturedTopicsViewModel or FeaturedTopicsViewModel2
     * according to arity. The caller must pass the matching type, or a ClassCastException follows.
     */
    public final androidx.lifecycle.AndroidViewModel param8;
    // Selects which list body invoke() builds.
    public final int arity;

    /**
     * The state argument is stored in an State field, so MutableState must be assignable to State for this
     * to compile.
     */
    public AdsListBuilder(androidx.lifecycle.AndroidViewModel viewModel, List items, boolean showFooter, AdTools tools, SimpleDateFormat format,
            Context context, long now, MutableState state, int arity) {
        this.arity = arity;
        param8 = viewModel;
        param4 = items;
        param7 = showFooter;
        param6 = tools;
        param3 = format;
        param1 = context;
        param5 = now;
        param2 = state;
    }

    @Override
    public final Object invoke(Object arg) {
        // Arity 0 uses TopicsViewModel2 and topicsFooter. Arity 1 uses FeaturedTopicsViewModel and
        // subforumFooter. Any other value, such as 5, takes the default branch with
        // FeaturedTopicsViewModel2 and adListFooter.
        switch (arity) {
            case 0:
                {
                    TopicsViewModel2 viewModel = (TopicsViewModel2) this.param8;
                    androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                    // Read once each time the builder runs; the cast unboxes it, so the state must
                    // hold a non-null Boolean.
                    boolean adEnabled = (Boolean) viewModel.adEnabled.getValue();
                    AdTools tools = this.param6;
                    if (adEnabled) {
                        AdSlotRenderer banner = new AdSlotRenderer(tools, 4);
                        // Issued before scope.items, so whatever this call adds comes ahead of the
                        // item rows.
                        h0.i_2.p(scope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(1935609888, true, banner), 3);
                    }
                    ListKeyLambda keyLambda = new ListKeyLambda(0);
                    List items = this.param4;
                    // The count handed to items comes from this list, and the key, content-type
                    // and row objects all index into the same list, so they agree on its length.
                    int size = items.size();
                    IndexedListAccessor keys = new IndexedListAccessor(10, keyLambda, items);
                    CallbackAdapter contentTypes = new CallbackAdapter(14, items);
                    // The final 0 selects the row variant for this screen; the other branches pass
                    // 2 and 3.
                    AdsListItemContent content = new AdsListItemContent(items, tools, param3, param1, param5, param2, 0);
                    scope.items(size, keys, contentTypes, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, content));
                    // An empty list gets no footer even when one is requested. For example,
                    // showFooter true with zero items leaves at most the ad slot.
                    if (param7 && !items.isEmpty()) {
                        h0.i_2.p(scope, null, TopicListComposableKt.topicsFooter, 3);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    FeaturedTopicsViewModel viewModel = (FeaturedTopicsViewModel) this.param8;
                    androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                    boolean adEnabled = (Boolean) viewModel.adEnabled.getValue();
                    AdTools tools = this.param6;
                    if (adEnabled) {
                        AdSlotRenderer banner = new AdSlotRenderer(tools, 7);
                        h0.i_2.p(scope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-169511789, true, banner), 3);
                    }
                    ListKeyLambda keyLambda = new ListKeyLambda(3);
                    List items = this.param4;
                    int size = items.size();
                    IndexedListAccessor keys = new IndexedListAccessor(13, keyLambda, items);
                    CallbackAdapter contentTypes = new CallbackAdapter(16, items);
                    // Same captured values as branch 0, with row variant 2; keys use ListKeyLambda
                    // 3 and selectors 13 and 16.
                    AdsListItemContent content = new AdsListItemContent(items, tools, param3, param1, param5, param2, 2);
                    scope.items(size, keys, contentTypes, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, content));
                    if (param7 && !items.isEmpty()) {
                        h0.i_2.p(scope, null, TopicListComposableKt.subforumFooter, 3);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    FeaturedTopicsViewModel2 viewModel = (FeaturedTopicsViewModel2) this.param8;
                    androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                    // No Boolean cast here, unlike the other branches, so this view model's
                    // adEnabled is read directly as a boolean.
                    boolean adEnabled = viewModel.adEnabled.getValue();
                    AdTools tools = this.param6;
                    if (adEnabled) {
                        AdSlotRenderer banner = new AdSlotRenderer(tools, 8);
                        h0.i_2.p(scope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(376968841, true, banner), 3);
                    }
                    ListKeyLambda keyLambda = new ListKeyLambda(4);
                    List items = this.param4;
                    int size = items.size();
                    IndexedListAccessor keys = new IndexedListAccessor(14, keyLambda, items);
                    CallbackAdapter contentTypes = new CallbackAdapter(17, items);
                    // Row variant 3, with ListKeyLambda 4 and selectors 14 and 17; the rest
                    // matches the other branches.
                    AdsListItemContent content = new AdsListItemContent(items, tools, param3, param1, param5, param2, 3);
                    scope.items(size, keys, contentTypes, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, content));
                    if (param7 && !items.isEmpty()) {
                        h0.i_2.p(scope, null, TopicListComposableKt.adListFooter, 3);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
