/*
 * Runs one of six composable bodies from invoke, chosen by kind. The bodies are a category row
 * with an optional chevron, a call forwarded to LambdaRenderer, a refresh form, a loading spinner
 * that may be boxed to a size, an icon button with a remembered navigation action, and a country
 * name with its phone code. The constructors set the three fields once, and only invoke reads
 * them. Kinds 0, 3, 4 and the default branch check the change flags themselves and may skip, while
 * kinds 1 and 2 always forward the call with fresh flags.
 */
package app.forum;

import android.content.Context;

import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.PhoneCountryCode;

import layout.ComposeUtils;
import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;

import app.background2.TextComposable;

import components.LambdaRenderer;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Holds several composable bodies selected by kind. The payload's type and the meaning of color
 * depend on the kind; for kind 3, color carries a packed size.
 */
public final class ComposableLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Kind 0 and the default branch use it as the text color, kinds 1, 2 and 4 pass it on
     * unchanged, and kind 3 reads it as a packed size.
     */
    public final long color;
    /**
     * Any value outside 0 to 4 falls into the default branch, which casts payload to
     * PhoneCountryCode.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast in the branch for kind, or invoke throws
     * ClassCastException at that cast.
     */
    public final Object payload;


    /**
     * Always builds kind 1. flags is ignored.
     */
    public ComposableLambda(long color, kotlin.jvm.functions.Function2 content, int flags) {
        this.kind = 1;
        this.color = color;
        this.payload = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts obj to the composer and reads obj2 as the Integer change flags before
        // it touches payload.
        switch (this.kind) {
            case 0: {
                Category category = (Category) this.payload;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changedFlags = (Integer) obj2;
                // The body is skipped only when the low two bits equal 2. Flags 2 skip, while 3
                // composes.
                boolean shouldCompose = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                androidx.compose.runtime.ComposerImpl d5 = (androidx.compose.runtime.ComposerImpl) composer;
                // When shouldExecute returns false, skipToGroupEnd in the else branch moves the
                // composer past this body's groups, so the slot table stays in step without
                // emitting anything.
                if (d5.shouldExecute(shouldCompose, forceFlag)) {
                    androidx.compose.ui.Alignment.Vertical getCenterVertically = ui.AlignmentHolder.centerVertically;
                    androidx.compose.ui.Modifier Modifier_d = ui.EmptyModifier.INSTANCE;
                    androidx.compose.ui.Modifier verticalAppBarSettings = layout.ModifierFactory.padding(Modifier_d, 12, 8);
                    androidx.compose.ui.layout.MeasurePolicy RowScopeInstance = RowLayout.rowPolicy(layout.Arrangements.start, getCenterVertically, d5, 48);
                    int currentCompositeKeyHash = Long.hashCode(d5.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rememberedValue = d5.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier b = ui.ModifierComposer.compose(d5, verticalAppBarSettings);
                    node.NodeComposeKeys.COMPANION.getClass();
                    kotlin.jvm.functions.Function0 constructor = node.LayoutNodeKeys.Constructor;
                    // Opens the row's layout node; every text and the spacer below become its
                    // children until endNode closes it.
                    d5.startReusableNode();
                    // getInserting is true on the first composition, so a node is created; later
                    // passes reuse the node already in place.
                    if (d5.getInserting()) {
                        d5.createNode(constructor);
                    } else {
                        d5.useNode();
                    }
                    // The node setters run in a fixed order, measure policy, composition locals,
                    // key hash, init, then modifier, and all of them run before any child is
                    // emitted.
                    runtime.ComposeStates.set(d5, RowScopeInstance, node.LayoutNodeKeys.SetMeasurePolicy);
                    runtime.ComposeStates.set(d5, rememberedValue, node.LayoutNodeKeys.SetDensity);
                    runtime.ComposeStates.set(d5, currentCompositeKeyHash, node.LayoutNodeKeys.SetCompositeKeyHash);
                    runtime.ComposeStates.init(d5, node.LayoutNodeKeys.InitNode);
                    runtime.ComposeStates.set(d5, b, node.LayoutNodeKeys.SetModifier);
                    String name = category.getName();
                    // A null category name shows as an empty label.
                    String label = name == null ? "" : name;
                    long t = com.bumptech.glide.d_2.r(14);
                    long textColor = this.color;
                    TextComposable.text(label, null, textColor, t, null, 0L, null, null, 0L, 0, false, 0, 0, null, d5, 24576, 0, 262122);
                    String type = category.getType();
                    // Non-forum categories get a chevron after a 4 spacer, drawn at 60% alpha of
                    // the text color. Forum categories are leaves and get none.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(type, "forum")) {
                        // The two branches use different group keys, so the composer replaces the
                        // row's tail contents when a category's type switches to or from "forum".
                        d5.startReplaceableGroup(-1982416434);
                        layout.ModifierFactory.spacer(d5, ComposeUtils.width(Modifier_d, 4));
                        TextComposable.text("\u203a", null, graphics.AppTheme.withAlpha(0.6F, textColor), com.bumptech.glide.d_2.r(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, d5, 24582, 0, 262122);
                    } else {
                        d5.startReplaceableGroup(-1992118752);
                    }
                    // Closes whichever replaceable group was opened. The next endGroup(true)
                    // closes the row node.
                    d5.endReplaceGroup();
                    d5.endNode();
                } else {
                    d5.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                kotlin.jvm.functions.Function2 inner = (kotlin.jvm.functions.Function2) this.payload;
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The caller's flags are only checked for null; the callee always receives
                // updateChangedFlags(1).
                int changed1 = runtime.ComposeStates.updateChangedFlags(1);
                // color and inner are handed over as stored, and this branch opens no composer
                // groups of its own.
                LambdaRenderer.renderContent(this.color, inner, composer1, changed1);
                break;
            }
            case 2: {
                components.RefreshState refreshState = (components.RefreshState) this.payload;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = runtime.ComposeStates.updateChangedFlags(1);
                // Uses the same forwarding pattern as kind 1, with the refresh state and color as
                // arguments.
                refresh.AlertDialogHost.showForm(refreshState, this.color, composer2, changed2);
                break;
            }
            case 3: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.payload;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int changedFlags = (Integer) obj2;
                boolean shouldCompose = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                androidx.compose.runtime.ComposerImpl b2 = (androidx.compose.runtime.ComposerImpl) composer3;
                if (b2.shouldExecute(shouldCompose, forceFlag)) {
                    // Here color holds a packed size. widthOf and heightOf split it into the box's
                    // minimum width and height.
                    long size = this.color;
                    // 9205357640488583168L marks an unspecified size.
                    if (size != 9205357640488583168L) {
                        // The sized and unsized branches use separate group keys, so their slot
                        // contents stay apart when the size switches between specified and
                        // unspecified.
                        b2.startReplaceableGroup(-1244013944);
                        androidx.compose.ui.Modifier sizeIn = ComposeUtils.sizeIn(modifier, units.DpSizes.widthOf(size), units.DpSizes.heightOf(size), 0.0F, 0.0F, 12);
                        // The box centers its only child, the spinner, inside the minimum size.
                        androidx.compose.ui.layout.MeasurePolicy BoxScopeInstance = layout.ComposableHelper.boxPolicy(ui.AlignmentHolder.center, false);
                        int currentCompositeKeyHash = Long.hashCode(b2.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap rememberedValue = b2.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier applier = ui.ModifierComposer.compose(b2, sizeIn);
                        node.NodeComposeKeys.COMPANION.getClass();
                        kotlin.jvm.functions.Function0 constructor = node.LayoutNodeKeys.Constructor;
                        b2.startReusableNode();
                        if (b2.getInserting()) {
                            b2.createNode(constructor);
                        } else {
                            b2.useNode();
                        }
                        runtime.ComposeStates.set(b2, BoxScopeInstance, node.LayoutNodeKeys.SetMeasurePolicy);
                        runtime.ComposeStates.set(b2, rememberedValue, node.LayoutNodeKeys.SetDensity);
                        runtime.ComposeStates.set(b2, currentCompositeKeyHash, node.LayoutNodeKeys.SetCompositeKeyHash);
                        runtime.ComposeStates.init(b2, node.LayoutNodeKeys.InitNode);
                        runtime.ComposeStates.set(b2, applier, node.LayoutNodeKeys.SetModifier);
                        // Inside the box the spinner gets a null modifier and a trailing 1, where
                        // the unboxed call passes the modifier and 0.
                        progress.LoadingIndicator.show(null, b2, 0, 1);
                        // Closes the box node first, then the replaceable group around it.
                        b2.endNode();
                        b2.endReplaceGroup();
                    } else {
                        b2.startReplaceableGroup(-1243644858);
                        // With no size given, the spinner takes the modifier directly, with no
                        // wrapping box.
                        progress.LoadingIndicator.show(modifier, b2, 0, 0);
                        b2.endReplaceGroup();
                    }
                } else {
                    b2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                Context context = (Context) this.payload;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int changedFlags = (Integer) obj2;
                boolean shouldCompose = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                androidx.compose.runtime.ComposerImpl d6 = (androidx.compose.runtime.ComposerImpl) composer4;
                if (d6.shouldExecute(shouldCompose, forceFlag)) {
                    // changedInstance compares by identity, so any different Context object
                    // rebuilds the action, even one equal to the last.
                    boolean changed = d6.changedInstance(context);
                    Object rememberedValue = d6.rememberedValue();
                    // The navigation action is rebuilt only when the Context instance changes.
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new actions.NavigationAction(context, 16);
                        d6.updateRememberedValue(rememberedValue);
                    }
                    // The remembered action is the button's first argument, and its content is a
                    // keyed composable lambda that draws ColoredContent with this color.
                    app.background2.DividerComposables.iconButton((kotlin.jvm.functions.Function0) rememberedValue, null, false, null, null, composition.ComposableLambdas.composableLambda(1281975467, new content.ColoredContent(this.color, 23), d6), d6, 1572864, 62);
                } else {
                    d6.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                PhoneCountryCode phoneCountryCode = (PhoneCountryCode) this.payload;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                int changedFlags = (Integer) obj2;
                boolean shouldCompose = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                androidx.compose.runtime.ComposerImpl d7 = (androidx.compose.runtime.ComposerImpl) composer5;
                if (d7.shouldExecute(shouldCompose, forceFlag)) {
                    // For example, name "Japan" and phone code "81" give "Japan (+81)".
                    String m = phoneCountryCode.getName() + " (" + "+" + phoneCountryCode.getPhoneCode() + ")";
                    // Unlike kind 0's label, no text size is given here (0L), and color is the
                    // text color.
                    TextComposable.text(m, null, this.color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, d7, 0, 0, 262138);
                } else {
                    d7.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        // Reached only by kinds 1 and 2, which break out of the switch.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Builds kind 3: a loading spinner, sized by the packed size in color.
     */
    public ComposableLambda(long color, androidx.compose.ui.Modifier modifier) {
        // Fixes kind at 3, so invoke casts payload to Modifier and treats color as the size.
        this.kind = 3;
        this.color = color;
        this.payload = modifier;
    }

    /**
     * Builds kind 2. flags is ignored.
     */
    public ComposableLambda(components.RefreshState refreshState, long color, int flags) {
        // Fixes kind at 2, so invoke casts payload to RefreshState and forwards it together with
        // color.
        this.kind = 2;
        this.payload = refreshState;
        this.color = color;
    }

    /**
     * Generic constructor. The payload must match the type that the given kind casts to in invoke.
     */
    public ComposableLambda(Object payload, long color, int kind) {
        // Nothing ties kind to payload here, so a mismatch only shows up as a cast failure when
        // invoke runs.
        this.kind = kind;
        this.payload = payload;
        this.color = color;
    }

}
