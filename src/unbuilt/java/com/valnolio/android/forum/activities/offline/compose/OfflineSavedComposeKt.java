/*
 * Draws the screen that lists topic groups saved for offline reading, written as direct Compose
 * runtime calls against a ComposerImpl. SavedPagesScreen is the entry point: it starts two effects
 * tied to the view model, observes its topicsState, and hosts a scaffold whose slots receive
 * composable lambdas. It also shows two alert dialogs, driven by remembered MutableState values
 * for the selected group and for a clear-dialog flag. SummaryHeader, SavedItemCard and EmptyState
 * each build a small tree of layout nodes, and formatFileSize turns byte counts into the size text
 * the header and cards show. Every composable here opens a restart group, skips its body when the
 * change flags report nothing new, and registers a lambda that re-invokes it with the same
 * arguments on recomposition.
 */
package com.valnolio.android.forum.activities.offline.compose;

import com.valnolio.android.forum.R;

import app.ui.ComposeContentLambda;
import app.compose2.ComposeLambda;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import kotlin.collections.CollectionsKt;
import app.compose.ComposeBlocks;
import app.compose.ComposeLambdaSwitch;
import bytes.HashCombiner;
import app.forum.compose.ComposeBlock;
import app.forum.compose.ComposeSlotLambda;
import app.forum.compose.MenuItemContent;
import foundation.ModifierBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import groups.StringResUtils;
import app.composables.ads.UiHelpers;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposeUtils;
import androidx.compose.runtime.CompositionLocalMap;
import layout.Arrangements;
import layout.BoxLayout;
import layout.ColumnLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import layout.PaddingModifiers;
import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.foundation.layout.LayoutWeightElement;
import material.AppBarDefaults;
import app.background2.DividerComposables;
import androidx.compose.material3.TopAppBarScrollBehavior;
import app.background2.ScaffoldLayout;
import app.background2.TextComposable;
import androidx.compose.ui.layout.MeasurePolicy;
import node.LayoutNodeKeys;
import node.NodeComposeKeys;
import offline.OfflineSaveRequest;
import offline.OfflineTopicGroup;
import app.offline.TopicsState;
import app.offline.OfflineListViewModel;
import app.offline.TopicsLoadedState;
import app.forum.helper.ViewFinder;
import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import app.async.DispatchLambda;
import scroll.NestedScrollModifier;
import kotlin.text.StringsKt;
import text.FontWeights;
import u3.k;
import ui.AlignmentHolder;
import ui.ColorPalette;
import androidx.compose.ui.Alignment.Horizontal;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;
import util.Strings;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Abstract and holding only static members, so it is never instantiated; it serves as a namespace
 * for the composables and their shared lambda singletons.
 */
public abstract class OfflineSavedComposeKt {
    /**
     * Composable lambda singletons built once in the static initializer, so every composition
     * reuses the same instances rather than allocating new ones.
     */
    public static final ComposableLambda SavedItemRowBlock;
    public static final ComposableLambda EmptyStateBlock;
    public static final ComposableLambda SummaryHeaderBlock;
    public static final ComposableLambda ActionBarBlock;
    public static final ComposableLambda ProgressBlock;
    public static final ComposableLambda StatusBlock;
    public static final ComposableLambda ThumbnailBlock;
    public static final ComposableLambda DetailBlock;
    public static final ComposableLambda ButtonBlock;
    public static final ComposableLambda DividerBlock;

    /**
     * Shows a centred placeholder: an icon, a title and a guide line. With no parameters of its
     * own, skipping depends only on the caller's flags: shouldExecute receives changed != 0 and
     * bit 0 of changed.
     */
    public static final void EmptyState(int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1506965048);
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, impl);
            long subtitleColor = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, impl);
            Modifier fillMaxSize = SizeModifiers.fillMaxSize;
            // The box fills the whole size and centres its content, so the column below sits in
            // the middle of the available space.
            MeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(AlignmentHolder.center, false);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier modifier = ModifierComposer.materialize(impl, fillMaxSize);
            NodeComposeKeys.companion.getClass();
            Function0 constructor = LayoutNodeKeys.constructor;
            // Each layout node is opened the same way: createNode when the composer is inserting
            // new content, useNode when reusing an existing node. Every startReusableNode must
            // later be matched by an endNode.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            // Measure policy, composition locals and the composite key hash are set before the
            // modifier; the same order is kept for every node in this file.
            ComposeStates.setNodeProperty(impl, boxMeasurePolicy, LayoutNodeKeys.setMeasurePolicy);
            ComposeStates.setNodeProperty(impl, locals, LayoutNodeKeys.setLocalMap);
            ComposeStates.setNodeProperty(impl, hashCode, LayoutNodeKeys.setCompositeKeyHash);
            ComposeStates.applyNodeAction(impl, LayoutNodeKeys.applyAction);
            ComposeStates.setNodeProperty(impl, modifier, LayoutNodeKeys.setModifier);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = AlignmentHolder.centerHorizontally;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy = Arrangements.spacedBy(12);
            // The column gets 32 of horizontal padding and spaces its children 12 apart, centring
            // each one horizontally.
            Modifier paddedModifier = PaddingModifiers.symmetricPaddingWithDefaults(ColorPalette.INSTANCE, 32, 0.0F, 2);
            MeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(spacedBy, centerHorizontally, impl, 54);
            int hashCode2 = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = impl.getCurrentCompositionLocalMap();
            Modifier composedModifier = ModifierComposer.materialize(impl, paddedModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeStates.setNodeProperty(impl, columnMeasurePolicy, LayoutNodeKeys.setMeasurePolicy);
            ComposeStates.setNodeProperty(impl, locals2, LayoutNodeKeys.setLocalMap);
            Strings.applyKeyHash(hashCode2, impl, LayoutNodeKeys.setCompositeKeyHash, impl, LayoutNodeKeys.applyAction);
            ComposeStates.setNodeProperty(impl, composedModifier, LayoutNodeKeys.setModifier);
            // Children are emitted in order: the icon, then the title in the title color at
            // heading weight, then the guide text in the subtitle color.
            ModifierBuilder.image(
                    com.bumptech.glide.h_2.E(R.drawable.empty_error_icon, 0, impl),
                    null, null, null, null, 0.0F, null, impl, 56, 124);
            TextComposable.text(ViewFinder.stringResource(R.string.offline_saved_empty, impl), null, titleColor, com.bumptech.glide.d_2.r(16), FontWeights.heading, 0L, null, new k(3), 0L, 0, false, 0, 0, null, impl, 1597440, 0, 261034);
            TextComposable.text(ViewFinder.stringResource(R.string.offline_saved_empty_guide, impl), null, subtitleColor, com.bumptech.glide.d_2.r(14), null, 0L, null, new k(3), 0L, 0, false, 0, 0, null, impl, 24576, 0, 261098);
            // The two endNode calls close the column and then the box, the reverse of the order in
            // which they were opened.
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no recomposition scope is needed; otherwise the lambda
        // re-invokes EmptyState with the same changed flags.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeSlotLambda(changed, 22));
        }
    }

    /**
     * Renders one saved group as a clickable card. A title sits above a row; the row holds a
     * weighted column (meta line and status line) and, to its right, a row of icon buttons. The
     * three callbacks are the card tap, the retry-style primary action and the secondary action.
     */
    public static final void SavedItemCard(OfflineTopicGroup group, Function0 onClick, Function0 onPrimaryAction, Function0 onSecondaryAction, Composer composer, int changed) {
        String statusText;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(996117116);
        // Two change bits per parameter, merged with the caller's flags
        int dirty = changed | (composerImpl.changed(group) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16)
                | (composerImpl.changedInstance(onPrimaryAction) ? 256 : 128)
                | (composerImpl.changedInstance(onSecondaryAction) ? 2048 : 1024);
        // Each of the four parameters sets its low bit (2, 16, 128, 1024) when unchanged. With
        // changed = 0 and nothing new, dirty & 1171 equals 1170 and shouldExecute gets false. Any
        // parameter reporting a change clears its low bit, so the body runs.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl);
            long subtitleColor = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composerImpl);
            // The title uses the title color for saved groups and falls back to the dimmer
            // subtitle color otherwise.
            long nameColor = group.isSaved ? titleColor : subtitleColor;
            String status = group.status;
            long themeColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            // The formatter is created once and kept in the slot table, so recompositions do not
            // allocate a new SimpleDateFormat. The fixed Taiwan locale keeps the output
            // independent of the device locale.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.TAIWAN);
                composerImpl.updateRememberedValue(remembered);
            }
            SimpleDateFormat simpleDateFormat = (SimpleDateFormat) remembered;
            float spacing = 2;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy = Arrangements.spacedBy(spacing);
            // The card fills the width with 16 horizontal and 12 vertical padding; group.isSaved
            // is passed to the clickable modifier together with onClick.
            Modifier cardModifier = PaddingModifiers.symmetricPadding(ModifierBuilder.clickable(SizeModifiers.fillMaxWidth(ColorPalette.INSTANCE, 1.0F), group.isSaved, null, onClick, 14), 16, 12);
            androidx.compose.ui.Alignment.Horizontal start = AlignmentHolder.start;
            MeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(spacedBy, start, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ModifierComposer.materialize(composerImpl, cardModifier);
            NodeComposeKeys.companion.getClass();
            Function0 constructor = LayoutNodeKeys.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeStates.setNodeProperty(composerImpl, columnMeasurePolicy, LayoutNodeKeys.setMeasurePolicy);
            ComposeStates.setNodeProperty(composerImpl, locals, LayoutNodeKeys.setLocalMap);
            ComposeStates.setNodeProperty(composerImpl, hashCode, LayoutNodeKeys.setCompositeKeyHash);
            ComposeStates.applyNodeAction(composerImpl, LayoutNodeKeys.applyAction);
            ComposeStates.setNodeProperty(composerImpl, modifier, LayoutNodeKeys.setModifier);
            TextComposable.text(group.title, null, nameColor, com.bumptech.glide.d_2.r(16), FontWeights.heading, 0L, null, null, 0L, 2, false, 2, 0, null, composerImpl, 1597440, 24960, 241578);
            androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentHolder.centerVertically;
            Modifier rowModifier = SizeModifiers.fillMaxWidth(ColorPalette.INSTANCE, 1.0F);
            // The row centres its children vertically and packs them from the start edge.
            MeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, composerImpl, 48);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier composedModifier = ModifierComposer.materialize(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeStates.setNodeProperty(composerImpl, rowMeasurePolicy, LayoutNodeKeys.setMeasurePolicy);
            ComposeStates.setNodeProperty(composerImpl, locals2, LayoutNodeKeys.setLocalMap);
            Strings.applyKeyHash(hashCode2, composerImpl, LayoutNodeKeys.setCompositeKeyHash, composerImpl, LayoutNodeKeys.applyAction);
            ComposeStates.setNodeProperty(composerImpl, composedModifier, LayoutNodeKeys.setModifier);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy2 = Arrangements.spacedBy(spacing);
            // A weight of 1 with fill set makes the text column take all width left over after the
            // action buttons are measured.
            float weight = 1.0f;
            if (!(weight > 0.0f)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weightModifier = new LayoutWeightElement(weight, true);
            MeasurePolicy columnMeasurePolicy2 = ColumnLayout.columnMeasurePolicy(spacedBy2, start, composerImpl, 6);
            int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier composedModifier2 = ModifierComposer.materialize(composerImpl, weightModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeStates.setNodeProperty(composerImpl, columnMeasurePolicy2, LayoutNodeKeys.setMeasurePolicy);
            ComposeStates.setNodeProperty(composerImpl, locals3, LayoutNodeKeys.setLocalMap);
            Strings.applyKeyHash(hashCode3, composerImpl, LayoutNodeKeys.setCompositeKeyHash, composerImpl, LayoutNodeKeys.applyAction);
            ComposeStates.setNodeProperty(composerImpl, composedModifier2, LayoutNodeKeys.setModifier);
            // The meta line always ends with size and time. Category and author are added only
            // when they are not blank. For category "News", a blank author and 2048 bytes, it
            // reads "News · 2.0 KB · " followed by the formatted time.
            ArrayList arrayList = new ArrayList();
            String primaryLabel = group.categoryName;
            if (StringsKt.isBlank(primaryLabel)) {
                primaryLabel = null;
            }
            if (primaryLabel != null) {
                arrayList.add(primaryLabel);
            }
            String secondaryLabel = group.author;
            if (StringsKt.isBlank(secondaryLabel)) {
                secondaryLabel = null;
            }
            if (secondaryLabel != null) {
                arrayList.add(secondaryLabel);
            }
            String formattedSize = formatFileSize(group.fileSize);
            String formattedDate = simpleDateFormat.format(new Date(group.updatedTime));
            arrayList.add(formattedSize);
            arrayList.add(formattedDate);
            // Parts are joined with " · " and no limit on the count (-1), so the "..." truncation
            // marker is never added by the join itself.
            TextComposable.text(CollectionsKt.joinToString(arrayList, " \u00b7 ", "", "", -1, "...", null), null, subtitleColor, com.bumptech.glide.d_2.r(13), null, 0L, null, null, 0L, 2, false, 1, 0, null, composerImpl, 24576, 24960, 241642);
            String message = group.errorMessage;
            int totalCount = group.imageCount;
            // group.status has equals called on it, so it must be non-null. DOWNLOADING and ERROR
            // get their own text; every other value falls through to the saved-pages text.
            if (status.equals("DOWNLOADING")) {
                composerImpl.startReplaceGroup(-1159847865);
                if (totalCount > 0) {
                    composerImpl.startReplaceGroup(-1595523528);
                    // With a known image total the text shows progress, for example 3 downloaded
                    // of 10; a total of 0 or less selects the plain cancellable-download string
                    // instead.
                    statusText = ViewFinder.formattedStringResource(R.string.offline_saved_status_downloading_progress, new Object[]{group.downloadedImageCount, totalCount}, composerImpl);
                    composerImpl.endReplaceGroup();
                } else {
                    statusText = StringResUtils.stringInGroup(composerImpl, -1595324415, R.string.offline_saved_status_downloading_cancellable, composerImpl, false);
                }
                composerImpl.endReplaceGroup();
            } else if (status.equals("ERROR")) {
                composerImpl.startReplaceGroup(-1595194835);
                // A non-blank error message from the group is shown verbatim; otherwise the
                // generic error string is used.
                if (message != null && !StringsKt.isBlank(message)) {
                    composerImpl.startReplaceGroup(-1159836555);
                    // An empty group is opened and closed so this branch still has a distinct
                    // group key from the string-resource branch.
                    composerImpl.endReplaceGroup();
                    statusText = message;
                } else {
                    statusText = StringResUtils.stringInGroup(composerImpl, -1159834633, R.string.offline_saved_status_error, composerImpl, false);
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1595058125);
                // Shows saved pages against total pages. A non-blank message is appended, so 5 of
                // 8 with the message "timeout" becomes the formatted text, then " · timeout".
                statusText = ViewFinder.formattedStringResource(R.string.offline_saved_saved_pages_format, new Object[]{group.savedPageCount, group.totalPage}, composerImpl);
                if (message != null && !StringsKt.isBlank(message)) {
                    statusText = Strings.join(statusText, " \u00b7 ", message);
                }
                composerImpl.endReplaceGroup();
            }
            // SAVED is shown in green and ERROR in red; every other status, including DOWNLOADING,
            // uses the theme subtitle color.
            long statusColor = status.equals("SAVED") ? StringResUtils.colorInGroup(composerImpl, 1630872880, R.color.new_green_color, composerImpl, false) : status.equals("ERROR") ? StringResUtils.colorInGroup(composerImpl, 1630875275, R.color.color_red2, composerImpl, false) : StringResUtils.themeColorInGroup(composerImpl, 1630876882, R.attr.subtitleTextColor, composerImpl, false);
            TextComposable.text(statusText, null, statusColor, com.bumptech.glide.d_2.r(13), null, 0L, null, null, 0L, 2, false, 1, 0, null, composerImpl, 24576, 24960, 241642);
            // Closes the weighted text column, so the action row that follows becomes its sibling
            // inside the horizontal row.
            composerImpl.endNode();
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical actionSpacing = Arrangements.spacedBy(4);
            // Only the start edge gets padding (8), separating the buttons from the text; the
            // buttons are spaced 4 apart.
            Modifier actionsModifier = PaddingModifiers.edgePaddingWithDefaults(ColorPalette.INSTANCE, 8, 0.0f, 0.0f, 0.0f, 14);
            MeasurePolicy actionsMeasurePolicy = RowLayout.rowMeasurePolicy(actionSpacing, centerVertically, composerImpl, 54);
            int hashCode4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals4 = composerImpl.getCurrentCompositionLocalMap();
            Modifier composedModifier3 = ModifierComposer.materialize(composerImpl, actionsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeStates.setNodeProperty(composerImpl, actionsMeasurePolicy, LayoutNodeKeys.setMeasurePolicy);
            ComposeStates.setNodeProperty(composerImpl, locals4, LayoutNodeKeys.setLocalMap);
            Strings.applyKeyHash(hashCode4, composerImpl, LayoutNodeKeys.setCompositeKeyHash, composerImpl, LayoutNodeKeys.applyAction);
            ComposeStates.setNodeProperty(composerImpl, composedModifier3, LayoutNodeKeys.setModifier);
            // The primary button appears only when the group needs a retry. Both branches open a
            // replace group with different keys, and the shared endReplaceGroup below closes
            // whichever was opened.
            if (group.needsRetry) {
                composerImpl.startReplaceGroup(-1063159644);
                // Shifting dirty right by 6 moves onPrimaryAction's change bits (7 to 9) into bits
                // 1 to 3, the slot iconButton reads for its first parameter. The secondary button
                // shifts by 9 for bits 10 to 12 in the same way.
                DividerComposables.iconButton(onPrimaryAction, SizeModifiers.size(ColorPalette.INSTANCE, 40), false, null, null, ComposeUtils.composableLambda(-4408667, new MenuItemContent(themeColor, 3), composerImpl), composerImpl, ((dirty >> 6) & 14) | 0x180030, 60);
            } else {
                composerImpl.startReplaceGroup(-1077263900);
            }
            composerImpl.endReplaceGroup();
            DividerComposables.iconButton(onSecondaryAction, SizeModifiers.size(ColorPalette.INSTANCE, 40), false, null, null, ComposeUtils.composableLambda(-2143401312, new MenuItemContent(subtitleColor, 4), composerImpl), composerImpl, ((dirty >> 9) & 14) | 0x180030, 60);
            // Three nodes are still open here: the action row, the horizontal row and the outer
            // card column. The three flags close them.
            HashCombiner.endNodes(composerImpl, true, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures all four arguments and the original changed flags, so a recomposition
            // reruns the card with the same inputs.
            scope.updateScope(new ComposeLambda(group, onClick, onPrimaryAction, onSecondaryAction, changed, 3));
        }
    }

    /**
     * Screen entry point. It wires the view model to two effects, builds the scaffold with a top
     * bar and a content slot, and shows the per-group dialog or the clear-all dialog when their
     * remembered states are set.
     */
    public static final void SavedPagesScreen(OfflineListViewModel offlineListViewModel, String title, OfflineSaveRequest offlineSaveRequest, Function0 onBack, Function1 onGroupSelected, Function1 onEvent, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-246343661);
        int dirty = changed | (composerImpl.changedInstance(offlineListViewModel) ? 4 : 2) | (composerImpl.changed(title) ? 32 : 16)
                | (composerImpl.changed(offlineSaveRequest) ? 256 : 128) | (composerImpl.changedInstance(onBack) ? 2048 : 1024)
                | (composerImpl.changedInstance(onGroupSelected) ? 16384 : 8192)
                | (composerImpl.changedInstance(onEvent) ? 131072 : 65536);
        // There are six parameters, each with a low "unchanged" bit; 74898 is the sum of those
        // bits (2, 16, 128, 1024, 8192, 65536). The body is skipped only when all six report
        // unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // (dirty & 0x380) == 256 is true when offlineSaveRequest reported a change. In that
            // case, or when the view model instance differs, the effect block is rebuilt from the
            // new request and view model.
            boolean requestChanged = (dirty & 0x380) == 256 | composerImpl.changedInstance(offlineListViewModel);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (requestChanged || remembered == empty) {
                remembered = new androidx.lifecycle.q_2(offlineSaveRequest, offlineListViewModel, null, 11);
                composerImpl.updateRememberedValue(remembered);
            }
            // The effect receives offlineSaveRequest as its key together with the remembered
            // block.
            ComposeStates.runEffect(composerImpl, offlineSaveRequest, (Function2) remembered);
            // The same test for onEvent: (dirty & 0x70000) == 131072 means that callback reported
            // a change.
            boolean eventChanged = (dirty & 0x70000) == 131072 | composerImpl.changedInstance(offlineListViewModel);
            Object remembered2 = composerImpl.rememberedValue();
            if (eventChanged || remembered2 == empty) {
                remembered2 = new androidx.room.q0_2(offlineListViewModel, onEvent, null, 18);
                composerImpl.updateRememberedValue(remembered2);
            }
            // Keyed on Unit.INSTANCE, which is equal on every composition, so the key itself never
            // changes.
            ComposeStates.runEffect(composerImpl, Unit.INSTANCE, (Function2) remembered2);
            State uiState = com.bumptech.glide.d_2.g(offlineListViewModel.topicsState, composerImpl);
            long backgroundColor = UiHelpers.resolveThemeColor(R.attr.customBackground, composerImpl);
            TopAppBarScrollBehavior scrollBehavior = AppBarDefaults.scrollBehavior(composerImpl);
            TopicsState offlineListState = (TopicsState) uiState.getValue();
            // Code below that needs loaded data receives null whenever the current state is not a
            // TopicsLoadedState.
            TopicsLoadedState topicsLoadedState = offlineListState instanceof TopicsLoadedState ? (TopicsLoadedState) offlineListState : null;
            long dialogBackgroundColor = UiHelpers.resolveThemeColor(R.attr.customBackground, composerImpl);
            long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl);
            long subtitleColor = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composerImpl);
            long themeColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            Object remembered3 = composerImpl.rememberedValue();
            if (remembered3 == empty) {
                // The group chosen for the detail dialog starts as null, meaning no dialog. It is
                // handed to the content lambda, which can set it.
                remembered3 = ComposeStates.newMutableState(null);
                composerImpl.updateRememberedValue(remembered3);
            }
            MutableState selectedGroup = (MutableState) remembered3;
            Object remembered4 = composerImpl.rememberedValue();
            if (remembered4 == empty) {
                // Clear-dialog flag, starting false; the top-bar lambda receives it so it can be
                // turned on from there.
                remembered4 = ComposeStates.newMutableState(Boolean.FALSE);
                composerImpl.updateRememberedValue(remembered4);
            }
            MutableState showClearDialog = (MutableState) remembered4;
            // The nested-scroll connection from the scroll behavior is attached to the scaffold's
            // modifier so the top bar reacts to list scrolling. The top bar and the content are
            // passed as separate composable lambdas.
            ScaffoldLayout.scaffold(UiHelpers.withAction(NestedScrollModifier.nestedScroll(ColorPalette.INSTANCE, scrollBehavior.getNestedScrollConnection(), null), onBack), ComposeUtils.composableLambda(979054551, new ComposeContentLambda(title, onBack, scrollBehavior, topicsLoadedState, showClearDialog, 4), composerImpl), null, null, null, 0, backgroundColor, 0L, null, ComposeUtils.composableLambda(-2044859678, new ComposeBlocks(onGroupSelected, offlineListViewModel, uiState, selectedGroup, 2), composerImpl), composerImpl, 805306416, 444);
            // Reading the state here subscribes this scope, so setting selectedGroup anywhere
            // recomposes the screen and shows or hides the dialog.
            OfflineTopicGroup offlineTopicGroup = (OfflineTopicGroup) selectedGroup.getValue();
            if (offlineTopicGroup == null) {
                composerImpl.startReplaceGroup(1279390446);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1279390447);
                Object remembered5 = composerImpl.rememberedValue();
                if (remembered5 == empty) {
                    // The dismiss callback is remembered once, so each recomposition passes the
                    // same instance to alertDialog.
                    remembered5 = new StateSetterAction(selectedGroup, 9);
                    composerImpl.updateRememberedValue(remembered5);
                }
                // ButtonBlock fills one of the dialog slots; the other slots are built per
                // composition from the selected group, the view model and the colors.
                DividerComposables.alertDialog((Function0) remembered5, ComposeUtils.composableLambda(-458480839, new OfflineComposeScreen(0, themeColor, offlineListViewModel, offlineTopicGroup, selectedGroup), composerImpl), null, ComposeUtils.composableLambda(-561777033, new OfflineComposeBody(selectedGroup, titleColor, 0), composerImpl), ButtonBlock, ComposeUtils.composableLambda(1430762324, new OfflineDialogContent(3, offlineTopicGroup), composerImpl), null, dialogBackgroundColor, 0L, titleColor, subtitleColor, 0.0f, null, composerImpl, 1772598, 0, 12948);
                composerImpl.endReplaceGroup();
            }
            // The clear dialog is shown only while the flag is true. topicsLoadedState may be null
            // here and is passed as is to the dialog text.
            if (((Boolean) showClearDialog.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(1280664051);
                Object remembered6 = composerImpl.rememberedValue();
                if (remembered6 == empty) {
                    remembered6 = new StateSetterAction(showClearDialog, 10);
                    composerImpl.updateRememberedValue(remembered6);
                }
                DividerComposables.alertDialog((Function0) remembered6, ComposeUtils.composableLambda(1344827622, new ComposeBlock(offlineListViewModel, showClearDialog, themeColor, 1), composerImpl), null, ComposeUtils.composableLambda(1287962276, new OfflineComposeBody(showClearDialog, titleColor, 1), composerImpl), DividerBlock, ComposeUtils.composableLambda(-944819391, new OfflineDialogContent(0, topicsLoadedState), composerImpl), null, dialogBackgroundColor, 0L, titleColor, subtitleColor, 0.0f, null, composerImpl, 1772598, 0, 12948);
            } else {
                // Empty group with its own key so both branches keep a consistent group structure;
                // the endReplaceGroup below closes either one.
                composerImpl.startReplaceGroup(1272145871);
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchLambda(offlineListViewModel, title, offlineSaveRequest, onBack, onGroupSelected, onEvent, changed));
        }
    }

    /**
     * Shows a title and one line that counts the groups, their saved pages and their combined
     * size. For an empty list it reports 0 groups, 0 pages and "0 B".
     */
    public static final void SummaryHeader(List list, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1724256302);
        int dirty = (composerImpl.changedInstance(list) ? 4 : 2) | changed;
        // One parameter: skipped when the list reported unchanged (bit 1 set, bit 0 clear), so the
        // masked value is 2.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl);
            long subtitleColor = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composerImpl);
            // Sums savedPageCount over the list. For groups with 3 and 5 pages, totalPages is 8.
            Iterator it = list.iterator();
            int totalPages = 0;
            while (it.hasNext()) {
                totalPages += ((OfflineTopicGroup) it.next()).savedPageCount;
            }
            // Sums file sizes into a long. 1024 and 2048 bytes give 3072, which formatFileSize
            // shows as "3.0 KB".
            Iterator it2 = list.iterator();
            long totalBytes = 0;
            while (it2.hasNext()) {
                totalBytes += ((OfflineTopicGroup) it2.next()).fileSize;
            }
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy = Arrangements.spacedBy(4);
            Modifier headerModifier = PaddingModifiers.symmetricPadding(SizeModifiers.fillMaxWidth(ColorPalette.INSTANCE, 1.0F), 16, 12);
            MeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(spacedBy, AlignmentHolder.start, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier composedModifier = ModifierComposer.materialize(composerImpl, headerModifier);
            NodeComposeKeys.companion.getClass();
            Function0 constructor = LayoutNodeKeys.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeStates.setNodeProperty(composerImpl, columnMeasurePolicy, LayoutNodeKeys.setMeasurePolicy);
            ComposeStates.setNodeProperty(composerImpl, locals, LayoutNodeKeys.setLocalMap);
            ComposeStates.setNodeProperty(composerImpl, hashCode, LayoutNodeKeys.setCompositeKeyHash);
            ComposeStates.applyNodeAction(composerImpl, LayoutNodeKeys.applyAction);
            ComposeStates.setNodeProperty(composerImpl, composedModifier, LayoutNodeKeys.setModifier);
            TextComposable.text(ViewFinder.stringResource(R.string.offline_saved_summary_title, composerImpl), null, titleColor, com.bumptech.glide.d_2.r(15), FontWeights.heading, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262058);
            // Arguments in format order: group count, page total and formatted size.
            TextComposable.text(ViewFinder.formattedStringResource(R.string.offline_saved_summary_format, new Object[]{Integer.valueOf(list.size()), Integer.valueOf(totalPages), formatFileSize(totalBytes)}, composerImpl), null, subtitleColor, com.bumptech.glide.d_2.r(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OfflineDialogContent(changed, list));
        }
    }

    /**
     * Picks the largest unit that keeps the value at or above 1, up to MB, with one decimal for KB
     * and MB. There is no larger unit, so 2 GB prints as "2048.0 MB".
     */
    public static final String formatFileSize(long bytes) {
        // Zero and negative sizes both print as "0 B".
        if (bytes <= 0) {
            return "0 B";
        }
        if (bytes < 1024) {
            return bytes + " B";
        }
        // 1536 bytes gives 1536 / 1024 = 1.5, printed as "1.5 KB". The fixed locale keeps the
        // decimal format the same on every device.
        if (bytes < 1048576) {
            return String.format(Locale.TAIWAN, "%.1f KB", Arrays.copyOf(new Object[]{Float.valueOf(((float) bytes) / 1024.0f)}, 1));
        }
        // 5242880 bytes is divided by 1024 twice to give 5.0, printed as "5.0 MB". Float division
        // can round very large sizes.
        return String.format(Locale.TAIWAN, "%.1f MB", Arrays.copyOf(new Object[]{Float.valueOf((((float) bytes) / 1024.0f) / 1024.0f)}, 1));
    }

    static {
        // Each singleton wraps its body lambda with a fixed key. The false flag marks it as not
        // tracked, so the instance is never updated after this point.
        ComposeSlotLambda composeSlotLambda = new ComposeSlotLambda(13);
        SavedItemRowBlock = new androidx.compose.runtime.internal.ComposableLambdaImpl(513962714, false, composeSlotLambda);
        EmptyStateBlock = new androidx.compose.runtime.internal.ComposableLambdaImpl(-912269359, false, new ComposeSlotLambda(14));
        SummaryHeaderBlock = new androidx.compose.runtime.internal.ComposableLambdaImpl(1012631475, false, new ComposeSlotLambda(15));
        ActionBarBlock = new androidx.compose.runtime.internal.ComposableLambdaImpl(310035636, false, new ComposeSlotLambda(16));
        ProgressBlock = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1501634880, false, new ComposeSlotLambda(17));
        StatusBlock = new androidx.compose.runtime.internal.ComposableLambdaImpl(1575229542, false, new ComposeSlotLambda(18));
        ThumbnailBlock = new androidx.compose.runtime.internal.ComposableLambdaImpl(-867994228, false, new ComposeLambdaSwitch(7));
        DetailBlock = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1778054322, false, new ComposeSlotLambda(19));
        // ButtonBlock and DividerBlock are passed as slot content to the two alert dialogs in
        // SavedPagesScreen.
        ButtonBlock = new androidx.compose.runtime.internal.ComposableLambdaImpl(-665073227, false, new ComposeSlotLambda(20));
        DividerBlock = new androidx.compose.runtime.internal.ComposableLambdaImpl(1231096930, false, new ComposeSlotLambda(21));
    }
}
