/*
 * Jetpack Compose UI for store settings: a scaffold fed by a view model's state flow, a full-size
 * list driven by a remembered ToolbarBinding, section headings, and rows that pair a checkbox with
 * an item name, plus a fee text field for delivery items. Each composable opens a restart group
 * and builds a dirty mask from the caller's flags and its own change checks. It runs its body only
 * when something differs or the force bit is set, and otherwise skips to the group end. After
 * endRestartGroup it stores a callback holding its arguments so that Compose can re-run that scope
 * alone.
 */
package app.checkout;

import android.content.Context;

import callbacks.IgnoreArgumentCallback;

import checks.Preconditions;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.offline.compose.OfflineComposeScreen;

import androidx.compose.runtime.internal.ComposableLambda;
import composables.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;

import app.compose.ComposeLambda;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.AppTheme;

import androidx.compose.foundation.text.KeyboardOptions;

import labels.LabelContent;

import lambdas.LabelLambda;
import lambdas.RestartLambda;

import layout.Arrangement;
import layout.ComposeUtils;
import androidx.compose.ui.Modifier;
import layout.LayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.ModifierFactory;
import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;

import lists.PriceFormatter;

import market.store.DeliveryItem;
import market.store.PaymentItem;
import market.store.StoreSettings;
import market.store.StoreViewModel;

import material.ComposableRestart;
import androidx.compose.material3.TextFieldColors;
import app.background2.ScaffoldLayout;
import androidx.compose.material3.CheckboxKt;
import material.SwitchDefaults;
import app.background2.TextComposable;
import material.TextFieldComposable;
import material.TextFieldDefaults;

import modifier.AlignmentHolder;
import modifier.ColorPalette;
import modifier.ModifierComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;

import node.LayoutNodeKeys;

import platform.LocalContext;

import restart.SettingsRestart;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import app.composables.ads.UiHelpers;

import updaters.NodeUpdates;

public abstract class MarketScreens {
    // Label content for the text fields of the store settings screen
    public static final ComposableLambda descriptionLabel;
    public static final ComposableLambda paymentInfoLabel;
    public static final ComposableLambda senderNameLabel;
    public static final ComposableLambda senderPhoneLabel;
    public static final ComposableLambda extraLabel;
    public static final ComposableLambda feeLabel;

    static {
        // Each label is wrapped once, at class load, in an untracked ComposableLambdaImpl with a
        // fixed key, so every composition shares the same instances. extraLabel alone is built
        // from LabelContent instead of LabelLambda.
        LabelLambda descriptionText = new LabelLambda(22);
        descriptionLabel = new androidx.compose.runtime.internal.ComposableLambdaImpl(-88830589, false, descriptionText);
        LabelLambda paymentInfoText = new LabelLambda(23);
        paymentInfoLabel = new androidx.compose.runtime.internal.ComposableLambdaImpl(-259670046, false, paymentInfoText);
        LabelLambda senderNameText = new LabelLambda(24);
        senderNameLabel = new androidx.compose.runtime.internal.ComposableLambdaImpl(-430509503, false, senderNameText);
        LabelLambda senderPhoneText = new LabelLambda(25);
        senderPhoneLabel = new androidx.compose.runtime.internal.ComposableLambdaImpl(-601348960, false, senderPhoneText);
        LabelContent extraText = new LabelContent(24);
        extraLabel = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1970429483, false, extraText);
        LabelLambda feeText = new LabelLambda(26);
        feeLabel = new androidx.compose.runtime.internal.ComposableLambdaImpl(1329693939, false, feeText);
    }

    /**
     * Draws one delivery option as a padded, full-width column holding a row: a checkbox bound to
     * item.enabled, the item name, and a fee text field that reports edits to onSelect.
     * checkedColor and uncheckedColor tint the checkbox, and textStyle colors the field.
     */
    public static final void SettingsItem(DeliveryItem item, Function0 onClick, Function1 onSelect, long textColor, TextFieldColors textStyle, long checkedColor, long uncheckedColor, float fontSize, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(277004263);
        // Each argument owns three bits, starting at bit 1: bits 1-3 for item, 4-6 for onClick,
        // and so on up to 22-24 for fontSize. A 4 shifted into a slot means the argument differs
        // from the last composition, and a 2 means it is the same. Bit 0 can only come from
        // changed and forces execution.
        int dirty = changed | (composerImpl.changed(item) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16) | (composerImpl.changedInstance(onSelect) ? 256 : 128) | (composerImpl.changed(textColor) ? 2048 : 1024)
                | (composerImpl.changed(textStyle) ? 16384 : 8192) | (composerImpl.changed(checkedColor) ? 131072 : 65536) | (composerImpl.changed(uncheckedColor) ? 1048576 : 524288)
                | (composerImpl.changed(fontSize) ? 8388608 : 4194304);
        // 0x492493 keeps the force bit and the "same" bit of all eight slots, and 4793490 is
        // 0x492492: every "same" bit set, no force. Example: with changed 0 and nothing differing,
        // the masked value equals 4793490 and the body is skipped. If only item differs, bit 1 is
        // clear, the masked value is 0x492490, and the body runs.
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion companion = ColorPalette.Companion;
            androidx.compose.ui.Modifier fillWidth = ComposeUtils.fillMaxWidth(companion, 1.0F);
            // The same 4 also sets the height of the spacer after the checkbox.
            float spacing = 4;
            androidx.compose.ui.Modifier padded = ModifierFactory.padding(fillWidth, 8, spacing);
            // Outer column node
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = LayoutFactory.columnMeasurePolicy(Arrangement.top, AlignmentHolder.start, composerImpl, 0);
            int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ModifierComposer.materialize(composerImpl, padded);
            Function0 constructor = LayoutNodeKeys.constructor;
            // A layout node is created only while the composer is inserting; on recomposition the
            // existing node is reused. The measure policy, composition locals, key hash and
            // materialized modifier are then applied to it in that order.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = LayoutNodeKeys.setMeasurePolicy;
            ComposeStates.set(composerImpl, columnMeasurePolicy, setMeasurePolicy);
            Function2 setLocalMap = LayoutNodeKeys.setLocalMap;
            ComposeStates.set(composerImpl, localMap, setLocalMap);
            Integer keyHash = compoundKeyHash;
            Function2 setCompositeKeyHash = LayoutNodeKeys.setCompositeKeyHash;
            ComposeStates.set(composerImpl, keyHash, setCompositeKeyHash);
            Function1 applyKeyHash = LayoutNodeKeys.applyKeyHash;
            ComposeStates.update(composerImpl, applyKeyHash);
            Function2 setModifier = LayoutNodeKeys.setModifier;
            ComposeStates.set(composerImpl, materialized, setModifier);
            // Row node: toggle, name and fee field
            androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentHolder.centerVertically;
            // Row children start at the leading edge and are centered vertically.
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangement.start, centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = ModifierComposer.materialize(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeStates.set(composerImpl, rowMeasurePolicy, setMeasurePolicy);
            ComposeStates.set(composerImpl, rowLocalMap, setLocalMap);
            NodeUpdates.setKeyHash(rowKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyKeyHash);
            ComposeStates.set(composerImpl, rowModifier, setModifier);
            boolean enabled = item.enabled;
            // 0x70 isolates onClick's slot (bits 4-6), and 32 is its "differs" bit. The checkbox
            // callback is therefore rebuilt only when onClick changes or when nothing has been
            // remembered yet, as on first composition.
            boolean onClickChanged = (dirty & 0x70) == 32;
            Object rememberedValue = composerImpl.rememberedValue();
            if (onClickChanged || rememberedValue == Composer.Companion.getEmpty()) {
                // Wraps onClick as the Function1 that Checkbox receives as its change callback.
                rememberedValue = new IgnoreArgumentCallback(14, onClick);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function1 onCheckedChange = (Function1) rememberedValue;
            float defaultSize = SwitchDefaults.size;
            // The box shows item.enabled instead of keeping its own state, so a tap only shows
            // once the caller passes an updated item. The colors come from SwitchDefaults.colors,
            // with the theme defaults as fallback.
            CheckboxKt.Checkbox(enabled, onCheckedChange, null, false, SwitchDefaults.colors(checkedColor, uncheckedColor, AppTheme.defaultColors, composerImpl), null, composerImpl, 0, 44);
            ModifierFactory.spacer(composerImpl, ComposeUtils.height(companion, spacing));
            String name = item.name;
            // The name is drawn two units smaller than fontSize: a fontSize of 16 passes 14 to
            // d_2.v.
            long fontSizeUnit = com.bumptech.glide.d_2.v(fontSize - 2, 4294967296L);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill gives the name the row's remaining width, which pushes the fee
            // field to the end.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            // Shifting right by 3 moves each slot down one position. textColor's bits 10-12 land
            // on bits 7-9 (mask 0x380), Text's color slot. onSelect's bits 7-9 land on bits 4-6
            // (mask 0x70), TextField's second-argument slot.
            int shifted = dirty >> 3;
            TextComposable.Text(name, weight, textColor, fontSizeUnit, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, shifted & 0x380, 0, 262120);
            long fee = item.fee;
            // A fee of 0 or below shows as an empty field instead of a number; a fee of 150 shows
            // as "150".
            String feeText = fee > 0L ? String.valueOf(fee) : "";
            androidx.compose.ui.Modifier feeModifier = ComposeUtils.height(companion, 120);
            KeyboardOptions keyboardOptions = keyboard.KeyboardOptionsBox.box(3, 0, 123);
            // feeLabel is the field's label. dirty >> 6 & 0x380 moves textStyle's bits 13-15 down
            // to bits 7-9 of the third flags argument.
            TextFieldComposable.TextField(feeText, onSelect, feeModifier, false, false, null, feeLabel, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null,
                    textStyle, composerImpl, shifted & 0x70 | 0x180180, 12779520, dirty >> 6 & 0x380, 4030392);
            // The first endNode closes the row and the second closes the column, in reverse order
            // of the two startReusableNode calls.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // A non-null scope means this group can be invalidated on its own; MarketCardLambda
            // then re-calls SettingsItem with these arguments.
            updateScope.updateScope(new MarketCardLambda(item, onClick, onSelect, textColor, textStyle, checkedColor, uncheckedColor, fontSize, changed));
        }
    }

    /**
     * Draws one payment option as a single padded row: a checkbox bound to item.enabled, a 4-unit
     * spacer, and the name two units smaller than fontSize. There is no fee field and no weight on
     * the name.
     */
    public static final void SettingsTextItem(PaymentItem item, Function0 onClick, long textColor, long checkedColor, long uncheckedColor, float fontSize, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1433088389);
        int dirty = changed | (composerImpl.changed(item) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16) | (composerImpl.changed(textColor) ? 256 : 128) | (composerImpl.changed(checkedColor) ? 2048 : 1024)
                | (composerImpl.changed(uncheckedColor) ? 16384 : 8192) | (composerImpl.changed(fontSize) ? 131072 : 65536);
        // Same three-bit slots as SettingsItem, for six arguments. 0x12493 keeps the force bit and
        // the six "same" bits, and 74898 is 0x12492, so the body is skipped only when all six
        // arguments are unchanged and force is clear.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion companion = ColorPalette.Companion;
            androidx.compose.ui.Modifier padded = ModifierFactory.paddingDefault(ComposeUtils.fillMaxWidth(companion, 1.0F), 8, 0.0F, 2);
            androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentHolder.centerVertically;
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangement.start, centerVertically, composerImpl, 48);
            int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ModifierComposer.materialize(composerImpl, padded);
            Function0 constructor = LayoutNodeKeys.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeStates.set(composerImpl, rowMeasurePolicy, LayoutNodeKeys.setMeasurePolicy);
            ComposeStates.set(composerImpl, localMap, LayoutNodeKeys.setLocalMap);
            ComposeStates.set(composerImpl, compoundKeyHash, LayoutNodeKeys.setCompositeKeyHash);
            ComposeStates.update(composerImpl, LayoutNodeKeys.applyKeyHash);
            ComposeStates.set(composerImpl, materialized, LayoutNodeKeys.setModifier);
            boolean enabled = item.enabled;
            boolean onClickChanged = (dirty & 0x70) == 32;
            Object rememberedValue = composerImpl.rememberedValue();
            if (onClickChanged || rememberedValue == Composer.Companion.getEmpty()) {
                // The callback is rebuilt when onClick's "differs" bit (32 within 0x70) is set.
                // This one is built with 13, where SettingsItem uses 14.
                rememberedValue = new IgnoreArgumentCallback(13, onClick);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function1 onCheckedChange = (Function1) rememberedValue;
            float defaultSize = SwitchDefaults.size;
            CheckboxKt.Checkbox(enabled, onCheckedChange, null, false, SwitchDefaults.colors(checkedColor, uncheckedColor, AppTheme.defaultColors, composerImpl), null, composerImpl, 0, 44);
            ModifierFactory.spacer(composerImpl, ComposeUtils.height(companion, 4));
            // textColor already sits in the third slot (bits 7-9), so dirty & 0x380 passes its
            // change bits to Text without a shift.
            TextComposable.Text(item.name, null, textColor, com.bumptech.glide.d_2.v(fontSize - 2, 4294967296L), null, 0L, null, null, 0L, 0, false, 0,
                    0, null, composerImpl, dirty & 0x380, 0, 262122);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new MarketBlockLambda(item, onClick, textColor, checkedColor, uncheckedColor, fontSize, changed));
        }
    }

    /**
     * Draws a heading in normal weight at the given size and color, with fixed padding.
     */
    public static final void SectionTitle(String title, float fontSize, long color, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(739965904);
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(fontSize) ? 32 : 16) | (composerImpl.changed(color) ? 256 : 128);
        // Three slots: 0x93 keeps the force bit and the "same" bits of title, fontSize and color,
        // and 146 is 0x92. A changed title, for example, clears bit 1 and makes the body run.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            long fontSizeUnit = com.bumptech.glide.d_2.v(fontSize, 4294967296L);
            FontWeight fontWeight = FontWeight.Companion.getNormal();
            // Only title's bits (dirty & 0xe) and color's bits (dirty & 0x380) carry over, since
            // they match Text's first and third slots. fontSize is converted first, so its bits
            // are not forwarded.
            TextComposable.Text(title, ModifierFactory.padding(ColorPalette.Companion, 16, 12), color, fontSizeUnit, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                    dirty & 0xe | 0x180030 | dirty & 0x380, 0, 262056);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ComposableRestart(title, fontSize, color, changed, 2));
        }
    }

    /**
     * Builds the settings body. It resolves screen density and theme colors, derives text field
     * colors from them, and passes a ToolbarBinding holding the state, every callback and those
     * values as the Function1 argument of PriceFormatter.lazyColumn over the full size.
     */
    public static final void StoreSettingsCard(StoreSettings state, Function1 onDescriptionChange, Function1 onPaymentInfoChange, Function1 onSenderNameChange, Function1 onSenderPhoneChange, Function1 onSelectPayment, Function1 onSelectDelivery, Function2 onSaveClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1979864727);
        // All eight arguments go through changedInstance, and the skip check uses the same
        // 0x492493 / 0x492492 shape as SettingsItem.
        int dirty = changed | (composerImpl.changedInstance(state) ? 4 : 2) | (composerImpl.changedInstance(onDescriptionChange) ? 32 : 16) | (composerImpl.changedInstance(onPaymentInfoChange) ? 256 : 128) | (composerImpl.changedInstance(onSenderNameChange) ? 2048 : 1024)
                | (composerImpl.changedInstance(onSenderPhoneChange) ? 16384 : 8192) | (composerImpl.changedInstance(onSelectPayment) ? 131072 : 65536) | (composerImpl.changedInstance(onSelectDelivery) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onSaveClick) ? 8388608 : 4194304);
        if (composerImpl.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            float rememberScreenDensity = UiHelpers.rememberScreenDensity(composerImpl.consume(LocalContext.current), composerImpl);
            long resolveThemeColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl);
            long resolveThemeColor2 = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composerImpl);
            long resolveThemeColor3 = UiHelpers.resolveThemeColor(R.attr.line_color, composerImpl);
            long themeColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
            TextFieldColors textStyle = TextFieldDefaults.colors(resolveThemeColor, resolveThemeColor, 0L, 0L, 0L, 0L, 0L, resolveThemeColor, 0L, resolveThemeColor, resolveThemeColor2, 0L, 0L, resolveThemeColor, resolveThemeColor2, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, composerImpl, 2122311420, 4095);
            androidx.compose.ui.Modifier fillMaxSize = ComposeUtils.fillMaxSize;
            // Joined with | rather than ||, so every changed() call runs on each pass. Each call
            // reads and writes its own slot in the composition, and skipping some would misalign
            // those slots later. Callbacks are tested through their "differs" bits in dirty
            // instead.
            boolean changedAny = composerImpl.changed(rememberScreenDensity) | composerImpl.changed(resolveThemeColor) | composerImpl.changedInstance(state) | (dirty & 0x70) == 32 | composerImpl.changed(textStyle) | (dirty & 0x380) == 256
                    | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384 | composerImpl.changed(resolveThemeColor3) | (0x70000 & dirty) == 131072 | composerImpl.changed(themeColor)
                    | composerImpl.changed(resolveThemeColor2) | (0x380000 & dirty) == 1048576 | (dirty & 0x1c00000) == 8388608;
            Object rememberedValue = composerImpl.rememberedValue();
            if (changedAny || rememberedValue == Composer.Companion.getEmpty()) {
                // Rebuilt only when one of its 14 captured inputs differs or nothing is remembered
                // yet, so the list gets the same function object across unchanged recompositions.
                rememberedValue = new ToolbarBinding(state, rememberScreenDensity, resolveThemeColor, onDescriptionChange, textStyle, onPaymentInfoChange, onSenderNameChange, onSenderPhoneChange, resolveThemeColor3, onSelectPayment, themeColor, resolveThemeColor2, onSelectDelivery, onSaveClick);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            PriceFormatter.lazyColumn(fillMaxSize, null, null, null, null, null, false, null, (Function1) rememberedValue, composerImpl, 6, 510);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new SettingsRestart(state, onDescriptionChange, onPaymentInfoChange, onSenderNameChange, onSenderPhoneChange, onSelectPayment, onSelectDelivery, onSaveClick, changed));
        }
    }

    /**
     * Screen frame for the settings. It collects the view model's state flow, resolves background
     * and title colors, and builds a Scaffold whose modifier comes from withClickPlain with
     * onCancel and whose two lambda arguments are remembered composable lambdas.
     */
    public static final void StoreSettingsHeader(StoreViewModel viewModel, Function0 onCancel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-67373549);
        // Two slots: 0x13 keeps the force bit and the "same" bits of viewModel and onCancel. 18 is
        // 0x12: both unchanged, no force.
        int dirty = (composerImpl.changedInstance(viewModel) ? 4 : 2) | changed | (composerImpl.changedInstance(onCancel) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Reading this state inside the lambdas below makes them recompose when stateFlow
            // emits a new value.
            MutableState collectAsState = ComposeStates.collectAsState(viewModel.stateFlow, composerImpl);
            long themeColor = UiHelpers.resolveThemeColor(R.attr.customBackground, composerImpl);
            long themeColor2 = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl);
            // Fixed keys let rememberComposableLambda keep each lambda across recompositions. The
            // first captures the title color, onCancel, the view model and the collected state;
            // the second captures the view model and the state.
            ScaffoldLayout.Scaffold(UiHelpers.withClickPlain(ColorPalette.Companion, onCancel), (kotlin.jvm.functions.Function2) ComposableLambdas.rememberComposableLambda(-321405233, new OfflineComposeScreen(7, themeColor2, onCancel, viewModel, collectAsState), composerImpl), null, null, null, 0, themeColor,
                    0L, null, (kotlin.jvm.functions.Function3) ComposableLambdas.rememberComposableLambda(-1252768988, new ComposeLambda(21, viewModel, collectAsState), composerImpl), composerImpl, 805306416, 444);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new RestartLambda(viewModel, onCancel, changed, 14));
        }
    }
}
