/*
 * Packs many unrelated one-argument callbacks into one Function1: caseIndex, fixed at
 * construction, picks the body that invoke runs, and the four Object fields hold that body's
 * captured values, which each case casts back to the types it expects. Most cases fill Compose
 * lazy list or grid scopes from a loaded state object, supplying item keys, content types, row
 * content and, when more data exists, a trailing extra entry. Other cases handle an animation
 * frame that accumulates an offset, sum packed sizes during a measure pass, set up a text input
 * session inside a disposable effect, keep a bounded set of ids in a DataStore MutablePreferences,
 * and advance an InfiniteTransition each frame. A capture in the wrong slot fails with
 * ClassCastException only when invoke runs.
 */
package app.async;

import android.app.Activity;

import app.background2.ComposeLambdaWrapper;
import app.forum.compose.ComposeLambda;
import app.forum.compose.ComposeSlotLambda;
import app.forum.compose.IndexedListAccessor;
import app.forum.compose.ListItemRenderer;
import app.forum.compose.TopicListRenderer;

import androidx.compose.foundation.gestures.Orientation;
import app.gesture.c3_2;
import app.gesture.w1_2;
import app.gesture.x1_2;

import app.compose2.NoOpCallback;

import app.forum.state.CategoriesSuccess;
import app.forum.state.CategoryViewModel;

import app.category.ui.CategoryListItem;

import app.ui3.ItemClickHandler;

import com.valnolio.android.forum.activities.offline.compose.OfflineSubtitleBar;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import app.compose7.KeyedContentFunction;

import kotlinx.coroutines.CoroutineScope;

import app.actions.LambdaDispatcher;

import kotlin.Unit;

import h0.LazyListScope;

import homemenu.MenuUiState;
import homemenu.MenuViewModel;

import j0.b1;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.DisposableEffectScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.profile.MultiCaseLambda;

import app.ui.ItemContent;

import app.users.BlackListViewModel;
import app.users.UserListPage;

import app.notes.NotesSuccess;
import com.valnolio.android.forum.activities.note.viewmodel.NotesViewModel;

import app.sync.k0_2;

import o3.q_2;
import androidx.compose.ui.text.input.TextFieldValue;
import o3.w_2;

import app.offline.OfflineListViewModel;
import app.offline.TopicsLoadedState;

import app.dispatch6.MenuPopupAction;

import pricing.PriceFormatter;

import recent.RecentItemsCache;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose.ComposeLambdaSwitch;

import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref;

import app.dalmelio.DalmeLioSuccess;
import com.valnolio.android.forum.activities.tag.viewmodel.TagViewModel;

import w2.k1_2;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState;

// Function1 whose body is chosen by caseIndex; each case reads the captures set by its constructor.
public final class SwitchLambda implements Function1 {

    /**
     * Chooses the body in invoke; 0 to 9 have their own cases, and any other value runs the
     * InfiniteTransition frame body.
     */
    public final int caseIndex;

    /**
     * The four captures are untyped and read positionally, so the order used at construction must
     * match the casts of the chosen case.
     */
    public final Object firstCapture;

    public final Object secondCapture;

    public final Object thirdCapture;

    public final Object fourthCapture;

    /**
     * Fixes caseIndex to 8. The click listener goes to secondCapture and the unblock action to
     * thirdCapture, the reverse of the parameter order, which matches how case 8 reads them back.
     */
    public SwitchLambda(UserListPage page, Function2 unblockAction, Function2 userClickListener, BlackListViewModel viewModel) {
        this.caseIndex = 8;
        this.firstCapture = page;
        this.thirdCapture = unblockAction;
        this.secondCapture = userClickListener;
        this.fourthCapture = viewModel;
    }

    /**
     * Fixes caseIndex to 5 and stores the captures in the order that case 5 casts them.
     */
    public SwitchLambda(ArrayList itemsList, Ref.IntRef index, List blocks, int ignored, i0.m_2 config) {
        this.caseIndex = 5;
        this.firstCapture = itemsList;
        this.secondCapture = index;
        this.thirdCapture = blocks;
        this.fourthCapture = config;
    }

    /**
     * General constructor for the remaining cases; the caller supplies the index and must put each
     * capture in the slot the chosen case reads.
     */
    public SwitchLambda(Object first, Object second, Object third, Object fourth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstCapture = first;
        this.secondCapture = second;
        this.thirdCapture = third;
        this.fourthCapture = fourth;
    }

    @Override
    public final Object invoke(Object obj) {
        {

            switch (this.caseIndex) {
                case 0 -> {
                    NotesSuccess state = (NotesSuccess) this.firstCapture;
                    Function1 onItemAction = (Function1) this.secondCapture;
                    Function2 onReplyAction = (Function2) this.thirdCapture;
                    NotesViewModel vm = (NotesViewModel) this.fourthCapture;
                    androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                    // getClass only forces a NullPointerException when the scope is null, before
                    // any items are added.
                    lazyListScope.getClass();
                    List list = state.items;
                    NoOpCallback itemKeyProvider = new NoOpCallback(5);
                    int size = list.size();
                    // The key lambda, the content-type accessor and the row renderer all read the
                    // same list instance, so the key, type and row for index i always refer to the
                    // same entry.
                    CallbackAdapter itemKeyLambda = new CallbackAdapter(0, itemKeyProvider, list);
                    IndexedListAccessor itemsWithType = new IndexedListAccessor(1, list);
                    ListItemRenderer replyListItem = new ListItemRenderer(list, state, onItemAction, onReplyAction);
                    lazyListScope.items(size, itemKeyLambda, itemsWithType, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, replyListItem));
                    // Only while state.hasMore is true is a further composable, built around the
                    // view model, passed to LazyListScope.p after the rows.
                    if (state.hasMore) {
                        ComposeLambda loadMore = new ComposeLambda(1, vm);
                        LazyListScope.p(lazyListScope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(1736016702, true, loadMore), 3);
                    }
                    return Unit.INSTANCE;
                }
                case 1 -> {
                    DalmeLioSuccess state2 = (DalmeLioSuccess) this.firstCapture;
                    Function1 onTopicAction = (Function1) this.secondCapture;
                    Function1 onVideoAction = (Function1) this.thirdCapture;
                    TagViewModel vm2 = (TagViewModel) this.fourthCapture;
                    androidx.compose.foundation.lazy.LazyListScope lazyListScope2 = (androidx.compose.foundation.lazy.LazyListScope) obj;
                    lazyListScope2.getClass();
                    List list = state2.items;
                    int size = list.size();
                    IndexedListAccessor emptyState = new IndexedListAccessor(2, list);
                    ItemContent listItem = new ItemContent(list, (Object) onTopicAction, (Object) onVideoAction, 0);
                    // A null key makes Compose use each item's position as its key, so these rows
                    // are keyed by index, not by identity.
                    lazyListScope2.items(size, null, emptyState, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, listItem));
                    if (state2.hasMore) {
                        ComposeLambda loadMore2 = new ComposeLambda(2, vm2);
                        LazyListScope.p(lazyListScope2, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(1187477232, true, loadMore2), 3);
                    }
                    return Unit.INSTANCE;
                }
                case 2 -> {
                    FloatRef totalOffset = (FloatRef) this.firstCapture;
                    w1_2 flingAnimation = (w1_2) this.secondCapture;
                    c3_2 motionEvent = (c3_2) this.thirdCapture;
                    TopicListRenderer appendVisibilityCheck = (TopicListRenderer) this.fourthCapture;
                    androidx.compose.animation.core.AnimationScope frameScope = (androidx.compose.animation.core.AnimationScope) obj;
                    // The delta is the animation's current value minus the offset already applied;
                    // for example, a value of 120 with 100 accumulated gives 20.
                    float currentDelta = ((Number) frameScope.getValue()).floatValue() - totalOffset.element;

                    // When x1_2.a(currentDelta) is false, the delta goes to flingAnimation.e. If
                    // x1_2.a is also false for the remainder after subtracting e's result, the
                    // animation is cancelled without adding anything; otherwise the full delta is
                    // added. When x1_2.a(currentDelta) is true, totalOffset is left unchanged.
                    if (!x1_2.a(currentDelta)) {
                        if (!x1_2.a(currentDelta - flingAnimation.e(motionEvent, currentDelta))) {
                            frameScope.cancelAnimation();
                            return Unit.INSTANCE;
                        }
                        totalOffset.element += currentDelta;
                    }
                    // Runs on every frame, including frames whose delta was skipped, so the
                    // animation also stops as soon as this check returns true for the accumulated
                    // offset.
                    if ((Boolean) appendVisibilityCheck.invoke(totalOffset.element)) {
                        frameScope.cancelAnimation();
                    }
                    return Unit.INSTANCE;
                }
                case 3 -> {
                    TopicsLoadedState state3 = (TopicsLoadedState) this.firstCapture;
                    Function1 onTopicClick = (Function1) this.secondCapture;
                    OfflineListViewModel vm3 = (OfflineListViewModel) this.thirdCapture;
                    MutableState actionInProgress = (MutableState) this.fourthCapture;
                    androidx.compose.foundation.lazy.LazyListScope lazyListScope3 = (androidx.compose.foundation.lazy.LazyListScope) obj;
                    lazyListScope3.getClass();
                    OfflineSubtitleBar offlineSummaryText = new OfflineSubtitleBar(state3);
                    // The summary entry is added before the topics under the fixed key
                    // "offline_summary", so it stays above them and keeps its identity across
                    // recompositions.
                    LazyListScope.p(lazyListScope3, "offline_summary", new androidx.compose.runtime.internal.ComposableLambdaImpl(-300008984, true, offlineSummaryText), 2);
                    List list = state3.topics;
                    ComposeSlotLambda itemKeyProvider = new ComposeSlotLambda(23);
                    int size = list.size();
                    CallbackAdapter itemKeyLambda = new CallbackAdapter(7, itemKeyProvider, list);
                    IndexedListAccessor itemsWithType2 = new IndexedListAccessor(8, list);
                    // Every row shares the caller's actionInProgress MutableState, so all rows
                    // read and write the same flag.
                    ListItemRenderer offlineTopicListItem = new ListItemRenderer(list, onTopicClick, vm3, actionInProgress, 2);
                    lazyListScope3.items(size, itemKeyLambda, itemsWithType2, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, offlineTopicListItem));
                    return Unit.INSTANCE;
                }
                case 4 -> {
                    State stateFlow = (State) this.firstCapture;
                    MenuViewModel homeMenuRepository = (MenuViewModel) this.secondCapture;
                    Activity menuRepository = (Activity) this.thirdCapture;
                    AdTools adsRepository = (AdTools) this.fourthCapture;
                    androidx.compose.foundation.lazy.grid.LazyGridScope lazyListScope4 = (androidx.compose.foundation.lazy.grid.LazyGridScope) obj;
                    lazyListScope4.getClass();
                    // The items are read from the State each time this lambda runs, so each
                    // invocation uses the current snapshot.
                    List allItems = ((MenuUiState) stateFlow.getValue()).items;
                    ComposeSlotLambda itemKeyProvider2 = new ComposeSlotLambda(29);
                    ComposeLambdaSwitch deep = new ComposeLambdaSwitch(10);
                    int size = allItems.size();
                    CallbackAdapter itemKeyLambda = new CallbackAdapter(9, itemKeyProvider2, allItems);
                    LambdaDispatcher itemTypeProvider = new LambdaDispatcher(1, deep, allItems);
                    IndexedListAccessor itemsWithType3 = new IndexedListAccessor(10, allItems);
                    ListItemRenderer adListItem = new ListItemRenderer(allItems, homeMenuRepository, menuRepository, adsRepository, 3);
                    // LazyGridScope.items takes the count, key, span, content type and content in
                    // that order, so itemTypeProvider fills the span slot and itemsWithType3 fills
                    // the content-type slot.
                    lazyListScope4.items(size, itemKeyLambda, itemTypeProvider, itemsWithType3, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1942245546, true, adListItem));
                    return Unit.INSTANCE;
                }
                case 5 -> {
                    List itemsList = (List) this.firstCapture;
                    Ref.IntRef index = (Ref.IntRef) this.secondCapture;
                    List blocks = (List) this.thirdCapture;
                    i0.m_2 config = (i0.m_2) this.fourthCapture;
                    b1 measureScope = (b1) obj;
                    k1_2 placeables = measureScope.e;
                    // When measureScope.e is null, the loop is skipped and 0 is recorded.
                    int total = placeables != null ? placeables.b() : 0;
                    int used = 0;
                    // Sums the low 32 bits for a vertical layout, the high 32 bits otherwise.
                    for (int i = 0; i < total; i++) {
                        // Each packed long holds two 32-bit sizes; for example, (40L << 32) | 25
                        // adds 25 when vertical and 40 otherwise. The compound assignment narrows
                        // the long to int.
                        used += (config.q == Orientation.Vertical ? (measureScope.e != null ? measureScope.e.c(i) : 0L) & 4294967295L : (measureScope.e != null ? measureScope.e.c(i) : 0L) >> 32);
                    }
                    // With a null list, the sum is computed but not recorded.
                    if (itemsList != null) {
                        itemsList.add(Integer.valueOf(used));
                    }
                    // The index advances by one per call and stops once it equals blocks.size(),
                    // so it never passes the number of blocks.
                    if (index.element != blocks.size()) {
                        index.element++;
                    }
                    return Unit.INSTANCE;
                }
                case 6 -> {
                    CategoriesSuccess state4 = (CategoriesSuccess) this.firstCapture;
                    CategoryViewModel vm4 = (CategoryViewModel) this.secondCapture;
                    State showManageButton = (State) this.thirdCapture;
                    State categoriesOrderChanged = (State) this.fourthCapture;
                    androidx.compose.foundation.lazy.grid.LazyGridScope lazyListScope5 = (androidx.compose.foundation.lazy.grid.LazyGridScope) obj;
                    lazyListScope5.getClass();
                    // The count and both per-index lambdas come from the same state4, so they
                    // agree on the number and order of categories.
                    int size2 = state4.categories.size();
                    MenuPopupAction itemsWithType4 = new MenuPopupAction(22, state4);
                    ComposeLambdaWrapper itemContentType = new ComposeLambdaWrapper(17, state4);
                    CategoryListItem listItem2 = new CategoryListItem(state4, vm4, showManageButton, categoriesOrderChanged);
                    i0.h_2.r(lazyListScope5, size2, itemsWithType4, itemContentType, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1290714801, true, listItem2), 8);
                    return Unit.INSTANCE;
                }
                case 7 -> {
                    k0_2 model = (k0_2) this.firstCapture;
                    w_2 context = (w_2) this.secondCapture;
                    TextFieldValue requestBuilder = (TextFieldValue) this.thirdCapture;
                    o3.j_2 resources = (o3.j_2) this.fourthCapture;
                    DisposableEffectScope viewLifecycleOwner = (DisposableEffectScope) obj;
                    // The session is set up only when model.b() returns true; otherwise the effect
                    // only returns its result.
                    if (model.b()) {
                        n1.k0_2 stateFlow2 = model.d;
                        o0.m_2 releaseAction = model.v;
                        o0.m_2 lifecycle = model.w;
                        // The ref starts empty so that requestHolder can be built first and reach
                        // the session through it once handle.element is assigned below.
                        Ref.ObjectRef handle = new Ref.ObjectRef();
                        b0.g_2 requestHolder = new b0.g_2(stateFlow2, releaseAction, handle, 15);
                        q_2 deleteCategory = context.a;
                        deleteCategory.a(requestBuilder, resources, requestHolder, lifecycle);
                        androidx.compose.ui.text.input.TextInputSession resourceHandle = new androidx.compose.ui.text.input.TextInputSession(context, deleteCategory);
                        // The same session is stored in context.b, in the shared ref and in
                        // model.e, so all three holders see the session created here.
                        context.b.set(resourceHandle);
                        handle.element = resourceHandle;
                        model.e = resourceHandle;
                    }
                    // A fresh o0.s_2 is returned on both paths, whether or not a session was
                    // started.
                    return new o0.s_2();
                }
                case 8 -> {
                    UserListPage state5 = (UserListPage) this.firstCapture;
                    Function2 onUnblockUser = (Function2) this.thirdCapture;
                    Function2 onUserClick = (Function2) this.secondCapture;
                    BlackListViewModel vm5 = (BlackListViewModel) this.fourthCapture;
                    androidx.compose.foundation.lazy.LazyListScope lazyListScope6 = (androidx.compose.foundation.lazy.LazyListScope) obj;
                    lazyListScope6.getClass();
                    List list2 = state5.users;
                    KeyedContentFunction userListItemEntry = new KeyedContentFunction(4);
                    int size3 = list2.size();
                    MultiCaseLambda itemKeyLambda2 = new MultiCaseLambda(22, userListItemEntry, list2);
                    ItemClickHandler itemsIndexed = new ItemClickHandler(16, list2);
                    // The unblock handler is passed before the click handler, which matches the
                    // swapped storage in the caseIndex-8 constructor.
                    ItemContent userListItem = new ItemContent(list2, onUnblockUser, onUserClick, 8);
                    lazyListScope6.items(size3, itemKeyLambda2, itemsIndexed, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, userListItem));
                    if (state5.hasMore) {
                        ComposeLambda blackListItem = new ComposeLambda(16, vm5);
                        LazyListScope.p(lazyListScope6, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(1705819717, true, blackListItem), 3);
                    }
                    return Unit.INSTANCE;
                }
                case 9 -> {
                    RecentItemsCache recentItemsCache = (RecentItemsCache) this.firstCapture;
                    String tid = (String) this.secondCapture;
                    String lastUrl = (String) this.thirdCapture;
                    androidx.datastore.preferences.core.Preferences.Key keyLastKey = (androidx.datastore.preferences.core.Preferences.Key) this.fourthCapture;
                    androidx.datastore.preferences.core.MutablePreferences editor = (androidx.datastore.preferences.core.MutablePreferences) obj;
                    if (PriceFormatter.getOrDefault(editor, RecentItemsCache.lastKey, "").equals(tid)) {
                        // For a tid that is already the last id, tid is added to the set under
                        // keyLastKey only when find returns a record whose name differs from
                        // lastUrl. The count and the last id stay unchanged.
                        androidx.datastore.preferences.core.Preferences.Key record = recentItemsCache.find(editor, tid);
                        if (record != null && !record.getName().equals(lastUrl)) {
                            // Locking on the cache object serialises this update with the eviction
                            // block below, which locks the same object.
                            synchronized (recentItemsCache) {
                                recentItemsCache.touch(editor, tid);
                                // The stored set is copied into a new HashSet, and that copy, with
                                // tid added, is what editor.set writes back.
                                Set urls = new HashSet((Collection) PriceFormatter.getOrDefault(editor, keyLastKey, new HashSet()));
                                urls.add(tid);
                                editor.set(keyLastKey, urls);
                            }
                        }
                    } else {
                        long count = PriceFormatter.getOrDefault(editor, RecentItemsCache.countKey, 0L).longValue();
                        // At the limit, the entry with the smallest timestamp is removed first.
                        if (count + 1 == 30) {
                            synchronized (recentItemsCache) {
                                // The count is read again under the lock instead of reusing the
                                // value read above.
                                long count2 = PriceFormatter.getOrDefault(editor, RecentItemsCache.countKey, 0L).longValue();
                                String entryId = "";
                                String oldestTimestamp = null;
                                Set entrySet = new HashSet();
                                // Scans every Set-valued preference and keeps the smallest string
                                // found across all of them, together with the name of its key and
                                // the set that held it. The comparison uses String.compareTo, so
                                // digit strings sort numerically only when they have equal length.
                                for (Map.Entry entry : (Set<Map.Entry>) (Set) editor.asMap().entrySet()) {
                                    if (entry.getValue() instanceof Set) {
                                        Set ids = (Set) entry.getValue();
                                        for (String timestamp : (Set<String>) ids) {
                                            if (oldestTimestamp == null || oldestTimestamp.compareTo(timestamp) > 0) {
                                                oldestTimestamp = timestamp;
                                                entryId = ((androidx.datastore.preferences.core.Preferences.Key) entry.getKey()).getName();
                                                entrySet = ids;
                                            }
                                        }
                                    }
                                }
                                // The string is removed from a copy of its set, and the copy is
                                // saved under a new Key with the same name as the one it came
                                // from.
                                Set item = new HashSet(entrySet);
                                item.remove(oldestTimestamp);
                                editor.set(new androidx.datastore.preferences.core.Preferences.Key(entryId), item);
                                count = count2 - 1;
                                editor.set(RecentItemsCache.countKey, count);
                            }
                        }
                        // For a new tid, tid joins the set under keyLastKey, the count grows by
                        // one and tid becomes the last id; returning null then ends the edit
                        // callback.
                        Set set = new HashSet((Collection) PriceFormatter.getOrDefault(editor, keyLastKey, new HashSet()));
                        set.add(tid);
                        editor.set(keyLastKey, set);

                        editor.set(RecentItemsCache.countKey, count + 1);
                        editor.set(RecentItemsCache.lastKey, tid);
                    }
                    return null;
                }
                default -> {
                    MutableState targetValue = (MutableState) this.firstCapture;
                    InfiniteTransition spatialExpressiveSpec = (InfiniteTransition) this.secondCapture;
                    FloatRef playTimeNanos = (FloatRef) this.thirdCapture;
                    CoroutineScope animators = (CoroutineScope) this.fourthCapture;
                    long currentTime = (Long) obj;
                    State state6 = (State) targetValue.getValue();
                    // When targetValue holds no State, the received frame time is used as the last
                    // draw time.
                    long lastDrawTime = state6 != null ? ((Number) state6.getValue()).longValue() : currentTime;
                    long playTimeNanos2 = spatialExpressiveSpec.c;
                    k1.e_2 animators2 = spatialExpressiveSpec.a;
                    // Long.MIN_VALUE in c means no start time has been recorded. On that value, or
                    // when the coroutine's duration scale has changed, the start is reset to this
                    // frame, g is set on every animation and the new scale is remembered, so play
                    // time restarts at the new speed.
                    if (playTimeNanos2 == Long.MIN_VALUE || playTimeNanos.element != androidx.compose.animation.core.SuspendAnimationKt.getDurationScale(animators.getCoroutineContext())) {
                        spatialExpressiveSpec.c = currentTime;
                        Object[] objArr = animators2.a;
                        int i2 = animators2.c;
                        for (int i3 = 0; i3 < i2; i3++) {
                            ((TransitionAnimationState) objArr[i3]).g = true;
                        }
                        playTimeNanos.element = androidx.compose.animation.core.SuspendAnimationKt.getDurationScale(animators.getCoroutineContext());
                    }
                    // A duration scale of 0 skips timing: each animation jumps to its target value
                    // and keeps g set.
                    if (playTimeNanos.element == 0.0f) {
                        Object[] objArr2 = animators2.a;
                        int i4 = animators2.c;
                        for (int i5 = 0; i5 < i4; i5++) {
                            TransitionAnimationState itemTransition = (TransitionAnimationState) objArr2[i5];
                            Object obj2 = itemTransition.getAnimation().getTargetValue();
                            itemTransition.setValue$animation_core(obj2);
                            itemTransition.g = true;
                        }
                    } else {
                        // Play time is the time elapsed since the start divided by the scale; for
                        // example, a start of 1,000,000, a last draw of 5,000,000 and a scale of
                        // 2.0 give 2,000,000.
                        long playTime = ((lastDrawTime - spatialExpressiveSpec.c) / playTimeNanos.element);
                        Object[] objArr3 = animators2.a;
                        int i6 = animators2.c;
                        boolean allFinished = true;
                        for (int i7 = 0; i7 < i6; i7++) {
                            TransitionAnimationState animatedValue = (TransitionAnimationState) objArr3[i7];
                            if (!animatedValue.isFinished$animation_core()) {
                                animatedValue.i.b.setValue(Boolean.FALSE);
                                // The first frame after g was set records the current play time in
                                // h, so localPlayTime counts from 0 since that animation's own
                                // restart.
                                if (animatedValue.g) {
                                    animatedValue.g = false;
                                    animatedValue.h = playTime;
                                }
                                long localPlayTime = playTime - animatedValue.h;
                                Object value = animatedValue.getAnimation().getValueFromNanos(localPlayTime);
                                animatedValue.setValue$animation_core(value);
                                animatedValue.setFinished$animation_core(animatedValue.getAnimation().isFinishedFromNanos(localPlayTime));
                            }
                            // Checked after the update, so an animation that finishes on this
                            // frame no longer counts as running.
                            if (!animatedValue.isFinished$animation_core()) {
                                allFinished = false;
                            }
                        }
                        // d holds true while at least one animation is unfinished, and false once
                        // all are finished.
                        spatialExpressiveSpec.d.setValue(Boolean.valueOf(!allFinished));
                    }
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
