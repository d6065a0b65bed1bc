/*
 * Supplies small Jetpack Compose lambda bodies, with one class standing in for many lambdas and
 * the constructor's variant choosing which body invoke runs. Most variants draw content: a text
 * label inside a RowScope (cancel, confirm, ok, done, a VIP menu title), a full-width padded box
 * with a centered circular progress indicator for a lazy grid or list item, or a 32-unit spacer.
 * Variants 10 and 25 draw nothing; they work out how many grid columns a list item or menu item
 * should span. The caller must pass arguments whose types match the chosen variant, because each
 * case casts p0, p1 and p2 straight to the types it expects.
 */
package app.category.ui;

import app.background2.ProgressIndicator;
import app.background2.TextComposable;
import app.category3.CategoryItem;
import app.category3.ForumItem;
import app.category3.ListItem;
import app.category3.SubCategoryItem;
import app.composables.ads.UiHelpers;
import app.settings.ui.SettingsCallbacks;
import com.bumptech.glide.e_2;
import com.bumptech.glide.g_2;
import com.valnolio.android.forum.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import graphics.ColorFactory;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import layout.ColorSource;
import layout.ComposableHelper;
import layout.ComposeUtils;
import androidx.compose.foundation.layout.RowScope;
import layout.ModifierFactory;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocalMap;
import market.menu.BigButton;
import market.menu.CategoryDriver;
import market.menu.CategoryGroup;
import market.menu.Forum;
import market.menu.Header;
import market.menu.MenuButton;
import market.menu.MenuItem;
import market.menu.MenuSection;
import market.menu.SubCategory;
import androidx.compose.ui.layout.MeasurePolicy;
import node.LayoutNodeKeys;
import node.NodeComposeKeys;
import resources.StringResources;
import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import ui.AlignmentHolder;
import ui.ColorPalette;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;

/**
 * Holds no state besides variant, so two instances built with the same number behave the same way,
 * and one instance can be passed repeatedly as a content or span lambda.
 */
public final class ComposeSlotContent implements Function3 {
    /**
     * Fixed when the object is built. Values 0 through 25 pick a matching case; any other value,
     * negatives included, runs the default VIP-title label.
     */
    public final int variant;

    public ComposeSlotContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Only cases 10 and 25 assign this, so every other case ignores it. It stays null on the
        // path where the item type is not recognised.
        GridItemSpan span = null;
        // Grid items take two columns unless they are single-column entries
        int spanSize = 2;
        // The shared scope object is used only for its align call, which centers each progress
        // indicator inside its box.
        androidx.compose.foundation.layout.BoxScope boxScope = ColorSource.INSTANCE;
        // Every modifier chain in this method starts from this value, so each case builds its own
        // modifiers rather than sharing one chain.
        Modifier.Companion baseModifier = ColorPalette.DEFAULT;
        // Each drawing case returns this shared instance, so the caller sees only side effects on
        // the Composer.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                // Cancel label in a row, such as a dialog button's content.
                RowScope scope = (RowScope) p0;
                Composer composer = (Composer) p1;
                // Unboxing throws a NullPointerException if the flags argument is null, and the
                // cast fails if it is not an Integer.
                int intValue = ((Integer) p2).intValue();
                // Serves as a null check on the receiver: a null scope fails here with a
                // NullPointerException before anything is composed.
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Compose packs change information into the flags. For example, flags 16 give 16 &
                // 17 = 16, so the first argument is false and the low bit is 0, which lets Compose
                // skip. Flags 17 or 0 give a result other than 16, so the body runs.
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Only the string and the color are passed explicitly. Every other argument is
                    // a placeholder zero or null, and the 262138 mask marks those positions so the
                    // callee uses its own defaults.
                    TextComposable.text(StringResources.getStringRes(R.string.message_cancel, composerImpl), null, g_2.j(R.color.new_green_color, composerImpl), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                } else {
                    // Taken when nothing changed. Compose keeps the output of the previous pass
                    // for this group instead of rebuilding it.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Confirm label, built exactly like case 0 but with R.string.message_confirm.
                RowScope scope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextComposable.text(StringResources.getStringRes(R.string.message_confirm, composerImpl), null, g_2.j(R.color.new_green_color, composerImpl), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Draws the same cancel label as case 0. It is kept under its own variant number
                // so callers can keep their own index.
                RowScope scope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextComposable.text(StringResources.getStringRes(R.string.message_cancel, composerImpl), null, g_2.j(R.color.new_green_color, composerImpl), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // Loading placeholder for a lazy grid item: a box spanning the item's width with a
                // spinner in its middle.
                LazyGridItemScope scope = (LazyGridItemScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The width fill is applied first and the 16-unit padding second, so the
                    // padding sits inside the full-width area rather than widening it.
                    Modifier boxModifier = ModifierFactory.withPadding(ComposeUtils.fillWidth(baseModifier, 1.0f), 16);
                    // The box keeps the TOP_START default alignment for its children. The spinner
                    // overrides that for itself with its own CENTER alignment below.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = ComposableHelper.boxMeasurePolicy(AlignmentHolder.TOP_START, false);
                    // The composite key hash is a long; Long.hashCode folds it to the int the node
                    // update expects.
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    // Captured before the node starts so the new layout node gets the composition
                    // locals in effect at this point.
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    // Resolves the modifier against this composer before the node starts so the
                    // node receives a ready chain.
                    Modifier materialized = ModifierComposer.materialize(composerImpl, boxModifier);
                    NodeComposeKeys.COMPANION.getClass();
                    kotlin.jvm.functions.Function0 factory = LayoutNodeKeys.factory;
                    // Opens the layout node. Every update below applies to it, and the progress
                    // indicator composed before endNode becomes its child.
                    composerImpl.startNode();
                    // On the first composition a fresh node is built from the factory. On later
                    // passes the existing node is reused so its state survives recomposition.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The updates run in a fixed order: measure policy, locals, key hash, the
                    // initial hook, then the modifier. This matches the order in which the node
                    // expects its properties, and each update writes only when the value differs
                    // from the last pass.
                    ComposeStates.update(composerImpl, measurePolicy, LayoutNodeKeys.setMeasurePolicy);
                    ComposeStates.update(composerImpl, locals, LayoutNodeKeys.setLocals);
                    ComposeStates.update(composerImpl, keyHash, LayoutNodeKeys.setKeyHash);
                    // Takes no value, unlike the other updates, and is placed between the key hash
                    // and the modifier.
                    ComposeStates.applyWithoutValue(composerImpl, LayoutNodeKeys.setInitial);
                    ComposeStates.update(composerImpl, materialized, LayoutNodeKeys.setModifier);
                    // Centered by the box scope's align. Its trailing 0 and 60 are the change and
                    // default masks telling the callee which arguments to fill in itself.
                    ProgressIndicator.CircularProgress(boxScope.align(baseModifier, AlignmentHolder.CENTER), g_2.j(R.color.new_green_color, composerImpl), 0.0f, 0L, 0, 0.0f, composerImpl, 0, 60);
                    // Must pair with startNode above. Leaving it out would make later siblings
                    // children of this box.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // Loading placeholder identical to case 3, under a separate variant number.
                LazyGridItemScope scope = (LazyGridItemScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Modifier boxModifier = ModifierFactory.withPadding(ComposeUtils.fillWidth(baseModifier, 1.0f), 16);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = ComposableHelper.boxMeasurePolicy(AlignmentHolder.TOP_START, false);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierComposer.materialize(composerImpl, boxModifier);
                    NodeComposeKeys.COMPANION.getClass();
                    kotlin.jvm.functions.Function0 factory = LayoutNodeKeys.factory;
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeStates.update(composerImpl, measurePolicy, LayoutNodeKeys.setMeasurePolicy);
                    ComposeStates.update(composerImpl, locals, LayoutNodeKeys.setLocals);
                    ComposeStates.update(composerImpl, keyHash, LayoutNodeKeys.setKeyHash);
                    ComposeStates.applyWithoutValue(composerImpl, LayoutNodeKeys.setInitial);
                    ComposeStates.update(composerImpl, materialized, LayoutNodeKeys.setModifier);
                    ProgressIndicator.CircularProgress(boxScope.align(baseModifier, AlignmentHolder.CENTER), g_2.j(R.color.new_green_color, composerImpl), 0.0f, 0L, 0, 0.0f, composerImpl, 0, 60);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                // OK label using the platform's android.R.string.ok rather than an app string.
                RowScope scope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextComposable.text(StringResources.getStringRes(android.R.string.ok, composerImpl), null, g_2.j(R.color.new_green_color, composerImpl), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                // Cancel label using the platform's android.R.string.cancel, unlike cases 0 and 2,
                // which use the app's message_cancel.
                RowScope scope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextComposable.text(StringResources.getStringRes(android.R.string.cancel, composerImpl), null, g_2.j(R.color.new_green_color, composerImpl), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                // Same platform OK label as case 5.
                RowScope scope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextComposable.text(StringResources.getStringRes(android.R.string.ok, composerImpl), null, g_2.j(R.color.new_green_color, composerImpl), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                // Same platform cancel label as case 6.
                RowScope scope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextComposable.text(StringResources.getStringRes(android.R.string.cancel, composerImpl), null, g_2.j(R.color.new_green_color, composerImpl), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                // Same loading box as case 3, but for a LazyItemScope, so it fits a lazy list row
                // rather than a grid cell.
                LazyItemScope lazyItemScope = (LazyItemScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                lazyItemScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Modifier boxModifier = ModifierFactory.withPadding(ComposeUtils.fillWidth(baseModifier, 1.0f), 16);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = ComposableHelper.boxMeasurePolicy(AlignmentHolder.TOP_START, false);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierComposer.materialize(composerImpl, boxModifier);
                    NodeComposeKeys.COMPANION.getClass();
                    kotlin.jvm.functions.Function0 factory = LayoutNodeKeys.factory;
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeStates.update(composerImpl, measurePolicy, LayoutNodeKeys.setMeasurePolicy);
                    ComposeStates.update(composerImpl, locals, LayoutNodeKeys.setLocals);
                    ComposeStates.update(composerImpl, keyHash, LayoutNodeKeys.setKeyHash);
                    ComposeStates.applyWithoutValue(composerImpl, LayoutNodeKeys.setInitial);
                    ComposeStates.update(composerImpl, materialized, LayoutNodeKeys.setModifier);
                    ProgressIndicator.CircularProgress(boxScope.align(baseModifier, AlignmentHolder.CENTER), g_2.j(R.color.new_green_color, composerImpl), 0.0f, 0L, 0, 0.0f, composerImpl, 0, 60);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                // Span rule for the category list grid, returning how many columns an item covers.
                LazyGridItemSpanScope screenEvent = (LazyGridItemSpanScope) p0;
                ((Integer) p1).intValue();
                ListItem listItem = (ListItem) p2;
                screenEvent.getClass();
                // A null item fails here with a NullPointerException, before any instanceof test
                // runs.
                listItem.getClass();
                // For example, a ForumItem gets span 1 and shares a row, while a CategoryItem or
                // SubCategoryItem keeps the default 2 and fills the row.
                if (listItem instanceof ForumItem) {
                    spanSize = 1;
                } else if (!(listItem instanceof CategoryItem) && !(listItem instanceof SubCategoryItem)) {
                    // Any other ListItem subtype reaches this call. If the call returns, the
                    // method hands back the still-null span.
                    SettingsCallbacks.throwUnsupported();
                    return span;
                }
                // The chosen count, 1 or 2, goes through e_2.gridItemSpan to a packed long, which
                // is then boxed into the GridItemSpan object the caller receives.
                long packed = e_2.gridItemSpan(spanSize);
                span = i0.GridSpans.box(packed);
                return span;
            }
            case 11: {
                // OK label with a fixed ARGB color literal instead of a color resource, so it does
                // not follow resource overrides.
                RowScope scope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The 384 in the change argument sets bits 7 and 8, which is the flag slot of
                    // the third parameter (the constant color). This marks that value as never
                    // changing.
                    TextComposable.text(StringResources.getStringRes(android.R.string.ok, composerImpl), null, ColorFactory.fromArgb(4283215696L), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 384, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                // Identical to case 11.
                RowScope scope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextComposable.text(StringResources.getStringRes(android.R.string.ok, composerImpl), null, ColorFactory.fromArgb(4283215696L), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 384, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                // Loading box identical to case 3.
                LazyGridItemScope scope = (LazyGridItemScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Modifier boxModifier = ModifierFactory.withPadding(ComposeUtils.fillWidth(baseModifier, 1.0f), 16);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = ComposableHelper.boxMeasurePolicy(AlignmentHolder.TOP_START, false);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierComposer.materialize(composerImpl, boxModifier);
                    NodeComposeKeys.COMPANION.getClass();
                    kotlin.jvm.functions.Function0 factory = LayoutNodeKeys.factory;
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeStates.update(composerImpl, measurePolicy, LayoutNodeKeys.setMeasurePolicy);
                    ComposeStates.update(composerImpl, locals, LayoutNodeKeys.setLocals);
                    ComposeStates.update(composerImpl, keyHash, LayoutNodeKeys.setKeyHash);
                    ComposeStates.applyWithoutValue(composerImpl, LayoutNodeKeys.setInitial);
                    ComposeStates.update(composerImpl, materialized, LayoutNodeKeys.setModifier);
                    ProgressIndicator.CircularProgress(boxScope.align(baseModifier, AlignmentHolder.CENTER), g_2.j(R.color.new_green_color, composerImpl), 0.0f, 0L, 0, 0.0f, composerImpl, 0, 60);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                // Cancel label, the same as case 0.
                RowScope scope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextComposable.text(StringResources.getStringRes(R.string.message_cancel, composerImpl), null, g_2.j(R.color.new_green_color, composerImpl), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                // Done label using R.string.label_done, colored like the other resource-colored
                // labels.
                RowScope scope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextComposable.text(StringResources.getStringRes(R.string.label_done, composerImpl), null, g_2.j(R.color.new_green_color, composerImpl), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                // Loading box identical to case 3.
                LazyGridItemScope scope = (LazyGridItemScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Modifier boxModifier = ModifierFactory.withPadding(ComposeUtils.fillWidth(baseModifier, 1.0f), 16);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = ComposableHelper.boxMeasurePolicy(AlignmentHolder.TOP_START, false);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierComposer.materialize(composerImpl, boxModifier);
                    NodeComposeKeys.COMPANION.getClass();
                    kotlin.jvm.functions.Function0 factory = LayoutNodeKeys.factory;
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeStates.update(composerImpl, measurePolicy, LayoutNodeKeys.setMeasurePolicy);
                    ComposeStates.update(composerImpl, locals, LayoutNodeKeys.setLocals);
                    ComposeStates.update(composerImpl, keyHash, LayoutNodeKeys.setKeyHash);
                    ComposeStates.applyWithoutValue(composerImpl, LayoutNodeKeys.setInitial);
                    ComposeStates.update(composerImpl, materialized, LayoutNodeKeys.setModifier);
                    ProgressIndicator.CircularProgress(boxScope.align(baseModifier, AlignmentHolder.CENTER), g_2.j(R.color.new_green_color, composerImpl), 0.0f, 0L, 0, 0.0f, composerImpl, 0, 60);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                // Confirm label, the same as case 1.
                RowScope scope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextComposable.text(StringResources.getStringRes(R.string.message_confirm, composerImpl), null, g_2.j(R.color.new_green_color, composerImpl), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                // Confirm label, the same as case 1.
                RowScope scope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextComposable.text(StringResources.getStringRes(R.string.message_confirm, composerImpl), null, g_2.j(R.color.new_green_color, composerImpl), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                // Cancel label using the app's R.string.cancel. Its color comes from the theme.
                RowScope scope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The color is looked up from the titleTextColor theme attribute on each
                    // composition, so it follows the active theme rather than a fixed resource
                    // color.
                    TextComposable.text(StringResources.getStringRes(R.string.cancel, composerImpl), null, UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                // Loading box identical to case 3.
                LazyGridItemScope scope = (LazyGridItemScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Modifier boxModifier = ModifierFactory.withPadding(ComposeUtils.fillWidth(baseModifier, 1.0f), 16);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = ComposableHelper.boxMeasurePolicy(AlignmentHolder.TOP_START, false);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierComposer.materialize(composerImpl, boxModifier);
                    NodeComposeKeys.COMPANION.getClass();
                    kotlin.jvm.functions.Function0 factory = LayoutNodeKeys.factory;
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeStates.update(composerImpl, measurePolicy, LayoutNodeKeys.setMeasurePolicy);
                    ComposeStates.update(composerImpl, locals, LayoutNodeKeys.setLocals);
                    ComposeStates.update(composerImpl, keyHash, LayoutNodeKeys.setKeyHash);
                    ComposeStates.applyWithoutValue(composerImpl, LayoutNodeKeys.setInitial);
                    ComposeStates.update(composerImpl, materialized, LayoutNodeKeys.setModifier);
                    ProgressIndicator.CircularProgress(boxScope.align(baseModifier, AlignmentHolder.CENTER), g_2.j(R.color.new_green_color, composerImpl), 0.0f, 0L, 0, 0.0f, composerImpl, 0, 60);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                // Loading box identical to case 3.
                LazyGridItemScope scope = (LazyGridItemScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Modifier boxModifier = ModifierFactory.withPadding(ComposeUtils.fillWidth(baseModifier, 1.0f), 16);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = ComposableHelper.boxMeasurePolicy(AlignmentHolder.TOP_START, false);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierComposer.materialize(composerImpl, boxModifier);
                    NodeComposeKeys.COMPANION.getClass();
                    kotlin.jvm.functions.Function0 factory = LayoutNodeKeys.factory;
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeStates.update(composerImpl, measurePolicy, LayoutNodeKeys.setMeasurePolicy);
                    ComposeStates.update(composerImpl, locals, LayoutNodeKeys.setLocals);
                    ComposeStates.update(composerImpl, keyHash, LayoutNodeKeys.setKeyHash);
                    ComposeStates.applyWithoutValue(composerImpl, LayoutNodeKeys.setInitial);
                    ComposeStates.update(composerImpl, materialized, LayoutNodeKeys.setModifier);
                    ProgressIndicator.CircularProgress(boxScope.align(baseModifier, AlignmentHolder.CENTER), g_2.j(R.color.new_green_color, composerImpl), 0.0f, 0L, 0, 0.0f, composerImpl, 0, 60);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                // Loading box for a lazy list item, identical to case 9.
                LazyItemScope lazyItemScope = (LazyItemScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                lazyItemScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Modifier boxModifier = ModifierFactory.withPadding(ComposeUtils.fillWidth(baseModifier, 1.0f), 16);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = ComposableHelper.boxMeasurePolicy(AlignmentHolder.TOP_START, false);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierComposer.materialize(composerImpl, boxModifier);
                    NodeComposeKeys.COMPANION.getClass();
                    kotlin.jvm.functions.Function0 factory = LayoutNodeKeys.factory;
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeStates.update(composerImpl, measurePolicy, LayoutNodeKeys.setMeasurePolicy);
                    ComposeStates.update(composerImpl, locals, LayoutNodeKeys.setLocals);
                    ComposeStates.update(composerImpl, keyHash, LayoutNodeKeys.setKeyHash);
                    ComposeStates.applyWithoutValue(composerImpl, LayoutNodeKeys.setInitial);
                    ComposeStates.update(composerImpl, materialized, LayoutNodeKeys.setModifier);
                    ProgressIndicator.CircularProgress(boxScope.align(baseModifier, AlignmentHolder.CENTER), g_2.j(R.color.new_green_color, composerImpl), 0.0f, 0L, 0, 0.0f, composerImpl, 0, 60);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                // Loading box identical to case 3.
                LazyGridItemScope scope = (LazyGridItemScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Modifier boxModifier = ModifierFactory.withPadding(ComposeUtils.fillWidth(baseModifier, 1.0f), 16);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = ComposableHelper.boxMeasurePolicy(AlignmentHolder.TOP_START, false);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierComposer.materialize(composerImpl, boxModifier);
                    NodeComposeKeys.COMPANION.getClass();
                    kotlin.jvm.functions.Function0 factory = LayoutNodeKeys.factory;
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeStates.update(composerImpl, measurePolicy, LayoutNodeKeys.setMeasurePolicy);
                    ComposeStates.update(composerImpl, locals, LayoutNodeKeys.setLocals);
                    ComposeStates.update(composerImpl, keyHash, LayoutNodeKeys.setKeyHash);
                    ComposeStates.applyWithoutValue(composerImpl, LayoutNodeKeys.setInitial);
                    ComposeStates.update(composerImpl, materialized, LayoutNodeKeys.setModifier);
                    ProgressIndicator.CircularProgress(boxScope.align(baseModifier, AlignmentHolder.CENTER), g_2.j(R.color.new_green_color, composerImpl), 0.0f, 0L, 0, 0.0f, composerImpl, 0, 60);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                // Vertical gap for a lazy list. It draws nothing but reserves space.
                LazyItemScope lazyItemScope = (LazyItemScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                lazyItemScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Only the height is set, 32 units. The width is left to the parent's
                    // constraints.
                    ModifierFactory.spacer(composerImpl, ComposeUtils.withHeight(baseModifier, 32));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                // Span rule for the menu grid. It follows the same pattern as case 10 but over the
                // MenuItem hierarchy.
                LazyGridItemSpanScope screenEvent = (LazyGridItemSpanScope) p0;
                ((Integer) p1).intValue();
                MenuItem menuItem = (MenuItem) p2;
                screenEvent.getClass();
                menuItem.getClass();
                // Header, MenuSection and BigButton skip every inner branch and keep the default
                // span of 2, so they take a full row.
                if (!(menuItem instanceof Header) && !(menuItem instanceof MenuSection) && !(menuItem instanceof BigButton)) {
                    // MenuButton jumps to the else branch and gets span 1, so two buttons can
                    // share a row.
                    if (!(menuItem instanceof MenuButton)) {
                        // CategoryDriver, CategoryGroup and SubCategory leave this test false and
                        // keep span 2.
                        if (!(menuItem instanceof CategoryDriver) && !(menuItem instanceof CategoryGroup) && !(menuItem instanceof SubCategory)) {
                            // Only Forum is left to get span 1. Any other MenuItem subtype reaches
                            // the call below and returns null if that call returns.
                            if (!(menuItem instanceof Forum)) {
                                SettingsCallbacks.throwUnsupported();
                                return span;
                            }
                            spanSize = 1;
                        }
                    } else {
                        spanSize = 1;
                    }
                }
                // For example, a Forum yields 1 and a Header yields 2, and either count is packed
                // and boxed the same way as in case 10.
                long packed = e_2.gridItemSpan(spanSize);
                span = i0.GridSpans.box(packed);
                return span;
            }
            default: {
                // Catches every variant outside 0 through 25 and draws the VIP menu title in a
                // row.
                RowScope scope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The color is passed as 0L and the mask is 262142, which is 4 more than the
                    // 262138 used elsewhere. That extra bit lets the callee pick the color itself
                    // instead of taking one from this call.
                    TextComposable.text(StringResources.getStringRes(R.string.menu_vip_title, composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
