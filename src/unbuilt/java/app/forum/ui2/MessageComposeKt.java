/*
 * Builds the messages UI by driving the Compose Composer directly: a message row with avatar, text
 * and a popup menu, a per-folder pull-to-refresh section, a search screen with a keyword bar and
 * result list, the inbox tab scaffold and a user profile header. Every function follows one
 * protocol. It opens a restart group and folds per-argument change bits into a dirty mask. It
 * skips the body when nothing changed; otherwise it emits layout nodes and remembers state and
 * callbacks in slot order. It then registers a restart lambda that re-invokes it with the same
 * arguments. SearchScreen composes KeywordChip and ErrorPlaceholder, and MessageItemRow takes its
 * menu icon from the shared lambda2.
 */
package app.forum.ui2;

import android.content.Context;

import androidx.room.NoArgMethodReference;
import androidx.room.OneArgMethodReference;

import adapters.FunctionAdapter;

import app.async.WrappedAction;
import app.compose.ComposeBlocks;
import app.compose4.PageCountLambda;
import app.composables.ads.UiHelpers;
import app.dispatch3.SwitchCallable;
import app.dispatch4.FontFamilies;
import app.forum.compose.TopicSearchContent;
import app.forum.helper.ViewFinder;
import app.home.compose.ResultStateContent;
import app.imagehistory.MessageScreenContent;
import app.inbox.InboxViewModel;
import app.inbox.LoadingState;
import app.inbox.SuggestViewModel;
import app.inbox.UiState;
import app.market.ui2.ComposeDispatchLambda;
import app.ui.compose.ScreenLambda;

import callbacks.ErrorPlaceholderUpdate;

import checks.Preconditions;

import colors.GroupedColors;

import com.bumptech.glide.ColorResources;
import kotlin.collections.ArraysKt;
import com.bumptech.glide.PainterResources;
import com.bumptech.glide.PullRefreshStates;
import com.bumptech.glide.UnitHelpers;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MessageItem;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.tools.AppConfig;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import composable.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;

import content.StaticContent;

import kotlinx.coroutines.CoroutineScope;

import draw.Clipping;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import flow.StateFlows;

import foundation.ModifierBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import graphics.Graphics;
import androidx.compose.ui.graphics.Shape;

import images.AsyncImages;

import input.NestedScrolls;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import layout.Arrangements;
import layout.BoxLayout;
import layout.BoxScopeInstance;
import layout.ColumnLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import layout.Paddings;
import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.Sizes;
import androidx.compose.foundation.layout.Arrangement.Vertical;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.pager.PagerState;
import lazy.LazyListStates;

import lists.LazyLists;

import material.DropdownMenus;
import material.MaterialWidgets;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import material.Scaffolds;
import material.Surfaces;
import material.Texts;
import material.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;

import androidx.compose.ui.layout.MeasurePolicy;

import node.UiNode;
import node.UiNodeSetters;

import nodes.NodeUpdates;

import platform.AndroidCompositionLocals;

import pullrefresh.PullRefreshIndicators;
import androidx.compose.material.pullrefresh.PullRefreshState;

import kotlin.jvm.internal.FunctionReference;

import refresh.PullToRefresh;

import coil.request.ImageRequest;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import runtime.Composers;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;

import shapes.RoundedShapes;

import kotlin.Triple;

import ui.Alignments;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Modifier;
import ui.ModifierMaterializer;
import ui.ModifierRoot;

/**
 * Only static composable functions and three shared composable lambdas; the class is abstract and
 * never instantiated.
 */
public abstract class MessageComposeKt {
   /**
    * Shared composable lambdas built once during class initialization, so every composition reuses
    * the same instances instead of allocating new ones.
    */
   public static final ComposableLambdaImpl lambda3;
   public static final ComposableLambdaImpl lambda4;
   /**
    * Content drawn inside MessageItemRow's menu icon button.
    */
   public static final ComposableLambdaImpl lambda2;

   static {
      // The first and third lambdas wrap content functions taken from the messages-list singleton
      // holder; the second wraps a locally built StaticContent.
      kotlin.jvm.functions.Function2 firstContent = com.valnolio.android.forum.activities.messages.compose.ComposableSingletons.MessagesListScreenKt.INSTANCE.getLambda776622784$forum();
      lambda3 = new ComposableLambdaImpl(-776622784, false, firstContent);
      StaticContent secondContent = new StaticContent(26);
      lambda4 = new ComposableLambdaImpl(-856904987, false, secondContent);
      kotlin.jvm.functions.Function2 menuIconContent = com.valnolio.android.forum.activities.messages.compose.ComposableSingletons.MessagesListScreenKt.INSTANCE.getLambda1390963267$forum();
      lambda2 = new ComposableLambdaImpl(1390963267, false, menuIconContent);
   }

   /**
    * Draws one message as a full-width clickable column. The column holds a padded row (avatar,
    * weighted text column, menu box) followed by a one-unit divider line. onClick fires for the
    * whole row, while onUserClick is handed to the dropdown content together with the item and the
    * menu's expanded state.
    */
   public static final void MessageItemRow(MessageItem item, Function0 onClick, Function1 onUserClick, Composer localComposer, int changed) {
      // Dereferencing each argument makes a null argument fail here with a NullPointerException,
      // before any composer group is opened.
      item.getClass();
      onClick.getClass();
      onUserClick.getClass();
      ComposerImpl composer = (ComposerImpl)localComposer;
      composer.startRestartGroup(-1397486079);
      // Each argument contributes 4 when the composer reports it changed and 2 when it is the
      // same, shifted by three bits per position: item 4/2, onClick 32/16, onUserClick 256/128.
      int dirty = changed | (composer.changedInstance(item) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changedInstance(onUserClick) ? 256 : 128);
      // The body is skipped only when all three arguments report "same" (2 + 16 + 128 = 146) and
      // bit 0 is clear; any changed argument makes the masked value differ from 146 and forces
      // execution.
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         // Base text size comes from the current Context; the username and body below subtract
         // fixed amounts from it.
         float fontSize = UiHelpers.baseFontSize((Context)composer.consume(AndroidCompositionLocals.LocalContext), composer);
         // titleColor and contentColor resolve the same attribute, as do readColor and dateColor;
         // they are kept as separate variables per role.
         long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composer);
         long readColor = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composer);
         long contentColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composer);
         long lineColor = UiHelpers.resolveThemeColor(R.attr.line_color, composer);
         long dateColor = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composer);
         long bgColor = UiHelpers.resolveThemeColor(R.attr.customBackground, composer);
         // Remembered slots are matched by position, so this row reads four of them in a fixed
         // order: the menu flag, the date format, then the open and dismiss callbacks. Inserting,
         // removing or reordering rememberedValue calls shifts which stored object each one
         // receives.
         Object rememberedValue = composer.rememberedValue();
         Object empty = Composers.Empty;
         // The empty sentinel is seen only on first composition, so the menu starts collapsed and
         // the same MutableState then survives recompositions.
         if (rememberedValue == empty) {
            rememberedValue = ComposeStates.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedValue);
         }

         MutableState menuExpanded = (MutableState)rememberedValue;
         Modifier modifier = ModifierRoot.INSTANCE;
         // The click target is the full-width outer column, so tapping the avatar, the text or the
         // space between them all call onClick.
         Modifier clickableRow = ModifierBuilder.clickable(Sizes.fillMaxWidth(modifier, 1.0F), false, null, onClick, 15);
         androidx.compose.foundation.layout.Arrangement.Vertical arrangementTop = Arrangements.Top;
         androidx.compose.ui.Alignment.Horizontal alignmentStart = Alignments.Start;
         MeasurePolicy columnMeasurePolicy = ColumnLayout.measurePolicy(arrangementTop, alignmentStart, composer, 0);
         // The key hash and the composition locals are captured before startReusableNode, so they
         // describe the node about to be emitted.
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ModifierMaterializer.materialize(composer, clickableRow);
         UiNode.Companion.getClass();
         Function0 factory = UiNodeSetters.Constructor;
         // While inserting, a fresh layout node is created from the factory; on recomposition the
         // existing node at this position is reused. Either way the setters below must run before
         // children are emitted.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         // The setters run in the order measure policy, locals, key hash, init, modifier. Setter
         // functions are kept in locals because the row, text column and box below reuse them.
         kotlin.jvm.functions.Function2 setMeasurePolicy = UiNodeSetters.SetMeasurePolicy;
         ComposeStates.set(composer, columnMeasurePolicy, setMeasurePolicy);
         kotlin.jvm.functions.Function2 setLocals = UiNodeSetters.SetCompositionLocals;
         ComposeStates.set(composer, localMap, setLocals);
         Integer keyHashValue = keyHash;
         kotlin.jvm.functions.Function2 setKeyHash = UiNodeSetters.SetCompositeKeyHash;
         ComposeStates.set(composer, keyHashValue, setKeyHash);
         Function1 initNode = UiNodeSetters.InitNode;
         ComposeStates.initNode(composer, initNode);
         kotlin.jvm.functions.Function2 setModifier = UiNodeSetters.SetModifier;
         ComposeStates.set(composer, columnModifier, setModifier);
         Modifier fullWidth = Sizes.fillMaxWidth(modifier, 1.0F);
         // The same 10 is used as the row's padding and as the spacer between the avatar and the
         // text.
         float spacing = 10;
         Modifier paddedRow = Paddings.padding(fullWidth, spacing);
         androidx.compose.ui.Alignment.Vertical alignmentCenterVertically = Alignments.CenterVertically;
         // Row children are laid out from the start edge and centered vertically, so the 40-unit
         // avatar and the menu button line up with the middle of the text column.
         MeasurePolicy rowMeasurePolicy = RowLayout.measurePolicy(Arrangements.Start, alignmentCenterVertically, composer, 48);
         int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier rowModifier = ModifierMaterializer.materialize(composer, paddedRow);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposeStates.set(composer, rowMeasurePolicy, setMeasurePolicy);
         ComposeStates.set(composer, rowLocalMap, setLocals);
         NodeUpdates.setKeyHash(rowKeyHash, composer, setKeyHash, composer, initNode);
         ComposeStates.set(composer, rowModifier, setModifier);
         // A missing user passes a null image source to the async image; both fallback painters
         // are the same profile_icon drawable, shown in a 40-unit circle.
         User user = item.getUser();
         AsyncImages.asyncImage(user != null ? user.getProfileImage() : null, Clipping.clip(Sizes.size(modifier, 40), RoundedShapes.CircleShape),
                 PainterResources.painterResource(R.drawable.profile_icon, 0, composer),
                 PainterResources.painterResource(R.drawable.profile_icon, 0, composer), composer, 36912);
         Paddings.spacer(composer, Sizes.width(modifier, spacing));
         if (!(1.0F > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
         }

         // A weight of 1 with fill set makes the text column take all row width left after the
         // avatar, the spacer and the menu box.
         LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
         MeasurePolicy textColumnPolicy = ColumnLayout.measurePolicy(arrangementTop, alignmentStart, composer, 0);
         int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier textColumnModifier = ModifierMaterializer.materialize(composer, weight);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposeStates.set(composer, textColumnPolicy, setMeasurePolicy);
         ComposeStates.set(composer, textLocalMap, setLocals);
         NodeUpdates.setKeyHash(textKeyHash, composer, setKeyHash, composer, initNode);
         ComposeStates.set(composer, textColumnModifier, setModifier);
         User sender = item.getUser();
         String dateText = "";
         String username;
         // With no user or no username the name line shows an empty string instead of failing.
         if (sender == null || (username = sender.getUsername()) == null) {
            username = "";
         }

         // Read messages draw both name and body in the subtitle color, unread ones in the title
         // color. The name is 2 below the base size and the body and date 3 below, so a base of 16
         // gives 14 and 13.
         Texts.text(username, null, item.isRead() ? readColor : titleColor, UnitHelpers.textUnit(fontSize - 2, 4294967296L), FontFamilies.titleWeight, 0L, null, null,
                 0L, 2, false, 1, 0, null, composer, 1572864, 24960, 241578);
         String text = item.getText();
         String content = text == null ? "" : text;
         long textColor = item.isRead() ? readColor : contentColor;
         float smallFontSize = fontSize - 3;
         Texts.text(content, null, textColor, UnitHelpers.textUnit(smallFontSize, 4294967296L), null, 0L, null, null, 0L, 2, false, 2, 0,
                 null, composer, 0, 24960, 241642);
         // The date format is remembered, so it is built once per row slot, using the device
         // locale at the time of first composition.
         Object cachedFormat = composer.rememberedValue();
         if (cachedFormat == empty) {
            cachedFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
            composer.updateRememberedValue(cachedFormat);
         }

         Format format = (SimpleDateFormat)cachedFormat;
         // createdAt is in seconds
         if (item.getCreatedAt() > 0L) {
            try {
               // Seconds are multiplied by 1000 because the format takes milliseconds; for example
               // 90 becomes 90000. Any formatting failure is swallowed and leaves dateText empty.
               dateText = format.format(Long.valueOf(item.getCreatedAt() * 1000));
            } catch (Exception ignored) {
            }
         }

         dateText.getClass();
         // The two branches open replace groups with different keys, so the composer can tell a
         // row that gained or lost its date line from one that kept it.
         if (dateText.length() > 0) {
            composer.startReplaceGroup(820700458);
            Texts.text(dateText, null, dateColor, UnitHelpers.textUnit(smallFontSize, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262122);
         } else {
            composer.startReplaceGroup(804597105);
         }

         // endReplaceGroup closes whichever branch group was opened; the following endNode closes
         // the text column.
         composer.endReplaceGroup();
         composer.endNode();
         // A top-start box anchors the dropdown menu to the icon button, so the popup opens at the
         // button's position.
         MeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(Alignments.TopStart, false);
         int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier boxModifier = ModifierMaterializer.materialize(composer, modifier);
         UiNode.Companion.getClass();
         Function0 boxFactory = UiNodeSetters.Constructor;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(boxFactory);
         } else {
            composer.useNode();
         }

         ComposeStates.set(composer, boxMeasurePolicy, UiNodeSetters.SetMeasurePolicy);
         ComposeStates.set(composer, boxLocalMap, UiNodeSetters.SetCompositionLocals);
         ComposeStates.set(composer, boxKeyHash, UiNodeSetters.SetCompositeKeyHash);
         ComposeStates.initNode(composer, UiNodeSetters.InitNode);
         ComposeStates.set(composer, boxModifier, UiNodeSetters.SetModifier);
         Object openMenu = composer.rememberedValue();
         if (openMenu == empty) {
            // The open and dismiss callbacks wrap the remembered menuExpanded state and are
            // remembered without keys, because that state object never changes for this slot.
            openMenu = new FunctionAdapter(menuExpanded, 18);
            composer.updateRememberedValue(openMenu);
         }

         MaterialWidgets.iconButton((Function0)openMenu, null, false, null, null, lambda2, composer, 1572870, 62);
         // Reading the value here subscribes this scope, so toggling the flag recomposes the row
         // and shows or hides the menu.
         boolean expanded = (Boolean)menuExpanded.getValue();
         Object dismissMenu = composer.rememberedValue();
         if (dismissMenu == empty) {
            dismissMenu = new FunctionAdapter(menuExpanded, 19);
            composer.updateRememberedValue(dismissMenu);
         }

         Function0 onDismissMenu = (Function0)dismissMenu;
         Shape rectangle = Graphics.Rectangle;
         // The menu gets a rectangular background in the theme's customBackground color. Its
         // content lambda is remembered with the item, onUserClick, titleColor and menuExpanded.
         DropdownMenus.dropdownMenu(expanded, onDismissMenu, ModifierBuilder.background(modifier, bgColor, rectangle), 0L, null, null, null, 0L, 0.0F, 0.0F,
                 ComposableLambdas.rememberComposableLambda(1167545372, new MessageScreenContent(item, onUserClick, titleColor, menuExpanded, 2), composer), composer, 48, 2040);
         // These two endNode calls close the menu box and then the padded row.
         composer.endNode();
         composer.endNode();
         // A full-width line of height 1 in the line color separates this message from the next.
         BoxLayout.box(ModifierBuilder.background(Sizes.height(Sizes.fillMaxWidth(modifier, 1.0F), 1), lineColor, rectangle), composer, 0);
         // Closes the outer clickable column opened first.
         composer.endNode();
      } else {
         // When skipping, the composer jumps past this group and keeps the nodes emitted last
         // time.
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns a scope only when the body read observable state. The registered
      // lambda re-invokes this function with the same item and callbacks when that state changes.
      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope(new ScreenLambda(changed, 26, item, onClick, onUserClick));
      }

   }

   /**
    * Shows one folder's content inside a pull-to-refresh box. The folder's content flow and
    * refreshing flag come from the view model's two per-folder concurrent maps, created on first
    * use.
    */
   public static final void KeywordFlagSection(InboxViewModel viewModel, String folder, Function1 onSelect, Composer localComposer, int changed) {
      ComposerImpl composer = (ComposerImpl)localComposer;
      composer.startRestartGroup(-1630998461);
      // Same change encoding as MessageItemRow: folder uses equality (changed) while viewModel and
      // onSelect use instance identity (changedInstance).
      int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(folder) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
      boolean folderChanged = false;
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         viewModel.getClass();
         // Reuse the folder's flow, creating and loading it on first use
         ConcurrentHashMap tabsByFolder = viewModel.tabsByFolder;
         Object folderFlow = tabsByFolder.get(folder);
         if (folderFlow == null) {
            // A new folder starts in LoadingState, and loadFolder is asked to fill this flow
            // before it is published to the map.
            MutableStateFlow newFlow = StateFlows.mutableStateFlow(LoadingState.INSTANCE);
            folderFlow = newFlow;
            viewModel.loadFolder(folder, newFlow, true);
            // putIfAbsent keeps whichever flow reached the map first; if another caller stored one
            // in the meantime, that stored flow is used so every reader observes the same
            // instance.
            Object existingFlow = tabsByFolder.putIfAbsent(folder, folderFlow);
            if (existingFlow != null) {
               folderFlow = existingFlow;
            }
         }

         MutableStateFlow stateFlow = (MutableStateFlow)folderFlow;
         MutableState loadingState = ComposeStates.collectAsState(FlowKt.asStateFlow(stateFlow), composer);
         ConcurrentHashMap loadingByFolder = viewModel.loadingByFolder;
         Object loadingFlow = loadingByFolder.get(folder);
         // The refreshing flag defaults to false and is published with the same put-if-absent
         // rule, so a missing entry never causes a null read.
         if (loadingFlow == null) {
            loadingFlow = StateFlows.mutableStateFlow(Boolean.FALSE);
            Object existingLoading = loadingByFolder.putIfAbsent(folder, loadingFlow);
            if (existingLoading != null) {
               loadingFlow = existingLoading;
            }
         }

         MutableStateFlow loadingStateFlow = (MutableStateFlow)loadingFlow;
         MutableState refreshing = ComposeStates.collectAsState(FlowKt.asStateFlow(loadingStateFlow), composer);
         long selectedTextColor = ColorResources.colorResource(R.color.new_green_color, composer);
         // The refresh indicator shows only when the content is still in LoadingState and the
         // refreshing flag is true. On a first load with the flag still false, no indicator is
         // shown.
         boolean loading = (UiState)loadingState.getValue() instanceof LoadingState && (Boolean)refreshing.getValue();
         // (dirty & 0x70) == 32 means folder was reported changed, so the refresh callback is
         // rebuilt when either the view model or the folder differs from the last composition.
         boolean refreshChanged = composer.changedInstance(viewModel) | ((dirty & 0x70) == 32 ? true : folderChanged);
         Object rememberedValue = composer.rememberedValue();
         if (refreshChanged || rememberedValue == Composers.Empty) {
            rememberedValue = new SwitchCallable(21, viewModel, folder);
            composer.updateRememberedValue(rememberedValue);
         }

         // The box fills the whole available size. Its content lambda receives the view model,
         // folder, onSelect, the selected color and both collected states, so it re-reads them on
         // each state change.
         PullToRefresh.pullToRefreshBox(loading, (Function0)rememberedValue, Sizes.FillWholeMaxSize, null, null, null,
                 ComposableLambdas.rememberComposableLambda(1204573853, new ResultStateContent(viewModel, folder, onSelect, selectedTextColor, loadingState, refreshing), composer), composer, 1573248, 56);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope restartScope = composer.endRestartGroup();
      // Registers re-invocation with the same view model, folder and onSelect.
      if (restartScope != null) {
         restartScope.updateScope(new ScreenLambda(changed, 25, viewModel, folder, onSelect));
      }

   }

   /**
    * Centered column showing an error image, a 16-unit gap and the error text, used as the
    * empty-result view.
    */
   public static final void ErrorPlaceholder(String errorText, int errorType, boolean isBlack, Composer localComposer, int changed) {
      ComposerImpl composer = (ComposerImpl)localComposer;
      composer.startRestartGroup(-880805948);
      // The three arguments are compared by equality: errorText 4/2, errorType 32/16, isBlack
      // 256/128.
      int dirty = changed | (composer.changed(errorText) ? 4 : 2) | (composer.changed(errorType) ? 32 : 16) | (composer.changed(isBlack) ? 256 : 128);
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         // errorType 1 selects error_image_017; every other value, including 0, selects
         // error_image_019.
         int imageRes = errorType == 1 ? R.drawable.error_image_017 : R.drawable.error_image_019;
         // Scrollable, so pulling down on the error still reaches the pull-refresh box.
         Modifier fillMaxSize = ModifierBuilder.verticalScroll(Sizes.FillWholeMaxSize, ModifierBuilder.rememberScrollState(composer), true);
         androidx.compose.ui.Alignment.Horizontal alignmentCenterHorizontally = Alignments.CenterHorizontally;
         // Children are centered both vertically and horizontally inside the full-size scrollable
         // column.
         MeasurePolicy columnMeasurePolicy = ColumnLayout.measurePolicy(Arrangements.Center, alignmentCenterHorizontally, composer, 54);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ModifierMaterializer.materialize(composer, fillMaxSize);
         UiNode.Companion.getClass();
         Function0 factory = UiNodeSetters.Constructor;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposeStates.set(composer, columnMeasurePolicy, UiNodeSetters.SetMeasurePolicy);
         ComposeStates.set(composer, localMap, UiNodeSetters.SetCompositionLocals);
         ComposeStates.set(composer, keyHash, UiNodeSetters.SetCompositeKeyHash);
         ComposeStates.initNode(composer, UiNodeSetters.InitNode);
         ComposeStates.set(composer, columnModifier, UiNodeSetters.SetModifier);
         ModifierBuilder.image(PainterResources.painterResource(imageRes, 0, composer), null, null, null, null, 0.0F, null, composer, 56, 124);
         Paddings.spacer(composer, Sizes.height(ModifierRoot.INSTANCE, 16));
         // The text color is picked by isBlack for contrast against the theme background. dirty &
         // 0xe forwards errorText's change bits so the text call can skip comparing the string
         // again.
         Texts.text(errorText, null, Graphics.color(isBlack ? 4289374890L : 4282664004L), UnitHelpers.sp(16), null, 0L, null, null,
                 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x6000, 0, 262122);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         // The restart lambda captures all three arguments so the placeholder can redraw itself
         // alone.
         restartScope.updateScope(new ErrorPlaceholderUpdate(errorType, changed, errorText, isBlack));
      }

   }

   /**
    * Search screen: a keyword bar on top and, below it, a weighted pull-to-refresh box showing
    * either results or an error placeholder. All data comes from the view model's flows, and every
    * user action is routed back to the view model through remembered callbacks.
    */
   public static final void SearchScreen(SuggestViewModel viewModel, Function0 onBack, Composer localComposer, int changed) {
      viewModel.getClass();
      onBack.getClass();
      ComposerImpl composer = (ComposerImpl)localComposer;
      composer.startRestartGroup(-128787012);
      // Two arguments only, so the skip check compares against 2 + 16 = 18 under mask 0x13.
      int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16);
      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         // Each flow is collected into Compose state, so any change to suggestions, loading,
         // query, page or error recomposes this screen.
         MutableState suggestions = ComposeStates.collectAsState(viewModel.suggestions, composer);
         State loading = ComposeStates.collectAsState(viewModel.loading, composer);
         State query = ComposeStates.collectAsState(viewModel.query, composer);
         State page = ComposeStates.collectAsState(viewModel.page, composer);
         State error = ComposeStates.collectAsState(viewModel.error, composer);
         Context context = (Context)composer.consume(AndroidCompositionLocals.LocalContext);
         long backgroundColor = UiHelpers.resolveThemeColor(R.attr.customBackground, composer);
         long listBackgroundColor;
         // The list background and the divider color depend on whether the app uses its black
         // theme; each lookup runs in its own color group.
         if (AppConfig.isThemeBlack(context)) {
            listBackgroundColor = GroupedColors.colorInGroup(composer, 789751435, R.color.mockup_black_background5, composer, false);
         } else {
            listBackgroundColor = GroupedColors.colorInGroup(composer, 789754283, R.color.mockup_light_background5, composer, false);
         }

         long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composer);
         long primaryColor = UiHelpers.resolveThemeColor(R.attr.colorPrimary, composer);
         long dividerColor = AppConfig.isThemeBlack(context)
                 ? GroupedColors.colorInGroup(composer, 789762630, R.color.mockup_black_driver, composer, false)
                 : GroupedColors.colorInGroup(composer, 789765318, R.color.mockup_light_driver, composer, false);
         boolean isLoading = (Boolean)loading.getValue();
         boolean viewModelChanged = composer.changedInstance(viewModel);
         Object rememberedValue = composer.rememberedValue();
         Object empty = Composers.Empty;
         // The pull-refresh callback is rebuilt only when the view model instance changes.
         if (viewModelChanged || rememberedValue == empty) {
            rememberedValue = new SearchScreenActions(viewModel, 0);
            composer.updateRememberedValue(rememberedValue);
         }

         // The pull state is driven by the collected loading flag, so the indicator follows the
         // view model instead of local gesture state.
         PullRefreshState refreshState = PullRefreshStates.rememberPullRefreshState(isLoading, (Function0)rememberedValue, composer, 0);
         Modifier fillMaxSize = Sizes.FillWholeMaxSize;
         Shape rectangle = Graphics.Rectangle;
         Modifier background = ModifierBuilder.background(fillMaxSize, backgroundColor, rectangle);
         // onBack's change bits sit at 0x70; equal to 32 means the caller reported a new onBack,
         // so the wrapped back action is rebuilt.
         int backChanged = (dirty & 0x70) == 32 ? 1 : 0;
         Object backAction = composer.rememberedValue();
         if (backChanged != 0 || backAction == empty) {
            backAction = new WrappedAction(22, onBack);
            composer.updateRememberedValue(backAction);
         }

         // Taps on the screen background run the wrapped back action.
         Modifier screenModifier = UiHelpers.withTapHandler(background, (Function0)backAction);
         MeasurePolicy columnMeasurePolicy = ColumnLayout.measurePolicy(Arrangements.Top, Alignments.Start, composer, 0);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ModifierMaterializer.materialize(composer, screenModifier);
         UiNode.Companion.getClass();
         Function0 factory = UiNodeSetters.Constructor;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         kotlin.jvm.functions.Function2 setMeasurePolicy = UiNodeSetters.SetMeasurePolicy;
         ComposeStates.set(composer, columnMeasurePolicy, setMeasurePolicy);
         kotlin.jvm.functions.Function2 setLocals = UiNodeSetters.SetCompositionLocals;
         ComposeStates.set(composer, localMap, setLocals);
         Integer keyHashValue = keyHash;
         kotlin.jvm.functions.Function2 setKeyHash = UiNodeSetters.SetCompositeKeyHash;
         ComposeStates.set(composer, keyHashValue, setKeyHash);
         Function1 initNode = UiNodeSetters.InitNode;
         ComposeStates.initNode(composer, initNode);
         kotlin.jvm.functions.Function2 setModifier = UiNodeSetters.SetModifier;
         ComposeStates.set(composer, columnModifier, setModifier);
         String keyword = (String)query.getValue();
         boolean keywordChanged = composer.changedInstance(viewModel);
         Object keywordAction = composer.rememberedValue();
         if (keywordChanged || keywordAction == empty) {
            // Method references to updateKeyword and search are remembered per view-model
            // instance, so KeywordChip receives stable callbacks and can skip when only unrelated
            // state changes.
            keywordAction = new OneArgMethodReference(1, viewModel, SuggestViewModel.class, "updateKeyword", "updateKeyword(Ljava/lang/String;)V",
                    0, 0, 22);
            composer.updateRememberedValue(keywordAction);
         }

         Function1 onKeywordChange = (Function1)(FunctionReference)keywordAction;
         boolean searchChanged = composer.changedInstance(viewModel);
         Object searchAction = composer.rememberedValue();
         if (searchChanged || searchAction == empty) {
            searchAction = new NoArgMethodReference(0, viewModel, SuggestViewModel.class, "search", "search()V", 0, 0, 24);
            composer.updateRememberedValue(searchAction);
         }

         Function0 onSearch = (Function0)(FunctionReference)searchAction;
         boolean clearChanged = composer.changedInstance(viewModel);
         Object clearAction = composer.rememberedValue();
         if (clearChanged || clearAction == empty) {
            clearAction = new SearchScreenActions(viewModel, 1);
            composer.updateRememberedValue(clearAction);
         }

         // dirty << 9 & 0xe000 moves onBack's bits from the second position to KeywordChip's fifth
         // (onDismiss); for example, a changed onBack, 32, becomes 16384, KeywordChip's own
         // "changed" value for onDismiss.
         KeywordChip(keyword, onKeywordChange, onSearch, (Function0)clearAction, onBack, primaryColor, titleColor, composer, dirty << 9 & 0xe000);
         if (!(1.0F > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
         }

         // The list box has weight 1 and fills the width, so it takes all the height left under
         // the 50-unit keyword bar. The pullRefresh modifier feeds drag gestures to refreshState.
         Modifier listModifier = UnitHelpers.pullRefresh(ModifierBuilder.background(Sizes.fillMaxWidth(new LayoutWeightElement(1.0F, true), 1.0F), listBackgroundColor, rectangle), refreshState);
         MeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(Alignments.TopStart, false);
         int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier boxModifier = ModifierMaterializer.materialize(composer, listModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposeStates.set(composer, boxMeasurePolicy, setMeasurePolicy);
         ComposeStates.set(composer, boxLocalMap, setLocals);
         NodeUpdates.setKeyHash(boxKeyHash, composer, setKeyHash, composer, initNode);
         ComposeStates.set(composer, boxModifier, setModifier);
         // The placeholder appears only when page is non-zero and no suggestions are present; on
         // page 0 an empty list is composed instead.
         if (((Number)page.getValue()).intValue() != 0 && ((List)suggestions.getValue()).isEmpty()) {
            composer.startReplaceGroup(1415563341);
            String message = (String)error.getValue();
            // page is passed as errorType, so page 1 shows error_image_017 and any other non-zero
            // page shows error_image_019.
            ErrorPlaceholder(message == null ? "" : message, ((Number)page.getValue()).intValue(),
                    AppConfig.isThemeBlack(context), composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1415829445);
            // The list content is rebuilt when suggestions, either color, the context or the view
            // model change; otherwise the same content function is reused.
            boolean contentChanged = composer.changed(suggestions) | composer.changed(dividerColor) | composer.changed(titleColor) | composer.changedInstance(context) | composer.changedInstance(viewModel);
            Object listContent = composer.rememberedValue();
            if (contentChanged || listContent == empty) {
               SearchResultsContent resultsContent = new SearchResultsContent(suggestions, dividerColor, titleColor, context, viewModel);
               composer.updateRememberedValue(resultsContent);
               listContent = resultsContent;
            }

            LazyLists.lazyColumn(fillMaxSize, null, null, null, null, null, false, null, (Function1)listContent, composer, 6, 510);
            composer.endReplaceGroup();
         }

         // The indicator is emitted after the content, so it is drawn above the list, aligned to
         // the box's top center.
         boolean refreshing = (Boolean)loading.getValue();
         androidx.compose.ui.Alignment alignmentTopCenter = Alignments.TopCenter;
         PullRefreshIndicators.indicator(refreshing, refreshState, BoxScopeInstance.INSTANCE.align(ModifierRoot.INSTANCE, alignmentTopCenter), 0L, 0L, composer, 64);
         // Closes the list box, then the screen column.
         composer.endNode();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         // Registers re-invocation with the same view model and back callback.
         restartScope.updateScope(new ComposeDispatchLambda(viewModel, onBack, changed, 28));
      }

   }

   /**
    * A 50-unit-high full-width surface in containerColor whose content lambda receives the
    * keyword, the text-change, search, clear and dismiss callbacks, and contentColor.
    */
   public static final void KeywordChip(String keyword, Function1 onKeywordChange, Function0 onSearch, Function0 onClear, Function0 onDismiss, long containerColor, long contentColor, Composer localComposer, int changed) {
      // Every reference argument is dereferenced up front, so a null fails before any group opens.
      keyword.getClass();
      onKeywordChange.getClass();
      onSearch.getClass();
      onClear.getClass();
      onDismiss.getClass();
      ComposerImpl composer = (ComposerImpl)localComposer;
      composer.startRestartGroup(-1629975598);
      int dirty;
      // A parameter's bits are computed here only when the caller left them at zero; otherwise the
      // caller's already-known change state is trusted and kept in dirty.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(keyword) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(onKeywordChange) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(onSearch) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onClear) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composer.changed(containerColor) ? 131072 : 65536;
      }

      if ((0x180000 & changed) == 0) {
         dirty |= composer.changed(contentColor) ? 1048576 : 524288;
      }

      // 599186 is the sum of the seven "same" values (2, 16, 128, 1024, 8192, 65536, 524288). The
      // surface is skipped only when every argument matches and bit 0 is clear.
      if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
         // dirty >> 9 & 0x380 forwards containerColor's bits to the surface's color position; for
         // example a changed color, 131072, becomes 256.
         Surfaces.surface(Sizes.height(Sizes.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F), 50), null, containerColor, 0L, 0.0F, 4, null,
                 ComposableLambdas.rememberComposableLambda(-1202101907, new TopicSearchContent(onDismiss, contentColor, keyword, onSearch, onKeywordChange, onClear), composer), composer, dirty >> 9 & 0x380 | 0xc30006,
                 90);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         // The restart lambda stores all seven arguments plus the original changed flags.
         restartScope.updateScope(new KeywordChipUpdate(keyword, onKeywordChange, onSearch, onClear, onDismiss, containerColor, contentColor, changed));
      }

   }

   /**
    * Inbox with three tabs (inbox, system, lottery), each labelled with its unread count. It is
    * built as a scaffold whose top bar and pager content share one pager state, one coroutine
    * scope and the same tab list.
    */
   public static final void InboxTabs(InboxViewModel viewModel, Function0 onBack, Composer localComposer, int changed) {
      viewModel.getClass();
      onBack.getClass();
      ComposerImpl composer = (ComposerImpl)localComposer;
      composer.startRestartGroup(-323222669);
      int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changedInstance(onBack) ? 32 : 16);
      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         Context context = (Context)composer.consume(AndroidCompositionLocals.LocalContext);
         // The coroutine scope is remembered once, so the top-bar content can launch page scrolls
         // that outlive a single recomposition.
         Object rememberedValue = composer.rememberedValue();
         Object empty = Composers.Empty;
         if (rememberedValue == empty) {
            rememberedValue = ComposeStates.rememberCoroutineScope(composer);
            composer.updateRememberedValue(rememberedValue);
         }

         CoroutineScope coroutineScope = (CoroutineScope)rememberedValue;
         // A pinned scroll behavior; its nested-scroll connection is attached to the scaffold
         // below so scrolling content reaches the top bar.
         TopAppBarScrollBehavior scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(composer);
         State unreadCounts = ComposeStates.collectAsState(viewModel.inboxStateFlow, composer);
         String inboxTitle = ViewFinder.getStringRes(R.string.message_inbox, composer);
         // A tab whose key is missing from the unread map shows 0 instead of failing on the
         // unboxing.
         Integer inboxCount = (Integer)((Map)unreadCounts.getValue()).get("inbox");
         Integer inboxValue = inboxCount != null ? inboxCount.intValue() : 0;
         Triple inboxTab = new Triple("inbox", inboxTitle, inboxValue);
         String systemTitle = ViewFinder.getStringRes(R.string.message_sysinbox, composer);
         Integer systemCount = (Integer)((Map)unreadCounts.getValue()).get("sysinbox");
         Integer systemValue = systemCount != null ? systemCount.intValue() : 0;
         Triple systemTab = new Triple("sysinbox", systemTitle, systemValue);
         String lotteryTitle = ViewFinder.getStringRes(R.string.message_lottery_inbox, composer);
         Integer lotteryCount = (Integer)((Map)unreadCounts.getValue()).get("lotteryinbox");
         int lotteryValue = lotteryCount != null ? lotteryCount.intValue() : 0;
         Triple[] tabArray = new Triple[3];
         tabArray[0] = inboxTab;
         tabArray[1] = systemTab;
         Integer lotteryBoxed = lotteryValue;
         tabArray[2] = new Triple("lotteryinbox", lotteryTitle, lotteryBoxed);
         // Each composition builds a new list of (key, title, count) triples. composer.changed
         // compares by equality, so the page-count lambda is rebuilt only when a title or count
         // actually differs.
         List tabs = ArraysKt.asList(tabArray);
         boolean tabsChanged = composer.changed(tabs);
         Object pageCount = composer.rememberedValue();
         if (tabsChanged || pageCount == empty) {
            pageCount = new PageCountLambda(8, tabs);
            composer.updateRememberedValue(pageCount);
         }

         // The pager starts on page 0 and asks the remembered lambda for its page count, which
         // comes from the three-entry tab list.
         PagerState tabListState = LazyListStates.rememberState(0, (Function0)pageCount, composer, 0, 3);
         long tabContainerColor = UiHelpers.resolveThemeColor(R.attr.background, composer);
         long indicatorColor = UiHelpers.resolveThemeColor(R.attr.colorPrimary, composer);
         long selectedTextColor = ColorResources.colorResource(R.color.new_green_color, composer);
         NestedScrollConnection scrollConnection = scrollBehavior.getNestedScrollConnection();
         // Scaffold modifier chains the nested scroll with onBack. The top bar receives colors,
         // the scroll behavior, the pager state, the tabs and the coroutine scope; the body
         // receives the pager state, tabs, view model and context.
         Scaffolds.scaffold(UiHelpers.withClickTracked(NestedScrolls.nestedScroll(ModifierRoot.INSTANCE, scrollConnection, null), onBack),
                 ComposableLambdas.rememberComposableLambda(-691253193, new ItemCallback(indicatorColor, onBack, scrollBehavior, tabListState, context, selectedTextColor, tabs, coroutineScope), composer), null, null, null, 0, tabContainerColor,
                 0L, null, ComposableLambdas.rememberComposableLambda(-863094526, new ComposeBlocks(tabListState, tabs, viewModel, context, 12), composer), composer, 805306416, 444);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         // Registers re-invocation with the same view model and back callback.
         restartScope.updateScope(new ComposeDispatchLambda(viewModel, onBack, changed, 29));
      }

   }

   /**
    * Clickable header for a user: avatar, name and a send-message button in one padded row, above
    * a thin divider. Tapping the row calls onProfileClick; tapping the button calls onSendMessage.
    */
   public static final void UserProfileHeader(User user, long dividerColor, long nameColor, Function0 onProfileClick, Function0 onSendMessage, Composer localComposer, int changed) {
      user.getClass();
      onProfileClick.getClass();
      onSendMessage.getClass();
      ComposerImpl composer = (ComposerImpl)localComposer;
      composer.startRestartGroup(-78791311);
      // Five arguments are encoded 4/2, 32/16, 256/128, 2048/1024 and 16384/8192; colors use
      // equality and the other arguments use instance identity.
      int dirty = changed | (composer.changedInstance(user) ? 4 : 2) | (composer.changed(dividerColor) ? 32 : 16) | (composer.changed(nameColor) ? 256 : 128) | (composer.changedInstance(onProfileClick) ? 2048 : 1024)
              | (composer.changedInstance(onSendMessage) ? 16384 : 8192);
      // 9362 is 2 + 16 + 128 + 1024 + 8192, every argument unchanged; any other masked value runs
      // the body.
      if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         Modifier modifier = ModifierRoot.INSTANCE;
         // Clickable is applied before the background, so the whole header area, including its
         // colored background, responds to taps.
         Modifier clickableRow = ModifierBuilder.clickable(Sizes.fillMaxWidth(modifier, 1.0F), false, null, onProfileClick, 15);
         long backgroundColor = UiHelpers.resolveThemeColor(R.attr.customBackground, composer);
         Shape rectangle = Graphics.Rectangle;
         Modifier columnSource = ModifierBuilder.background(clickableRow, backgroundColor, rectangle);
         MeasurePolicy columnMeasurePolicy = ColumnLayout.measurePolicy(Arrangements.Top, Alignments.Start, composer, 0);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ModifierMaterializer.materialize(composer, columnSource);
         UiNode.Companion.getClass();
         Function0 factory = UiNodeSetters.Constructor;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         kotlin.jvm.functions.Function2 setMeasurePolicy = UiNodeSetters.SetMeasurePolicy;
         ComposeStates.set(composer, columnMeasurePolicy, setMeasurePolicy);
         kotlin.jvm.functions.Function2 setLocals = UiNodeSetters.SetCompositionLocals;
         ComposeStates.set(composer, localMap, setLocals);
         Integer keyHashValue = keyHash;
         kotlin.jvm.functions.Function2 setKeyHash = UiNodeSetters.SetCompositeKeyHash;
         ComposeStates.set(composer, keyHashValue, setKeyHash);
         Function1 initNode = UiNodeSetters.InitNode;
         ComposeStates.initNode(composer, initNode);
         kotlin.jvm.functions.Function2 setModifier = UiNodeSetters.SetModifier;
         ComposeStates.set(composer, columnModifier, setModifier);
         Modifier fullWidth = Sizes.fillMaxWidth(modifier, 1.0F);
         float spacing = 10;
         Modifier paddedRow = Paddings.padding(fullWidth, spacing);
         androidx.compose.ui.Alignment.Vertical alignmentCenterVertically = Alignments.CenterVertically;
         MeasurePolicy rowMeasurePolicy = RowLayout.measurePolicy(Arrangements.Start, alignmentCenterVertically, composer, 48);
         int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier rowModifier = ModifierMaterializer.materialize(composer, paddedRow);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposeStates.set(composer, rowMeasurePolicy, setMeasurePolicy);
         ComposeStates.set(composer, rowLocalMap, setLocals);
         NodeUpdates.setKeyHash(rowKeyHash, composer, setKeyHash, composer, initNode);
         ComposeStates.set(composer, rowModifier, setModifier);
         // The image request crossfades in and shows profile_icon both while loading and on error,
         // clipped to a 44-unit circle.
         ImageRequest.Builder request = new ImageRequest.Builder((Context)composer.consume(AndroidCompositionLocals.LocalContext));
         request.data(user.getProfileImage());
         request.crossfade(true);
         request.placeholder(R.drawable.profile_icon);
         request.error(R.drawable.profile_icon);
         AsyncImages.requestImage(request.build(), null, Clipping.clip(Sizes.size(modifier, 44), RoundedShapes.CircleShape), composer, 1572912, 4024);
         Paddings.spacer(composer, Sizes.width(modifier, spacing));
         // A null username fails here with a NullPointerException, whereas MessageItemRow falls
         // back to an empty name.
         String username = user.getUsername();
         username.getClass();
         long nameSize = UnitHelpers.sp(16);
         if (!(1.0F > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
         }

         // The weighted name takes the free width and pushes the send button to the row's end.
         // dirty & 0x380 forwards nameColor's change bits to the text call.
         Texts.text(username, new LayoutWeightElement(1.0F, true), nameColor, nameSize, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer,
                 dirty & 0x380 | 0x6000, 24960, 241640);
         // The 10-unit outer padding comes before the clip, so it stays outside the green rounded
         // shape; the inner padding of 12 and 10 lies within the clickable area.
         Modifier buttonModifier = Paddings.paddingSymmetric(ModifierBuilder.clickable(ModifierBuilder.background(Clipping.clip(Paddings.paddingDefault(modifier, spacing, 0.0F, 0.0F, 0.0F, 14), RoundedShapes.rounded(4)),
                 ColorResources.colorResource(R.color.new_green_color, composer), rectangle), false, null, onSendMessage, 15), 12, spacing);
         MeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(Alignments.TopStart, false);
         int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier boxModifier = ModifierMaterializer.materialize(composer, buttonModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposeStates.set(composer, boxMeasurePolicy, setMeasurePolicy);
         ComposeStates.set(composer, boxLocalMap, setLocals);
         NodeUpdates.setKeyHash(boxKeyHash, composer, setKeyHash, composer, initNode);
         ComposeStates.set(composer, boxModifier, setModifier);
         Texts.text(ViewFinder.getStringRes(R.string.title_send_pm, composer), null, ColorResources.colorResource(R.color.color_white, composer),
                 UnitHelpers.sp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
         // Closes the button box and then the row; the divider is added to the outer column.
         composer.endNode();
         composer.endNode();
         // A 0.5-thick divider; dirty << 3 & 0x380 moves dividerColor's bits to the divider's
         // color position, for example 32 becomes 256.
         MaterialWidgets.horizontalDivider(null, (float) 0.5, dividerColor, composer, dirty << 3 & 0x380 | 0x30, 1);
         // Closes the outer clickable column.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         // The restart lambda captures the user, both colors and both callbacks along with the
         // original changed flags.
         restartScope.updateScope(new ComposableBlock(user, dividerColor, nameColor, onProfileClick, onSendMessage, changed));
      }

   }
}
