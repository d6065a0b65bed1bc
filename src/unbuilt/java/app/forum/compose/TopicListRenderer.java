/*
 * Acts as a one-argument callback whose integer kind picks one of nine jobs, reading its inputs
 * from five untyped slots filled by a constructor. Kinds 0, 3, 4, 5 and 7 populate a LazyListScope
 * with a row count, item-type and optional key lambdas, a composable row builder and header or
 * footer items; kind 1 feeds a pending drag sample into velocity trackers; kind 2 registers an
 * activity-result launcher and returns its disposer; kind 6 draws a text cursor; any other kind,
 * including the 8 set by one constructor, copies field and drag settings into a FieldBinding. Each
 * branch casts the slots, so wrongly typed contents throw ClassCastException.
 */
package app.forum.compose;

import app.async.CallbackAdapter;

import android.graphics.Paint;

import app.gesture.AxisConverter;
import app.gesture.DragConfig;
import app.gesture.DragMath;
import app.gesture.DragSample;
import app.gesture.DragTracker;

import callbacks.ImageHistoryCallback;

import canvas.CanvasScope;

import com.valnolio.android.forum.activities.offline.compose.DisposeAction;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.activity.result.contract.ActivityResultContract;

import drawing.BrushSpec;
import drawing.CanvasSurface;
import drawing.ColorFilterSpec;
import drawing.Paints;

import app.users.FollowListViewModel;
import app.users.UserListSuccess;

import footers.FollowFooter;

import androidx.compose.ui.geometry.Rect;

import java.util.ArrayList;
import java.util.List;

import app.composables.ads.SettingsLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import androidx.activity.compose.ActivityResultLauncherHolder;

import lazylist.ListScope;
import androidx.compose.foundation.lazy.LazyListScope;

import adapters.ItemTypeLookup;

import app.market.cart.MarketScreens;

import nodes.NodeDrawScope;
import nodes.NodeLocals;

import app.cart.load.LoadState;

import paint.PaintAdapter;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import platform.PlatformLocals;

import androidx.activity.result.ActivityResultRegistry;

import search.SearchSuccess;
import search.SearchViewModel;

import app.forum.ListItemGetter;
import app.forum.compose.ListItemRenderer;
import app.forum.SectionContent;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.State;

import textcore.CursorDefaults;
import textcore.LayoutResultRef;
import textcore.LayoutStateHolder;

import textfield.CursorState;
import textfield.DragNode;
import textfield.DragRef;
import textfield.FieldBinding;
import textfield.VelocityPair;

import textinput.OffsetMapper;
import textinput.TextFieldStateHolder;
import textinput.ViewSettings;

import textrange.SelectionRange;

import app.forum.subscribers.TopicHistoryViewModel;
import app.forum.subscribers.TopicsSuccess;

import app.ui3.ItemClickHandler;

import userkeys.UserKeyLambda;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

public final class TopicListRenderer implements Function1 {
    /**
     * Branch selector read by invoke; the five Object slots below mean different things per kind,
     * so the slot a constructor fills must match the slot that branch reads.
     */
    public final int kind;
    public final Object source;
    public final Object listener;
    public final Object callback;
    public final Object tools;
    public final Object extra;

    /**
     * General constructor: the caller places each object in the slot its kind's branch casts from,
     * e.g. kind 0 expects TopicsSuccess, two Function1 values, AdTools and TopicHistoryViewModel
     * in that order.
     */
    public TopicListRenderer(Object source, Object listener, Object callback, Object tools, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.listener = listener;
        this.callback = callback;
        this.tools = tools;
        this.extra = extra;
    }

    /**
     * Fixes kind 8, handled by the default branch; onChange goes into listener and dragRef into
     * callback, matching where that branch reads them.
     */
    public TopicListRenderer(TextFieldStateHolder fieldState, DragRef dragRef, ViewSettings viewSettings, DragConfig dragConfig, Function1 onChange) {
        this.kind = 8;
        this.source = fieldState;
        this.callback = dragRef;
        this.tools = viewSettings;
        this.extra = dragConfig;
        this.listener = onChange;
    }

    /**
     * Fixes kind 5, with the list in source and the LoadState in tools, which that branch later
     * casts to SuccessState.
     */
    public TopicListRenderer(List list, LoadState loadState, Function1 listener, Function1 callback, Function1 extra) {
        this.kind = 5;
        this.source = list;
        this.tools = loadState;
        this.listener = listener;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Fixes kind 4, storing the keyboard controller in callback and the listener in listener,
     * where that branch looks for them.
     */
    public TopicListRenderer(State observableValue, SoftwareKeyboardController handler, Function1 listener, State firstState, State secondState) {
        this.kind = 4;
        this.source = observableValue;
        this.callback = handler;
        this.listener = listener;
        this.tools = firstState;
        this.extra = secondState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TopicsSuccess topics = (TopicsSuccess) this.source;
                Function1 topicAction = (Function1) this.listener;
                Function1 topicExtraAction = (Function1) this.callback;
                AdTools topicAdTools = (AdTools) this.tools;
                TopicHistoryViewModel historyViewModel = (TopicHistoryViewModel) this.extra;
                // The argument is the LazyListScope being filled; getClass forces a
                // NullPointerException if it is null.
                LazyListScope topicScope = (LazyListScope) obj;
                topicScope.getClass();
                List items = topics.items;
                int size = items.size();
                ListIndexLambda topicTypes = new ListIndexLambda(0, items);
                AuthorAttributionsCreator topicRows = new AuthorAttributionsCreator(items, topicAction, topicExtraAction, topicAdTools, 0);
                // One lazy item per topic: count from the list size, no key lambda,
                // ListIndexLambda for item types and AuthorAttributionsCreator in mode 0 wrapped
                // as the composable for each row.
                topicScope.items(size, null, topicTypes, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(802480018, true, topicRows));
                // A footer row bound to the history view model is appended only when more topics
                // remain, so with hasMore false, even for an empty list, no footer appears.
                if (topics.hasMore) {
                    ComposeLambda footer = new ComposeLambda(0, historyViewModel);
                    ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(-212790460, true, footer);
                    ListScope.addItem(topicScope, null, composableLambda, 3);
                }
                return Unit.INSTANCE;
            case 1:
                DragTracker tracker = (DragTracker) this.source;
                Ref.ObjectRef lastSample = (Ref.ObjectRef) this.listener;
                Ref.FloatRef axisValue = (Ref.FloatRef) this.callback;
                AxisConverter converter = (AxisConverter) this.tools;
                Ref.BooleanRef moved = (Ref.BooleanRef) this.extra;
                float sizePx = (Float) obj;
                // Without a pending sample nothing is recorded or changed and the branch returns
                // false.
                DragSample sample = DragTracker.resolveSample(tracker.pending);
                if (sample != null) {
                    VelocityPair velocity = tracker.velocity;
                    long time = sample.time;
                    long position = sample.position;
                    // The position packs x in its high 32 bits and y in its low 32 bits; each half
                    // is turned back into a float and fed to its own velocity tracker at the
                    // sample's time.
                    velocity.horizontal.addDataPoint(time, Float.intBitsToFloat((int) (position >> 32)));
                    velocity.vertical.addDataPoint(time, Float.intBitsToFloat((int) (position & 4294967295L)));
                    // The new sample is merged into the previous one held by the shared ref, so
                    // lastSample accumulates across calls.
                    DragSample merged = ((DragSample) lastSample.element).merge(sample);
                    lastSample.element = merged;
                    // The merged position is projected and converted to an axis value stored in
                    // axisValue; moved becomes true only when DragMath.isZero rejects its
                    // difference from the argument.
                    moved.element = !DragMath.isZero((axisValue.element = converter.toAxisValue(converter.project(merged.position))) - sizePx);
                }
                return Boolean.valueOf(sample != null);
            case 2:
                ActivityResultLauncherHolder holder = (ActivityResultLauncherHolder) this.source;
                ActivityResultRegistry registry = (ActivityResultRegistry) this.listener;
                String str = (String) this.callback;
                ActivityResultContract contract = (ActivityResultContract) this.tools;
                State resultState = (State) this.extra;
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                // Registers under the string key with the contract, routing results to an
                // ImageHistoryCallback over resultState, and hands the launcher to the holder.
                holder.setLauncher(registry.register(str, contract, new ImageHistoryCallback(9, resultState)));
                // The returned DisposeAction is the effect's cleanup, built over the holder that
                // now owns the launcher.
                return new DisposeAction(1, holder);
            case 3:
                SearchSuccess searchSuccess = (SearchSuccess) this.source;
                Function1 searchAction = (Function1) this.listener;
                Function1 searchExtraAction = (Function1) this.callback;
                AdTools searchAdTools = (AdTools) this.tools;
                SearchViewModel searchViewModel = (SearchViewModel) this.extra;
                LazyListScope searchScope = (LazyListScope) obj;
                searchScope.getClass();
                ArrayList items2 = searchSuccess.items;
                int size2 = items2.size();
                ListItemGetter searchTypes = new ListItemGetter(0, items2);
                // Same shape as kind 0 but over search results, with ListItemGetter for types,
                // AuthorAttributionsCreator in mode 4 and a footer tied to the search view model.
                AuthorAttributionsCreator searchRows = new AuthorAttributionsCreator(items2, searchAction, searchExtraAction, searchAdTools, 4);
                searchScope.items(size2, null, searchTypes, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(802480018, true, searchRows));
                if (searchSuccess.hasMore) {
                    ComposeLambda searchFooter = new ComposeLambda(7, searchViewModel);
                    ComposableLambdaImpl composableLambda2 = new ComposableLambdaImpl(-248990071, true, searchFooter);
                    ListScope.addItem(searchScope, null, composableLambda2, 3);
                }
                return Unit.INSTANCE;
            case 4:
                State observableValue = (State) this.source;
                SoftwareKeyboardController handler = (SoftwareKeyboardController) this.callback;
                Function1 function1 = (Function1) this.listener;
                State firstState = (State) this.tools;
                State secondState = (State) this.extra;
                LazyListScope lazyListScope = (LazyListScope) obj;
                lazyListScope.getClass();
                // This kind brackets its rows with the fixed header and footer items
                // unconditionally, even when the list is empty.
                ListScope.addItem(lazyListScope, null, ListItemRenderer.header, 3);
                // The list is read from the State at the moment the lazy content is built.
                List items3 = (List) observableValue.getValue();
                int size3 = items3.size();
                ListIndexLambda sectionTypes = new ListIndexLambda(23, items3);
                SectionContent sectionContent = new SectionContent(items3, handler, function1, firstState, secondState, 0);
                ComposableLambdaImpl composableLambda3 = new ComposableLambdaImpl(802480018, true, sectionContent);
                lazyListScope.items(size3, null, sectionTypes, (kotlin.jvm.functions.Function4) composableLambda3);
                ListScope.addItem(lazyListScope, null, ListItemRenderer.footer, 3);
                return Unit.INSTANCE;
            case 5:
                List items4 = (List) this.source;
                LoadState loadState = (LoadState) this.tools;
                Function1 rowAction = (Function1) this.listener;
                Function1 rowSecondAction = (Function1) this.callback;
                Function1 rowThirdAction = (Function1) this.extra;
                LazyListScope marketScope = (LazyListScope) obj;
                marketScope.getClass();
                // Only this branch and kind 7 pass a key lambda: CallbackAdapter combines
                // SettingsLambda(1) with the list to supply item keys.
                SettingsLambda itemKeyLambda = new SettingsLambda(1);
                int size4 = items4.size();
                CallbackAdapter marketKeys = new CallbackAdapter(22, itemKeyLambda, items4);
                ListIndexLambda marketTypes = new ListIndexLambda(26, items4);
                AuthorAttributionsCreator marketRows = new AuthorAttributionsCreator(items4, rowAction, rowSecondAction, rowThirdAction, 5);
                ComposableLambdaImpl composableLambda4 = new ComposableLambdaImpl(2039820996, true, marketRows);
                marketScope.items(size4, marketKeys, marketTypes, (kotlin.jvm.functions.Function4) composableLambda4);
                // The cast means this kind needs a SuccessState; the extra loading row uses the
                // fixed key "loading_more".
                if (((app.cart.load.SuccessState) loadState).hasMore) {
                    ListScope.addItem(marketScope, "loading_more", MarketScreens.cacheHolder, 2);
                }
                return Unit.INSTANCE;
            case 6:
                CursorState cursorState = (CursorState) this.source;
                OffsetMapper offsetMapper = (OffsetMapper) this.listener;
                TextFieldStateHolder fieldValue = (TextFieldStateHolder) this.callback;
                LayoutStateHolder layoutState = (LayoutStateHolder) this.tools;
                BrushSpec cursorBrush = (BrushSpec) this.extra;
                NodeDrawScope drawScope = (NodeDrawScope) obj;
                // Content is drawn first so the cursor is painted over it.
                drawScope.drawContent();
                CanvasScope canvasScope = drawScope.canvasScope;
                float cursorAlpha = cursorState.alpha.floatValue();
                // An alpha of exactly 0 skips every cursor drawing step.
                if (cursorAlpha != 0.0f) {
                    long selection = fieldValue.selection;
                    int emptyRange = SelectionRange.zero;
                    // The selection's high 32 bits hold its start offset, mapped through
                    // offsetMapper into displayed-text coordinates before the cursor rectangle is
                    // looked up.
                    int startOffset = offsetMapper.toTransformed((int) (selection >> 32));
                    LayoutResultRef layoutResult = layoutState.layoutResult();
                    Rect boundingBox;
                    if (layoutResult != null) {
                        boundingBox = layoutResult.result.cursorRect(startOffset);
                    } else {
                        // With no layout result yet, the cursor falls back to a zero rectangle at
                        // the origin.
                        boundingBox = new Rect(0.0f, 0.0f, 0.0f, 0.0f);
                    }
                    // Stroke width is the cursor thickness in pixels rounded down but at least 1,
                    // e.g. 2.6 px gives 2 and 0.4 px gives 1.
                    float floor = Math.floor(drawScope.toPixels(CursorDefaults.thickness));
                    if (floor < 1.0f) {
                        floor = 1.0f;
                    }
                    float left = boundingBox.getLeft();
                    float halfWidth = floor / 2;
                    float centerX = left + halfWidth;
                    // Canvas width comes from the high 32 bits of size(); the center is clamped
                    // between halfWidth and width minus halfWidth so the whole stroke stays on the
                    // canvas.
                    float maxX = Float.intBitsToFloat((canvasScope.size() >> 32)) - halfWidth;
                    if (centerX > maxX) {
                        centerX = maxX;
                    }
                    // From here halfWidth holds the clamped center; it keeps its old value only
                    // when the center would fall left of it.
                    if (!(centerX < halfWidth)) {
                        halfWidth = centerX;
                    }
                    // snap the cursor line to the pixel grid depending on its width
                    float dotCenterX;
                    // Example: left 10.3 with width 1 gives center 10.8, snapped to 10.5 so the
                    // line fills one pixel column; with width 2 the center 11.3 rounds to 11 so
                    // the line spans two whole columns.
                    if (((int) floor) % 2 == 1) {
                        dotCenterX = (float) Math.floor(halfWidth) + 0.5f;
                    } else {
                        dotCenterX = (float) Math.rint(halfWidth);
                    }
                    float top = boundingBox.getTop();
                    // x in the high 32 bits, y in the low 32 bits
                    long itemCenter = (((long) Float.floatToRawIntBits(dotCenterX)) << 32) | (((long) Float.floatToRawIntBits(top)) & 4294967295L);
                    float bottom = boundingBox.getBottom();
                    // Start and end share x, so the line runs vertically from the rectangle's top
                    // to its bottom.
                    long lineEnd = (((long) Float.floatToRawIntBits(dotCenterX)) << 32) | (((long) Float.floatToRawIntBits(bottom)) & 4294967295L);
                    CanvasSurface canvasDrawScope = canvasScope.params.canvas;
                    PaintAdapter targetReference = canvasScope.paint;
                    // The paint is created once and cached on the canvas scope; after that each
                    // property below is reset only when it differs.
                    if (targetReference == null) {
                        targetReference = Paints.create();
                        targetReference.setStyle(1);
                        canvasScope.paint = targetReference;
                    }
                    Paint nativePaint = targetReference.nativePaint;
                    // The brush applies its color or shader plus the cursor alpha to the paint,
                    // using the canvas size.
                    cursorBrush.applyTo(cursorAlpha, canvasScope.size(), targetReference);
                    if (!Intrinsics.areEqual((ColorFilterSpec) targetReference.colorFilter, null)) {
                        targetReference.setColorFilter(null);
                    }
                    if (targetReference.blendMode != 3) {
                        targetReference.setBlendMode(3);
                    }
                    if (nativePaint.getStrokeWidth() != floor) {
                        targetReference.setStrokeWidth(floor);
                    }
                    if (nativePaint.getStrokeMiter() != 4.0f) {
                        nativePaint.setStrokeMiter(4.0f);
                    }
                    if (targetReference.getStrokeCap() != 0) {
                        targetReference.setStrokeCap(0);
                    }
                    if (targetReference.getStrokeJoin() != 0) {
                        targetReference.setStrokeJoin(0);
                    }
                    if (!nativePaint.isFilterBitmap()) {
                        targetReference.setFilterQuality(1);
                    }
                    canvasDrawScope.drawLine(itemCenter, lineEnd, targetReference);
                }
                return Unit.INSTANCE;
            case 7:
                UserListSuccess userList = (UserListSuccess) this.source;
                String userKey = (String) this.listener;
                FollowListViewModel followViewModel = (FollowListViewModel) this.callback;
                Function3 userAction = (Function3) this.tools;
                Function3 userSecondAction = (Function3) this.extra;
                LazyListScope userScope = (LazyListScope) obj;
                userScope.getClass();
                List items5 = userList.users;
                // Keys come from combining userKey with each user through UserKeyLambda and
                // ItemTypeLookup; the same key string also reaches the row builder and footer.
                UserKeyLambda keyLambda = new UserKeyLambda(userKey, 13);
                int size5 = items5.size();
                ItemTypeLookup userKeys = new ItemTypeLookup(23, keyLambda, items5);
                ItemClickHandler userTypes = new ItemClickHandler(17, items5);
                SectionContent userRows = new SectionContent(items5, followViewModel, userKey, userAction, userSecondAction, 1);
                ComposableLambdaImpl composableLambda5 = new ComposableLambdaImpl(2039820996, true, userRows);
                userScope.items(size5, userKeys, userTypes, (kotlin.jvm.functions.Function4) composableLambda5);
                // A footer bound to userKey and the follow view model is appended only while more
                // users remain.
                if (userList.hasMore) {
                    FollowFooter userFooter = new FollowFooter(19, userKey, followViewModel);
                    ComposableLambdaImpl composableLambda6 = new ComposableLambdaImpl(-262868212, true, userFooter);
                    ListScope.addItem(userScope, null, composableLambda6, 3);
                }
                return Unit.INSTANCE;
            default:
                TextFieldStateHolder fieldState = (TextFieldStateHolder) this.source;
                DragRef dragPositionCallback = (DragRef) this.callback;
                ViewSettings viewConfiguration = (ViewSettings) this.tools;
                DragConfig dragAndDropManager = (DragConfig) this.extra;
                Function1 function15 = (Function1) this.listener;
                FieldBinding binding = (FieldBinding) obj;
                // The drag node may be absent; then both targets and the keyboard controller
                // become null instead of throwing.
                DragNode dragNode = dragPositionCallback.node;
                // Every binding property is overwritten on each call, so the binding reflects only
                // the latest inputs.
                binding.fieldState = fieldState;
                binding.viewSettings = viewConfiguration;
                binding.dragConfig = dragAndDropManager;
                binding.onChange = function15;
                binding.primaryTarget = dragNode != null ? dragNode.primaryTarget : null;
                binding.secondaryTarget = dragNode != null ? dragNode.secondaryTarget : null;
                binding.keyboard = dragNode != null ? NodeLocals.currentValue(dragNode, PlatformLocals.keyboardController) : null;
                return Unit.INSTANCE;
        }
    }
}
