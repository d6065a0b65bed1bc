/*
 * Builds the Compose UI for managing excluded forums: a screen that lists exclusions, a row per
 * exclusion with a delete button, a confirmation dialog, a category sheet and a category row with
 * bookmark or expand icons. excludeForumScreen is the entry point. It collects view model flows,
 * remembers the selected exclusion and a sheet-visibility flag, launches side effects, and
 * conditionally calls excludeConfirmDialog and excludeSheet. Each composable here opens a restart
 * group, builds a dirty mask from argument changes, emits or skips, then registers a lambda that
 * re-invokes it with the same arguments. trackAndLoad is a plain helper that logs the screen and
 * asks the view model to load.
 */
package app.category.ui;

import actions.DismissAction;

import android.app.Activity;
import android.content.Context;

import androidx.room.r0_2;

import bars.ExcludeTopBar;

import app.async.ForumContentRouter;

import kotlin.jvm.internal.Intrinsics;

import clicks.DeleteClick;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.ExcludeForumItem;
import com.valnolio.android.forum.tools.AppConfig;

import app.compose.SwitchLambdaFunction2;

import androidx.compose.runtime.internal.ComposableLambda;
import composables.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;

import content.ExcludeListContent;

import app.market.ui.ContentLambda;

import draw.DrawModifiers;

import foundation.ModifierBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.gesture.ExcludeScreenCallback;
import app.gesture.ExcludeTagCallback;

import androidx.compose.ui.graphics.Shape;
import graphics.Shapes;

import hashing.NodeHashes;

import app.composables.ads.UiHelpers;

import java.util.HashMap;

import lambdas.ExcludeCallback;

import layout.Arrangements;
import layout.BoxLayout;
import layout.LayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.PaddingModifiers;
import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.background2.DividerComposables;
import app.background2.ScaffoldLayout;
import androidx.compose.material3.TopAppBarScrollBehavior;
import material.ScrollBehaviors;
import app.background2.TextComposable;

import androidx.compose.ui.layout.MeasurePolicy;

import node.LayoutNodeKeys;
import node.NodeComposeKeys;

import platform.PlatformLocals;

import app.ui.compose.ScreenLambda;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.Slots;

import scroll.NestedScrolls;

import app.forum.mapping.LambdaDispatcher;

import app.forum.state.CategoryViewModel;
import app.forum.state.ExcludeForumViewModel;

import tasks.ActivityTask;

import androidx.compose.ui.text.font.FontWeight;

import app.categorycache.ScreenTracker;

import ui.Alignments;
import ui.BaseModifier;
import ui.ModifierMaterializer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;

import kotlin.Unit;

public abstract class ForumItemsKt {

    /**
     * Composable lambda singletons, each built once when the class loads with a fixed key, so
     * every composition shares the same instances; lambdaDialog is handed to the confirmation
     * dialog below.
     */
    public static final ComposableLambda lambdaTag = new androidx.compose.runtime.internal.ComposableLambdaImpl(699114792, false, new LambdaDispatcher(23));

    public static final ComposableLambda lambdaBookmark = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1821518850, false, new ComposeSlotContent(0));

    public static final ComposableLambda lambdaRow = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1725565961, false, new LambdaDispatcher(24));

    public static final ComposableLambda lambdaCategory = new androidx.compose.runtime.internal.ComposableLambdaImpl(1675880976, false, new ComposeSlotContent(1));

    public static final ComposableLambda lambdaScreen = new androidx.compose.runtime.internal.ComposableLambdaImpl(1064611918, false, new ComposeSlotContent(2));

    public static final ComposableLambda lambdaDialog = new androidx.compose.runtime.internal.ComposableLambdaImpl(-185973911, false, new LambdaDispatcher(25));

    /**
     * Shows a dialog whose confirm, dismiss and message slots are lambdas wrapping onConfirm,
     * onDismiss and title; the dismiss request also goes to onDismiss.
     */
    public static final void excludeConfirmDialog(String title, Function0 onConfirm, Function0 onDismiss, Composer composer, final int changed) {
        ComposerImpl composerCore = (ComposerImpl) composer;
        composerCore.startRestartGroup(-1660271563);
        // Each parameter owns a three-bit field: title gets 4 if changed and 2 if not, and
        // onConfirm gets 32 or 16. onDismiss is never compared here, so its bits come only from
        // the caller's changed value.
        int dirty = changed | (composerCore.changed(title) ? 4 : 2) | (composerCore.changedInstance(onConfirm) ? 32 : 16);
        // Mask 0x93 keeps bit 0 plus the unchanged bits 2, 16 and 128. It equals 146 only when all
        // three parameters are marked unchanged and bit 0 is clear. Example: the screen passes
        // 384, so with an unchanged title (2) and onConfirm (16) the result is 2|16|128 = 146, and
        // shouldExecute may skip.
        if (composerCore.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Remembered under fixed keys so the slot lambdas keep their identity across
            // recompositions instead of being rebuilt on every pass.
            ComposableLambda confirmButton = ComposableLambdas.rememberLambda(1036564205, new ForumContentRouter(10, onConfirm), composerCore);
            ComposableLambda dismissButton = ComposableLambdas.rememberLambda(425295147, new ForumContentRouter(11, onDismiss), composerCore);
            ComposableLambda messageText = ComposableLambdas.rememberLambda(-491608440, new ContentLambda(title, 9), composerCore);
            DividerComposables.dialog(onDismiss, confirmButton, null, dismissButton, lambdaDialog, messageText, null, 0L, 0L, 0L, 0L, 0.0F, null, composerCore, 1772598, 0, 16276);
        } else {
            // Nothing changed, so the previously emitted dialog content is kept as is.
            composerCore.skipToGroupEnd();
        }
        // A non-null scope means this group can be invalidated; the registered lambda re-runs this
        // function with the same arguments and the original changed bits.
        ScopeUpdateScope scopeUpdate = composerCore.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ScreenLambda(changed, 13, title, onConfirm, onDismiss));
        }
    }

    public static final void excludeSheet(final CategoryViewModel viewModel, final Function0 onClose, Modifier modifier, Composer composer, final int changed) {
        // getClass on the arguments makes a null view model or callback fail with
        // NullPointerException before any group is opened.
        viewModel.getClass();
        onClose.getClass();
        ComposerImpl composerCore = (ComposerImpl) composer;
        composerCore.startRestartGroup(-109081054);
        int dirty;
        // If the caller already put bits for viewModel into the first slot (mask 6), they are
        // trusted; only otherwise is the instance compared here. excludeForumScreen passes its own
        // bits for categoryViewModel this way.
        if ((changed & 6) == 0) {
            dirty = (composerCore.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onClose follows the same rule through mask 0x30. 0x180 marks the modifier slot unchanged
        // because the body never reads the passed modifier.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composerCore.changedInstance(onClose) ? 32 : 16) : dirty) | 0x180;
        Modifier resultModifier;
        if (composerCore.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            // The three flows become states that are handed to the content lambda, so reads inside
            // it drive recomposition there.
            MutableState itemsState = ComposeStates.collect(viewModel.categoriesFlow, composerCore);
            MutableState expandedState = ComposeStates.collect(viewModel.selectedCategoryFlow, composerCore);
            MutableState excludedState = ComposeStates.collect(viewModel.subcategoryFlow, composerCore);
            // activity is null whenever the context is not itself an Activity, and that null is
            // passed on to the effect.
            Context context = (Context) composerCore.consume(PlatformLocals.context);
            Activity activity;
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            boolean activityChanged = composerCore.changedInstance(activity);
            // Remember pattern: the next slot holds the effect function. It is rebuilt on first
            // composition (slot is EMPTY) or when the activity instance changes.
            Object slot = composerCore.nextSlot();
            if (activityChanged || slot == Slots.EMPTY) {
                slot = new ActivityTask(activity, null, 13);
                composerCore.updateRememberedValue(slot);
            }
            // The effect is keyed on activity, so a different activity gives a different key.
            ComposeStates.launch(composerCore, activity, (Function2) slot);
            // The first slot of HostComposable gets onClose's bits, moved from bits 4-6 down to
            // bits 1-3 by shift and mask 0xe, plus 0x180 for its second slot.
            r0_2.HostComposable(onClose, null, ComposableLambdas.rememberLambda(328131755, new ForumCategoryContent(viewModel, expandedState, excludedState, onClose, itemsState), composerCore), composerCore, dirtyAll >> 3 & 0xe | 0x180, 2);
            // The incoming modifier is ignored when the body runs, so the restart lambda receives
            // BaseModifier.INSTANCE rather than the argument.
            resultModifier = BaseModifier.INSTANCE;
        } else {
            composerCore.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = composerCore.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SwitchLambdaFunction2(viewModel, onClose, resultModifier, changed, 7));
        }
    }

    /**
     * Emits a full-width column holding a row (name text, second smaller text, 48-unit delete
     * button) with a divider beneath it.
     */
    public static final void excludeForumRow(ExcludeForumItem exclude, Function1 onDeleteClick, Modifier modifier, Composer composer, final int changed) {
        exclude.getClass();
        onDeleteClick.getClass();
        ComposerImpl composerCore = (ComposerImpl) composer;
        composerCore.startRestartGroup(-570554463);
        // Only exclude is compared; onDeleteClick's bits come from changed alone, and 0x180 marks
        // the modifier slot unchanged.
        int dirty = changed | (composerCore.changedInstance(exclude) ? 4 : 2) | 0x180;
        Modifier resultModifier;
        if (composerCore.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Context context = (Context) composerCore.consume(PlatformLocals.context);
            // Used as the base text size for both texts below.
            int fontSize = AppConfig.getScreenDpi(context);
            long titleColor = UiHelpers.themeColor(R.attr.titleTextColor, composerCore);
            long subtitleColor = UiHelpers.themeColor(R.attr.subtitleTextColor, composerCore);
            long lineColor = UiHelpers.themeColor(R.attr.line_color, composerCore);
            // The delete icon follows the theme: the black variant when AppConfig reports a black
            // theme, otherwise the light one.
            int deleteIcon = AppConfig.isThemeBlack(context) ? R.drawable.black_market_delete
                    : R.drawable.light_market_delete;
            Modifier base = BaseModifier.INSTANCE;
            Modifier columnModifier = SizeModifiers.fillWidth(base, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = LayoutFactory.column(Arrangements.top, Alignments.start, composerCore, 0);
            // Every emitted layout node needs the composite key hash, the current composition
            // locals and the materialized modifier; they are applied right after the node starts.
            int keyHash = Long.hashCode(composerCore.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerCore.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerCore, columnModifier);
            NodeComposeKeys.companion.getClass();
            Function0 factory = LayoutNodeKeys.factory;
            // Emit the column node
            composerCore.startReusableNode();
            if (composerCore.getInserting()) {
                composerCore.createNode(factory);
            } else {
                composerCore.useNode();
            }
            Function2 setPolicy = LayoutNodeKeys.setPolicy;
            ComposeStates.setNodeValue(composerCore, columnPolicy, setPolicy);
            Function2 setLocals = LayoutNodeKeys.setLocals;
            ComposeStates.setNodeValue(composerCore, locals, setLocals);
            Integer hashValue = keyHash;
            Function2 setHash = LayoutNodeKeys.setHash;
            ComposeStates.setNodeValue(composerCore, hashValue, setHash);
            Function1 keyHashApplier = LayoutNodeKeys.keyHashApplier;
            ComposeStates.applyKeyHash(composerCore, keyHashApplier);
            Function2 setModifier = LayoutNodeKeys.setModifier;
            ComposeStates.setNodeValue(composerCore, materialized, setModifier);
            // The inner row fills the width with padding 4 applied through paddingWithDefaults.
            Modifier rowModifier = PaddingModifiers.paddingWithDefaults(SizeModifiers.fillWidth(base, 1.0F), 4, 0.0F, 2);
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.centerVertically;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.row(Arrangements.start, centerVertically, composerCore, 48);
            int rowKeyHash = Long.hashCode(composerCore.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerCore.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composerCore, rowModifier);
            // Emit the row node
            composerCore.startReusableNode();
            if (composerCore.getInserting()) {
                composerCore.createNode(factory);
            } else {
                composerCore.useNode();
            }
            ComposeStates.setNodeValue(composerCore, rowPolicy, setPolicy);
            ComposeStates.setNodeValue(composerCore, rowLocals, setLocals);
            // Nested nodes apply the key hash through NodeHashes.update instead of the separate
            // setNodeValue plus applyKeyHash pair used for the column.
            NodeHashes.update(rowKeyHash, composerCore, setHash, composerCore, keyHashApplier);
            ComposeStates.setNodeValue(composerCore, rowMaterialized, setModifier);
            String name = exclude.getForumName();
            // A null forum name is shown as an empty string instead of failing.
            String nameText = name == null ? "" : name;
            // Text size is the base minus 2, floored at 12. Example: base 16 gives 14; base 13
            // gives 11, which is raised to 12.
            long nameSize = com.bumptech.glide.d_2.r(Math.max(fontSize - 2, 12));
            float padding = 12;
            TextComposable.text(nameText, PaddingModifiers.paddingAll(base, padding), titleColor, nameSize, null, 0L, null, null, 0L, 2, false, 1, 0, null, composerCore, 48, 24960, 241640);
            String forumName = exclude.getForumName();
            if (forumName == null) {
                forumName = "";
            }
            // The second text is 4 smaller with the same floor of 12. Example: base 16 gives 12,
            // and base 14 gives 10, raised to 12.
            long forumNameSize = com.bumptech.glide.d_2.r(Math.max(fontSize - 4, 12));
            if (!(1.0F > 0.0)) {
                Intrinsics.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill makes this text take the remaining row width, pushing the delete
            // box to the end.
            TextComposable.text(forumName, PaddingModifiers.paddingWithDefaults(new LayoutWeightElement(1.0F, true), 0.0F, padding, 1), subtitleColor, forumNameSize, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, composerCore, 0, 24960, 241640);
            Modifier deleteSize = SizeModifiers.size(base, 48);
            // The click handler wraps onDeleteClick and exclude. It is rebuilt on first
            // composition or when the exclude instance changes.
            boolean excludeChanged = composerCore.changedInstance(exclude);
            Object slot = composerCore.nextSlot();
            if (excludeChanged || slot == Slots.EMPTY) {
                slot = new DeleteClick(11, onDeleteClick, exclude);
                composerCore.updateRememberedValue(slot);
            }
            // The 48-unit box is the touch target; the 24-unit icon inside it is centered by the
            // box policy.
            Modifier deleteModifier = ModifierBuilder.clickable(deleteSize, false, null, (Function0) slot, 15);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = BoxLayout.policy(Alignments.center, false);
            int boxKeyHash = Long.hashCode(composerCore.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composerCore.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ModifierMaterializer.materialize(composerCore, deleteModifier);
            // Emit the delete button box node
            composerCore.startReusableNode();
            if (composerCore.getInserting()) {
                composerCore.createNode(factory);
            } else {
                composerCore.useNode();
            }
            ComposeStates.setNodeValue(composerCore, boxPolicy, setPolicy);
            ComposeStates.setNodeValue(composerCore, boxLocals, setLocals);
            NodeHashes.update(boxKeyHash, composerCore, setHash, composerCore, keyHashApplier);
            ComposeStates.setNodeValue(composerCore, boxMaterialized, setModifier);
            ModifierBuilder.image(com.bumptech.glide.h_2.E(deleteIcon, 0, composerCore), null, SizeModifiers.size(base, 24), null, null, 0.0F, null, composerCore, 440, 120);
            // The first endNode closes the delete box and the second closes the row, so the
            // divider is emitted inside the column below the row. The last endNode closes the
            // column; reordering these would attach nodes to the wrong parent.
            composerCore.endNode();
            composerCore.endNode();
            DividerComposables.divider(null, 1, lineColor, composerCore, 48, 1);
            composerCore.endNode();
            resultModifier = base;
        } else {
            composerCore.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = composerCore.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ScreenLambda(changed, 10, exclude, onDeleteClick, resultModifier));
        }
    }

    /**
     * Draws one category line: indented label, then a bookmark icon for forum entries or an expand
     * arrow for other entries, followed by a thin divider.
     */
    public static final void categoryRow(Category category, final Function0 onClick, boolean bookmarked, boolean expanded, Modifier modifier, Composer composer, final int changed) {
        onClick.getClass();
        ComposerImpl composerCore = (ComposerImpl) composer;
        composerCore.startRestartGroup(-1931375698);
        // All four arguments are compared: category 4/2, onClick 32/16, bookmarked 256/128,
        // expanded 2048/1024. 0x6000 marks the modifier slot unchanged.
        int dirty = changed | (composerCore.changedInstance(category) ? 4 : 2) | (composerCore.changedInstance(onClick) ? 32 : 16) | (composerCore.changed(bookmarked) ? 256 : 128)
                | (composerCore.changed(expanded) ? 2048 : 1024) | 0x6000;
        Modifier resultModifier;
        // Mask 0x2493 keeps bit 0 and the five unchanged bits. Its value is 9362 only when every
        // slot reports unchanged, which lets shouldExecute skip.
        if (composerCore.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Context context = (Context) composerCore.consume(PlatformLocals.context);
            long titleColor = UiHelpers.themeColor(R.attr.titleTextColor, composerCore);
            long backgroundColor = UiHelpers.themeColor(R.attr.background, composerCore);
            long lineColor = UiHelpers.themeColor(R.attr.line_color, composerCore);
            boolean darkTheme = AppConfig.isThemeBlack(context);
            // A category counts as a forum only when its type equals "forum" exactly; a null type
            // gives false through areEqual.
            boolean isForum = Intrinsics.areEqual(category.getType(), "forum");
            int arrowIcon = expanded ? R.drawable.forum_menu_up_green : R.drawable.forum_menu_down_gray;
            // Indent the label with one full-width space per category level
            StringBuilder indent = new StringBuilder();
            // A negative level is clamped to 0. Example: level 2 and name "News" give two
            // ideographic spaces followed by "News".
            int level = category.getLevel();
            if (level < 0) {
                level = 0;
            }
            for (int i = 0; i < level; i++) {
                indent.append("\u3000");
            }
            String originalName = category.getOriginalName();
            // The label uses the original name, falls back to the name, and uses an empty string
            // if both are null.
            if (originalName == null && (originalName = category.getName()) == null) {
                originalName = "";
            }
            String label = indent.append(originalName).toString();
            // A bookmarked forum is drawn at half opacity, and below it gets no click handler.
            float alpha = isForum && bookmarked ? 0.5F : 1.0F;
            Modifier base = BaseModifier.INSTANCE;
            Modifier fillModifier = SizeModifiers.fillWidth(base, 1.0F);
            androidx.compose.ui.graphics.Shape rectangle = Shapes.rectangle;
            // The background is applied before the click modifier so the whole padded width is
            // tinted. The plain base modifier replaces clickable for bookmarked forums.
            Modifier rowBase = ModifierBuilder.background(fillModifier, backgroundColor, rectangle).then(isForum && bookmarked ? base : ModifierBuilder.clickable(base, false, null, onClick, 15));
            float padding = 12;
            Modifier rowModifier = DrawModifiers.alpha(PaddingModifiers.padding(rowBase, padding, 14), alpha);
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.centerVertically;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.row(Arrangements.start, centerVertically, composerCore, 48);
            int keyHash = Long.hashCode(composerCore.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerCore.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerCore, rowModifier);
            NodeComposeKeys.companion.getClass();
            Function0 factory = LayoutNodeKeys.factory;
            // Emit the row node
            composerCore.startReusableNode();
            if (composerCore.getInserting()) {
                composerCore.createNode(factory);
            } else {
                composerCore.useNode();
            }
            ComposeStates.setNodeValue(composerCore, rowPolicy, LayoutNodeKeys.setPolicy);
            ComposeStates.setNodeValue(composerCore, locals, LayoutNodeKeys.setLocals);
            ComposeStates.setNodeValue(composerCore, Integer.valueOf(keyHash), LayoutNodeKeys.setHash);
            ComposeStates.applyKeyHash(composerCore, LayoutNodeKeys.keyHashApplier);
            ComposeStates.setNodeValue(composerCore, materialized, LayoutNodeKeys.setModifier);
            long textSize = com.bumptech.glide.d_2.r(15);
            // Bold marks an expanded non-forum entry; forums are always normal weight.
            FontWeight weight = expanded && !isForum ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal();
            if (!(1.0F > 0.0)) {
                Intrinsics.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            TextComposable.text(label, new LayoutWeightElement(1.0F, true), titleColor, textSize, weight, 0L, null, null, 0L, 2, false, 1, 0, null, composerCore, 24576, 24960,
                    241576);
            // Each branch opens its own replace group so the composer can tell which branch's
            // content it holds; both empty branches share one key.
            if (isForum) {
                composerCore.startReplaceGroup(1346108192);
                // The bookmark icon covers four cases: bookmarked or not, combined with dark or
                // light theme.
                ModifierBuilder.image(com.bumptech.glide.h_2.E(bookmarked && darkTheme ? R.drawable.black_toolbar_bookmarked
                        : bookmarked ? R.drawable.light_toolbar_bookmarked
                        : darkTheme ? R.drawable.black_toolbar_bookmark : R.drawable.light_toolbar_bookmark, 0, composerCore), null,
                        SizeModifiers.size(base, 20), null, null, 0.0F, null, composerCore, 440, 120);
            } else {
                composerCore.startReplaceGroup(1343215768);
            }
            composerCore.endReplaceGroup();
            if (!isForum) {
                composerCore.startReplaceGroup(1346664456);
                // Non-forum entries get an 8-unit gap, then an 18-unit arrow that points up in
                // green when expanded and down in gray otherwise.
                PaddingModifiers.spacer(composerCore, SizeModifiers.width(base, 8));
                ModifierBuilder.image(com.bumptech.glide.h_2.E(arrowIcon, 0, composerCore), null, SizeModifiers.size(base, 18), null, null, 0.0F, null, composerCore, 440, 120);
            } else {
                composerCore.startReplaceGroup(1343215768);
            }
            composerCore.endReplaceGroup();
            // Closes the row. The box that follows is a 1-unit-high line in the line color, full
            // width and inset horizontally by the padding of 12.
            composerCore.endNode();
            BoxLayout.box(SizeModifiers.height(ModifierBuilder.background(PaddingModifiers.paddingWithDefaults(SizeModifiers.fillWidth(base, 1.0F), padding, 0.0F, 2), lineColor, rectangle), 1), composerCore, 0);
            resultModifier = base;
        } else {
            composerCore.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = composerCore.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new CategoryRowRestart(category, onClick, bookmarked, expanded, resultModifier, changed));
        }
    }

    public static final void excludeForumScreen(ExcludeForumViewModel viewModel, CategoryViewModel categoryViewModel, Function0 onBack, Composer composer, final int changed) {
        viewModel.getClass();
        categoryViewModel.getClass();
        onBack.getClass();
        ComposerImpl composerCore = (ComposerImpl) composer;
        composerCore.startRestartGroup(1229733975);
        int dirty = changed | (composerCore.changedInstance(viewModel) ? 4 : 2) | (composerCore.changedInstance(categoryViewModel) ? 32 : 16) | (composerCore.changedInstance(onBack) ? 256 : 128);
        if (composerCore.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Context context = (Context) composerCore.consume(PlatformLocals.context);
            // The activity is remembered and re-derived only when the context changes; it is null
            // if the context is not an Activity.
            boolean contextChanged = composerCore.changed(context);
            Object activitySlot = composerCore.nextSlot();
            Object empty = Slots.EMPTY;
            if (contextChanged || activitySlot == empty) {
                if (context instanceof Activity) {
                    activitySlot = (Activity) context;
                } else {
                    activitySlot = null;
                }
                composerCore.updateRememberedValue(activitySlot);
            }
            Activity activity = (Activity) activitySlot;
            MutableState itemsState = ComposeStates.collect(viewModel.exclusions, composerCore);
            MutableState loadState = ComposeStates.collect(viewModel.loadingFlow, composerCore);
            TopAppBarScrollBehavior scrollBehavior = ScrollBehaviors.rememberBehavior(composerCore);
            // sheetVisible starts false and is remembered without a key, so it survives
            // recomposition; the callbacks below write to it.
            Object sheetSlot = composerCore.nextSlot();
            if (sheetSlot == empty) {
                sheetSlot = ComposeStates.stateOf(Boolean.FALSE);
                composerCore.updateRememberedValue(sheetSlot);
            }
            MutableState sheetVisible = (MutableState) sheetSlot;
            // The selected exclusion starts null; a non-null value opens the confirmation dialog
            // further down.
            Object selectedSlot = composerCore.nextSlot();
            if (selectedSlot == empty) {
                selectedSlot = ComposeStates.stateOf(null);
                composerCore.updateRememberedValue(selectedSlot);
            }
            MutableState selectedExclude = (MutableState) selectedSlot;
            // The tracking effect is rebuilt when the activity or view model instance changes. It
            // is launched with Unit.INSTANCE as its key, a value that stays the same across
            // recompositions.
            boolean trackChanged = composerCore.changedInstance(activity) | composerCore.changedInstance(viewModel);
            Object trackSlot = composerCore.nextSlot();
            if (trackChanged || trackSlot == empty) {
                trackSlot = new androidx.lifecycle.q_2(activity, viewModel, null, 18);
                composerCore.updateRememberedValue(trackSlot);
            }
            Function2 trackEffect = (Function2) trackSlot;
            ComposeStates.launch(composerCore, Unit.INSTANCE, trackEffect);
            boolean loadChanged = composerCore.changedInstance(viewModel) | composerCore.changedInstance(activity) | composerCore.changedInstance(context);
            Object loadSlot = composerCore.nextSlot();
            if (loadChanged || loadSlot == empty) {
                // The load effect captures the view model, context and activity and is launched
                // keyed on the view model.
                ExcludeCallback excludeCallback = new ExcludeCallback(viewModel, context, activity, null, 19);
                composerCore.updateRememberedValue(excludeCallback);
                loadSlot = excludeCallback;
            }
            ComposeStates.launch(composerCore, viewModel, (Function2) loadSlot);
            boolean categoryChanged = composerCore.changedInstance(categoryViewModel) | composerCore.changedInstance(activity) | composerCore.changedInstance(viewModel) | composerCore.changedInstance(context);
            Object categorySlot = composerCore.nextSlot();
            if (categoryChanged || categorySlot == empty) {
                // The category effect receives sheetVisible along with both view models and is
                // launched keyed on categoryViewModel.
                ExcludeScreenCallback screenCallback = new ExcludeScreenCallback(categoryViewModel, context, sheetVisible, activity, viewModel, null, 15);
                composerCore.updateRememberedValue(screenCallback);
                categorySlot = screenCallback;
            }
            Function2 categoryEffect = (Function2) categorySlot;
            // Dirty bits of categoryViewModel, shifted into the first parameter's slot
            int categoryDirty = dirty >> 3 & 0xe;
            ComposeStates.launch(composerCore, categoryViewModel, categoryEffect);
            long backgroundColor = UiHelpers.themeColor(R.attr.background, composerCore);
            // The scaffold modifier links nested scrolling to the top bar's scroll behavior. The
            // top bar lambda gets sheetVisible, and the list content gets selectedExclude.
            ScaffoldLayout.scaffold(UiHelpers.attachCallback(NestedScrolls.connect(BaseModifier.INSTANCE, scrollBehavior.getNestedScrollConnection(), null), onBack),
                    ComposableLambdas.rememberLambda(1324666643, new ExcludeTopBar(onBack, scrollBehavior, itemsState, categoryViewModel, sheetVisible), composerCore), null, null, null, 0, backgroundColor,
                    0L, null, ComposableLambdas.rememberLambda(-28541976, new ExcludeListContent(activity, viewModel, itemsState, loadState, selectedExclude, 3), composerCore), composerCore,
                    805306416, 444);
            // Reading selectedExclude here means changing it recomposes this screen and adds or
            // removes the dialog.
            ExcludeForumItem exclude = (ExcludeForumItem) selectedExclude.getValue();
            if (exclude == null) {
                composerCore.startReplaceGroup(-1061067492);
                composerCore.endReplaceGroup();
            } else {
                composerCore.startReplaceGroup(-1061067491);
                String forumName = exclude.getForumName();
                if (forumName == null) {
                    forumName = "";
                }
                // The confirm handler captures the view model, the exclusion and selectedExclude.
                // It is rebuilt when either of the first two instances changes.
                boolean confirmChanged = composerCore.changedInstance(viewModel) | composerCore.changedInstance(exclude);
                Object confirmSlot = composerCore.nextSlot();
                if (confirmChanged || confirmSlot == empty) {
                    confirmSlot = new ExcludeTagCallback(viewModel, exclude, selectedExclude, 16);
                    composerCore.updateRememberedValue(confirmSlot);
                }
                Function0 onConfirm = (Function0) confirmSlot;
                // The dismiss action is built around selectedExclude and is remembered once, since
                // that state object never changes.
                Object dismissSlot = composerCore.nextSlot();
                if (dismissSlot == empty) {
                    dismissSlot = new DismissAction(selectedExclude, 3);
                    composerCore.updateRememberedValue(dismissSlot);
                }
                // 384 sets the bits for the dialog's third slot, because excludeConfirmDialog does
                // not compare onDismiss itself.
                excludeConfirmDialog(forumName, onConfirm, (Function0) dismissSlot, composerCore, 384);
                composerCore.endReplaceGroup();
            }
            // The category sheet is composed only while sheetVisible is true.
            if ((Boolean) sheetVisible.getValue()) {
                composerCore.startReplaceGroup(-1060751291);
                Object closeSlot = composerCore.nextSlot();
                if (closeSlot == empty) {
                    closeSlot = new DismissAction(sheetVisible, 4);
                    composerCore.updateRememberedValue(closeSlot);
                }
                // Passing categoryDirty reuses this screen's comparison of categoryViewModel. 0x30
                // marks onClose as unchanged, which matches closeSlot being remembered once.
                excludeSheet(categoryViewModel, (Function0) closeSlot, null, composerCore, categoryDirty | 0x30);
            } else {
                composerCore.startReplaceGroup(-1068550581);
            }
            composerCore.endReplaceGroup();
        } else {
            composerCore.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerCore.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ScreenLambda(changed, 12, viewModel, categoryViewModel, onBack));
        }
    }

    /**
     * A null activity skips only the screen tracking; loadExcludeForums is always called, with
     * reload passed through unchanged.
     */
    public static final void trackAndLoad(Activity activity, ExcludeForumViewModel viewModel, boolean reload) {
        if (activity != null) {
            ScreenTracker.trackScreen(activity, 2, null, new HashMap<>());
        }
        viewModel.loadExcludeForums(reload);
    }
}
