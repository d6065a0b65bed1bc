/*
 * Packs many small callbacks into one Function1, where an integer id chosen at construction picks
 * which body runs and two stored objects supply that body's inputs. Each id reads first, second
 * and the single argument under its own fixed types, so the constructor's id and objects must
 * match what that case casts them to. The bodies fill lazy lists and grids, turn drag offsets into
 * axis deltas, place children in layouts, register back callbacks, set accessibility semantics,
 * draw outlines and lines, load images and launch detail screens. Most cases return Unit, but a
 * few return disposal results or a database call's result.
 */
package app.action;

import adapters.ItemTypeLookup;
import app.async.WrappedAction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;

import androidx.compose.animation.core.Animatable;

import backpress.BackCallback;
import backpress.CallbackBridge;
import backpress.DispatcherOwner;
import backpress.ObserverEntry;

import reportstate.SuccessState;

import app.bonus.BonusItemsSuccess;

import callbacks.ActionResult;
import callbacks.CallbackHolder;

import canvas.DrawDefaults;
import canvas.DrawOptions;
import canvas.DrawScopeHolder;

import com.google.android.libraries.places.internal.ct_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.bonus_topics.BonusTopicsActivity;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.offline.compose.DisposeAction;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.TopicBean;
import com.valnolio.android.forum.daos.offline.OfflineTopicDao_Impl;
import com.valnolio.android.forum.daos.offline.OfflineTopicEntity;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

import jobs.Coroutines;
import kotlinx.coroutines.CoroutineScope;

import androidx.sqlite.SQLiteConnection;

import app.dispatch.NullaryDispatcher;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import errorinclude.ErrorIncludeHelper;

import events.EventDispatcher;

import focus.FocusInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import geometry.OffsetMath;

import androidx.compose.foundation.gestures.Orientation;
import app.gesture.AxisDirection;
import app.gesture.AxisDirections;
import app.gesture.DragConfig;
import app.gesture.DragEvent;
import app.gesture.DragState;
import app.gesture.FloatCallbackHolder;
import app.gesture.GestureInfo;
import gestures.GestureRequest;
import app.gesture.OffsetValue;
import app.gesture.ScrollState;

import graphics.AppTheme;
import graphics.ColorOffset;
import graphics.ColorPalette;
import graphics.LayerScope;
import graphics.OutlineShape;

import app.home.MoreTopicsState;
import app.home.PagedState;

import app.forum.lambdas.AccessibilityState;
import androidx.compose.foundation.layout.MutableWindowInsets;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.gestures.AnchoredDragScope;

import itemfooters.ItemListFooter;

import itemlist.ItemFactory;
import itemlist.ItemModel;

import java.util.List;

import jobs.CompletionHandle;

import layout.ChildNode;
import androidx.compose.ui.layout.Placeable;

import androidx.compose.foundation.lazy.grid.LazyGridScope;

import lazylist.ListScope;
import androidx.compose.foundation.lazy.LazyListScope;

import listkeys.ContentTypeProvider;
import app.forum.compose.IndexedListAccessor;

import app.background2.ContinuationTask;
import app.background2.DefaultSpacing;
import androidx.compose.material3.TopAppBarScrollBehavior;
import app.background2.PositionCalculator;
import app.background2.ResourceProvider;
import androidx.compose.foundation.BasicTooltipState;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.SheetState;
import material.SurfaceState;
import app.background2.ValueSetter;
import app.background2.ViewAction;

import metrics.Dimensions;

import modifiers.GestureConfig;
import androidx.compose.foundation.layout.WindowInsets;
import modifiers.OffsetProvider;
import androidx.compose.foundation.layout.WindowInsetsKt;
import modifiers.ScrollableConfig;
import modifiers.ViewBinder;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.reflect.KProperty;

import app.forum.compose2.ItemContentRenderer;

import androidx.compose.runtime.State;
import androidx.compose.runtime.DisposableEffectScope;

import scheduling.DelayedAction;

import scopes.ScopeHolder;

import semantics.ActionKeys;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import semantics.PropertyKeys;
import semantics.SemanticsHelpers;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.settings.ui.SettingsCallbacks;

import topiclist.TopicListState;

import com.valnolio.android.forum.activities.tour.topics.viewmodel.EvroRoItemUiState;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntOffset;

import com.valnolio.android.forum.tools.Mobile01UiTools;

// One Function1 implementation whose body is selected by id.
public final class ActionDispatcher implements Function1 {
    /**
     * First captured value. Its type depends on id, and each case casts it to the type it needs.
     */
    public final Object first;
    /**
     * Second captured value. Like first, it is cast to whatever type the selected case expects.
     */
    public final Object second;
    /**
     * Selects the branch of invoke. Ids 0 to 28 have their own cases, and any other value,
     * including negatives, falls to the palette drawing branch.
     */
    public final int id;

    /**
     * Always builds an id 20 dispatcher, with session as first and the keyboard controller as
     * second, so invoke sets a button role and a click action on a semantics receiver.
     */
    public ActionDispatcher(boolean enabled, String title, String message, String tag, Function0 session, SoftwareKeyboardController binder) {
        this.id = 20;
        this.first = session;
        this.second = binder;
    }

    /**
     * General constructor. The objects must have the types case id casts them to, or invoke fails
     * with ClassCastException on its first cast.
     */
    public ActionDispatcher(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Runs the body chosen by id on obj. The return value is Unit for most ids, a disposal result
     * for ids 11, 19 and 21, and whatever the insert call returns for id 10.
     */
    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        // Sign factor for cases 3 and 4. It stays -1 unless a case sets it to 1, which flips the
        // drag offset when the direction is reversed or inverted.
        float f = -1.0f;
        // Stays null unless the image cases find an Activity context, so the image loader can get
        // null here.
        Activity activity = null;
        Object result = null;
        Object unit = Unit.INSTANCE;
        Object o = obj;
        switch (id) {
            case 0:
                app.bids.SuccessState topicListState = (app.bids.SuccessState) this.first;
                AdTools adTools = (AdTools) this.second;
                LazyListScope topicListScope = (LazyListScope) o;
                // getClass here and in later cases only forces a NullPointerException if the scope
                // argument is null, before any item is added.
                topicListScope.getClass();
                List topicList = topicListState.items;
                ContentTypeProvider topicContentTypes = new ContentTypeProvider(2);
                // Adds one lazy item per topic. The item type lookup and the indexed accessor read
                // from the same list that sets the count, so keys and content types stay lined up
                // with the index.
                topicListScope.items(topicList.size(), new ItemTypeLookup(1, topicContentTypes, topicList), new IndexedListAccessor(3, topicList), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, new ListItemLambda(topicList, adTools, 0)));
                // The loading footer is added only while more pages remain, as one extra item
                // after the topics.
                if (topicListState.hasMore) {
                    ListScope.addItem(topicListScope, null, TopicListFooter.LOADING, 3);
                }
                return unit;
            case 1:
                ItemModel itemModel = (ItemModel) this.first;
                ItemFactory itemFactory = (ItemFactory) this.second;
                LazyListScope itemListScope = (LazyListScope) o;
                itemListScope.getClass();
                List itemList = itemModel.items;
                ContentTypeProvider itemContentTypes = new ContentTypeProvider(3);
                itemListScope.items(itemList.size(), new ItemTypeLookup(2, itemContentTypes, itemList), new IndexedListAccessor(4, itemList), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, new ListItemLambda(itemList, itemFactory, 1)));
                if (itemModel.hasMore) {
                    ListScope.addItem(itemListScope, null, ItemListFooter.LOADING, 3);
                }
                return unit;
            case 2:
                ErrorIncludeHelper errorIncludeHelper = (ErrorIncludeHelper) this.first;
                GestureRequest gestureRequest = (GestureRequest) this.second;
                Throwable th = (Throwable) o;
                ((CompletionHandle) errorIncludeHelper.target).remove(gestureRequest);
                return unit;
            case 3:
                GestureInfo gestureInfo = (GestureInfo) this.first;
                ScrollState scrollState = (ScrollState) this.second;
                // Offset keeps x in the high 32 bits and y in the low 32 bits of this long, as
                // float bit patterns.
                long packedDrag = ((androidx.compose.ui.geometry.Offset) o).getPackedValue();
                if (!scrollState.reversed) {
                    f = 1.0f;
                }
                // Scales both components by the sign. For example, with the direction reversed, a
                // drag of (3, -5) becomes (-3, 5).
                long scaledDrag = OffsetMath.scale(f, packedDrag);
                // A vertical axis keeps the low bits (y), any other axis keeps the high bits (x).
                // Continuing the example, vertical gives the bits of 5.0.
                long axisBits = scrollState.axis == Orientation.Vertical ? scaledDrag & 4294967295L : scaledDrag >> 32;
                final AxisDirection axisDirection = AxisDirections.DEFAULT;
                final float axisDelta = Float.intBitsToFloat((int) axisBits);
                // The delta goes to one target chosen by kind: 0 calls a float callback, 1 calls a
                // value setter, and any other kind sends it raw to an anchored draggable state.
                switch (gestureInfo.kind) {
                    case 0:
                        ((FloatCallbackHolder) gestureInfo.target).callback.invoke(axisDelta);
                        break;
                    case 1:
                        ((ValueSetter) gestureInfo.target).set(axisDelta);
                        break;
                    default:
                        final AnchoredDraggableState draggableNode = gestureInfo.target;
                        draggableNode.dispatchRawDelta(axisDelta);
                        break;
                }
                return unit;
            case 4:
                DragEvent dragEvent = (DragEvent) this.first;
                DragConfig dragConfig = (DragConfig) this.second;
                OffsetValue offsetValue = (OffsetValue) o;
                // A horizontal axis passes mode 1 to OffsetMath.copy, any other axis passes mode
                // 2. The result is then scaled by -1 when the offset is marked inverted, and by 1
                // otherwise.
                long dragOffset = OffsetMath.scale(offsetValue.inverted ? f : 1.0f, dragConfig.axis == Orientation.Horizontal ? OffsetMath.copy(0.0f, 1, offsetValue.packed) : OffsetMath.copy(0.0f, 2, offsetValue.packed));
                dragEvent.dispatch(1, dragOffset);
                return unit;
            case 5:
                DragState dragState = (DragState) this.first;
                Function1 deltaCallback = (Function1) this.second;
                ((Long) o).getClass();
                float pendingDelta = dragState.pending;
                // The pending amount is cleared before the callback runs, so each accumulated
                // delta is handed over once. Anything added later starts again from zero.
                dragState.pending = 0.0f;
                deltaCallback.invoke(Float.valueOf(pendingDelta));
                return unit;
            case 6:
                View hostView = (ComposeView) this.first;
                BonusTopicsActivity bonusTopicsActivity = (BonusTopicsActivity) this.second;
                TopicBean topicBean = (TopicBean) o;
                // Reads the activity's static tab field, which this case does not use further.
                int tab = BonusTopicsActivity.currentTab;
                topicBean.getClass();
                Context context = hostView.getContext();
                Intent intent = new Intent(context, (Class<?>) TopicDetailActivity.class);
                TopicBean topic = topicBean.getTopic();
                String topicId;
                // The detail screen gets the topic id as a long. A missing nested topic or a null
                // id sends 0, and an id that is not numeric makes Long.parseLong throw
                // NumberFormatException.
                intent.putExtra("tid", (topic == null || (topicId = topic.getId()) == null) ? 0L : Long.parseLong(topicId));
                // The intent is built with the compose view's context but started from the
                // activity held in second.
                bonusTopicsActivity.startActivity(intent);
                return unit;
            case 7:
                SuccessState successState = (SuccessState) this.first;
                Function1 bidItemCallback = (Function1) this.second;
                LazyListScope bidListScope = (LazyListScope) o;
                bidListScope.getClass();
                List bidList = successState.items;
                ContentTypeProvider bidContentTypes = new ContentTypeProvider(6);
                // Bid rows get count, type lookup and accessor from one list, and each row's
                // renderer gets the item callback. No footer is added here, unlike cases 0 and 1.
                bidListScope.items(bidList.size(), new ItemTypeLookup(3, bidContentTypes, bidList), new IndexedListAccessor(5, bidList), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, new ItemContentRenderer(0, bidList, bidItemCallback)));
                return unit;
            case 8:
                BonusItemsSuccess bonusItemsSuccess = (BonusItemsSuccess) this.first;
                Function1 bonusItemCallback = (Function1) this.second;
                LazyGridScope gridScope = (LazyGridScope) o;
                gridScope.getClass();
                List bonusList = bonusItemsSuccess.items;
                // Grid items pass null for both the key and the span, so the grid's defaults
                // apply. Only the content type accessor and the renderer are given.
                gridScope.items(bonusList.size(), null, null, new IndexedListAccessor(7, bonusList), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1117249557, true, new ItemContentRenderer(1, bonusList, bonusItemCallback)));
                return unit;
            case 9:
                Context coverContext = (Context) this.first;
                TopicBean coverTopic = (TopicBean) this.second;
                ImageView coverView = (ImageView) o;
                coverView.getClass();
                // Only an Activity context is passed to the image loader. Any other context, such
                // as an application context, leaves activity null.
                if (coverContext instanceof Activity) {
                    activity = (Activity) coverContext;
                    result = activity;
                }
                // Loads the cover into the view, with the placeholder drawable and a 120 by 120
                // size, then crops it to fill and stretches the view to its parent in both
                // directions.
                Mobile01UiTools.setImage(activity, coverView, coverTopic.getCover(), R.drawable.mobile01_image, 120, 120);
                coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                coverView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return unit;
            case 10:
                // Runs the topic insert on the given connection and returns its result directly,
                // instead of Unit.
                return OfflineTopicDao_Impl.runInsertTopic((OfflineTopicDao_Impl) this.first, (OfflineTopicEntity) this.second, (SQLiteConnection) o);
            case 11:
                ScopeHolder scopeHolder = (ScopeHolder) this.first;
                CallbackHolder callbackHolder = (CallbackHolder) this.second;
                DisposableEffectScope owner = (DisposableEffectScope) o;
                EventDispatcher eventDispatcher = scopeHolder.dispatcher;
                // A scope dispatcher, when present, takes the existing registration. Otherwise the
                // owner's host dispatcher is used.
                if (eventDispatcher != null) {
                    EventDispatcher.register(eventDispatcher, callbackHolder.registration);
                } else {
                    DispatcherOwner dispatcherOwner = scopeHolder.owner;
                    if (dispatcherOwner == null) {
                        // Reached only when the holder has neither a dispatcher nor an owner. If
                        // the helper returns, this branch yields null instead of a result.
                        SettingsCallbacks.throwIllegalStateMessage("Unreachable");
                        return result;
                    }
                    BackCallback backCallback = callbackHolder.callback;
                    backCallback.getClass();
                    CallbackBridge bridge = new CallbackBridge(null, backCallback);
                    ObserverEntry observerEntry = new ObserverEntry(backCallback, bridge);
                    // The new entry is added to the callback's own cancellables, so the callback
                    // keeps a handle to the entry that links it to the host dispatcher.
                    backCallback.cancellables.add(observerEntry);
                    EventDispatcher.register(dispatcherOwner.getHost().dispatcher, observerEntry);
                }
                // The result holds both holders, so a later disposal can reach the scope and the
                // callback that was registered.
                result = new ActionResult(0, scopeHolder, callbackHolder);
                return result;
            case 12:
                PagedState pagedState = (PagedState) this.first;
                Function1 moreTopicCallback = (Function1) this.second;
                LazyListScope moreTopicsScope = (LazyListScope) o;
                moreTopicsScope.getClass();
                List moreTopics = ((MoreTopicsState) pagedState).items;
                // The paged state is cast to MoreTopicsState, so any other PagedState subtype
                // fails here with ClassCastException. Items get no key.
                moreTopicsScope.items(moreTopics.size(), null, new IndexedListAccessor(13, moreTopics), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, new ItemContentRenderer(2, moreTopics, moreTopicCallback)));
                return unit;
            case 13:
                Context imageContext = (Context) this.first;
                EvroRoItemUiState.Topic topicItem = (EvroRoItemUiState.Topic) this.second;
                ImageView topicImageView = (ImageView) o;
                topicImageView.getClass();
                // Same Activity check as case 9. Unlike case 9, no size is given and the layout
                // params are left unchanged.
                if (imageContext instanceof Activity) {
                    activity = (Activity) imageContext;
                    result = activity;
                }
                Mobile01UiTools.setImage(activity, topicImageView, topicItem.getImageUrl(), R.drawable.mobile01_image);
                topicImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return unit;
            case 14:
                DelayedAction delayedAction = (DelayedAction) this.first;
                ct_2 pendingCallback = (ct_2) this.second;
                Throwable failure = (Throwable) o;
                // Completion callback: it cancels the posted callback on the action's handler
                // whether or not a failure is passed.
                delayedAction.handler.removeCallbacks(pendingCallback);
                return unit;
            case 15:
                Placeable listLayout = (Placeable) this.first;
                TopAppBarScrollBehavior listItemState = (TopAppBarScrollBehavior) this.second;
                Placeable.PlacementScope listChild = (Placeable.PlacementScope) o;
                listChild.getClass();
                // Places the child at x 0, with y following the app bar's height offset. The int
                // cast truncates toward zero, so -12.7 becomes -12.
                ChildNode.place(listChild, listLayout, 0, (int) listItemState.getState().getHeightOffset());
                return unit;
            case 16:
                ScrollableConfig scrollableConfig = (ScrollableConfig) this.first;
                Placeable scrollableLayout = (Placeable) this.second;
                Placeable.PlacementScope scrollableChild = (Placeable.PlacementScope) o;
                // The relative flag chooses between relative and absolute placement. Both x and y
                // are in density units and are converted to pixels through the placement scope.
                boolean scrollableRelative = scrollableConfig.relative;
                float scrollableX = scrollableConfig.x;
                if (scrollableRelative) {
                    ChildNode.placeRelative(scrollableChild, scrollableLayout, ChildNode.toPixels(scrollableChild, scrollableX), ChildNode.toPixels(scrollableChild, scrollableConfig.y));
                } else {
                    ChildNode.place(scrollableChild, scrollableLayout, ChildNode.toPixels(scrollableChild, scrollableX), ChildNode.toPixels(scrollableChild, scrollableConfig.y));
                }
                return unit;
            case 17:
                OffsetProvider offsetProvider = (OffsetProvider) this.first;
                Placeable offsetLayout = (Placeable) this.second;
                Placeable.PlacementScope offsetChild = (Placeable.PlacementScope) o;
                // The provider's function is evaluated inside the placement scope each time
                // placement runs, so the offset can change without a new measure pass.
                long childOffset = offsetProvider.offsetFunction.invoke(offsetChild).getPackedValue();
                if (offsetProvider.relative) {
                    // IntOffset packing: x is the high 32 bits and y the low 32 bits as signed
                    // ints. For example, 0x0000000AFFFFFFFB gives x 10 and y -5.
                    ChildNode.placeAt(offsetChild, offsetLayout, (int) (childOffset >> 32), (int) (4294967295L & childOffset));
                } else {
                    ChildNode.placeWithLayer(offsetChild, offsetLayout, (int) (childOffset >> 32), (int) (childOffset & 4294967295L), null, 12);
                }
                return unit;
            case 18:
                GestureConfig gestureConfig = (GestureConfig) this.first;
                Placeable gestureLayout = (Placeable) this.second;
                Placeable.PlacementScope gestureChild = (Placeable.PlacementScope) o;
                boolean gestureRelative = gestureConfig.relative;
                float gestureX = gestureConfig.x;
                if (gestureRelative) {
                    ChildNode.placeRelative(gestureChild, gestureLayout, ChildNode.toPixels(gestureChild, gestureX), ChildNode.toPixels(gestureChild, gestureConfig.y));
                } else {
                    ChildNode.place(gestureChild, gestureLayout, ChildNode.toPixels(gestureChild, gestureX), ChildNode.toPixels(gestureChild, gestureConfig.y));
                }
                return unit;
            case 19:
                ViewBinder viewBinder = (ViewBinder) this.first;
                View view = (View) this.second;
                DisposableEffectScope bindOwner = (DisposableEffectScope) o;
                // Binds the view right away when the effect starts. The returned result keeps the
                // binder and view, so the pair can be reached again at disposal.
                viewBinder.bind(view);
                return new ActionResult(1, viewBinder, view);
            case 20:
                Function0 scrollSession = (Function0) this.first;
                SoftwareKeyboardController scrollBinder = (SoftwareKeyboardController) this.second;
                SemanticsPropertyReceiver roleTarget = (SemanticsPropertyReceiver) o;
                // Gives the node a role, then sets a click action built from the stored session
                // function and keyboard controller.
                SemanticsHelpers.applyRole(roleTarget, 6);
                NullaryDispatcher nullaryDispatcher = new NullaryDispatcher(scrollSession, scrollBinder);
                roleTarget.set(ActionKeys.CLICK, new AccessibilityAction(null, nullaryDispatcher));
                return unit;
            case 21:
                View disposedView = (View) this.first;
                Function0 onDispose = (Function0) this.second;
                DisposableEffectScope disposeOwner = (DisposableEffectScope) o;
                ViewAction viewAction = new ViewAction(disposedView, onDispose);
                // Nothing runs now. The view and the dispose callback are wrapped and returned as
                // the effect's disposal action.
                return new DisposeAction(2, viewAction);
            case 22:
                OutlineShape outlineShape = (OutlineShape) this.first;
                SurfaceState surfaceState = (SurfaceState) this.second;
                ContentDrawScope contentScope = (ContentDrawScope) o;
                // Content is drawn first, so the outline is painted on top of it.
                contentScope.drawContent();
                Animatable tint = surfaceState.tint;
                tint.getClass();
                // Reads the tint animation's current value, so the outline follows the colour
                // while it animates.
                long tintColor = ((AppTheme) tint.getValue()).color;
                DrawScopeHolder.drawOutline(contentScope, outlineShape, new ColorOffset(tintColor), 0.0f, null, 60);
                return unit;
            case 23:
                SheetState sheetController = (SheetState) this.first;
                Animatable scaleValue = (Animatable) this.second;
                LayerScope layerScope = (LayerScope) o;
                float sheetOffset = sheetController.getAnchoredDraggableState$material3().getOffset();
                float layerHeight = Float.intBitsToFloat((layerScope.size & 4294967295L));
                // The scale and origin are updated only when the sheet offset and layer height are
                // real numbers and the height is non-zero, which also keeps the origin division
                // below from dividing by zero. Otherwise the layer keeps its previous transform.
                if (!Float.isNaN(sheetOffset) && !Float.isNaN(layerHeight) && layerHeight != 0.0f) {
                    float scale = ((Number) scaleValue.getValue()).floatValue();
                    // Both scales come from the one animated value, adjusted for the layer by the
                    // position calculator.
                    layerScope.setScaleX(PositionCalculator.scaleXFor(layerScope, scale));
                    layerScope.setScaleY(PositionCalculator.scaleYFor(layerScope, scale));
                    // The horizontal origin is centred at 0.5. The vertical one is (offset +
                    // height) / height, so an offset of 200 on an 800 high layer gives 1.25, which
                    // is below the layer's bottom edge.
                    layerScope.setOrigin(ColorPalette.origin(0.5f, (sheetOffset + layerHeight) / layerHeight));
                }
                return unit;
            case 24:
                String description = (String) this.first;
                Function0 onClick = (Function0) this.second;
                SemanticsPropertyReceiver clickTarget = (SemanticsPropertyReceiver) o;
                KProperty[] properties = SemanticsHelpers.properties;
                SemanticsPropertyKey priorityKey = PropertyKeys.PRIORITY;
                KProperty priorityProperty = SemanticsHelpers.properties[11];
                // Gives this node click priority 1, then sets its content description and a click
                // action that wraps onClick.
                clickTarget.set(priorityKey, 1.0f);
                SemanticsHelpers.setDescription(clickTarget, description);
                WrappedAction wrappedAction = new WrappedAction(6, onClick);
                clickTarget.set(ActionKeys.CLICK, new AccessibilityAction(null, wrappedAction));
                return unit;
            case 25:
                State colorValue = (State) this.first;
                State widthValue = (State) this.second;
                DrawScopeHolder lineScope = (DrawScopeHolder) o;
                // The stroke width is converted to pixels once and reused, so both lines subtract
                // half of it and are centred on their target positions.
                float lineWidth = lineScope.toPx(DefaultSpacing.LINE_WIDTH);
                long lineColor = ((AppTheme) colorValue.getValue()).color;
                float dividerHeight = Dimensions.DIVIDER_OFFSET / 2;
                // The first line always sits at half the divider offset. For example, with a 2 px
                // stroke and a 10 px midpoint, the value passed is 9 px.
                DrawScopeHolder.drawLine(lineScope, lineColor, lineScope.toPx(dividerHeight) - (lineWidth / 2), 0L, new DrawOptions(lineWidth, 0.0f, 0, 0, 30), 108);
                // The second line is drawn only when the width state is above 0 dp. It reads the
                // colour state again and fills at the width's pixel position.
                if (Float.compare(((Dp) widthValue.getValue()).getValue(), 0) > 0) {
                    DrawScopeHolder.drawLine(lineScope, ((AppTheme) colorValue.getValue()).color, lineScope.toPx(((Dp) widthValue.getValue()).getValue()) - (lineWidth / 2), 0L, DrawDefaults.FILL, 108);
                }
                return unit;
            case 26:
                MutableWindowInsets delegatingIntrinsicMeasurePolicy = (MutableWindowInsets) this.first;
                WindowInsets firstLayout = (WindowInsets) this.second;
                WindowInsets secondLayout = (WindowInsets) o;
                // The insets in secondLayout are taken away from firstLayout, and the result is
                // pushed into the mutable insets. Compose clamps each side at zero, so a top of 48
                // minus 24 leaves 24.
                WindowInsets pairedLayout = WindowInsetsKt.exclude(firstLayout, secondLayout);
                delegatingIntrinsicMeasurePolicy.setInsets(pairedLayout);
                return unit;
            case 27:
                AccessibilityState accessibilityState = (AccessibilityState) this.first;
                AccessibilityManager accessibilityManager = (AccessibilityManager) this.second;
                // Listeners are added only on ON_RESUME. Every other lifecycle event is ignored
                // here.
                if (((Lifecycle.Event) o) == Lifecycle.Event.ON_RESUME) {
                    accessibilityState.addListeners(accessibilityManager);
                }
                return unit;
            case 28:
                CoroutineScope taskScope = (CoroutineScope) this.first;
                BasicTooltipState scrollRequest = (BasicTooltipState) this.second;
                FocusInfo focusInfo = (FocusInfo) o;
                // Starts a coroutine in the given scope that runs a task with the focus info and
                // the tooltip state. invoke returns as soon as the coroutine is launched, without
                // waiting for it.
                Coroutines.launch(taskScope, null, null, new ContinuationTask(focusInfo, scrollRequest, null, 4), 3);
                return unit;
            default:
                ColorPalette colorPalette = (ColorPalette) this.first;
                ResourceProvider resourceProvider = (ResourceProvider) this.second;
                // Fallback for any id not matched above. It draws the palette into the draw scope,
                // using the resource the provider resolves at the time of each call.
                ColorPalette.draw((DrawScopeHolder) o, colorPalette, resourceProvider.resolve());
                return unit;
        }
    }
}
