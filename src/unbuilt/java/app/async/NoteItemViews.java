/*
 * Draws a single note row and a full notes screen with Jetpack Compose through explicit Composer
 * calls. NoteItem lays out a clickable row holding a weighted column of title and formatted date,
 * plus a delete icon button. It builds the layout nodes by hand in the order open row, open
 * column, close column, close row. ThemedScaffold collects the view model's UI state, remembers
 * list and top-bar scroll state, and hands a scaffold lambdas for the top bar, floating button and
 * list. Both methods start a restart group, skip when their change flags show nothing new, and
 * register a lambda that reruns them with the same arguments.
 */
package app.async;

import android.content.Context;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Note;

import app.forum.compose.ComposeSlotLambda;
import app.forum.compose.MenuItemContent;

import layout.Arrangements;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.ComposeUtils;
import layout.LayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.ModifierFactory;
import layout.RowLayout;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

import material.IconButtons;
import androidx.compose.material3.TopAppBarScrollBehavior;
import material.ListItemStates;
import app.background2.ScaffoldLayout;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import material.TextComposables;

import androidx.compose.foundation.lazy.LazyListState;
import lazylist.ListStates;

import runtime.ComposeStates;
import runtime.ComposerDefaults;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import foundation.ModifierBuilder;

import ui.AlignmentHolder;
import ui.BaseModifier;
import ui.ModifierMaterializer;
import androidx.compose.ui.Modifier;

import platform.PlatformLocals;

import node.LayoutNodeKeys;

import app.composables.ads.UiHelpers;

import nestedscroll.NestedScrolls;

import composehelpers.NodeKeyHelper;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import lambdas.RecomposableLambdas;

import app.notes.NotesViewModel;

/**
 * Abstract and used only through its static members.
 */
public abstract class NoteItemViews {
   /**
    * Created once at class load around a ComposeSlotLambda(1), with key 1488791817.
    */
   public static final ComposableLambdaImpl composableLambda;

   static {
      ComposeSlotLambda slot = new ComposeSlotLambda(1);
      composableLambda = new ComposableLambdaImpl(1488791817, false, slot);
   }

   /**
    * Emits one note row. i carries the caller's change bits, which are ORed with this method's own
    * per-argument results.
    */
   public static final void NoteItem(Note note, Function0 onEdit, Function0 onDelete, Composer composer, int i) {
      ComposerImpl composer_impl = (ComposerImpl)composer;
      composer_impl.startRestartGroup(580043867);
      // Each argument adds either a changed bit or an unchanged bit: note adds 4 or 2, onEdit 0x20
      // or 16, onDelete 0x100 or 0x80.
      int changedFlags = i | (composer_impl.changedInstance(note) ? 4 : 2) | (composer_impl.changedInstance(onEdit) ? 0x20 : 16) | (composer_impl.changedInstance(onDelete) ? 0x100 : 0x80);
      // With i at 0 and nothing changed, the flags are 2|16|128 = 146, and 146 & 147 = 146, so the
      // first argument is false. If note changed, the flags are 148, and 148 & 147 = 144, which
      // forces the row to redraw.
      if (composer_impl.shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
         // Both text sizes below are derived from this value.
         float baseTextSize = UiHelpers.rememberScreenDensity(((Context)composer_impl.consume(PlatformLocals.context)), composer_impl);
         Object rememberedFormat = composer_impl.rememberedValue();
         Object empty = ComposerDefaults.empty;
         // The formatter is created only on the first composition and reused afterward, so
         // recompositions do not allocate a new SimpleDateFormat; its locale is the default at
         // creation time.
         if (rememberedFormat == empty) {
            rememberedFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            composer_impl.updateRememberedValue(rememberedFormat);
         }

         DateFormat format = (SimpleDateFormat)rememberedFormat;
         long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composer_impl);
         long subtitleColor = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composer_impl);
         Modifier baseModifier = BaseModifier.instance;
         Modifier modifier = ComposeUtils.fillWidth(baseModifier, 1f);
         // True only when onEdit reported a change (0x20 & 0x70 == 32). The click wrapper is then
         // rebuilt so the row does not keep calling an older onEdit.
         boolean editChanged = (changedFlags & 0x70) == 32;
         Object clickAction = composer_impl.rememberedValue();
         if (editChanged || clickAction == empty) {
            clickAction = new WrappedAction(0, onEdit);
            composer_impl.updateRememberedValue(clickAction);
         }

         // Clickable is applied before padding, so the 16/12/4/12 padding lies inside the
         // clickable area.
         modifier = ModifierBuilder.clickable(modifier, false, null, ((Function0)clickAction), 15);
         modifier = ModifierFactory.padding(modifier, 16f, 12f, 4f, 12f);
         androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.rowPolicy(Arrangements.start, AlignmentHolder.centerVertically, composer_impl, 0x30);
         int rowKeyHash = Long.hashCode(composer_impl.getCompositeKeyHashCode());
         CompositionLocalMap rowLocals = composer_impl.getCurrentCompositionLocalMap();
         modifier = ModifierMaterializer.materialize(composer_impl, modifier);
         kotlin.jvm.functions.Function0 nodeConstructor = LayoutNodeKeys.constructor;
         composer_impl.startReusableNode();
         // On first composition a new layout node is created; on later passes the existing node is
         // reused and the setters below update it.
         if (composer_impl.getInserting()) {
            composer_impl.createNode(nodeConstructor);
         }
         else {
            composer_impl.useNode();
         }
         ComposeStates.set(composer_impl, rowPolicy, LayoutNodeKeys.setMeasurePolicy);
         ComposeStates.set(composer_impl, rowLocals, LayoutNodeKeys.setLocals);
         Integer rowHash = Integer.valueOf(rowKeyHash);
         ComposeStates.set(composer_impl, rowHash, LayoutNodeKeys.setKeyHash);
         ComposeStates.applyKeyHash(composer_impl, LayoutNodeKeys.applyKeyHash);
         ComposeStates.set(composer_impl, modifier, LayoutNodeKeys.setModifier);
         if (!(1.0F > 0.0)) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
         }
         // Weight 1 with fill true makes the column take all row width left over beside the delete
         // button.
         LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = LayoutFactory.columnPolicy(Arrangements.top, AlignmentHolder.start, composer_impl, 0);
         int columnKeyHash = Long.hashCode(composer_impl.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = composer_impl.getCurrentCompositionLocalMap();
         Modifier columnModifier = ModifierMaterializer.materialize(composer_impl, weight);
         composer_impl.startReusableNode();
         if (composer_impl.getInserting()) {
            composer_impl.createNode(nodeConstructor);
         }
         else {
            composer_impl.useNode();
         }
         ComposeStates.set(composer_impl, columnPolicy, LayoutNodeKeys.setMeasurePolicy);
         ComposeStates.set(composer_impl, columnLocals, LayoutNodeKeys.setLocals);
         NodeKeyHelper.updateKeyHash(columnKeyHash, composer_impl, LayoutNodeKeys.setKeyHash, composer_impl, LayoutNodeKeys.applyKeyHash);
         ComposeStates.set(composer_impl, columnModifier, LayoutNodeKeys.setModifier);
         String title = note.getTitle();
         String dateText = "";
         // A null title is shown as an empty string instead of failing.
         String titleText = title == null ? "" : title;

         // The title is drawn 2 below the base size and the date 4 below, so the date always
         // renders smaller.
         TextComposables.text(titleText, null, titleColor, com.bumptech.glide.d_2.v(baseTextSize - 2, 4294967296L), null, 0L, null, null, 0L, 2, false, 2, 0, null, composer_impl, 0, 24960, 241642);
         ModifierFactory.spacer(composer_impl, ComposeUtils.height(baseModifier, 4f));
         try {
            long time = note.getTime();
            // The time is treated as seconds and multiplied by 1000 for Date's milliseconds; a
            // time of 0 or less leaves the date blank.
            if (time > 0L) {
               dateText = format.format(new Date(time * 1000));
            }
         } catch (Exception e) {
            // the date stays empty when it cannot be formatted
         }
         TextComposables.text(dateText, null, subtitleColor, com.bumptech.glide.d_2.v(baseTextSize - 4, 4294967296L), null, 0L, null, null, 0L, 0, false, 1, 0, null, composer_impl, 0, 24576, 245738);
         // Closes the column node. It must come before the icon button so that the button becomes
         // the row's second child and not part of the column.
         composer_impl.endNode();
         // changedFlags >> 6 & 0xe shifts onDelete's bit down: 0x80 becomes 2 and 0x100 becomes 4.
         // The icon content is remembered under its own key and tinted with subtitleColor.
         IconButtons.iconButton(onDelete, ComposeUtils.size(baseModifier, 48), false, null, null, RecomposableLambdas.remember(424919389, new MenuItemContent(subtitleColor, 1), composer_impl), composer_impl, changedFlags >> 6 & 0xe | 0x180030, 60);
         // Closes the row node opened first.
         composer_impl.endNode();
      }
      else {
         composer_impl.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing in this group can trigger recomposition;
      // otherwise the scope gets a lambda that calls NoteItem again with the same note, callbacks
      // and flags.
      ScopeUpdateScope scopeUpdate = composer_impl.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.updateScope(new ScreenContentLambda(i, 0, note, onEdit, onDelete));
      }
   }

   /**
    * Builds the notes screen. onDelete serves as both the back-gesture handler and the top-bar
    * action, while onEdit drives the floating button.
    */
   public static final void ThemedScaffold(NotesViewModel viewModel, String title, Function1 onAction, Function2 content, Function0 onEdit, Function0 onDelete, Composer composer, int i) {
      ComposerImpl composer_impl = (ComposerImpl)composer;
      composer_impl.startRestartGroup(705962432);
      int changedFlags = i | (composer_impl.changedInstance(viewModel) ? 4 : 2) | (composer_impl.changed(title) ? 0x20 : 16) | (composer_impl.changedInstance(onAction) ? 0x100 : 0x80) | (composer_impl.changedInstance(content) ? 2048 : 1024) | (composer_impl.changedInstance(onEdit) ? 0x4000 : 8192) | (composer_impl.changedInstance(onDelete) ? 0x20000 : 0x10000);
      // 0x12493 is 74899. With i at 0 and nothing changed, the flags sum to
      // 2+16+128+1024+8192+65536 = 74898, so the check is false and the body may be skipped; any
      // changed argument flips one bit and forces it to run.
      if (composer_impl.shouldExecute((0x12493 & changedFlags) != 74898, changedFlags & 1)) {
         // Reading the collected state inside the list content makes UI-state updates recompose
         // that content.
         State uiState = ComposeStates.collectAsState(viewModel.uiState, composer_impl);
         LazyListState listState = ListStates.rememberListState(composer_impl);
         long background = UiHelpers.resolveThemeColor(R.attr.customBackground, composer_impl);
         TopAppBarScrollBehavior listItemState = ListItemStates.rememberState(composer_impl);
         // The top bar's scroll behavior supplies the nested scroll connection on the scaffold
         // modifier, so list scrolling reaches the same object the top bar receives.
         NestedScrollConnection connection = listItemState.getNestedScrollConnection();
         ScaffoldLayout.scaffold(UiHelpers.backGesture(NestedScrolls.nestedScroll(BaseModifier.instance, connection, null), onDelete), RecomposableLambdas.remember(-27039612, new TopBarContent(title, onDelete, listItemState, 0), composer_impl), null, null, RecomposableLambdas.remember(764051463, new FloatingButtonContent(0, onEdit), composer_impl), 0, background, 0L, null, RecomposableLambdas.remember(980383951, new NoteListContent(viewModel, uiState, listState, onAction, content), composer_impl), composer_impl, 805330992, 428);
      }
      else {
         composer_impl.skipToGroupEnd();
      }

      ScopeUpdateScope scopeUpdate = composer_impl.endRestartGroup();
      if (scopeUpdate != null) {
         // Reruns ThemedScaffold with the same arguments and flags when the scope is invalidated.
         scopeUpdate.updateScope(new DispatchLambda(viewModel, title, onAction, content, onEdit, onDelete, i));
      }
   }
}
