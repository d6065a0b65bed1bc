/*
 * Builds many small Compose UI pieces from one class: text buttons, a plain and an outlined text
 * field, a clickable "+" label, icon buttons and show/hide icons, plus two size callbacks. Each
 * call to invoke switches on the fixed variant. A composer body first asks the composer whether it
 * may skip. If not, it remembers a callback object built over the captured state and passes it to
 * a material component, so the callbacks hold the same state that the icon and field bodies read
 * to decide what to draw. Variants 13, 16 and 20 nest a fresh instance (variants 14, 15 and 21) as
 * icon content, so a button and its icon share one state. The default branch builds two vector
 * icons on first use and keeps them in static fields that every instance reads.
 */
package app.imagehistory;

import app.forum.compose.StateValueSetter;

import binding.StateUpdateLambda;

import app.forum.category.CategoryComposables;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.market.qna.QNAActivity;

import kotlin.Unit;

import fonts.TextFont;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import geometry.LayoutSize;

import graphics.AppTheme;
import graphics.PackedValue;
import graphics.SolidFill;

import icons.IconCache;

import keyboard.KeyboardOptionsBox;

import interaction.ModifierBuilder;

import lambda.ComposableLambdas;

import layout.ComposeUtils;
import layout.ModifierFactory;

import material.BoundsMath;
import material.ButtonComposables;
import material.FieldColorDefaults;
import material.IconComposables;
import material.OutlinedFieldColorDefaults;
import material.OutlinedFieldComposable;
import androidx.compose.material3.TextFieldColors;
import material.StateClickAction;
import app.background2.TextComposable;
import material.TextFieldComposable;
import androidx.compose.material3.Typography;
import material.TypographyLocals;

import pagecontent.PageButtonLabels;

import pagelist.PageListContent;

import androidx.compose.ui.graphics.painter.Painter;

import paths.VectorPathBuilder;

import app.ui.compose.ComposeLambdaCache;

import resources.StringResources;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.text.TextStyle;

import theme.ThemeColors;

import app.ui.compose2.StateToggleAction;

import ui.ModifierRoot;
import androidx.compose.ui.Modifier;

import utils.MathUtils;

import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

/**
 * One Function2 type serves many composable bodies and layout callbacks, chosen by variant, and
 * all of them close over the same MutableState. Variants 0 and 3 to 20 take the arguments as
 * (Composer, Integer change flags). Variants 1 and 2 take two LayoutSize values instead. Any
 * variant above 20 runs the default icon body, including the 21 created by variant 20.
 */
public final class QnaComposeLambda implements Function2 {
    /**
     * The switch in invoke reads this on every call. It is final, so an instance keeps one
     * behavior for its whole life, and each nested instance made in variants 13, 16 and 20 gets
     * its own fixed variant.
     */
    public final int variant;
    /**
     * Every callback built by this instance and every nested instance it creates receive this same
     * object. A value stored through any of them is therefore what later passes of the field and
     * icon variants read back.
     */
    public final MutableState state;

    /**
     * The state's value type must match the variant. Variants 4 and 11 read it as a String.
     * Variants 14, 15, 18, 19 and the default read it as a Boolean. Variants 1 and 2 write a
     * PackedValue into it. A mismatch fails with a ClassCastException when the value is read, and
     * a null Boolean fails on unboxing.
     */
    public QnaComposeLambda(MutableState state, int variant) {
        // No range check is made. Any value without a case, negative ones included, reaches the
        // default branch, which unboxes the state as a Boolean.
        this.variant = variant;
        // Stored as given. A null state fails with a NullPointerException as soon as a branch
        // reads or writes it directly, as variants 1, 2, 4, 11, 14, 15, 18, 19 and the default do.
        this.state = state;
    }

    // Each variant is a separate composable body or callback that shares the captured state.
    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        // The root modifier is the empty start of every modifier chain built below, in variants 4,
        // 5, 11, 14 and 15. invoke takes no modifier argument, so callers cannot add their own
        // modifiers to these pieces.
        Modifier modifier = ModifierRoot.INSTANCE;
        // EMPTY is what rememberedValue() returns for a slot that has never been written. Every
        // remember step below tests against it by identity, so a stored callback is never replaced
        // merely because it compares equal to something else.
        Object empty = ComposerCompanion.EMPTY;
        // Every branch returns this one Unit, because the Function2 contract needs an Object
        // result even for bodies that only emit UI or write state.
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        // There is no case for 21. Variant 20 relies on that: the instance it creates with 21
        // falls through to the default branch.
        switch (variant) {
            case 0:
                {
                    // If size arguments meant for variants 1 and 2 reach a composer variant, this
                    // cast fails with a ClassCastException. The casts in variants 1 and 2 fail the
                    // same way for composer arguments.
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // Only the low two bits of the change flags are tested: 2 in those bits means
                    // nothing changed. So paramsChanged is false for changed = 2 or 6 and true for
                    // 0, 1 or 3, and together with bit 0 it lets shouldExecute decide whether the
                    // body may be skipped. A null second argument fails on unboxing.
                    boolean paramsChanged = (changed & 3) != 2;
                    int flags = changed & 1;
                    // shouldExecute, rememberedValue, updateRememberedValue, changed and
                    // skipToGroupEnd are all called on the implementation class. A Composer that
                    // is not a ComposerImpl therefore fails here with a ClassCastException before
                    // anything is emitted.
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(paramsChanged, flags)) {
                        // The first pass gets the EMPTY sentinel, builds the callback once and
                        // stores it, and later passes get that same instance back. The test is
                        // identity with EMPTY only, so the callback keeps the state it was first
                        // built with. Variants 11, 13 and 16 also rebuild it when the state object
                        // changes.
                        Object onClick = composerImpl.rememberedValue();
                        if (onClick == empty) {
                            onClick = new StateValueSetter(state, 20);
                            // Storing the new object means every later pass gets this instance
                            // back from rememberedValue(). Recomposition then reuses one callback
                            // instead of allocating one per pass, and the button sees an unchanged
                            // onClick argument.
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // Every text button variant has this same shape; only the callback
                        // argument and the label differ.
                        ButtonComposables.textButton((Function0) onClick, null, false, null, null, null,
                                ImageHistoryScreens.lambdaIcon, composerImpl, 805306374, 510);
                    } else {
                        // When shouldExecute allows a skip, the whole group is skipped and the
                        // button emitted by the last executed pass stays in place. No callback is
                        // created or looked up on this path, so the remember slot is left
                        // untouched.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // This variant gets two sizes instead of a composer. Their combined long is
                    // wrapped in a PackedValue and written to the state on every call.
                    long combined = BoundsMath.combine((LayoutSize) first, (LayoutSize) second);
                    // No composer is involved, so there is no skip check. This write happens every
                    // time the caller invokes the callback, however often that is.
                    state.setValue(new PackedValue(combined));
                    return unit;
                }
            case 2:
                {
                    // Same body as variant 1, over the state this instance captured.
                    long combined = BoundsMath.combine((LayoutSize) first, (LayoutSize) second);
                    // Variants 1 and 2 differ only in which instance runs them. A change to one
                    // body has to be repeated in the other to keep them alike.
                    state.setValue(new PackedValue(combined));
                    return unit;
                }
            case 3:
                {
                    // Variants 3 to 20 open with the same steps as variant 0: cast the composer,
                    // unbox the flags, derive paramsChanged from the low two bits and the flags
                    // from bit 0, then ask shouldExecute.
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // The value read here plays no part in the body below, and neither does the
                    // identical read in variants 4 and 5.
                    int code = QNAActivity.defaultCode;
                    boolean paramsChanged = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(paramsChanged, flags)) {
                        Object onClick = composerImpl.rememberedValue();
                        if (onClick == empty) {
                            // Each StateClickAction gets its own second argument: 4 here, then 6,
                            // 9, 19, 18, 20, 23 and 29 in variants 5, 6, 7, 8, 9, 10 and 12. The
                            // number is passed as given and never read back by this class.
                            onClick = new StateClickAction(state, 4);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // Apart from the label, this differs from variant 0 only in its callback:
                        // a StateClickAction here, where variant 0 uses a StateValueSetter.
                        ButtonComposables.textButton((Function0) onClick, null, false, null, null, null,
                                ComposeLambdaCache.secondButtonLambda, composerImpl, 805306374, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    int code = QNAActivity.defaultCode;
                    boolean paramsChanged = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(paramsChanged, flags)) {
                        // The field shows the state's current text, and edits go back into that
                        // state through the remembered callback. The title color fills two color
                        // slots and the background fills two more.
                        String it = (String) state.getValue();
                        Modifier fieldModifier = ComposeUtils.fillWidth(modifier, 1.0F);
                        FieldColorDefaults defaults = FieldColorDefaults.INSTANCE;
                        // One background value fills two adjacent color slots, so those two slots
                        // always get the same color here.
                        long background = AppTheme.fieldBackground;
                        // The title color is resolved by two separate attrColor calls for its two
                        // slots. Both run on every executed pass, unlike the callback, which is
                        // built once.
                        TextFieldColors colors = FieldColorDefaults.colors(
                                ThemeColors.attrColor(R.attr.titleTextColor, composerImpl),
                                ThemeColors.attrColor(R.attr.titleTextColor, composerImpl), 0L, background, background,
                                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composerImpl, 2147483596);
                        Object onValueChange = composerImpl.rememberedValue();
                        if (onValueChange == empty) {
                            // StateUpdateLambda gets 6 here and 12 in variant 11. Only variant 11
                            // also checks changed(state) before reusing its callback.
                            onValueChange = new StateUpdateLambda(state, 6);
                            composerImpl.updateRememberedValue(onValueChange);
                        }
                        // The label is read from a static field, so unlike the change callback it
                        // needs no remember slot. The same object is passed on every pass.
                        TextFieldComposable.textField(it, (Function1) onValueChange, fieldModifier, false, null,
                                ComposeLambdaCache.secondSettingsLambda, null, null, null, null, false, 5, 0, null, colors, composerImpl,
                                12583344, 113246208, 3800952);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    int code = QNAActivity.defaultCode;
                    boolean paramsChanged = (changed & 3) != 2;
                    // With its operands swapped this is the same bit 0 test as `changed & 1` in
                    // the other variants. Variants 14, 15 and 18 to 20 write it the same way.
                    int flags = 1 & changed;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(paramsChanged, flags)) {
                        // The text color, font size and font are worked out again on every
                        // executed pass. Only the click handler is kept in a remember slot.
                        long textColor = ThemeColors.attrColor(R.attr.titleTextColor, composerImpl);
                        long fontSize = com.bumptech.glide.d_2.r(22);
                        TextFont font = TextFont.preset;
                        Object onClick = composerImpl.rememberedValue();
                        if (onClick == empty) {
                            // The handler built here is the one placed in the clickable modifier
                            // below. The "+" text has no separate onClick argument.
                            onClick = new StateClickAction(state, 6);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // The padding is chained onto the clickable modifier, so the padded area
                        // around "+" is part of the tap target.
                        TextComposable.text("+",
                                ModifierFactory.padding(
                                        ModifierBuilder.clickable(modifier, false, null, (Function0) onClick, 15), 12,
                                        0.0F, 2),
                                textColor, fontSize, font, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                                1597446, 0, 262056);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean paramsChanged = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(paramsChanged, flags)) {
                        // This text button differs from variant 3 in its StateClickAction number
                        // (9) and its label, which comes from PageButtonLabels.
                        Object onClick = composerImpl.rememberedValue();
                        if (onClick == empty) {
                            onClick = new StateClickAction(state, 9);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        ButtonComposables.textButton((Function0) onClick, null, false, null, null, null,
                                PageButtonLabels.firstButtonLabel, composerImpl, 805306374, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean paramsChanged = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(paramsChanged, flags)) {
                        // Variants 7, 8, 9, 10 and 12 all take their labels from static fields in
                        // SettingsScreenKt2. Only the label field and the StateClickAction number
                        // change from one to the next.
                        Object onClick = composerImpl.rememberedValue();
                        if (onClick == empty) {
                            onClick = new StateClickAction(state, 19);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        ButtonComposables.textButton((Function0) onClick, null, false, null, null, null,
                                app.settings.SettingsScreenKt2.EDM_CANCEL_LABEL, composerImpl, 805306374, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean paramsChanged = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(paramsChanged, flags)) {
                        // The handler is built once per slot with 18. Without a changed(state)
                        // check, a different state object passed to a later instance at the same
                        // slot would still reach this first handler.
                        Object onClick = composerImpl.rememberedValue();
                        if (onClick == empty) {
                            onClick = new StateClickAction(state, 18);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        ButtonComposables.textButton((Function0) onClick, null, false, null, null, null,
                                app.settings.SettingsScreenKt2.EDM_DISMISS_LABEL, composerImpl, 805306374, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean paramsChanged = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(paramsChanged, flags)) {
                        // With its number of 20 this StateClickAction matches the StateValueSetter
                        // number in variant 0, but the two are different callback classes.
                        Object onClick = composerImpl.rememberedValue();
                        if (onClick == empty) {
                            onClick = new StateClickAction(state, 20);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        ButtonComposables.textButton((Function0) onClick, null, false, null, null, null,
                                app.settings.SettingsScreenKt2.STARTUP_DISMISS_LABEL, composerImpl, 805306374, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean paramsChanged = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(paramsChanged, flags)) {
                        // Number 23 and the topic-filter label set this variant apart from 7, 8, 9
                        // and 12.
                        Object onClick = composerImpl.rememberedValue();
                        if (onClick == empty) {
                            onClick = new StateClickAction(state, 23);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        ButtonComposables.textButton((Function0) onClick, null, false, null, null, null,
                                app.settings.SettingsScreenKt2.TOPIC_FILTER_DISMISS_LABEL, composerImpl, 805306374, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean paramsChanged = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(paramsChanged, flags)) {
                        // The text comes from the state, and edits return through the callback
                        // built below.
                        String it2 = (String) state.getValue();
                        Modifier fieldModifier = ComposeUtils.fillWidth(modifier, 1.0F);
                        // The keyboard options are rebuilt on every executed pass and reach
                        // outlinedField further down. Variant 4's text field gets none.
                        androidx.compose.foundation.text.KeyboardOptions keyboard = KeyboardOptionsBox.box(1, 0, 123);
                        // The style starts from the theme's bodyLarge with the title color
                        // applied.
                        TextStyle textStyle = composefactories.ComposeFactories.textStyleCopy(
                                composerImpl.consume(TypographyLocals.LOCAL_TYPOGRAPHY).getBodyLarge(),
                                ThemeColors.attrColor(R.attr.titleTextColor, composerImpl), 0L, null, null, 0L, 0L,
                                null, null, 16744446);
                        OutlinedFieldColorDefaults defaults = OutlinedFieldColorDefaults.INSTANCE;
                        // Two of the colors below come from the new_green_color resource and one
                        // from the line_color attribute. The title color is resolved separately
                        // for two slots, so those two always match.
                        long focusedBorder = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
                        long unfocusedBorder = ThemeColors.attrColor(R.attr.line_color, composerImpl);
                        long focusedText = ThemeColors.attrColor(R.attr.titleTextColor, composerImpl);
                        long unfocusedText = ThemeColors.attrColor(R.attr.titleTextColor, composerImpl);
                        long cursorColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
                        // customBackground is resolved twice for two adjacent slots, just as
                        // variant 4 repeats its background.
                        TextFieldColors fieldColors = OutlinedFieldColorDefaults.colors(focusedText, unfocusedText, 0L, 0L,
                                ThemeColors.attrColor(R.attr.customBackground, composerImpl),
                                ThemeColors.attrColor(R.attr.customBackground, composerImpl), 0L, cursorColor, 0L,
                                focusedBorder, unfocusedBorder, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                                0L, 0L, composerImpl, 2147477196, 4095);
                        // changed(state) runs before rememberedValue() because both read stored
                        // slots in call order, so that order must stay the same on every pass. The
                        // callback is rebuilt whenever a different state object arrives, so the
                        // field always writes to the state it shows.
                        boolean stateChanged = composerImpl.changed(state);
                        Object onValueChange = composerImpl.rememberedValue();
                        if (stateChanged || onValueChange == empty) {
                            // The callback takes 12 here, where variant 4's takes 6. This is the
                            // only StateUpdateLambda guarded by changed(state).
                            onValueChange = new StateUpdateLambda(state, 12);
                            composerImpl.updateRememberedValue(onValueChange);
                        }
                        // Beyond variant 4's field, this one also gets the style and keyboard
                        // options built above and the outlined color set. It reads the same kind
                        // of String state.
                        OutlinedFieldComposable.outlinedField(it2, (Function1) onValueChange, fieldModifier, false,
                                false, textStyle, null, null, null, null, null, false, null, keyboard, null, true, 0, 0,
                                null, fieldColors, composerImpl, 384, 12779520, 0, 4030424);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean paramsChanged = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(paramsChanged, flags)) {
                        Object onClick = composerImpl.rememberedValue();
                        if (onClick == empty) {
                            onClick = new StateClickAction(state, 29);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        ButtonComposables.textButton((Function0) onClick, null, false, null, null, null,
                                app.settings.SettingsScreenKt2.KEY_INPUT_DISMISS_LABEL, composerImpl, 805306374, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean paramsChanged = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(paramsChanged, flags)) {
                        // As in variant 11, changed(state) must keep its place ahead of
                        // rememberedValue(), and a new state object yields a new click handler.
                        boolean stateChanged = composerImpl.changed(state);
                        Object onClick = composerImpl.rememberedValue();
                        if (stateChanged || onClick == empty) {
                            // PageListContent gets 5 here, 6 in variant 16 and 9 in variant 17.
                            // Only 13 and 16 rebuild it when the state object changes.
                            onClick = new PageListContent(state, 5);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // The icon content is a new variant-14 instance over the same state, so
                        // the icon redraws from the value the button's handler holds. The fixed
                        // key given to create is distinct from the keys used in variants 16 and
                        // 20.
                        ButtonComposables.iconButton((Function0) onClick, null, false, null, null,
                                ComposableLambdas.create(-254748245, new QnaComposeLambda(state, 14), composerImpl),
                                composerImpl, 1572864, 62);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean paramsChanged = (changed & 3) != 2;
                    int flags = 1 & changed;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(paramsChanged, flags)) {
                        // The state is read twice, and both reads split on the same Boolean. true
                        // gives password_reveal_green with the hide text, and false gives
                        // password_hide_green with the show text.
                        Painter painter = com.bumptech.glide.h_2.E(((Boolean) state.getValue()).booleanValue()
                                ? R.drawable.password_reveal_green : R.drawable.password_hide_green, 0, composerImpl);
                        // The description is loaded again on every executed pass rather than
                        // remembered. Its two branches pass the numbers 83423 and 85341 alongside
                        // the resource id.
                        String description = ((Boolean) state.getValue()).booleanValue()
                                ? StringResources.load(composerImpl, 83423, R.string.member_toggle_password_hide,
                                        composerImpl, false)
                                : StringResources.load(composerImpl, 85341, R.string.member_toggle_password_show,
                                        composerImpl, false);
                        // The tint comes from the new_green_color resource, while variant 18 uses
                        // the colorPrimary attribute and variant 19 the color_white resource.
                        long tint = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
                        // ComposeUtils.size is given 40 on the root modifier. Variants 18 and 19
                        // pass no modifier at all.
                        IconComposables.painterIcon(painter, description, ComposeUtils.size(modifier, 40), tint,
                                composerImpl, 392, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean paramsChanged = (changed & 3) != 2;
                    int flags = 1 & changed;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(paramsChanged, flags)) {
                        // Same selection as variant 14. Only the numbers passed with each string
                        // differ.
                        Painter painter = com.bumptech.glide.h_2.E(((Boolean) state.getValue()).booleanValue()
                                ? R.drawable.password_reveal_green : R.drawable.password_hide_green, 0, composerImpl);
                        String description = ((Boolean) state.getValue()).booleanValue()
                                ? StringResources.load(composerImpl, 189387766, R.string.member_toggle_password_hide,
                                        composerImpl, false)
                                : StringResources.load(composerImpl, 189389684, R.string.member_toggle_password_show,
                                        composerImpl, false);
                        long tint = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
                        // Apart from the string numbers this call matches variant 14's, so the two
                        // icons look the same for the same state value.
                        IconComposables.painterIcon(painter, description, ComposeUtils.size(modifier, 40), tint,
                                composerImpl, 392, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean paramsChanged = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(paramsChanged, flags)) {
                        // This repeats variant 13 with PageListContent 6 and a nested variant 15.
                        // The changed(state) call again comes before rememberedValue() to keep
                        // slot order.
                        boolean stateChanged = composerImpl.changed(state);
                        Object onClick = composerImpl.rememberedValue();
                        if (stateChanged || onClick == empty) {
                            onClick = new PageListContent(state, 6);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // The key given to create differs from variant 13's. Each call site keeps
                        // its own key even though the lambdas are built the same way.
                        ButtonComposables.iconButton((Function0) onClick, null, false, null, null,
                                ComposableLambdas.create(-1170751358, new QnaComposeLambda(state, 15), composerImpl),
                                composerImpl, 1572864, 62);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean paramsChanged = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(paramsChanged, flags)) {
                        Object onClick = composerImpl.rememberedValue();
                        if (onClick == empty) {
                            // This PageListContent is built once per slot with 9 and is not
                            // checked against the state object, unlike the ones in variants 13 and
                            // 16.
                            onClick = new PageListContent(state, 9);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        ButtonComposables.textButton((Function0) onClick, null, false, null, null, null,
                                CategoryComposables.buttonLabel, composerImpl, 805306374, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean paramsChanged = (changed & 3) != 2;
                    int flags = 1 & changed;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // This body holds no callback and only reads the state, so it has no remember
                    // step. It just emits the icon or skips.
                    if (composerImpl.shouldExecute(paramsChanged, flags)) {
                        // The same drawable choice as variants 14 and 15, but with no content
                        // description and a colorPrimary tint.
                        IconComposables.painterIcon(com.bumptech.glide.h_2.E(((Boolean) state.getValue()).booleanValue()
                                ? R.drawable.password_reveal_green : R.drawable.password_hide_green, 0, composerImpl),
                                null, null, ThemeColors.attrColor(R.attr.colorPrimary, composerImpl), composerImpl, 56,
                                4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean paramsChanged = (changed & 3) != 2;
                    int flags = 1 & changed;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(paramsChanged, flags)) {
                        // The literal description follows the same true/false split as the
                        // drawable below.
                        String contentDescription = ((Boolean) state.getValue()).booleanValue() ? "隱藏密碼" : "顯示密碼";
                        // The tint here is the color_white resource, resolved on every executed
                        // pass.
                        IconComposables.painterIcon(com.bumptech.glide.h_2.E(((Boolean) state.getValue()).booleanValue()
                                ? R.drawable.password_reveal_green : R.drawable.password_hide_green, 0, composerImpl),
                                contentDescription, null, com.bumptech.glide.g_2.j(R.color.color_white, composerImpl),
                                composerImpl, 8, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean paramsChanged = (changed & 3) != 2;
                    int flags = 1 & changed;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(paramsChanged, flags)) {
                        Object onClick = composerImpl.rememberedValue();
                        if (onClick == empty) {
                            // StateToggleAction gets 2. The handler is remembered without a
                            // changed(state) check, like most text button variants.
                            onClick = new StateToggleAction(state, 2);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // The icon content is variant 21, which runs the default branch and draws
                        // the vector visibility icon.
                        ButtonComposables.iconButton((Function0) onClick, null, false, null, null,
                                ComposableLambdas.create(211840125, new QnaComposeLambda(state, 21), composerImpl),
                                composerImpl, 1572870, 62);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean paramsChanged = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(paramsChanged, flags)) {
                        // Each icon is built lazily the first time its branch runs, then kept in a
                        // static field shared by all instances. A field is set only after build()
                        // returns, so a null field always means that icon has not been built yet.
                        ImageVector icon;
                        // The vector icons are built once and cached in static fields.
                        if ((Boolean) state.getValue()) {
                            // true selects the Visibility icon and false the VisibilityOff icon. A
                            // null value fails on unboxing at the if, before either cache is
                            // touched.
                            icon = MathUtils.visibilityIcon;
                            if (icon == null) {
                                // Both default sizes and the viewport are 24 by 24, so the path
                                // coordinates below map one to one onto the icon's size.
                                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Visibility", 24.0F, 24.0F,
                                        24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = VectorDefaults.defaultFillType;
                                // The fill reads AppTheme.iconFill once, when the icon is built.
                                // Because the icon is then cached, later changes to that value do
                                // not reach this icon.
                                SolidFill fill = new SolidFill(AppTheme.iconFill);
                                VectorPathBuilder path = new VectorPathBuilder(1);
                                // Eye outline: from (12, 4.5) to (1, 12), then the relative ends
                                // (11, 7.5), (11, -7.5) and (-11, -7.5) reach (12, 19.5), (23, 12)
                                // and back to (12, 4.5).
                                path.moveTo(12.0F, 4.5F);
                                // The control points (7, 4.5) and (2.73, 7.61) are absolute. The
                                // curve ends at the left tip (1, 12), where the relative segments
                                // below start.
                                path.curveTo(7.0F, 4.5F, 2.73F, 7.61F, 1.0F, 12.0F);
                                path.curveToRelative(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
                                // A reflective curve mirrors the previous curve's second control
                                // point around the current point to get its first one, so only the
                                // second control point and the end are given.
                                path.reflectiveCurveToRelative(9.27F, -3.11F, 11.0F, -7.5F);
                                path.curveToRelative(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
                                path.close();
                                // From (12, 17) the four relative steps of 5 reach (7, 12), (12,
                                // 7), (17, 12) and (12, 17): a circle of radius 5 around (12, 12).
                                path.moveTo(12.0F, 17.0F);
                                path.curveToRelative(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                                path.reflectiveCurveToRelative(2.24F, -5.0F, 5.0F, -5.0F);
                                path.reflectiveCurveToRelative(5.0F, 2.24F, 5.0F, 5.0F);
                                path.reflectiveCurveToRelative(-2.24F, 5.0F, -5.0F, 5.0F);
                                path.close();
                                // From (12, 9) the steps of 3 trace a circle of radius 3 around
                                // the same center (12, 12).
                                path.moveTo(12.0F, 9.0F);
                                path.curveToRelative(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                                path.reflectiveCurveToRelative(1.34F, 3.0F, 3.0F, 3.0F);
                                path.reflectiveCurveToRelative(3.0F, -1.34F, 3.0F, -3.0F);
                                path.reflectiveCurveToRelative(-1.34F, -3.0F, -3.0F, -3.0F);
                                path.close();
                                // All three closed subpaths go in as one path with one fill, so
                                // the outline and both circles are drawn in the same color.
                                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                                icon = builder.build();
                                MathUtils.visibilityIcon = icon;
                            }
                        } else {
                            icon = IconCache.visibilityOff;
                            if (icon == null) {
                                // The name differs, but the sizes and viewport match the
                                // Visibility icon. The two icons can swap in place without a
                                // change in layout.
                                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.VisibilityOff", 24.0F,
                                        24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = VectorDefaults.defaultFillType;
                                SolidFill fill = new SolidFill(AppTheme.iconFill);
                                VectorPathBuilder path = new VectorPathBuilder(1);
                                // Upper part of the crossed eye: from (12, 7) a relative end of
                                // (5, 5) reaches (17, 12) on the same radius-5 circle, before the
                                // outline bends away toward the right edge.
                                path.moveTo(12.0F, 7.0F);
                                path.curveToRelative(2.76F, 0.0F, 5.0F, 2.24F, 5.0F, 5.0F);
                                // From (17, 12) this reaches (16.64, 13.83). The next line step of
                                // 2.92 then moves to (19.56, 16.75), and the curve after it
                                // reaches the right tip near (22.99, 12).
                                path.curveToRelative(0.0F, 0.65F, -0.13F, 1.26F, -0.36F, 1.83F);
                                path.lineToRelative(2.92F, 2.92F);
                                path.curveToRelative(1.51F, -1.26F, 2.7F, -2.89F, 3.43F, -4.75F);
                                path.curveToRelative(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
                                // From the top point near (11.99, 4.5), the relative ends (-3.98,
                                // 0.7) and (2.16, 2.16) reach (8.01, 5.2) and then (10.17, 7.36).
                                path.curveToRelative(-1.4F, 0.0F, -2.74F, 0.25F, -3.98F, 0.7F);
                                path.lineToRelative(2.16F, 2.16F);
                                // An absolute end brings the subpath back to exactly (12, 7), its
                                // start, after eight relative and absolute steps. Rounding in the
                                // relative steps does not leave a gap before close().
                                path.curveTo(10.74F, 7.13F, 11.35F, 7.0F, 12.0F, 7.0F);
                                path.close();
                                // Slash and lower outline: from (2, 4.27) two relative steps of
                                // 2.28 and 0.46 reach (4.74, 7.01). The bar's far end runs from
                                // (19.73, 22) to (21, 20.73) and back through (3.27, 3) to the
                                // start.
                                path.moveTo(2.0F, 4.27F);
                                path.lineToRelative(2.28F, 2.28F);
                                path.lineToRelative(0.46F, 0.46F);
                                // The absolute curve ends at the same left tip (1, 12) as the
                                // Visibility outline. The next relative curve of (11, 7.5) then
                                // reaches the bottom point (12, 19.5).
                                path.curveTo(3.08F, 8.3F, 1.78F, 10.02F, 1.0F, 12.0F);
                                path.curveToRelative(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
                                // From (12, 19.5) the relative end (4.38, -0.84) reaches (16.38,
                                // 18.66), and the step of 0.42 reaches (16.8, 19.08) on the slash
                                // line before the jump to (19.73, 22).
                                path.curveToRelative(1.55F, 0.0F, 3.03F, -0.3F, 4.38F, -0.84F);
                                path.lineToRelative(0.42F, 0.42F);
                                path.lineTo(19.73F, 22.0F);
                                path.lineTo(21.0F, 20.73F);
                                path.lineTo(3.27F, 3.0F);
                                path.lineTo(2.0F, 4.27F);
                                path.close();
                                // Left part of the inner ring, cut by the slash. The relative
                                // steps of 1.55 move along the slash direction.
                                path.moveTo(7.53F, 9.8F);
                                // Starting at (7.53, 9.8), the step of 1.55 reaches (9.08, 11.35).
                                // The small curve after it ends at (9.0, 12.0) on the radius-3
                                // circle.
                                path.lineToRelative(1.55F, 1.55F);
                                path.curveToRelative(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                                // This quarter arc of radius 3 goes from (9, 12) to (12, 15). The
                                // curve after it reaches (12.65, 14.92), and the next step of 1.55
                                // reaches (14.2, 16.47).
                                path.curveToRelative(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                                path.curveToRelative(0.22F, 0.0F, 0.44F, -0.03F, 0.65F, -0.08F);
                                path.lineToRelative(1.55F, 1.55F);
                                path.curveToRelative(-0.67F, 0.33F, -1.41F, 0.53F, -2.2F, 0.53F);
                                // After the curve to (12, 17), this quarter arc of radius 5
                                // reaches (7, 12). The last curve's end of (0.53, -2.2) lands
                                // exactly on the start (7.53, 9.8).
                                path.curveToRelative(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                                path.curveToRelative(0.0F, -0.79F, 0.2F, -1.53F, 0.53F, -2.2F);
                                path.close();
                                // Small piece of the inner disc above the slash. Its curve is the
                                // radius-3 arc ending 3 units left of and below its start.
                                path.moveTo(11.84F, 9.02F);
                                // From (11.84, 9.02), the step of 3.15 reaches (14.99, 12.17), and
                                // the tiny step of (0.02, -0.16) reaches (15.01, 12.01).
                                path.lineToRelative(3.15F, 3.15F);
                                path.lineToRelative(0.02F, -0.16F);
                                path.curveToRelative(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                                // The arc has ended at (12.01, 9.01), and this last step of
                                // (-0.17, 0.01) returns to (11.84, 9.02) before close().
                                path.lineToRelative(-0.17F, 0.01F);
                                path.close();
                                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                                icon = builder.build();
                                // Like the Visibility branch, the cache field is written only
                                // after build() returns, so a failed build leaves it null and the
                                // next pass builds again.
                                IconCache.visibilityOff = icon;
                            }
                        }
                        // Both branches feed the same call, so the cached icon is the only thing
                        // that differs between the two states.
                        IconComposables.vectorIcon(icon, null, null, 0L, composerImpl, 48, 12);
                    } else {
                        // A skipped pass leaves the icon emitted last time in place, so a change
                        // to the state shows only when shouldExecute lets the body run again.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
