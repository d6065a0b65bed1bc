/*
 * Renders one of two composable blocks, chosen by variant; Compose calls each block with a
 * composer and change flags. Variant 0 emits a full-width row. The row holds a back button, then a
 * weighted rounded box with a query text field and an optional trailing button, then a menu button
 * and an end-action button. The query lives in a remembered text-field state seeded from text, and
 * remembered effects tie that state to text, focus and interaction events. Variant 1 wraps the
 * screen in a scaffold hooked to a scroll behavior and hands its values to the app-bar and body
 * content.
 */
package screen;

import androidx.room.r0_2;

import androidx.compose.foundation.layout.Arrangement.Horizontal;
import layout.RowPolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.RowScopeOps;
import layout.SizeModifiers;

import material.Scaffolds;
import androidx.compose.material3.TopAppBarScrollBehavior;

import androidx.compose.ui.graphics.SolidColor;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import measure.MeasureStrategy;

public final class SearchScreenContent implements kotlin.jvm.functions.Function2 {
    // 0 builds the search bar row, 1 builds the scaffold around it.
    public final int variant;
    // The Object fields hold different values depending on the variant.
    public final Object endAction;
    /**
     * Called by the back button in variant 0; in variant 1 it goes to the screen modifier and to
     * the app-bar content.
     */
    public final kotlin.jvm.functions.Function0 onBack;
    /**
     * Packed colour. In variant 0 it becomes the tint for the icons, the box background, the text
     * and the cursor; in variant 1 it is passed to the scaffold.
     */
    public final long color;
    /**
     * In variant 0 this is the current query, and whether it is blank decides if the trailing
     * button shows; in variant 1 it is passed first to the app-bar content.
     */
    public final String text;
    public final Object searchAction;
    /**
     * Holds a placeholder String in variant 0 and a State in variant 1.
     */
    public final Object hint;
    /**
     * Holds a Function1 used by the edit handler in variant 0 and a State in variant 1.
     */
    public final Object queryChange;
    /**
     * Variant 0 feeds it to the focus effect; variant 1 passes it to the body content.
     */
    public final kotlin.jvm.functions.Function1 onFocusChange;
    public final kotlin.jvm.functions.Function0 onMenu;

    /**
     * Builds variant 1. The scroll behavior, page state and both states go into the Object fields,
     * and the default branch of invoke casts them back, so each argument must land in the field
     * those casts expect.
     */
    public SearchScreenContent(TopAppBarScrollBehavior scrollBehavior, kotlin.jvm.functions.Function0 onBack, long color, String title,
            pages.PageState state, MutableState firstValue, MutableState secondValue,
            kotlin.jvm.functions.Function1 onFocusChange, kotlin.jvm.functions.Function0 onMenu) {
        variant = 1;
        endAction = scrollBehavior;
        this.onBack = onBack;
        this.color = color;
        text = title;
        searchAction = state;
        hint = firstValue;
        this.queryChange = secondValue;
        this.onFocusChange = onFocusChange;
        this.onMenu = onMenu;
    }

    /**
     * Standard composable entry: o is the composer and o1 the change-flag int. Each branch either
     * emits its UI or skips to the group end, and both return Unit.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    kotlin.jvm.functions.Function0 endAction = (kotlin.jvm.functions.Function0) this.endAction;
                    kotlin.jvm.functions.Function0 searchAction = (kotlin.jvm.functions.Function0) this.searchAction;
                    kotlin.jvm.functions.Function1 queryChange = (kotlin.jvm.functions.Function1) this.queryChange;
                    String hint = (String) this.hint;
                    androidx.compose.runtime.Composer handle = (androidx.compose.runtime.Composer) o;
                    int flags = (Integer) o1;
                    // changed is false only when the two low bits equal 2. For example, flags 2
                    // gives changed false and force 0, which lets the composer skip an unchanged
                    // call; flags 0, 1 or 3 all give changed true.
                    boolean changed = (flags & 3) != 2;
                    int force = flags & 1;
                    androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) handle;
                    // When execution is not needed, skipToGroupEnd keeps the previously emitted UI
                    // for this group.
                    if (composer.shouldExecute(changed, force)) {
                        androidx.compose.ui.Alignment.Vertical centerVertically = ui.Alignments.CENTER_VERTICALLY;
                        androidx.compose.ui.Modifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                        androidx.compose.foundation.layout.Arrangement.Horizontal start = layout.Arrangements.START;
                        // Uses start arrangement with vertical centring; the same kind of policy
                        // is built again for the inner row.
                        MeasurePolicy rowPolicy = RowPolicies.rowPolicy(start, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowModifier = ui.ModifierMaterializer.materialize(composer, fillWidth);
                        kotlin.jvm.functions.Function0 constructor = node.NodeFactories.CONSTRUCTOR;
                        // Opens the outer row node: a new node is created while inserting,
                        // otherwise the existing one is reused. It stays open until the last
                        // endNode of this branch, so every child emitted before then lands inside
                        // it, and the start and end calls must stay balanced.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // These four setters push the policy, locals, key hash and modifier onto
                        // the current node, and they are reused for the box and the inner row.
                        kotlin.jvm.functions.Function2 measurePolicySetter = node.NodeFactories.SET_MEASURE_POLICY;
                        runtime.ComposeOps.set(composer, rowPolicy, measurePolicySetter);
                        kotlin.jvm.functions.Function2 localsSetter = node.NodeFactories.SET_LOCALS;
                        runtime.ComposeOps.set(composer, locals, localsSetter);
                        Integer keyHashValue = keyHash;
                        kotlin.jvm.functions.Function2 keyHashSetter = node.NodeFactories.SET_KEY_HASH;
                        runtime.ComposeOps.set(composer, keyHashValue, keyHashSetter);
                        kotlin.jvm.functions.Function1 keyHashApplier = node.NodeFactories.APPLY_KEY_HASH;
                        runtime.ComposeOps.applyKeyHash(composer, keyHashApplier);
                        kotlin.jvm.functions.Function2 modifierSetter = node.NodeFactories.SET_MODIFIER;
                        runtime.ComposeOps.set(composer, rowModifier, modifierSetter);
                        long tint;
                        // tint is assigned color inside this argument list, and that single value
                        // then tints every icon, the box background, the text style and the cursor
                        // brush.
                        androidx.compose.runtime.internal.ComposableLambda backIcon = composable.ComposableLambdas.remember(-1219445552,
                                new icons.IconContent(tint = this.color, 11), composer);
                        material.IconButtons.iconButton(this.onBack, null, false, null, null, backIcon, composer, 1572864,
                                62);
                        androidx.compose.ui.Modifier empty = ui.EmptyModifier.INSTANCE;
                        // A weight of 1 lets the box take the row width left over by the four
                        // fixed buttons. The box also gets height 36, a rounded-8 background at
                        // 10% alpha of tint, and padding of 12.
                        androidx.compose.ui.Modifier boxModifier = layout.Paddings.padding(
                                support.BackgroundModifiers.background(
                                        SizeModifiers.height(RowScopeOps.weight(empty, 1.0F), 36),
                                        graphics.Colors.withAlpha(0.1F, tint), shapes.RoundedShapes.rounded(8)),
                                12, 0.0F, 2);
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = layout.BoxPolicies.boxPolicy(ui.Alignments.CENTER, false);
                        int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier boxMaterialized = ui.ModifierMaterializer.materialize(composer, boxModifier);
                        // Opens the box node inside the outer row, using the same create-or-reuse
                        // pattern.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        runtime.ComposeOps.set(composer, boxPolicy, measurePolicySetter);
                        runtime.ComposeOps.set(composer, boxLocals, localsSetter);
                        // Does in one call the key-hash set and apply that the outer row did with
                        // two calls.
                        helpers.Helpers.setKeyHash(boxKeyHash, composer, keyHashSetter, composer, keyHashApplier);
                        runtime.ComposeOps.set(composer, boxMaterialized, modifierSetter);
                        androidx.compose.ui.Modifier innerModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
                        MeasurePolicy innerPolicy = RowPolicies.rowPolicy(start, centerVertically, composer, 48);
                        int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier innerMaterialized = ui.ModifierMaterializer.materialize(composer, innerModifier);
                        // Opens the inner row node inside the box; it holds the text field and the
                        // optional trailing button.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        runtime.ComposeOps.set(composer, innerPolicy, measurePolicySetter);
                        runtime.ComposeOps.set(composer, innerLocals, localsSetter);
                        helpers.Helpers.setKeyHash(innerKeyHash, composer, keyHashSetter, composer, keyHashApplier);
                        runtime.ComposeOps.set(composer, innerMaterialized, modifierSetter);
                        // Each rememberedValue call reads the next slot, so these reads must run
                        // in the same order on every composition. EMPTY marks a slot that has not
                        // been filled yet.
                        Object remembered = composer.rememberedValue();
                        String query = text;
                        Object emptyMarker = runtime.ComposerDefaults.EMPTY;
                        if (remembered == emptyMarker) {
                            int length;
                            // Seeds the editor with query and a collapsed selection at its end.
                            // For example, query "cat" gives range 3..3, so the cursor sits after
                            // the last letter. The slot has no key, so this runs once and a later
                            // text is not applied here.
                            remembered = runtime.ComposeOps.mutableValueOf(
                                    composefactories.ComposeFactories.textFieldValue(4, typography.TextRanges.range(length = query.length(), length), query));
                            composer.updateRememberedValue(remembered);
                        }
                        MutableState queryValue = (MutableState) remembered;
                        boolean queryChanged = composer.changed(query);
                        Object queryEffect = composer.rememberedValue();
                        // QueryEffect is rebuilt whenever query differs from the last composition.
                        // It is then handed, together with the shared editor state, to an effect
                        // keyed on query.
                        if (queryChanged || queryEffect == emptyMarker) {
                            queryEffect = new QueryEffect(query, queryValue, null, 1);
                            composer.updateRememberedValue(queryEffect);
                        }
                        runtime.ComposeOps.effect(composer, query, (kotlin.jvm.functions.Function2) queryEffect);
                        Object storedTracker = composer.rememberedValue();
                        if (storedTracker == emptyMarker) {
                            // Remembered once, so the focus state, the interaction effect and the
                            // text field all share the same interaction source.
                            storedTracker = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                            composer.updateRememberedValue(storedTracker);
                        }
                        androidx.compose.foundation.interaction.MutableInteractionSource tracker = (androidx.compose.foundation.interaction.MutableInteractionSource) storedTracker;
                        State focused = r0_2.l(tracker, composer, 6);
                        Object interactionEffect = composer.rememberedValue();
                        if (interactionEffect == emptyMarker) {
                            interactionEffect = new interaction.InteractionEffect(tracker, queryValue, null, 2);
                            composer.updateRememberedValue(interactionEffect);
                        }
                        runtime.ComposeOps.effect(composer, tracker, (kotlin.jvm.functions.Function2) interactionEffect);
                        Boolean isFocused = (Boolean) focused.getValue();
                        kotlin.jvm.functions.Function1 onFocusChange = this.onFocusChange;
                        // The non-short-circuit | makes both changed calls run every time, because
                        // each one reads and records its own slot.
                        boolean focusChanged = composer.changed(onFocusChange) | composer.changed(focused);
                        Object focusEffect = composer.rememberedValue();
                        if (focusChanged || focusEffect == emptyMarker) {
                            // The block is rebuilt when the callback or the focus state object
                            // changes. The effect is keyed on the current focus value, so it runs
                            // again each time focus flips.
                            androidx.room.o_2 focusBlock = new androidx.room.o_2(onFocusChange, focused, queryValue, null, 27);
                            composer.updateRememberedValue(focusBlock);
                            focusEffect = focusBlock;
                        }
                        runtime.ComposeOps.effect(composer, isFocused, (kotlin.jvm.functions.Function2) focusEffect);
                        androidx.compose.ui.text.input.TextFieldValue currentValue = (androidx.compose.ui.text.input.TextFieldValue) queryValue.getValue();
                        androidx.compose.ui.Modifier fieldModifier = RowScopeOps.weight(empty, 1.0F);
                        androidx.compose.ui.text.TextStyle style = composefactories.ComposeFactories.textStyle(tint, com.bumptech.glide.d_2.r(14), null,
                                0L, 0, 0L, 16777212);
                        SolidColor cursorBrush = composefactories.ComposeFactories.solidColor(tint);
                        androidx.compose.foundation.text.KeyboardOptions keyboardConfig = composefactories.ComposeFactories.keyboardOptions(0, 3, 119);
                        // Rebuilt only when searchAction changes, then given to the keyboard
                        // actions as the search callback.
                        boolean searchChanged = composer.changed(searchAction);
                        Object searchBlock = composer.rememberedValue();
                        if (searchChanged || searchBlock == emptyMarker) {
                            searchBlock = new callbacks.IgnoreArgumentCallback(2, searchAction);
                            composer.updateRememberedValue(searchBlock);
                        }
                        kotlin.jvm.functions.Function1 onSearch = (kotlin.jvm.functions.Function1) searchBlock;
                        androidx.compose.foundation.text.KeyboardActions keyboardCallbacks = composefactories.ComposeFactories.keyboardActions(onSearch, 47);
                        // Same non-short-circuit pattern: the edit handler is rebuilt when the
                        // query or queryChange changes, and it receives the shared editor state.
                        boolean handlerChanged = composer.changed(query) | composer.changed(queryChange);
                        Object changeBlock = composer.rememberedValue();
                        if (handlerChanged || changeBlock == emptyMarker) {
                            changeBlock = new QueryChangeHandler(query, queryChange, queryValue, 1);
                            composer.updateRememberedValue(changeBlock);
                        }
                        kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) changeBlock;
                        Object layoutBlock = composer.rememberedValue();
                        if (layoutBlock == emptyMarker) {
                            layoutBlock = new lambdas.IndexedCallback(27);
                            composer.updateRememberedValue(layoutBlock);
                        }
                        // The field shows currentValue and is weighted to fill the inner row
                        // beside the trailing button. It shares tracker, so its focus drives the
                        // effects above, and the placeholder decoration receives tint, hint and
                        // the editor state.
                        textfield.TextFields.basicTextField(currentValue, onValueChange, fieldModifier, false, style,
                                keyboardConfig, keyboardCallbacks, true, 0, 0, null, (kotlin.jvm.functions.Function1) layoutBlock,
                                tracker, cursorBrush,
                                composable.ComposableLambdas.remember(1340200985,
                                        new decor.PlaceholderDecoration(tint, hint, queryValue), composer),
                                composer, 102236160, 200064, 3608);
                        // The size-28 trailing button appears only for a non-blank query, so "" or
                        // "  " shows none. Each branch opens a group with its own key so Compose
                        // keeps the two shapes apart, and both branches close at the single
                        // endReplaceGroup below.
                        if (!kotlin.text.StringsKt.isBlank(query)) {
                            composer.startReplaceGroup(-1734224818);
                            material.IconButtons.iconButton(searchAction, SizeModifiers.size(empty, 28), false, null, null,
                                    composable.ComposableLambdas.remember(-83625451, new icons.IconContent(tint, 12),
                                            composer),
                                    composer, 1572912, 60);
                        } else {
                            composer.startReplaceGroup(-1760245722);
                        }
                        composer.endReplaceGroup();
                        // Closes the inner row, then the box. The menu and end-action buttons that
                        // follow sit in the outer row after the box.
                        composer.endNode();
                        composer.endNode();
                        androidx.compose.runtime.internal.ComposableLambda menuIcon = composable.ComposableLambdas.remember(585696519,
                                new icons.IconContent(tint, 13), composer);
                        material.IconButtons.iconButton(onMenu, null, false, null, null, menuIcon, composer, 1572864, 62);
                        material.IconButtons.iconButton(endAction, null, false, null, null,
                                composable.ComposableLambdas.remember(1680522952, new icons.IconContent(tint, 14), composer),
                                composer, 1572864, 62);
                        // Closes the outer row opened at the start of this branch.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // These casts hold only for objects built by the variant 1 constructor.
                    TopAppBarScrollBehavior scrollBehavior = (TopAppBarScrollBehavior) endAction;
                    pages.PageState state = (pages.PageState) searchAction;
                    State firstValue = (State) hint;
                    State secondValue = (State) this.queryChange;
                    androidx.compose.runtime.Composer handle = (androidx.compose.runtime.Composer) o;
                    int flags = (Integer) o1;
                    boolean changed = (flags & 3) != 2;
                    int force = flags & 1;
                    androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) handle;
                    if (composer.shouldExecute(changed, force)) {
                        // Nested scrolling lets the scroll behavior follow scrolling in the
                        // scaffold content.
                        androidx.compose.ui.input.nestedscroll.NestedScrollConnection connection = scrollBehavior.getNestedScrollConnection();
                        androidx.compose.ui.Modifier scrollModifier = nestedscroll.NestedScrolls.nestedScroll(ui.EmptyModifier.INSTANCE,
                                connection, null);
                        kotlin.jvm.functions.Function0 onBack = this.onBack;
                        androidx.compose.ui.Modifier screenModifier = modifiers.ModifierExtensions.withCallback(scrollModifier, onBack);
                        // The app bar gets the title text, onBack, the scroll behavior, the page
                        // state and both states; the body gets the page state, onFocusChange,
                        // onMenu and both states.
                        androidx.compose.runtime.internal.ComposableLambda topBar = composable.ComposableLambdas.remember(390165548,
                                new appbar.AppBarContent(text, onBack, scrollBehavior, state, firstValue, secondValue, 4),
                                composer);
                        androidx.compose.runtime.internal.ComposableLambda content = composable.ComposableLambdas.remember(1583496321,
                                new body.BodyContent(state, onFocusChange, onMenu, firstValue, secondValue), composer);
                        Scaffolds.scaffold(screenModifier, topBar, null, null, null, 0, this.color, 0L, null, content,
                                composer, 805306416, 444);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds variant 0, storing the callbacks, text and hint in the fields that case 0 of invoke
     * reads.
     */
    public SearchScreenContent(kotlin.jvm.functions.Function0 onBack, long color, kotlin.jvm.functions.Function0 onMenu,
            kotlin.jvm.functions.Function0 endAction, String text, kotlin.jvm.functions.Function1 onFocusChange,
            kotlin.jvm.functions.Function0 searchAction, kotlin.jvm.functions.Function1 queryChange, String hint) {
        variant = 0;
        this.onBack = onBack;
        this.color = color;
        this.onMenu = onMenu;
        this.endAction = endAction;
        this.text = text;
        this.onFocusChange = onFocusChange;
        this.searchAction = searchAction;
        this.queryChange = queryChange;
        this.hint = hint;
    }
}
