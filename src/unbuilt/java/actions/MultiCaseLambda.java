/*
 * Single-argument callback whose caseId picks one of several unrelated jobs, using the two stored
 * objects and the integer as that case needs them. Case 0 inflates a layout and starts an ad load
 * for it, and case 1 prunes tracked instances from a composition's observation maps. Cases 2, 4
 * and 5 register grid items plus a loading footer while more results remain, and case 6 registers
 * items with a span lookup. Case 3 and the default case place a child shifted by a cursor or
 * scroll offset. The first constructor fixes case 0; the other two take the case and differ only
 * in argument order.
 */
package actions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.foundation.gestures.Orientation;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import androidx.compose.runtime.MutableState;
import runtime.ScopeUpdate;

import java.util.ArrayList;
import java.util.List;

import sync.ComposeExceptions;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;

import androidx.compose.foundation.ScrollNode;

public final class MultiCaseLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 6 have their own case, and any other value takes
     * the default placement branch.
     */
    public final int caseId;
    /**
     * Integer whose role varies by case: the layout resource in case 0 and the token compared
     * against recorded values in case 1. It is part of the footer key in cases 2, 4 and 5, the
     * span argument in case 6, a size handed to the scroller in case 3 and the scroll limit in the
     * default case.
     */
    public final int layoutRes;
    public final Object state;
    public final Object extra;

    /**
     * Always builds the ad-view case, with the ad tools as state and the mutable state, from which
     * the load callback is made, as extra.
     */
    public MultiCaseLambda(int layoutRes, AdTools adTools, MutableState mutableState) {
        this.caseId = 0;
        this.layoutRes = layoutRes;
        this.state = adTools;
        this.extra = mutableState;
    }

    @Override
    public final Object invoke(Object arg) {
        int caseId = this.caseId;
        androidx.compose.ui.text.TextLayoutResult noLayoutResult = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object extra = this.extra;
        int layoutRes = this.layoutRes;
        Object state = this.state;
        switch (caseId) {
            case 0:
                {
                    AdTools adTools = (AdTools) state;
                    MutableState mutableState = (MutableState) extra;
                    Context context = (Context) arg;
                    // Throws if the context is null, before any inflation happens.
                    context.getClass();
                    // Inflated without a parent, so the returned view is not attached to anything
                    // until the caller places it.
                    View view = LayoutInflater.from(context).inflate(layoutRes, null);
                    // The lookup returns null when the layout lacks this view, which is why the
                    // check comes before making it visible.
                    View divider = (LinearLayout) view.findViewById(R.id.driver);
                    if (divider != null) {
                        divider.setVisibility(View.VISIBLE);
                    }
                    AdManagerAdView adView = (AdManagerAdView) view.findViewById(R.id.adView);
                    // The load is scheduled with a setter built on the mutable state, and the
                    // inflated view is returned at once without waiting for the load.
                    adTools.scheduleAdLoad(AdTools.TYPE_AD_TYPE7, adView, new app.forum.compose.StateValueSetter(mutableState, 11));
                    return view;
                }
            case 1:
                {
                    ScopeUpdate scopeUpdate = (ScopeUpdate) state;
                    androidx.collection.MutableObjectIntMap instances = (androidx.collection.MutableObjectIntMap) extra;
                    androidx.compose.runtime.Composition owner = (androidx.compose.runtime.Composition) arg;
                    // Pruning happens only when all three hold: the scope's current token equals
                    // layoutRes, the map is still the one the scope tracks, and the owner is a
                    // CompositionImpl. Otherwise nothing is changed.
                    if (scopeUpdate.currentToken == layoutRes && checks.Intrinsics.areEqual(instances, scopeUpdate.trackedInstances) && owner instanceof androidx.compose.runtime.CompositionImpl) {
                        // Walks the map's control bytes and drops every entry not recorded with the current token.
                        long[] metadata = instances.metadata;
                        // Each metadata long covers eight slots. Groups 0 to length-2 are scanned,
                        // so an array of fewer than two longs means nothing is scanned.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int groupIndex = 0;
                            while (true) {
                                long group = metadata[groupIndex];
                                // A group is skipped only when every one of its eight control
                                // bytes has the top bit set and the next bit clear.
                                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                    // This gives 8 for every group before the last one. For the
                                    // last group, ~(0) >>> 31 is 1, so 7 slots are examined.
                                    int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A control byte below 128 marks an occupied slot. The
                                        // local copy is shifted right by 8 after each slot, which
                                        // brings the next byte to the bottom.
                                        if ((group & 0xffL) < 128L) {
                                            // Position in keys and values; for example, group 2
                                            // and slot 3 give 19.
                                            int entry = (groupIndex << 3) + slot;
                                            Object instance = instances.keys[entry];
                                            int stale;
                                            // An entry is stale when the token stored with it
                                            // differs from the current one.
                                            if (instances.values[entry] != layoutRes) {
                                                stale = 1;
                                            } else {
                                                stale = 0;
                                            }
                                            if (stale != 0) {
                                                androidx.compose.runtime.CompositionImpl compositionImpl = (androidx.compose.runtime.CompositionImpl) owner;
                                                androidx.collection.MutableScatterMap observations = compositionImpl.observations;
                                                // Drops this scope from the instance's observers.
                                                // For State instances it also removes the
                                                // derived-state record once no observation is left,
                                                // and it forgets the tracked dependency when that
                                                // map exists.
                                                scopes.ScopeMaps.removeEntry(observations, instance, scopeUpdate);
                                                if (instance instanceof androidx.compose.runtime.State) {
                                                    androidx.compose.runtime.State stateHolder = (androidx.compose.runtime.State) instance;
                                                    if (!observations.contains(stateHolder)) {
                                                        scopes.ScopeMaps.removeKey(compositionImpl.derivedStates, stateHolder);
                                                    }
                                                    androidx.collection.MutableScatterMap dependencies = scopeUpdate.trackedDependencies;
                                                    if (dependencies != null) {
                                                        dependencies.remove(instance);
                                                    }
                                                }
                                            }
                                            if (stale != 0) {
                                                // The entry is removed in place during the scan; the
                                                // group being walked is a local copy read earlier,
                                                // so the inner loop carries on over the same bytes.
                                                instances.removeValueAt(entry);
                                            }
                                        }
                                        group >>= 8;
                                    }
                                    // Fewer than eight slots means the last group was just
                                    // handled, so the walk ends.
                                    if (slotCount != 8) {
                                        return unit;
                                    }
                                }
                                if (groupIndex == lastGroup) {
                                    return unit;
                                }
                                groupIndex++;
                            }
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    app.profile2.SuccessState successState = (app.profile2.SuccessState) state;
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) extra;
                    androidx.compose.foundation.lazy.grid.LazyGridScope blockBinder = (androidx.compose.foundation.lazy.grid.LazyGridScope) arg;
                    // Throws at once if the grid scope is null.
                    blockBinder.getClass();
                    List items = successState.items;
                    textlayout.ItemKeyLambda keyLambda = new textlayout.ItemKeyLambda(20);
                    int size = items.size();
                    // Keys, content types and item content are all built over the same items list,
                    // so the size passed below matches what they index.
                    adapters.ItemTypeLookup itemKey = new adapters.ItemTypeLookup(1, keyLambda, items);
                    app.forum.compose.IndexedListAccessor contentType = new app.forum.compose.IndexedListAccessor(2, items);
                    itemcontent.ItemContentLambda itemLambda = new itemcontent.ItemContentLambda(5, items, function1);
                    blockBinder.items(size, itemKey, null, contentType, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1942245546, true, itemLambda));
                    // The loading footer is added only while more results remain, under a key
                    // built from layoutRes.
                    if (successState.hasMore) {
                        lazygrid.BlockBinder.item(blockBinder, new app.topiclist.ads.ItemKey(layoutRes, 7), feedui.ComposableSingletons.loadingFooter);
                    }
                    return unit;
                }
            case 3:
                {
                    ComposeExceptions scrollModifier = (ComposeExceptions) state;
                    Placeable childNode = (Placeable) extra;
                    PlacementScope layoutManager = (PlacementScope) arg;
                    int cursorOffset = scrollModifier.cursorOffset;
                    androidx.compose.foundation.text.TextFieldScrollerPosition scrollerPosition = scrollModifier.scrollerPosition;
                    androidx.compose.ui.text.input.TransformedText transformedText = scrollModifier.transformedText;
                    // When no text layout is available yet, null is passed and the cursor
                    // rectangle is computed without one.
                    androidx.compose.foundation.text.TextLayoutResultProxy layoutProxy = scrollModifier.textLayoutProvider.invoke();
                    androidx.compose.ui.geometry.Rect cursorRect = app.sync.ItemActionCallback.getCursorRect(layoutManager, cursorOffset, transformedText, layoutProxy != null ? layoutProxy.getValue() : noLayoutResult, false, childNode.getWidth());
                    // Updates the vertical scroller with the cursor rectangle, layoutRes and the
                    // child's height before its offset is read below.
                    scrollerPosition.update(Orientation.Vertical, cursorRect, layoutRes, childNode.getHeight());
                    // Moves the child up by the rounded scroller offset while keeping it at x = 0;
                    // for example, an offset of 12.6 places it at y = -13.
                    layoutManager.placeRelative(childNode, 0, Math.round(-scrollerPosition.getOffset()), 0f);
                    return unit;
                }
            case 4:
                {
                    market.search.SearchSuccess searchSuccess = (market.search.SearchSuccess) state;
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) extra;
                    androidx.compose.foundation.lazy.grid.LazyGridScope blockBinder = (androidx.compose.foundation.lazy.grid.LazyGridScope) arg;
                    blockBinder.getClass();
                    List items = searchSuccess.items;
                    searchkeys.KeyLambda keyLambda = new searchkeys.KeyLambda(29);
                    int size = items.size();
                    // Same registration as case 2, applied to search results with a different key
                    // and footer.
                    adapters.ItemTypeLookup itemKey = new adapters.ItemTypeLookup(20, keyLambda, items);
                    app.forum.compose.IndexedListAccessor contentType = new app.forum.compose.IndexedListAccessor(14, items);
                    itemcontent.ItemContentLambda itemLambda = new itemcontent.ItemContentLambda(6, items, function1);
                    blockBinder.items(size, itemKey, null, contentType, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1942245546, true, itemLambda));
                    if (searchSuccess.hasMore) {
                        lazygrid.BlockBinder.item(blockBinder, new app.topiclist.ads.ItemKey(layoutRes, 12), searchui.ComposableSingletons.loadingFooter);
                    }
                    return unit;
                }
            case 5:
                {
                    app.wishlist2.SuccessState successState = (app.wishlist2.SuccessState) state;
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) extra;
                    androidx.compose.foundation.lazy.grid.LazyGridScope blockBinder = (androidx.compose.foundation.lazy.grid.LazyGridScope) arg;
                    blockBinder.getClass();
                    List items = successState.items;
                    wishlistui.KeyLambda keyLambda = new wishlistui.KeyLambda(0);
                    int size = items.size();
                    // Same registration again, applied to wishlist items with their own key and
                    // footer.
                    adapters.ItemTypeLookup itemKey = new adapters.ItemTypeLookup(21, keyLambda, items);
                    app.forum.compose.IndexedListAccessor contentType = new app.forum.compose.IndexedListAccessor(15, items);
                    itemcontent.ItemContentLambda itemLambda = new itemcontent.ItemContentLambda(7, items, function1);
                    blockBinder.items(size, itemKey, null, contentType, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1942245546, true, itemLambda));
                    if (successState.hasMore) {
                        lazygrid.BlockBinder.item(blockBinder, new app.topiclist.ads.ItemKey(layoutRes, 13), wishlistui.ComposableSingletons.loadingFooter);
                    }
                    return unit;
                }
            case 6:
                {
                    List list = (ArrayList) state;
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) extra;
                    androidx.compose.foundation.lazy.grid.LazyGridScope blockBinder = (androidx.compose.foundation.lazy.grid.LazyGridScope) arg;
                    blockBinder.getClass();
                    // The span lookup is built from layoutRes. Unlike the cases above, no key
                    // lookup is supplied and no footer is added.
                    spans.SpanCountLambda spanCount = new spans.SpanCountLambda(layoutRes, 8);
                    int size = list.size();
                    adapters.ItemSpanLookup itemSpan = new adapters.ItemSpanLookup(19, spanCount, list);
                    app.forum.compose.IndexedListAccessor contentType = new app.forum.compose.IndexedListAccessor(26, list);
                    itemcontent.ItemContentLambda itemLambda = new itemcontent.ItemContentLambda(10, list, function1);
                    blockBinder.items(size, null, itemSpan, contentType, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1942245546, true, itemLambda));
                    return unit;
                }
            default:
                {
                    ScrollNode scrollLayout = (ScrollNode) state;
                    Placeable childNode = (Placeable) extra;
                    PlacementScope layoutManager = (PlacementScope) arg;
                    // Negative scroll values count as 0, and values above layoutRes are capped.
                    // For example, scroll 250 with layoutRes 200 gives an offset of -200.
                    int scroll = scrollLayout.getState().getValue();
                    if (scroll < 0) {
                        scroll = 0;
                    }
                    int offset = -(scroll <= layoutRes ? scroll : layoutRes);
                    boolean isVertical = scrollLayout.isVertical();
                    // Only the scrolling axis is shifted: vertical layouts move the child by (0,
                    // offset) and horizontal ones by (offset, 0).
                    int xOffset = isVertical ? 0 : offset;
                    int yOffset = !isVertical ? 0 : offset;
                    // Placement runs in the motion frame of reference, with a layer whose block
                    // sets nothing.
                    layoutManager.withMotionFrameOfReferencePlacement(scope -> {
                    layoutManager.placeRelativeWithLayer(childNode, xOffset, yOffset, 0f, layer -> kotlin.Unit.INSTANCE);
                    return kotlin.Unit.INSTANCE; });
                    return unit;
                }
        }
    }

    /**
     * Takes the case along with state, layoutRes and extra, in that order.
     */
    public MultiCaseLambda(Object state, int layoutRes, Object extra, int caseId) {
        this.caseId = caseId;
        this.state = state;
        this.layoutRes = layoutRes;
        this.extra = extra;
    }

    /**
     * Fills the same fields as the constructor above, but extra is passed before layoutRes.
     */
    public MultiCaseLambda(Object state, Object extra, int layoutRes, int caseId) {
        this.caseId = caseId;
        this.state = state;
        this.extra = extra;
        this.layoutRes = layoutRes;
    }
}
