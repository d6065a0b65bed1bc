/*
 * Packs many small callbacks into one three-argument function object whose behaviour is fixed at
 * construction by an integer index. invoke reads the index, prepares a few locals (an empty map, a
 * default span of 2, a box scope, the empty modifier and Unit) and switches to a single branch.
 * Most branches are composable bodies: they cast their arguments to a scope, a Composer and change
 * bits, decide whether to run or skip the group, and emit text, a divider, a coloured strip or a
 * loading indicator inside a layout node. Cases 4 and 10 choose grid item spans from menu item
 * types. Cases 24, 26 and 27 measure one child and report its size to the measure scope. No state
 * is shared between calls apart from the final index.
 */
package app.compose;

import com.valnolio.android.forum.R;

import app.composables.ads.UiHelpers;
import app.forum.lambdas.ArrangedPlacement;
import app.forum.lambdas.ArrangementSide;
import app.settings.ui.SettingsCallbacks;

import slidemenu.BigButton;
import slidemenu.Button;
import slidemenu.CategoryGroup;
import slidemenu.City;
import slidemenu.Header;
import slidemenu.MarketMenuDivider;
import slidemenu.SlideMenuItem;

import homemenu.Forum;

import kotlin.Unit;

import kotlin.collections.MapsKt;

import layout.BoxAligner;
import layout.Boxes;
import androidx.compose.foundation.layout.RowScope;
import layout.Paddings;
import layout.PlacementLambda;
import layout.RulerLambda;
import layout.Sizing;

import app.background2.DividerComposables;
import material.ProgressIndicators;
import app.background2.TextComposable;

import graphics.ColorPalette;
import graphics.Shapes;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import runtime.Updater;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.unit.Constraints;
import unit.ConstraintsFactory;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;

import node.LayoutNodeKeys;
import node.NodeComposeKeys;

import foundation.Backgrounds;

import resources.StringResources;

import ui.AlignmentHolder;
import androidx.compose.ui.Modifier;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;

/**
 * Composable and layout lambdas, selected by index.
 */
public final class ComposeLambdaSwitch implements Function3 {
    /**
     * Chooses which branch invoke runs, and it is fixed for the life of the object. Any value
     * outside 0 to 28, negatives included, runs the default branch, which draws the loading
     * indicator box.
     */
    public final int index;

    /**
     * index is stored without any range check, and unknown values reach the default branch.
     */
    public ComposeLambdaSwitch(int index) {
        // index is the object's only field and it is final, so one instance always takes the same
        // branch, and code that needs two behaviours must hold two instances. The constructor
        // accepts any int, and only the switch in invoke reads the value.
        this.index = index;
    }

    /**
     * The meaning of the three arguments depends on index. Composable branches take a scope, a
     * Composer and a boxed Integer of change bits, and return Unit. Cases 4 and 10 take a
     * ScreenEvent, an Integer and a menu item, and return a LongResult. Cases 24, 26 and 27 take a
     * MeasureResultScope, a MeasurableNode and Constraints, and return the scope's layout result.
     * Passing the wrong types throws ClassCastException, and a null where an Integer is unboxed
     * throws NullPointerException.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // The field is copied into a local of the same name that shadows it. Nothing in the method
        // writes to either one, so the switch sees the constructed value on every call, including
        // repeated calls during recomposition or measurement.
        int index = this.index;
        // emptyLines is passed to layout by cases 26 and 27. Case 24 reads EmptyLines.INSTANCE
        // directly, which is the same object.
        java.util.Map emptyLines = MapsKt.emptyMap();
        // defaultSpan serves several unrelated jobs. Case 0 ORs it into the change bits as the
        // unchanged marker, case 4 returns it as the span and may lower it to 1, and case 10
        // returns it as the wide span. Every call starts again from 2, so no call sees a value set
        // by another.
        int defaultSpan = 2;
        // boxScope supplies the align used on the indicator in the top-start loading boxes. It is
        // read on every call, before the switch, even by the span and measure branches that never
        // use it.
        androidx.compose.foundation.layout.BoxScope boxScope = BoxAligner.INSTANCE;
        // Every modifier chain below starts from this empty Modifier.Companion. Each call
        // therefore builds its padding, sizing and background chains afresh, and no branch extends
        // a chain built by another branch.
        Modifier modifier = Modifier.Companion;
        // Composable branches return this Unit on both the run path and the skip path. Cases 4,
        // 10, 24, 26 and 27 return computed objects instead, so the caller must interpret the
        // result by the kind of index it created.
        Unit unit = Unit.INSTANCE;
        // fallback is never reassigned, so every "? true : fallback" below yields false whenever
        // the skip test fails.
        boolean fallback = false;
        // Each case block ends in a return on every path, so no case falls through into the next
        // and exactly one branch runs per call. Values 0 to 28 select the named cases, and the
        // default catches every other value.
        switch (index) {
            case 0:
                {
                    // Unlike the other composable branches, this one has no getClass check on
                    // arg0, so a null item is not rejected up front. item.color is read only when
                    // the body actually runs.
                    ColoredItem item = (ColoredItem) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    // The item's bits are worked out only when the caller left both bits of mask 6
                    // clear. If the caller already set either one, its verdict is kept as passed.
                    if ((changed & 6) == 0) {
                        // defaultSpan still holds 2 at this point, so it doubles as the
                        // "unchanged" marker here. 4 is ORed in when the composer reports that
                        // item changed, and 2 otherwise. Changing defaultSpan's starting value
                        // would silently change this flag as well.
                        changed |= ((ComposerImpl) composer).changed(item) ? 4 : defaultSpan;
                    }
                    // Skipping is allowed only when the masked bits equal exactly 18. Example: the
                    // caller passes 16 and the item is unchanged, giving 16 | 2 = 18; 18 & 0x13 =
                    // 18, so the body may be skipped. If the item changed, 16 | 4 = 20 and 20 &
                    // 0x13 = 16, so the body runs. Bit 0 set (for example 19) also forces a run.
                    boolean shouldCompose = (changed & 0x13) != 18;
                    // forceFlag hands bit 0 to shouldExecute as a separate argument. For changed =
                    // 19 the skip test already says run and forceFlag is 1. For changed = 18 both
                    // say the body may be skipped.
                    int forceFlag = changed & 1;
                    // Every composable branch casts the Composer to ComposerImpl to reach its node
                    // and skipping calls. A Composer of any other class throws ClassCastException
                    // here, before anything is emitted.
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // When the body runs, the modifier chain is built in this order: padding from
                    // Dimensions.verticalPadding, fillMaxWidth, a fixed height of
                    // Dimensions.lineHeight, and then a rectangle background in item.color. The
                    // background comes after the padding and the height, so it colours the sized
                    // area inside the padding. Moving it earlier in the chain would colour the
                    // padding too.
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // Only item.color differs from one item to the next, which is why the item
                        // is the only argument checked for change above.
                        Boxes.box(Backgrounds.background(Sizing.height(Sizing.fillMaxWidth(Paddings.paddingWithDefaults(modifier, 0.0F, Dimensions.verticalPadding, 1), 1.0F), Dimensions.lineHeight), item.color, Shapes.rectangle), composerImpl, 0);
                    } else {
                        // When shouldExecute declines, the whole group is skipped through
                        // skipToGroupEnd. Every composable branch keeps this else so that nothing
                        // is emitted in that case.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Cases 1, 2, 8, 16, 25 and the default branch build the same tree, and case 19
            // differs only in reading the color into a local first. An edit to one of them is not
            // carried to the others.
            case 1:
                {
                    // As in every composable branch, arg0 is cast even though only its nullness is
                    // checked. A scope of the wrong type therefore fails with ClassCastException
                    // before the composer is touched.
                    LazyItemScope scope = (LazyItemScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    // getClass() here only throws NullPointerException when the scope is null. The
                    // scope is not used otherwise.
                    scope.getClass();
                    // The scope is never compared for change, so only bits 0 and 4 matter. changed
                    // = 16 allows a skip, while 17 or 0 makes the body run.
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // The outer box fills the full width first and then pads by 16. The
                        // padding sits inside the full-width slot, so the indicator stays clear of
                        // the row's edges.
                        Modifier paddedModifier = Paddings.padding(Sizing.fillMaxWidth(modifier, 1.0F), 16);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = Boxes.measurePolicy(AlignmentHolder.topStart, false);
                        // Long.hashCode folds the 64-bit key into 32 bits as high word XOR low
                        // word. For 0x1_0000_0002 the result is 1 ^ 2 = 3.
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        // The composition locals are read before startReusableNode, so the node
                        // receives the locals in effect where this lambda is composed.
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        // materialize turns the padded chain into the modifier that the node
                        // stores. It runs against the same composer before the node is started,
                        // and the node receives the materialized result rather than
                        // paddedModifier.
                        Modifier materialized = ModifierComposer.materialize(composerImpl, paddedModifier);
                        // This line has no effect beyond throwing NullPointerException if
                        // Companion is null.
                        LayoutNodeKeys.Companion.getClass();
                        // The factory is the shared constructor stored on NodeComposeKeys, so
                        // every node-emitting branch in this method creates the same node class.
                        kotlin.jvm.functions.Function0 factory = NodeComposeKeys.constructor;
                        // From startReusableNode to endNode(true), the node is obtained first,
                        // then its measure policy, locals, key hash and modifier are set, and then
                        // the child indicator is emitted inside it. The start and end calls must
                        // stay paired on every path.
                        composerImpl.startReusableNode();
                        // A new node is built from the factory only while inserting. Otherwise the
                        // node already in place is reused.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        // Each Updater.set call pairs a value with its matching setter from
                        // NodeComposeKeys. Swapping a setter key would write the value to a
                        // different node property.
                        Updater.set(composerImpl, measurePolicy, NodeComposeKeys.setMeasurePolicy);
                        Updater.set(composerImpl, localMap, NodeComposeKeys.setResolvedCompositionLocals);
                        Updater.set(composerImpl, keyHash, NodeComposeKeys.setCompositeKeyHash);
                        // applyKeyHash takes no value of its own. It comes right after the hash is
                        // set, so it works with the hash written by the line above.
                        Updater.applyKeyHash(composerImpl, NodeComposeKeys.applyCompositeKeyHash);
                        Updater.set(composerImpl, materialized, NodeComposeKeys.setModifier);
                        // The box lays out from top-start, so the indicator is centred through the
                        // box scope's align.
                        ProgressIndicators.circular(boxScope.align(modifier, AlignmentHolder.center), com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl), 0.0F, 0L, 0,
                                0.0F, composerImpl, 0, 60);
                        // A skipped group never starts a node, so the else branch needs no
                        // endNode. Only the run path opens a node and closes it.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Case 2 reads arg0 as a LazyItemScope like case 1, so a lazy grid cannot call
                    // it. Case 19 builds the same loading box from a LazyGridItemScope.
                    LazyItemScope scope = (LazyItemScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        Modifier paddedModifier = Paddings.padding(Sizing.fillMaxWidth(modifier, 1.0F), 16);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = Boxes.measurePolicy(AlignmentHolder.topStart, false);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierComposer.materialize(composerImpl, paddedModifier);
                        LayoutNodeKeys.Companion.getClass();
                        kotlin.jvm.functions.Function0 factory = NodeComposeKeys.constructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, measurePolicy, NodeComposeKeys.setMeasurePolicy);
                        Updater.set(composerImpl, localMap, NodeComposeKeys.setResolvedCompositionLocals);
                        Updater.set(composerImpl, keyHash, NodeComposeKeys.setCompositeKeyHash);
                        Updater.applyKeyHash(composerImpl, NodeComposeKeys.applyCompositeKeyHash);
                        Updater.set(composerImpl, materialized, NodeComposeKeys.setModifier);
                        ProgressIndicators.circular(boxScope.align(modifier, AlignmentHolder.center), com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl), 0.0F, 0L, 0,
                                0.0F, composerImpl, 0, 60);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Cases 3 and 20 show the same message_confirm text. Case 3 colours it with
            // ColorPalette.accent, while case 20 leaves the colour argument at 0L.
            case 3:
                {
                    // arg0 is cast to RowScope here and in cases 5, 6, 7, 20, 21 and 28. The scope
                    // is only null-checked and no row modifier is applied, so these branches emit
                    // the text on its own.
                    RowScope dialogScope = (RowScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    dialogScope.getClass();
                    // fallback is always false, so this is the same test as the plain comparison
                    // in the other branches. 16 may skip and 17 runs.
                    boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The message_confirm text passes ColorPalette.accent as its colour and 384 in
                    // the first trailing flag slot. The other RowScope texts pass 0 in that slot.
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // Among these text calls, every one that passes a color in the third slot
                        // ends with 262138, and every one that passes 0L there ends with 262142.
                        TextComposable.text(StringResources.get(R.string.message_confirm, composerImpl), null, ColorPalette.accent, 0L, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composerImpl, 384, 0, 262138);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 4 reads no Composer and emits nothing. It only chooses a grid span from the
            // menu item's type.
            case 4:
                {
                    // The Integer in arg1 is unboxed only to check it: a non-Integer throws
                    // ClassCastException and null throws NullPointerException. Its value plays no
                    // part in the span.
                    LazyGridItemSpanScope spanScope = (LazyGridItemSpanScope) arg0;
                    ((Integer) arg1).intValue();
                    // A null arg2 passes this cast. menuItem.getClass() below then throws
                    // NullPointerException before any type test runs.
                    SlideMenuItem menuItem = (SlideMenuItem) arg2;
                    spanScope.getClass();
                    menuItem.getClass();
                    // Plain buttons take one grid cell, every other menu item takes two
                    if (!(menuItem instanceof Header) && !(menuItem instanceof BigButton)) {
                        // Traced: a Header or a BigButton fails the outer test and keeps 2, and a
                        // Button sets 1. A MarketMenuDivider, CategoryGroup or City keeps 2, and
                        // any other SlideMenuItem subtype goes to throwUnsupported.
                        if (menuItem instanceof Button) {
                            // defaultSpan is local to this call, so setting it to 1 affects only
                            // this item's result and never the next invocation.
                            defaultSpan = 1;
                        } else if (!(menuItem instanceof MarketMenuDivider) && !(menuItem instanceof CategoryGroup) && !(menuItem instanceof City)) {
                            // A SlideMenuItem subtype not named in these tests lands here, so
                            // every new subtype needs its own branch above.
                            SettingsCallbacks.throwUnsupported();
                            // null is returned only if throwUnsupported comes back instead of
                            // throwing.
                            return null;
                        }
                    }
                    // The span, always 1 or 2, goes through e_2.b and is returned wrapped in a
                    // LongResult rather than as Unit.
                    long packed = com.bumptech.glide.e_2.gridItemSpan(defaultSpan);
                    return i0.GridSpans.box(packed);
                }
            case 5:
                {
                    RowScope dialogScope = (RowScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    dialogScope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The order-review title's colour is built from R.color.new_green_color, the
                    // same resource the loading indicators use, and no modifier is passed.
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        TextComposable.text(StringResources.get(R.string.market_title_order_review, composerImpl), null,
                                com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl), 0L, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composerImpl, 0, 0, 262138);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    RowScope dialogScope = (RowScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    dialogScope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // message_cancel is coloured from the subtitleTextColor theme attribute
                    // through UiHelpers.resolveThemeColor. Case 22 uses the same source for its
                    // hint text.
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        TextComposable.text(StringResources.get(R.string.message_cancel, composerImpl), null, UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composerImpl),
                                0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    RowScope dialogScope = (RowScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    dialogScope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // offline_saved_save_this_page is shown with no modifier and a 0L colour.
                    // Cases 20 and 21 use the same bare form.
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        TextComposable.text(StringResources.get(R.string.offline_saved_save_this_page, composerImpl), null, 0L, 0L, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // arg0 is a LazyItemScope, so this loading row can serve a lazy list but not a
                    // lazy grid cell.
                    LazyItemScope scope = (LazyItemScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        Modifier paddedModifier = Paddings.padding(Sizing.fillMaxWidth(modifier, 1.0F), 16);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = Boxes.measurePolicy(AlignmentHolder.topStart, false);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierComposer.materialize(composerImpl, paddedModifier);
                        LayoutNodeKeys.Companion.getClass();
                        kotlin.jvm.functions.Function0 factory = NodeComposeKeys.constructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, measurePolicy, NodeComposeKeys.setMeasurePolicy);
                        Updater.set(composerImpl, localMap, NodeComposeKeys.setResolvedCompositionLocals);
                        Updater.set(composerImpl, keyHash, NodeComposeKeys.setCompositeKeyHash);
                        Updater.applyKeyHash(composerImpl, NodeComposeKeys.applyCompositeKeyHash);
                        Updater.set(composerImpl, materialized, NodeComposeKeys.setModifier);
                        ProgressIndicators.circular(boxScope.align(modifier, AlignmentHolder.center), com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl), 0.0F, 0L, 0,
                                0.0F, composerImpl, 0, 60);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    LazyItemScope scope = (LazyItemScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // CategorySection receives only the label_mega_category string. Every
                        // other argument is null or zero, and the scope in arg0 is never passed to
                        // it.
                        UiHelpers.CategorySection(StringResources.get(R.string.label_mega_category, composerImpl), null, null, 0.0F, 0.0F, null, composerImpl, 0, 62);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 10 is the home-menu span function. Like case 4 it reads no Composer and emits
            // nothing.
            case 10:
                {
                    // arg0 is cast to the grid span scope, the same type case 4 reads, and it is
                    // only null-checked. The span is chosen from arg2 alone.
                    LazyGridItemSpanScope spanScope = (LazyGridItemSpanScope) arg0;
                    ((Integer) arg1).getClass();
                    // Unlike case 4, an unknown item type never throws here and gets the span of
                    // 2. A Button whose type is null throws NullPointerException from equals. The
                    // match is case-sensitive, so only exactly "home" keeps the wide span.
                    homemenu.HomeMenuItem menuItem = (homemenu.HomeMenuItem) arg2;
                    spanScope.getClass();
                    // The Button test runs first, so Forum is checked only when the item is not a
                    // homemenu.Button. Traced: a Button with type "home" gives 2, and a Button
                    // with type "topics" gives 1. A Forum gives 1, and any other HomeMenuItem
                    // gives defaultSpan, which is 2.
                    menuItem.getClass();
                    // Forums and non-"home" buttons take one grid cell, the rest take two
                    long packed = com.bumptech.glide.e_2.gridItemSpan((menuItem instanceof homemenu.Button ? !((homemenu.Button) menuItem).type.equals("home")
                            : menuItem instanceof Forum) ? 1 : defaultSpan);
                    return i0.GridSpans.box(packed);
                }
            case 11:
                {
                    // Cases 11 to 15 read a LazyItemScope. Case 18 also builds a centred box, but
                    // from a LazyGridItemScope and with no modifier on the indicator.
                    LazyItemScope scope = (LazyItemScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        Modifier paddedModifier = Paddings.padding(Sizing.fillMaxWidth(modifier, 1.0F), 16);
                        // The box here centres its content, unlike the top-start boxes in cases 1
                        // and 16.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = Boxes.measurePolicy(AlignmentHolder.center, false);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierComposer.materialize(composerImpl, paddedModifier);
                        LayoutNodeKeys.Companion.getClass();
                        kotlin.jvm.functions.Function0 factory = NodeComposeKeys.constructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, measurePolicy, NodeComposeKeys.setMeasurePolicy);
                        Updater.set(composerImpl, localMap, NodeComposeKeys.setResolvedCompositionLocals);
                        Updater.set(composerImpl, keyHash, NodeComposeKeys.setCompositeKeyHash);
                        Updater.applyKeyHash(composerImpl, NodeComposeKeys.applyCompositeKeyHash);
                        Updater.set(composerImpl, materialized, NodeComposeKeys.setModifier);
                        // The colour is read into a local after all the node updates and just
                        // before the indicator call, so the read happens while the node is still
                        // open.
                        long color = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
                        // The indicator is padded by 8 instead of being aligned through the box
                        // scope, and this call ends with 6 where the aligned calls end with 0.
                        ProgressIndicators.circular(Paddings.padding(modifier, 8), color, 0.0F, 0L, 0, 0.0F, composerImpl, 6, 60);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Cases 11 to 15 are identical. The box centres its content instead of starting at
            // top-start, and the indicator gets 8 of padding instead of being aligned through the
            // box scope.
            case 12:
                {
                    // Every run rebuilds the padded modifier, the centre measure policy and the
                    // node updates. Nothing is cached between calls or shared with cases 11, 13,
                    // 14 and 15.
                    LazyItemScope scope = (LazyItemScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        Modifier paddedModifier = Paddings.padding(Sizing.fillMaxWidth(modifier, 1.0F), 16);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = Boxes.measurePolicy(AlignmentHolder.center, false);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierComposer.materialize(composerImpl, paddedModifier);
                        LayoutNodeKeys.Companion.getClass();
                        kotlin.jvm.functions.Function0 factory = NodeComposeKeys.constructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, measurePolicy, NodeComposeKeys.setMeasurePolicy);
                        Updater.set(composerImpl, localMap, NodeComposeKeys.setResolvedCompositionLocals);
                        Updater.set(composerImpl, keyHash, NodeComposeKeys.setCompositeKeyHash);
                        Updater.applyKeyHash(composerImpl, NodeComposeKeys.applyCompositeKeyHash);
                        Updater.set(composerImpl, materialized, NodeComposeKeys.setModifier);
                        long color = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
                        ProgressIndicators.circular(Paddings.padding(modifier, 8), color, 0.0F, 0L, 0, 0.0F, composerImpl, 6, 60);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    // In these centred boxes the node's policy places the 8-padded indicator in
                    // the middle of the full-width row, which is padded by 16.
                    LazyItemScope scope = (LazyItemScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        Modifier paddedModifier = Paddings.padding(Sizing.fillMaxWidth(modifier, 1.0F), 16);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = Boxes.measurePolicy(AlignmentHolder.center, false);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierComposer.materialize(composerImpl, paddedModifier);
                        LayoutNodeKeys.Companion.getClass();
                        kotlin.jvm.functions.Function0 factory = NodeComposeKeys.constructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, measurePolicy, NodeComposeKeys.setMeasurePolicy);
                        Updater.set(composerImpl, localMap, NodeComposeKeys.setResolvedCompositionLocals);
                        Updater.set(composerImpl, keyHash, NodeComposeKeys.setCompositeKeyHash);
                        Updater.applyKeyHash(composerImpl, NodeComposeKeys.applyCompositeKeyHash);
                        Updater.set(composerImpl, materialized, NodeComposeKeys.setModifier);
                        long color = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
                        ProgressIndicators.circular(Paddings.padding(modifier, 8), color, 0.0F, 0L, 0, 0.0F, composerImpl, 6, 60);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    LazyItemScope scope = (LazyItemScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        Modifier paddedModifier = Paddings.padding(Sizing.fillMaxWidth(modifier, 1.0F), 16);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = Boxes.measurePolicy(AlignmentHolder.center, false);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierComposer.materialize(composerImpl, paddedModifier);
                        LayoutNodeKeys.Companion.getClass();
                        kotlin.jvm.functions.Function0 factory = NodeComposeKeys.constructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, measurePolicy, NodeComposeKeys.setMeasurePolicy);
                        Updater.set(composerImpl, localMap, NodeComposeKeys.setResolvedCompositionLocals);
                        Updater.set(composerImpl, keyHash, NodeComposeKeys.setCompositeKeyHash);
                        Updater.applyKeyHash(composerImpl, NodeComposeKeys.applyCompositeKeyHash);
                        Updater.set(composerImpl, materialized, NodeComposeKeys.setModifier);
                        long color = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
                        ProgressIndicators.circular(Paddings.padding(modifier, 8), color, 0.0F, 0L, 0, 0.0F, composerImpl, 6, 60);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    LazyItemScope scope = (LazyItemScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        Modifier paddedModifier = Paddings.padding(Sizing.fillMaxWidth(modifier, 1.0F), 16);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = Boxes.measurePolicy(AlignmentHolder.center, false);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierComposer.materialize(composerImpl, paddedModifier);
                        LayoutNodeKeys.Companion.getClass();
                        kotlin.jvm.functions.Function0 factory = NodeComposeKeys.constructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, measurePolicy, NodeComposeKeys.setMeasurePolicy);
                        Updater.set(composerImpl, localMap, NodeComposeKeys.setResolvedCompositionLocals);
                        Updater.set(composerImpl, keyHash, NodeComposeKeys.setCompositeKeyHash);
                        Updater.applyKeyHash(composerImpl, NodeComposeKeys.applyCompositeKeyHash);
                        Updater.set(composerImpl, materialized, NodeComposeKeys.setModifier);
                        long color = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
                        ProgressIndicators.circular(Paddings.padding(modifier, 8), color, 0.0F, 0L, 0, 0.0F, composerImpl, 6, 60);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    // Case 16 also reads a LazyItemScope. It uses the top-start box with an
                    // indicator centred through align, not the centred box of cases 11 to 15.
                    LazyItemScope scope = (LazyItemScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        Modifier paddedModifier = Paddings.padding(Sizing.fillMaxWidth(modifier, 1.0F), 16);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = Boxes.measurePolicy(AlignmentHolder.topStart, false);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierComposer.materialize(composerImpl, paddedModifier);
                        LayoutNodeKeys.Companion.getClass();
                        kotlin.jvm.functions.Function0 factory = NodeComposeKeys.constructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, measurePolicy, NodeComposeKeys.setMeasurePolicy);
                        Updater.set(composerImpl, localMap, NodeComposeKeys.setResolvedCompositionLocals);
                        Updater.set(composerImpl, keyHash, NodeComposeKeys.setCompositeKeyHash);
                        Updater.applyKeyHash(composerImpl, NodeComposeKeys.applyCompositeKeyHash);
                        Updater.set(composerImpl, materialized, NodeComposeKeys.setModifier);
                        ProgressIndicators.circular(boxScope.align(modifier, AlignmentHolder.center), com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl), 0.0F, 0L, 0,
                                0.0F, composerImpl, 0, 60);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    // arg0 must be a LazyGridItemScope and is only null-checked. The fallback form
                    // of the skip test used here behaves like the plain form.
                    LazyGridItemScope gridScope = (LazyGridItemScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    gridScope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The text modifier applies fillMaxWidth before padding, so the text is inset
                    // by 16 inside a full-width slot. Its flag values 48 and 262140 differ from
                    // those of the texts that pass no modifier.
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // This error text fills the width with 16 of padding and leaves the colour
                        // at 0L, and it ends with 262140.
                        TextComposable.text(StringResources.get(R.string.error_loading_data, composerImpl), Paddings.padding(Sizing.fillMaxWidth(modifier, 1.0F), 16), 0L, 0L,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 48, 0, 262140);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    // Case 18 reads a LazyGridItemScope and uses the plain skip test, like case
                    // 19.
                    LazyGridItemScope gridScope = (LazyGridItemScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    gridScope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        Modifier paddedModifier = Paddings.padding(Sizing.fillMaxWidth(modifier, 1.0F), 16);
                        // The indicator passes no modifier, so this centre policy alone decides
                        // where it sits. Changing it to top-start would move the indicator to the
                        // top-start corner inside the padding.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = Boxes.measurePolicy(AlignmentHolder.center, false);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierComposer.materialize(composerImpl, paddedModifier);
                        LayoutNodeKeys.Companion.getClass();
                        kotlin.jvm.functions.Function0 factory = NodeComposeKeys.constructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, measurePolicy, NodeComposeKeys.setMeasurePolicy);
                        Updater.set(composerImpl, localMap, NodeComposeKeys.setResolvedCompositionLocals);
                        Updater.set(composerImpl, keyHash, NodeComposeKeys.setCompositeKeyHash);
                        Updater.applyKeyHash(composerImpl, NodeComposeKeys.applyCompositeKeyHash);
                        Updater.set(composerImpl, materialized, NodeComposeKeys.setModifier);
                        // No modifier is passed here, so the box's centre policy alone positions
                        // the indicator. This call ends with 61 where the calls that pass a
                        // modifier end with 60.
                        ProgressIndicators.circular(null, com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl), 0.0F, 0L, 0, 0.0F, composerImpl, 0,
                                61);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    // Case 19 takes a LazyGridItemScope, while cases 1, 2, 8, 16, 25 and the
                    // default take a LazyItemScope. Passing a list scope here throws
                    // ClassCastException.
                    LazyGridItemScope gridScope = (LazyGridItemScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    gridScope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        Modifier paddedModifier = Paddings.padding(Sizing.fillMaxWidth(modifier, 1.0F), 16);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = Boxes.measurePolicy(AlignmentHolder.topStart, false);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierComposer.materialize(composerImpl, paddedModifier);
                        LayoutNodeKeys.Companion.getClass();
                        kotlin.jvm.functions.Function0 factory = NodeComposeKeys.constructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, measurePolicy, NodeComposeKeys.setMeasurePolicy);
                        Updater.set(composerImpl, localMap, NodeComposeKeys.setResolvedCompositionLocals);
                        Updater.set(composerImpl, keyHash, NodeComposeKeys.setCompositeKeyHash);
                        Updater.applyKeyHash(composerImpl, NodeComposeKeys.applyCompositeKeyHash);
                        Updater.set(composerImpl, materialized, NodeComposeKeys.setModifier);
                        // The colour is computed after all node updates and just before the
                        // indicator, so it is read inside the open node.
                        long color = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
                        ProgressIndicators.circular(boxScope.align(modifier, AlignmentHolder.center), color, 0.0F, 0L, 0, 0.0F, composerImpl, 0, 60);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    RowScope dialogScope = (RowScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    dialogScope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The same message_confirm string as in case 3 is emitted with no colour and
                    // no modifier. Its first trailing flag is 0 rather than case 3's 384.
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        TextComposable.text(StringResources.get(R.string.message_confirm, composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    RowScope dialogScope = (RowScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    dialogScope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // R.string.cancel is a different resource from case 6's message_cancel, and
                    // this text has neither a colour nor a modifier.
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        TextComposable.text(StringResources.get(R.string.cancel, composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    LazyItemScope scope = (LazyItemScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // The label, the font size and the colour are each computed before the
                        // text call, in that order. None of them depends on another.
                        String label = StringResources.get(R.string.search_for_topics, composerImpl);
                        // The font size of 12 goes through d_2.r before being passed as the fourth
                        // text argument.
                        long fontSize = com.bumptech.glide.d_2.r(12);
                        long textColor = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composerImpl);
                        // paddingSymmetric is given 16 and then 8. This call passes both a
                        // modifier and a font size, which the other RowScope and list texts leave
                        // empty.
                        TextComposable.text(label, Paddings.paddingSymmetric(modifier, 16, 8), textColor, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                                24624, 0, 262120);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    // Like case 22, this branch reads a LazyItemScope and uses the fallback form
                    // of the skip test.
                    LazyItemScope scope = (LazyItemScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // resolveThemeColor is called with this composer each time the body runs, so
                    // the line_color value is not stored between runs.
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // The divider's colour comes from the line_color theme attribute, and
                        // every other argument is left at its default.
                        DividerComposables.horizontalDivider(null, 0.0F, UiHelpers.resolveThemeColor(R.attr.line_color, composerImpl), composerImpl, 0, 3);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    // Case 24 is a measure function. arg0 is the MeasureScope that builds the
                    // result, arg1 is the single child and arg2 is its Constraints.
                    MeasureScope measureScope = (MeasureScope) arg0;
                    // The child is measured with the incoming constraints unchanged, and the
                    // layout reports exactly the child's width and height.
                    Placeable placeable = layout.MeasureBridge.measure((Measurable) arg1, layout.MeasureBridge.packed((Constraints) arg2));
                    // Example: a child measured 120 wide and 40 tall produces a layout 120 by 40,
                    // with no inset or offset added.
                    int width = placeable.getWidth();
                    int height = placeable.getHeight();
                    // New RulerLambda and PlacementLambda objects are made on every measure pass,
                    // and the placement object is given the measured placeable.
                    RulerLambda rulers = new RulerLambda(1);
                    PlacementLambda placement = new PlacementLambda(placeable, 6);
                    // This layout call passes the rulers object as an extra argument before the
                    // placement, which cases 26 and 27 do not. It also builds its own empty map
                    // instead of using emptyLines.
                    return measureScope.layout(width, height, MapsKt.emptyMap(), rulers, placement);
                }
            case 25:
                {
                    // Case 25 repeats case 1's list-scope loading row with the plain skip test.
                    LazyItemScope scope = (LazyItemScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        Modifier paddedModifier = Paddings.padding(Sizing.fillMaxWidth(modifier, 1.0F), 16);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = Boxes.measurePolicy(AlignmentHolder.topStart, false);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierComposer.materialize(composerImpl, paddedModifier);
                        LayoutNodeKeys.Companion.getClass();
                        kotlin.jvm.functions.Function0 factory = NodeComposeKeys.constructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, measurePolicy, NodeComposeKeys.setMeasurePolicy);
                        Updater.set(composerImpl, localMap, NodeComposeKeys.setResolvedCompositionLocals);
                        Updater.set(composerImpl, keyHash, NodeComposeKeys.setCompositeKeyHash);
                        Updater.applyKeyHash(composerImpl, NodeComposeKeys.applyCompositeKeyHash);
                        Updater.set(composerImpl, materialized, NodeComposeKeys.setModifier);
                        ProgressIndicators.circular(boxScope.align(modifier, AlignmentHolder.center), com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl), 0.0F, 0L, 0,
                                0.0F, composerImpl, 0, 60);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    // Cases 26 and 27 take a MeasureScope, a Measurable and a Constraints, in that
                    // order. The Constraints is converted to a packed long before it is offset and
                    // used for measuring.
                    MeasureScope measureScope = (MeasureScope) arg0;
                    Measurable measurable = (Measurable) arg1;
                    Constraints constraints = (Constraints) arg2;
                    // inset is the START measure rounded to whole pixels, and doubledInset covers
                    // both sides. Example: an inset of 8 gives 16, so a child measured 200 wide is
                    // reported as 184 wide, with its height unchanged.
                    int inset = measureScope.roundToPx(ArrangementSide.START);
                    // ConstraintsFactory.offset and MeasureBridge.measure both work on this packed
                    // long, not on the Constraints object.
                    long constraintsValue = layout.MeasureBridge.packed(constraints);
                    // doubledInset is used twice: first to offset the constraints before measuring
                    // and then to shrink the reported width. Deriving both from one value keeps
                    // them in step.
                    int doubledInset = inset * 2;
                    // Measure with the horizontal inset removed on both sides
                    Placeable placeable = layout.MeasureBridge.measure(measurable, ConstraintsFactory.offset(doubledInset, 0, constraintsValue));
                    // Only the width is adjusted, and the child's measured height is reported as
                    // it is.
                    int height = placeable.getHeight();
                    // The reported width is the child's width minus twice the inset. It stays
                    // non-negative only while the child is at least that wide.
                    return measureScope.layout(placeable.getWidth() - doubledInset, height, emptyLines, new ArrangedPlacement(inset, 1, placeable));
                }
            case 27:
                {
                    MeasureScope measureScope = (MeasureScope) arg0;
                    Measurable measurable = (Measurable) arg1;
                    Constraints constraints = (Constraints) arg2;
                    // This mirrors case 26 on the vertical axis using TOP. With an inset of 8, a
                    // child 100 tall is reported as 84 tall and keeps its own width.
                    // ArrangedPlacement receives 0 here and 1 in case 26.
                    int inset = measureScope.roundToPx(ArrangementSide.TOP);
                    long constraintsValue = layout.MeasureBridge.packed(constraints);
                    // As in case 26, one doubled value offsets the constraints, here on the
                    // vertical axis, and then shrinks the reported height.
                    int doubledInset = inset * 2;
                    // Measure with the vertical inset removed on both sides
                    Placeable placeable = layout.MeasureBridge.measure(measurable, ConstraintsFactory.offset(0, doubledInset, constraintsValue));
                    // The height is reduced into a local before the call, while the width passes
                    // through unchanged. Case 26 does the reverse, inline.
                    int height = placeable.getHeight() - doubledInset;
                    // ArrangedPlacement is given the inset itself, not the doubled value, together
                    // with the placeable, and a new one is built on each measure pass.
                    return measureScope.layout(placeable.getWidth(), height, emptyLines, new ArrangedPlacement(inset, 0, placeable));
                }
            case 28:
                {
                    RowScope dialogScope = (RowScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    dialogScope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // try_again is coloured from the R.color.color_white resource, passed in the
                    // same slot and form as case 5's new_green_color, and no modifier is used.
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        TextComposable.text(StringResources.get(R.string.try_again, composerImpl), null,
                                com.bumptech.glide.g_2.j(R.color.color_white, composerImpl), 0L, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composerImpl, 0, 0, 262138);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The default runs for index 29 and above and for any negative index. It still
                    // requires a LazyItemScope, a Composer and an Integer, and other types throw
                    // ClassCastException.
                    LazyItemScope scope = (LazyItemScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    // With the plain skip test, changed = 16 lets the loading row be skipped,
                    // while 0 or 17 makes it run and rebuild the node.
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        Modifier paddedModifier = Paddings.padding(Sizing.fillMaxWidth(modifier, 1.0F), 16);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = Boxes.measurePolicy(AlignmentHolder.topStart, false);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierComposer.materialize(composerImpl, paddedModifier);
                        LayoutNodeKeys.Companion.getClass();
                        kotlin.jvm.functions.Function0 factory = NodeComposeKeys.constructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, measurePolicy, NodeComposeKeys.setMeasurePolicy);
                        Updater.set(composerImpl, localMap, NodeComposeKeys.setResolvedCompositionLocals);
                        Updater.set(composerImpl, keyHash, NodeComposeKeys.setCompositeKeyHash);
                        Updater.applyKeyHash(composerImpl, NodeComposeKeys.applyCompositeKeyHash);
                        Updater.set(composerImpl, materialized, NodeComposeKeys.setModifier);
                        ProgressIndicators.circular(boxScope.align(modifier, AlignmentHolder.center), com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl), 0.0F, 0L, 0,
                                0.0F, composerImpl, 0, 60);
                        composerImpl.endNode();
                    } else {
                        // On a skip, the loading row emitted earlier stays in place and nothing
                        // new is emitted.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
