/*
 * Renders either a cart list or a store's commodity grid inside a BoxScope; which constructor ran
 * fixes the branch. Both paths read a load state from itemsState and show one of four things: a
 * progress indicator, an error message with a retry action, an empty message, or content. Actions
 * and renderers are kept in the composer's remembered slots and rebuilt only when their inputs
 * change, so a recomposition reuses them. The cart path flattens seller groups into SellerItem and
 * ListingItem rows for a LazyColumn. The commodity path lays items out in a 2- or 3-column grid
 * chosen by window width.
 */
package app.market.cart;

import actions.MultiCaseLambda;

import app.cart.load.CartViewModel;
import app.cart.load.EmptyState;
import app.cart.load.ErrorState;
import app.cart.load.LoadState;
import app.cart.load.LoadingState;
import app.cart.load.SuccessState;
import app.forum.compose.TopicListRenderer;
import app.forum.helper.ViewFinder;
import app.profile.ToggleFlagAction;
import app.profile2.CommodityViewModel;
import app.profile2.LayoutState;
import app.profile2.CommodityLoadState;

import kotlin.collections.EmptyList;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketCartsList;
import com.valnolio.android.forum.bean.IxriNia;
import com.valnolio.android.forum.bean.MarketSeller;

import kotlin.Unit;

import density.SizeComparator;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.GridCells;

import com.valnolio.android.forum.compose.common.market.MarketGridLoadMoreEffectKt;

import gridview.LazyColumnHost;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import callbacks.NoOpCallback;

import layout.Arrangements;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScope;
import layout.ComposableHelper;
import layout.ComposeUtils;
import androidx.compose.ui.Modifier;
import layout.InsetValues;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;

import lazylist.IdleState;
import androidx.compose.foundation.lazy.LazyListState;

import lists.TopicRowContent;

import androidx.compose.runtime.CompositionLocalMap;

import app.background2.ProgressIndicator;

import androidx.compose.ui.layout.MeasurePolicy;

import messages.StatusMessage;

import node.LayoutNodeKeys;
import node.NodeComposeKeys;

import platform.CompositionLocals;
import platform.IntSize;
import androidx.compose.ui.platform.WindowInfo;
import platform.SizeState;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import strings.StringGroups;

import ui.AlignmentHolder;
import ui.ColorPalette;
import androidx.compose.ui.Modifier;
import ui.UiModifierKt;

/**
 * 購物車與商店商品列表的畫面內容
 */
public final class CartScreen implements Function3 {

  /**
   * Set to 0 by the CartViewModel constructor and 1 by the CommodityViewModel one; invoke treats
   * any value other than 0 as the commodity path.
   */
  public final int branch;
  /**
   * Typed as the common AndroidViewModel base; each branch of invoke casts it back to the type its
   * constructor received.
   */
  public final androidx.lifecycle.AndroidViewModel owner;
  public final Function1 onRetry;
  /**
   * Holds a Function1 on the cart path and a LazyGridState on the commodity path, so the casts in
   * invoke must match branch.
   */
  public final Object onSelect;
  /**
   * Holds a Function1 on the cart path and a MutableState of LayoutState on the commodity path.
   */
  public final Object onCheckout;
  public final State itemsState;
  /**
   * A Boolean state read in the loading or idle state; the progress indicator is shown only while
   * it is false.
   */
  public final MutableState loading;

  public CartScreen(CartViewModel owner, Function1 onRetry, Function1 onSelect, Function1 onCheckout, MutableState itemsState, MutableState loading) {
    this.branch = 0;
    this.owner = owner;
    this.onRetry = onRetry;
    this.onSelect = onSelect;
    this.onCheckout = onCheckout;
    this.itemsState = itemsState;
    this.loading = loading;
  }

  /**
   * The parameter order differs from the cart constructor: the grid state is stored in onSelect
   * and the layout state in onCheckout.
   */
  public CartScreen(CommodityViewModel owner, LazyGridState onSelect, Function1 onRetry, MutableState itemsState, MutableState loading, MutableState onCheckout) {
    this.branch = 1;
    this.owner = owner;
    this.onSelect = onSelect;
    this.onRetry = onRetry;
    this.itemsState = itemsState;
    this.loading = loading;
    this.onCheckout = onCheckout;
  }

  @Override
  public Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
    int branch = this.branch;
    Unit unit = Unit.INSTANCE;
    Modifier.Companion palette = ColorPalette.INSTANCE;
    Object empty = ComposerCompanion.EMPTY;
    Object checkoutRef = onCheckout;
    State loadingState = loading;
    State state = this.itemsState;
    Object selectRef = onSelect;
    androidx.lifecycle.AndroidViewModel ownerRef = owner;
    switch (branch) {
      case 0:
        {
          final CartViewModel vm = (CartViewModel) ownerRef;
          final Function1 onSelectFn = (Function1) selectRef;
          final Function1 onCheckoutFn = (Function1) checkoutRef;
          final BoxScope scope = (BoxScope) scopeArg;
          final Composer composer = (Composer) composerArg;
          int flags = (Integer) flagsArg;
          scope.getClass();
          // The same skip test as the row: composition is skipped only when the bits in 0x11 equal
          // 16 and shouldExecute allows it.
          boolean skip = (flags & 0x11) != 16;
          int k = flags & 1;
          ComposerImpl composerObj = (ComposerImpl) composer;
          if (composerObj.shouldExecute(skip, k)) {
            // Reading the state value here ties this composition to itemsState, so a new load
            // state recomposes the body.
            LoadState internalState = (LoadState) state.getValue();
            if (internalState instanceof LoadingState) {
              composerObj.startReplaceGroup(262638576);
              // When loading is false, a full-size box with a centered progress indicator is
              // emitted. When it is true, a group with another key and no content is emitted.
              if (!(Boolean) loadingState.getValue()) {
                composerObj.startReplaceGroup(262673699);
                Modifier center = ComposeUtils.fillMaxSize;
                MeasurePolicy boxPolicy = ComposableHelper.boxMeasurePolicy(AlignmentHolder.topStart, false);
                int h = Long.hashCode(composerObj.getCompositeKeyHashCode());
                CompositionLocalMap composition = composerObj.getCurrentCompositionLocalMap();
                Modifier loadingModifier = UiModifierKt.materializeKtx(composerObj, center);
                NodeComposeKeys.COMPANION.getClass();
                Function0 nodeInit = LayoutNodeKeys.constructor;
                composerObj.startReusableNode();
                if (composerObj.getInserting()) {
                  composerObj.createNode(nodeInit);
                } else {
                  composerObj.useNode();
                }
                ComposeStates.set(composerObj, boxPolicy, LayoutNodeKeys.setMeasurePolicy);
                ComposeStates.set(composerObj, composition, LayoutNodeKeys.setLocals);
                ComposeStates.set(composerObj, h, LayoutNodeKeys.setKeyHash);
                ComposeStates.applyKeyHash(composerObj, LayoutNodeKeys.applyKeyHash);
                ComposeStates.set(composerObj, loadingModifier, LayoutNodeKeys.setModifier);
                ProgressIndicator.CircularProgress(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(palette, AlignmentHolder.center), com.bumptech.glide.g_2.j(R.color.new_green_color, composerObj), 0.0F, 0L, 0, 0.0F, composerObj, 0, 60);
                // Ends the box node; the two endReplaceGroup calls after it close the inner and
                // outer groups in both cases.
                composerObj.endNode();
              } else {
                composerObj.startReplaceGroup(258868170);
              }
              composerObj.endReplaceGroup();
              composerObj.endReplaceGroup();
            } else if (internalState instanceof ErrorState) {
              composerObj.startReplaceGroup(263047311);
              String message = ((ErrorState) internalState).message;
              composerObj.startReplaceGroup(2086697108);
              composerObj.endReplaceGroup();
              // The retry action is rebuilt only when the view model instance changes or the slot
              // is empty. SelectionAction mode 1 calls loadItems(true, false).
              boolean errorChanged = composerObj.changedInstance(vm);
              Object action = composerObj.rememberedValue();
              if (errorChanged || action == empty) {
                action = new SelectionAction(vm, 1);
                composerObj.updateRememberedValue(action);
              }

              StatusMessage.EmptyContent(message, null, false, (Function0) action, composerObj, 0, 6);
              composerObj.endReplaceGroup();
            } else if (internalState instanceof EmptyState) {
              composerObj.startReplaceGroup(263303123);
              String text = ViewFinder.getStringRes(R.string.string_empty_content, composerObj);
              Object action = composerObj.rememberedValue();
              if (action == empty) {
                // The empty state has no inputs, so its NoOpCallback is created once and kept.
                action = new NoOpCallback(14);
                composerObj.updateRememberedValue(action);
              }

              StatusMessage.EmptyContent(text, null, false, (Function0) action, composerObj, 3456, 2);
              composerObj.endReplaceGroup();
            } else {
              if (!(internalState instanceof SuccessState)) {
                // Any other LoadState subtype fails composition with an exception.
                throw g1_2.unexpectedState(composerObj, 2086683346, false);
              }

              composerObj.startReplaceGroup(263634017);
              LazyListState listState = IdleState.rememberPagerHolder(composerObj);
              SuccessState success = (SuccessState) internalState;
              Iterable listProvider = success.items;
              // The rows are rebuilt only when the items value changes or the slot is empty;
              // otherwise the list flattened earlier is reused.
              boolean keysChanged = composerObj.changed(listProvider);
              Object remembered = composerObj.rememberedValue();
              if (keysChanged || remembered == empty) {
                // 將每個賣家與其商品攤平成單一清單
                ArrayList rows = new ArrayList<>();
                remembered = rows;
                // Each group adds its seller row first when there is a seller, then one
                // ListingItem per listing; a null item list adds none. For example, two groups
                // with sellers and with 2 and 1 listings give Seller, Listing, Listing, Seller,
                // Listing.
                for (MarketCartsList cartItemList : (Iterable<MarketCartsList>) listProvider) {
                  MarketSeller seller = cartItemList.getSeller();
                  if (seller != null) {
                    rows.add(new SellerItem(seller));
                  }

                  Iterable listings = cartItemList.getItems();
                  if (listings == null) {
                    listings = EmptyList.INSTANCE;
                  }

                  for (IxriNia listing : (Iterable<IxriNia>) listings) {
                    // A null listing inside a group throws NullPointerException here.
                    rows.add(new ListingItem(Objects.requireNonNull(listing)));
                  }
                }

                composerObj.updateRememberedValue(remembered);
              }

              List items = (List) remembered;
              boolean loading2 = success.hasMore;
              // The three remembered values below take consecutive slots, so reordering them would
              // mix up which value each slot holds.
              boolean selectLambda = composerObj.changed(listState);
              Object provider = composerObj.rememberedValue();
              if (selectLambda || provider == empty) {
                // Kind 0 gives the first visible index, or -1 when none is visible. Kind 1 gives
                // the total count. Both providers are replaced when listState changes.
                provider = new ItemCountProvider(listState, 0);
                composerObj.updateRememberedValue(provider);
              }

              Function0 countProvider = (Function0) provider;
              selectLambda = composerObj.changed(listState);
              provider = composerObj.rememberedValue();
              if (selectLambda || provider == empty) {
                provider = new ItemCountProvider(listState, 1);
                composerObj.updateRememberedValue(provider);
              }

              Function0 selectCountProvider = (Function0) provider;
              selectLambda = composerObj.changedInstance(vm);
              Object reload = composerObj.rememberedValue();
              if (selectLambda || reload == empty) {
                // Mode 2 calls loadItems(false, false). ListControls receives it along with
                // hasMore and both providers.
                reload = new SelectionAction(vm, 2);
                composerObj.updateRememberedValue(reload);
              }

              ListControls.show(loading2, countProvider, selectCountProvider, (Function0) reload, composerObj, 0);
              Modifier listModifier = ComposeUtils.fillMaxSize;
              float topPadding = 8;
              // The insets are 8, 8 and 8, with 80 as the last value; rows are spaced 6 apart.
              InsetValues contentPadding = new InsetValues(topPadding, topPadding, topPadding, 80);
              androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = Arrangements.spacedBy(6);
              boolean listChanged = composerObj.changedInstance(items);
              Function1 retry = this.onRetry;
              // The row renderer is rebuilt when the row list or state instance changes, or when
              // onRetry, onSelect or onCheckout changes.
              boolean retryChanged = listChanged | composerObj.changed(retry) | composerObj.changed(onSelectFn) | composerObj.changed(onCheckoutFn);
              boolean contentChanged = composerObj.changedInstance(internalState) | retryChanged;
              Object content = composerObj.rememberedValue();
              if (contentChanged || content == empty) {
                content = new TopicListRenderer(items, success, retry, onSelectFn, onCheckoutFn);
                composerObj.updateRememberedValue(content);
              }

              TopicRowContent.LazyColumn(listModifier, listState, contentPadding, verticalArrangement, null, null, false, null, (Function1) content, composerObj, 24966, 488);
              composerObj.endReplaceGroup();
            }
          } else {
            composerObj.skipToGroupEnd();
          }

          return unit;
        }
      default:
        {
          final CommodityViewModel vm = (CommodityViewModel) ownerRef;
          final LazyGridState gridState = (LazyGridState) selectRef;
          final State layoutState = (State) checkoutRef;
          final BoxScope scope = (BoxScope) scopeArg;
          final Composer composer = (Composer) composerArg;
          int flags = (Integer) flagsArg;
          scope.getClass();
          // If the caller did not report the scope's state in bits 6, the flags get 4 when the
          // scope changed or 2 when it did not. The skip test then uses the bits in 0x13.
          if ((flags & 6) == 0) {
            flags |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
          }

          boolean skip = (flags & 0x13) != 18;
          int k = flags & 1;
          ComposerImpl composerObj = (ComposerImpl) composer;
          if (composerObj.shouldExecute(skip, k)) {
            CommodityLoadState internalState = (CommodityLoadState) state.getValue();
            // The idle instance shows a centered progress indicator only while loading is false,
            // as on the cart path.
            if (Intrinsics.areEqual(internalState, app.profile2.CommodityLoadIdle.INSTANCE)) {
              composerObj.startReplaceGroup(945380344);
              if (!(Boolean) loadingState.getValue()) {
                composerObj.startReplaceGroup(945419187);
                ProgressIndicator.CircularProgress(scope.align(palette, AlignmentHolder.center), com.bumptech.glide.g_2.j(R.color.new_green_color, composerObj), 0.0F, 0L, 0, 0.0F, composerObj, 0, 60);
              } else {
                composerObj.startReplaceGroup(941757963);
              }
              composerObj.endReplaceGroup();
              composerObj.endReplaceGroup();
            } else if (internalState instanceof app.profile2.ErrorState) {
              composerObj.startReplaceGroup(945733992);
              String message = ((app.profile2.ErrorState) internalState).message;
              // A null message falls back to the error_loading_data string. The non-null path
              // opens and closes its own empty group, so both paths keep a group in this position.
              if (message == null) {
                message = StringGroups.stringInGroup(composerObj, 2108719938, R.string.error_loading_data, composerObj, false);
              } else {
                composerObj.startReplaceGroup(2108719411);
                composerObj.endReplaceGroup();
              }

              Modifier fill = ComposeUtils.fillMaxSize;
              boolean vmChanged = composerObj.changedInstance(vm);
              Object action = composerObj.rememberedValue();
              if (vmChanged || action == empty) {
                // The retry action is remembered per view model instance, like the cart path's
                // SelectionAction.
                action = new ToggleFlagAction(vm, 1);
                composerObj.updateRememberedValue(action);
              }

              StatusMessage.EmptyContent(message, fill, false, (Function0) action, composerObj, 48, 4);
              composerObj.endReplaceGroup();
            } else if (Intrinsics.areEqual(internalState, app.profile2.Loading.INSTANCE)) {
              composerObj.startReplaceGroup(946099203);
              // This state shows the market_store_empty string with a NoOpCallback that is created
              // once.
              String text = ViewFinder.getStringRes(R.string.market_store_empty, composerObj);
              Modifier fill = ComposeUtils.fillMaxSize;
              Object action = composerObj.rememberedValue();
              if (action == empty) {
                action = new NoOpCallback(14);
                composerObj.updateRememberedValue(action);
              }

              StatusMessage.EmptyContent(text, fill, false, (Function0) action, composerObj, 3504, 0);
              composerObj.endReplaceGroup();
            } else {
              if (!(internalState instanceof app.profile2.SuccessState)) {
                throw g1_2.unexpectedState(composerObj, 2108707036, false);
              }

              composerObj.startReplaceGroup(946510511);
              WindowInfo windowInfo = (WindowInfo) composerObj.consume(CompositionLocals.windowInfo);
              Density screenDensity = (Density) composerObj.consume(CompositionLocals.density);
              // WindowInfo is cast to SizeState, whose state is created on first use. It comes
              // from initializer, or IntSize.ZERO if initializer is null or returns null. Clearing
              // initializer afterwards means it runs at most once.
              SizeState sizeState = (SizeState) windowInfo;
              if (sizeState.state == null) {
                Function0 initializer = sizeState.initializer;
                IntSize size;
                if (initializer == null || (size = (IntSize) initializer.invoke()) == null) {
                  size = IntSize.ZERO;
                }

                sizeState.state = ComposeStates.mutableStateOf(size);
                sizeState.initializer = null;
              }

              MutableState sizeValue = sizeState.state;
              sizeValue.getClass();
              // 視窗寬度達 600dp 時改為三欄
              int columns;
              // The upper 32 bits of packedValue are converted with toDp and compared with 600.
              // For example, 1200 at density 2 is 600 dp and gives 3 columns, while 1000 gives 500
              // dp and 2 columns.
              if (SizeComparator.compare(screenDensity.toDp((((IntSize) sizeValue.getValue()).packedValue >> 32)), 600) >= 0) {
                columns = 3;
              } else {
                columns = 2;
              }

              app.profile2.SuccessState success = (app.profile2.SuccessState) internalState;
              boolean loading2 = success.hasMore;
              boolean vmChanged = composerObj.changedInstance(vm);
              Object retryAction = composerObj.rememberedValue();
              if (vmChanged || retryAction == empty) {
                retryAction = new ToggleFlagAction(vm, 2);
                composerObj.updateRememberedValue(retryAction);
              }

              // The load-more effect gets the grid state, hasMore and a ToggleFlagAction(vm, 2)
              // that is remembered per view model instance.
              MarketGridLoadMoreEffectKt.MarketGridLoadMoreEffect(gridState, loading2, (Function0) retryAction, composerObj, 0);
              GridCells.Fixed gridSpec = new GridCells.Fixed(columns);
              Modifier listModifier = ComposeUtils.fillMaxSize;
              float spacing = 8;
              // Reading layoutState here recomposes on change. The last inset is 96 when
              // extraBottomSpace is set, otherwise 80.
              float bottomPadding = ((LayoutState) layoutState.getValue()).extraBottomSpace ? 96 : 80;
              InsetValues contentPadding = new InsetValues(spacing, spacing, spacing, bottomPadding);
              androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical lineSpacing = Arrangements.spacedBy(spacing);
              androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical itemSpacing = Arrangements.spacedBy(spacing);
              boolean stateChanged = composerObj.changedInstance(internalState);
              Function1 retry = this.onRetry;
              // The grid content is rebuilt when the state instance, onRetry or the column count
              // changes, so crossing the 600 dp threshold rebuilds it.
              boolean contentChanged = stateChanged | composerObj.changed(retry) | composerObj.changed(columns);
              Object content = composerObj.rememberedValue();
              if (contentChanged || content == empty) {
                content = new MultiCaseLambda(success, retry, columns, 2);
                composerObj.updateRememberedValue(content);
              }

              // The grid gets the fixed column spec, the shared grid state, the insets and 8-unit
              // spacing in both directions.
              LazyColumnHost.LazyColumn(gridSpec, listModifier, gridState, contentPadding, itemSpacing, lineSpacing, null, false, null, (Function1) content, composerObj, 1769520, 912);
              composerObj.endReplaceGroup();
            }
          } else {
            composerObj.skipToGroupEnd();
          }

          return unit;
        }
    }
  }
}
