/*
 * Bundles many small no-argument actions into one Function0. The constructor stores a variant
 * number and a target object. invoke() switches on the variant, casts the target to the matching
 * type and runs one action on it. The variants reload view models, finish activities, read lazily
 * computed or saved values, look up input services, drain pending observer changes, invalidate
 * layout nodes, and dismiss or read anchors. Anything any branch throws leaves invoke unchanged
 * through rethrow.
 */
package home.content;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;
import android.content.Context;

import com.bumptech.glide.ResultUtils;
import com.valnolio.android.forum.activities.bonus.BonusActivity;
import com.valnolio.android.forum.activities.news_list.NewsListActivity;
import com.valnolio.android.forum.activities.special_event.SpecialEventGroupActivity;
import com.valnolio.android.forum.activities.tag.TagActivity;
import com.valnolio.android.forum.activities.tour.home.HomeActivity;
import com.valnolio.android.forum.activities.video.VideoActivity;
import com.valnolio.android.forum.market.bidlog.BidLogActivity;
import com.valnolio.android.forum.market.setting.StoreSettingActivity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Pair;
import kotlin.Unit;

import saved.BundleWriter;

import java.util.Arrays;

import androidx.compose.runtime.collection.MutableVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.collection.ScatterSet;

import saveable.LazyValue;
import saveable.ValueBundle;
import saveable.ValueInitializer;

import com.valnolio.android.forum.activities.tour.event.viewmodel.TourEventViewModel;

import app.settings.ui.SettingsCallbacks;

import flows.ScopeHelper;

import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.compose.ui.text.input.InputMethodManagerImpl;

import observers.ObserverSet;
import observers.Subscription;

import layoutnodes.LayoutNode;
import layoutnodes.MeasureNode;

import com.valnolio.android.forum.activities.special_event.viewmodel.SpecialEventGroupViewModel;
import com.valnolio.android.forum.activities.special_event.viewmodel.SpecialEventViewModel;

import node.LayoutNodeUtils;

import anchors.AnchorHost;
import anchors.AnchorKey;
import anchors.AnchorSnapshot;
import anchors.Anchor;
import anchors.DismissHost;

import com.valnolio.android.forum.activities.tour.home.viewmodel.TourHomeViewModel;

import checks.Intrinsics;

public final class ActionCallback implements Function0 {
    /**
     * Target of the action; its real type depends on variant, so a mismatched pair fails with
     * ClassCastException only when invoke runs.
     */
    public final /* synthetic */ Object bidLogActivity;
    /**
     * Selects the branch of invoke; 0 to 20 are matched explicitly and every other value goes to
     * the BidLogActivity branch.
     */
    public final /* synthetic */ int variant;

    /**
     * Pairs a variant with its target without checking either, so the caller must pass a target of
     * the type that variant casts to.
     */
    public /* synthetic */ ActionCallback(int i, Object obj) {
        this.variant = i;
        this.bidLogActivity = obj;
    }

    @Override
    public final Object invoke() {
        // The whole switch sits in this try so that any throwable, checked or not, leaves through
        // rethrow without being wrapped.
        try {
            switch (this.variant) {
                // Variants 0, 10 and 11 call loadData(true, true) on their view models, while 16
                // calls the one-argument loadData(true); all four return Unit.
                case 0:
                    ((TourEventViewModel) this.bidLogActivity).loadData(true, true);
                    return Unit.INSTANCE;
                case 1:
                    LazyValue lazyValue = (LazyValue) this.bidLogActivity;
                    // Computes through the stored initializer only once a value is present; a null
                    // value passes the message to SettingsCallbacks.throwIllegalArgumentMessage,
                    // and the null return after it is reached only if that call returns.
                    ValueInitializer valueInitializer2 = lazyValue.initializer;
                    Object obj = lazyValue.value;
                    if (obj != null) {
                        return valueInitializer2.compute(lazyValue, obj);
                    }
                    SettingsCallbacks.throwIllegalArgumentMessage("Value should be initialized");
                    return null;
                case 2:
                    ValueBundle valueBundle = (ValueBundle) this.bidLogActivity;
                    BundleWriter bundleWriter = valueBundle.writer;
                    // With no writer the result is null. Otherwise the writer fills a new bundle
                    // built from zero pairs, and a bundle still empty afterwards also becomes
                    // null, so callers see null both for no writer and for nothing written.
                    if (bundleWriter == null) {
                        return null;
                    }
                    Bundle flatten = ResultUtils.mapOf(Arrays.copyOf(new Pair[0], 0));
                    bundleWriter.write(flatten);
                    if (flatten.isEmpty()) {
                        flatten = null;
                    }
                    return flatten;
                case 3:
                    // Variants 3, 4, 5, 15, 17, 20 and the default branch each finish their
                    // activity and return Unit.
                    NewsListActivity newsListActivity = (NewsListActivity) this.bidLogActivity;
                    int defaultCode = NewsListActivity.defaultCode;
                    newsListActivity.finish();
                    return Unit.INSTANCE;
                case 4:
                    SpecialEventGroupActivity specialEventGroupActivity = (SpecialEventGroupActivity) this.bidLogActivity;
                    int defaultIndex = SpecialEventGroupActivity.DEFAULT_INDEX;
                    specialEventGroupActivity.finish();
                    return Unit.INSTANCE;
                case 5:
                    StoreSettingActivity storeSettingActivity = (StoreSettingActivity) this.bidLogActivity;
                    int initialState = StoreSettingActivity.$stable;
                    storeSettingActivity.finish();
                    return Unit.INSTANCE;
                case 6:
                    // Passes the scope's coroutine context to ScopeHelper.asFlow and returns
                    // whatever that produces.
                    return ScopeHelper.asFlow(((CoroutineScope) this.bidLogActivity).getCoroutineContext());
                case 7:
                    // Looks up the input method service through the context of the wrapped view
                    // and casts it to InputMethodManager.
                    Object systemService = ((InputMethodManagerImpl) this.bidLogActivity).view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    return (InputMethodManager) systemService;
                case 8:
                    // Creates a new BaseInputConnection on the service's view; false is the
                    // fullEditor argument, so the connection is not a full editor.
                    return new BaseInputConnection(((TextInputServiceAndroid) this.bidLogActivity).getView(), false);
                case 9: {
                    // Delivers each subscription's pending changes to its onChanged and then
                    // empties that subscription's set. The sending flag, read and written under
                    // the lock, stops a second drain from overlapping: if it is already set, the
                    // block is skipped and the loop only calls drainChanges. The do-while repeats
                    // for as long as drainChanges returns true.
                    ObserverSet observerSet = (ObserverSet) this.bidLogActivity;
                    drain:
                    do {
                        // The lock stays held for the whole delivery, including every onChanged
                        // call.
                        synchronized (observerSet.lock) {
                            if (!observerSet.sending) {
                                observerSet.sending = true;
                                Object[] items;
                                Throwable failure;
                                int index;
                                int count;
                                // Reading the subscription vector can fail, so the flag is cleared
                                // before rethrowing; otherwise later drains would find it set and
                                // skip delivery.
                                try {
                                    MutableVector subscriptions = observerSet.subscriptions;
                                    items = subscriptions.content;
                                    count = subscriptions.getSize();
                                    index = 0;
                                } catch (Throwable th) {
                                    failure = th;
                                    observerSet.sending = false;
                                    throw failure;
                                }
                                while (true) {
                                    // After the last subscription the flag is cleared and continue
                                    // jumps to the while condition, calling drainChanges again
                                    // rather than leaving the loop.
                                    if (index >= count) {
                                        observerSet.sending = false;
                                        continue drain;
                                    }
                                    try {
                                        Subscription subscription = (Subscription) items[index];
                                        androidx.collection.MutableScatterSet invalidated = subscription.invalidated;
                                        Function1 onChanged = subscription.onChanged;
                                        Object[] elements = invalidated.elements;
                                        long[] metadata = invalidated.metadata;
                                        // metadata holds one long per group of eight slots; with
                                        // length L the last group index is L - 2, and a negative
                                        // value means there are no groups to walk.
                                        int lastGroup = metadata.length - 2;
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            // Walk the control bytes eight at a time and visit every occupied slot.
                                            while (true) {
                                                long word = metadata[group];
                                                // A group whose word matches the constant in this
                                                // test is skipped without looking at its slots.
                                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                    // For every group before the last, group - lastGroup
                                                    // is negative, its complement is non-negative and
                                                    // >>> 31 gives 0, so all 8 slots are read. At the
                                                    // last group the difference is 0, ~0 >>> 31 is 1,
                                                    // and only 7 slots are read.
                                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                                    for (int slot = 0; slot < slotCount; slot++) {
                                                        // The low byte of the shifted word describes the
                                                        // current slot; a value below 128 marks it occupied,
                                                        // and its element sits at index group * 8 + slot.
                                                        if ((word & 0xffL) < 128L) {
                                                            onChanged.invoke(elements[(group << 3) + slot]);
                                                        }
                                                        word >>= 8;
                                                    }
                                                    // Only the last group is short, so reading fewer
                                                    // than 8 slots ends the walk.
                                                    if (slotCount != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // The set is emptied after its callbacks run, so the same
                                        // changes are not delivered to this subscription twice.
                                        invalidated.clear();
                                        index++;
                                    } catch (Throwable th) {
                                        // A failing callback stops delivery to the remaining
                                        // subscriptions; the flag is cleared below and the
                                        // throwable is rethrown.
                                        failure = th;
                                        break;
                                    }
                                }
                                observerSet.sending = false;
                                throw failure;
                            }
                        }
                    } while (observerSet.drainChanges());
                    return Unit.INSTANCE;
                }
                case 10:
                    ((SpecialEventGroupViewModel) this.bidLogActivity).loadData(true, true);
                    return Unit.INSTANCE;
                case 11:
                    ((SpecialEventViewModel) this.bidLogActivity).loadData(true, true);
                    return Unit.INSTANCE;
                case 12:
                    // Reloads with loadData(false) once viewModel is set; a null field goes to
                    // Intrinsics.throwUninitializedPropertyAccessException instead.
                    TourHomeViewModel homeViewModel = ((HomeActivity) this.bidLogActivity).viewModel;
                    if (homeViewModel != null) {
                        homeViewModel.loadData(false);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                case 13:
                    // Variants 13 and 14 drop the pending object and then invalidate measure,
                    // layout and draw in that order; both return TRUE.
                    LayoutNode layoutNode = (LayoutNode) this.bidLogActivity;
                    layoutNode.pendingMeasure = null;
                    LayoutNodeUtils.invalidateMeasure(layoutNode);
                    LayoutNodeUtils.invalidateLayout(layoutNode);
                    LayoutNodeUtils.invalidateDraw(layoutNode);
                    return Boolean.TRUE;
                case 14:
                    MeasureNode measureNode = (MeasureNode) this.bidLogActivity;
                    measureNode.pendingLayout = null;
                    LayoutNodeUtils.invalidateMeasure(measureNode);
                    LayoutNodeUtils.invalidateLayout(measureNode);
                    LayoutNodeUtils.invalidateDraw(measureNode);
                    return Boolean.TRUE;
                case 15:
                    BonusActivity bonusActivity = (BonusActivity) this.bidLogActivity;
                    int bonusCode = BonusActivity.defaultCode;
                    bonusActivity.finish();
                    return Unit.INSTANCE;
                case 16:
                    ((TourHomeViewModel) this.bidLogActivity).loadData(true);
                    return Unit.INSTANCE;
                case 17:
                    VideoActivity videoActivity = (VideoActivity) this.bidLogActivity;
                    int initialValue = VideoActivity.STABILITY;
                    videoActivity.finish();
                    return Unit.INSTANCE;
                case 18:
                    DismissHost dismissHost = (DismissHost) this.bidLogActivity;
                    // The dismiss callback is optional; with none set the branch still returns
                    // TRUE.
                    Function0 onDismiss = dismissHost.onDismiss;
                    if (onDismiss != null) {
                        onDismiss.invoke();
                    }
                    return Boolean.TRUE;
                case 19:
                    AnchorHost anchorHost = (AnchorHost) this.bidLogActivity;
                    // Stores the anchor read from the node local, then a snapshot copying its
                    // left, top, right and bottom edges; when no anchor is found both fields
                    // become null.
                    Anchor anchor = (Anchor) LayoutNodeUtils.readLocal(anchorHost, AnchorKey.INSTANCE);
                    anchorHost.anchor = anchor;
                    AnchorSnapshot anchorSnapshot = anchor != null ? new AnchorSnapshot(anchor.left, anchor.top, anchor.right, anchor.bottom) : null;
                    anchorHost.snapshot = anchorSnapshot;
                    return Unit.INSTANCE;
                case 20:
                    TagActivity tagActivity = (TagActivity) this.bidLogActivity;
                    int tagIndex = TagActivity.DEFAULT_INDEX;
                    tagActivity.finish();
                    return Unit.INSTANCE;
                default:
                    // Every variant not matched above lands here, so an unexpected number casts
                    // the target to BidLogActivity.
                    BidLogActivity bidLogActivity = (BidLogActivity) this.bidLogActivity;
                    int noId = BidLogActivity.NO_ID;
                    bidLogActivity.finish();
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked ones.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
