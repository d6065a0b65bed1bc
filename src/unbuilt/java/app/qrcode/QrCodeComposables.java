/*
 * Draws the QR result dialog and its option buttons in Compose by driving the composer directly.
 * qrCodeDialog opens an outer box node with a column inside it and a row inside that. It places
 * the close icon, the title, the scanned text in a field and three optionRow calls. Each
 * composable folds its arguments' change checks into a dirty bit mask and skips its body when
 * every argument reads as unchanged. It then registers a restart lambda carrying the same
 * arguments. The dialog forwards slices of its own mask to each option, so an option need not
 * compare its click callback again.
 */
package app.qrcode;

import com.bumptech.glide.d_2;
import com.bumptech.glide.h_2;
import com.valnolio.android.forum.R;

import composite.Strings;
import app.async.DispatchLambda;
import app.forum.helper.ViewFinder;
import app.account.verify.ScreenLambda;

import kotlin.text.StringsKt;

import layout.AlignmentSet;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import layout.ColorSource;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.ComposableHelper;
import layout.ComposeUtils;
import layout.ConfirmDialogScope;
import androidx.compose.ui.Modifier;
import layout.LayoutFactory;
import layout.ModifierFactory;
import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;

import app.background2.TextComposable;
import material.TextFieldColorDefaults;
import androidx.compose.material3.TextFieldColors;
import material.TextFieldComposable;

import graphics.AppTheme;
import graphics.ShapeHolder;

import app.composables.ads.UiHelpers;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import helpers.ComposeHelpers;

import nodes.NodeEnds;

import androidx.compose.ui.graphics.painter.Painter;

import shapes.RoundedShapes;

import androidx.compose.ui.text.font.FontWeight;

import app.compose7.KeyedContentFunction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.layout.MeasurePolicy;

import factories.Factory;

import node.LayoutNodeKeys;

import foundation.ModifierBuilder;

import ui.AlignmentHolder;
import androidx.compose.ui.Alignment;
import ui.EmptyModifier;
import androidx.compose.ui.Alignment.Horizontal;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;

/**
 * Composables of the dialog that shows a scanned QR code with its copy, open and scan options.
 */
public abstract class QrCodeComposables {

    /**
     * Built once for the class and handed to the text field in qrCodeDialog, so every composition
     * passes the same instance.
     */
    public static final ComposableLambda composeCache =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(415677250, false, new KeyedContentFunction(29));

    // One bordered, clickable option with a centred label
    public static final void optionRow(String text, boolean enabled, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1876043497);
        // Each argument owns three bits of changed and dirty. A slot the caller left at zero is
        // compared here, setting the higher bit if the argument differs and the lower one if it is
        // the same: text 4/2, enabled 32/16, onClick 256/128, modifier 2048/1024.
        int dirty = (changed & 6) == 0 ? (composerImpl.changed(text) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        // The mask 1171 keeps the four "same" bits plus bit 0. If all four arguments read as same,
        // the masked value is 2 + 16 + 128 + 1024 = 1170 and the body is skipped, with bit 0
        // passed on as a separate input.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            androidx.compose.ui.Alignment optionAlignment = AlignmentHolder.optionAlignment;
            Modifier modifierWidth = ComposeUtils.width(modifier, 42);
            long lineColor = UiHelpers.resolveThemeColor(R.attr.line_color, composerImpl);
            float cornerRadius = 4;
            // The caller's modifier is wrapped in turn by a 1-unit border in the line color and a
            // custom-background fill, both on one rounded shape of radius 4. Click handling that
            // gets enabled and onClick comes next, and symmetric padding goes on last.
            Modifier paddedModifier = ModifierFactory.paddingSymmetric(
                    ModifierBuilder.clickable(
                            ModifierBuilder.background(
                                    ModifierBuilder.border(modifierWidth, 1, lineColor, RoundedShapes.rounded(cornerRadius)),
                                    UiHelpers.resolveThemeColor(R.attr.customBackground, composerImpl),
                                    RoundedShapes.rounded(cornerRadius)),
                            enabled, null, onClick, 14),
                    8, 0.0F, 2);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = ComposableHelper.boxPolicy(optionAlignment, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier composedModifier = ModifierComposer.composed(composerImpl, paddedModifier);
            Function0 nodeFactory = LayoutNodeKeys.nodeFactory;
            // On first composition the layout node is created from the factory. On recomposition
            // the existing node is reused. Either way, endNode must close it after the label.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeStates.set(composerImpl, boxPolicy, LayoutNodeKeys.measurePolicy);
            ComposeStates.set(composerImpl, localMap, LayoutNodeKeys.compositionLocals);
            ComposeStates.set(composerImpl, hashCode, LayoutNodeKeys.compositeKey);
            ComposeStates.setBlock(composerImpl, LayoutNodeKeys.modifierKey);
            ComposeStates.set(composerImpl, composedModifier, LayoutNodeKeys.modifierSetter);
            int groupKey;
            int colorAttr;
            // A disabled option shows its label in the hint color instead of the title color, and
            // each branch passes its own group key to the color lookup.
            if (enabled) {
                groupKey = -1367751090;
                colorAttr = R.attr.titleTextColor;
            } else {
                groupKey = -1367676721;
                colorAttr = R.attr.hintTextColor;
            }
            // dirty & 14 forwards only the text argument's change bits to the Text call.
            TextComposable.text(
                    text, null, ComposeHelpers.themedColor(composerImpl, groupKey, colorAttr, composerImpl, false), d_2.r(14),
                    null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, dirty & 14 | 24576, 0, 262122);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        // The returned scope is null when nothing in this group can trigger recomposition.
        // Otherwise it gets a ScreenLambda holding the original arguments and changed value, so
        // this call can be recomposed on its own.
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ScreenLambda(changed, 2, text, onClick, modifier, enabled));
        }
    }

    public static final void qrCodeDialog(String qrCodeData, Function0 onClose, Function0 onCopyQR,
            Function0 onOpenInCamera, Function0 onScanFromGallery,
            Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-443952499);
        // Unlike optionRow, the data and all four callbacks are always compared. The constant
        // 196608 fills the modifier's slot, so the modifier itself is never compared.
        int dirty = changed | (composerImpl.changed(qrCodeData) ? 4 : 2) | (composerImpl.changedInstance(onClose) ? 32 : 16) | (composerImpl.changedInstance(onCopyQR) ? 256 : 128) | (composerImpl.changedInstance(onOpenInCamera) ? 2048 : 1024) | (composerImpl.changedInstance(onScanFromGallery) ? 16384 : 8192) | 196608;
        Modifier restartModifier;
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, and 65536 is always set by the constant
        // above. So the body is skipped only when all five compared arguments read as same.
        if (composerImpl.shouldExecute((74898 & dirty) != 74898, dirty & 1)) {
            // Copy and open only act on a non-blank scan result
            boolean hasQrCode = !(qrCodeData == null || StringsKt.isBlank(qrCodeData));
            Modifier fillMax = ComposeUtils.fillMax;
            // The outer box fills the space with the primary color on the shared rounded shape and
            // places its children with the dialog alignment.
            Modifier backgroundModifier = ModifierBuilder.background(fillMax, UiHelpers.resolveThemeColor(R.attr.colorPrimary, composerImpl), ShapeHolder.roundedShape);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = ComposableHelper.boxPolicy(AlignmentHolder.dialogAlignment, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier composedModifier = ModifierComposer.composed(composerImpl, backgroundModifier);
            Function0 nodeFactory = LayoutNodeKeys.nodeFactory;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The node setters are held in locals because the column and row nodes below write the
            // same keys.
            kotlin.jvm.functions.Function2 measurePolicy = LayoutNodeKeys.measurePolicy;
            ComposeStates.set(composerImpl, boxPolicy, measurePolicy);
            kotlin.jvm.functions.Function2 compositionLocals = LayoutNodeKeys.compositionLocals;
            ComposeStates.set(composerImpl, localMap, compositionLocals);
            Integer keyHash = hashCode;
            kotlin.jvm.functions.Function2 compositeKey = LayoutNodeKeys.compositeKey;
            ComposeStates.set(composerImpl, keyHash, compositeKey);
            Function1 modifierKey = LayoutNodeKeys.modifierKey;
            ComposeStates.setBlock(composerImpl, modifierKey);
            kotlin.jvm.functions.Function2 modifierSetter = LayoutNodeKeys.modifierSetter;
            ComposeStates.set(composerImpl, composedModifier, modifierSetter);

            // Close button
            Painter painter = h_2.E(R.drawable.cancel_white, 0, composerImpl);
            androidx.compose.ui.Alignment closeAlignment = AlignmentHolder.closeButtonAlignment;
            androidx.compose.foundation.layout.BoxScope boxScope = ColorSource.INSTANCE;
            Modifier emptyModifier = EmptyModifier.instance;
            Modifier alignedModifier = ModifierFactory.insetPadding(boxScope.align(emptyModifier, closeAlignment), ModifierFactory.defaultInsets);
            float padding = 12;
            ModifierBuilder.image(painter, null, ModifierBuilder.clickable(ComposeUtils.size(ModifierFactory.padding(alignedModifier, padding), 48), false, null, onClose, 15),
                    null, null, 0.0F, null, composerImpl, 56, 120);

            // Content column
            Modifier columnModifier = ModifierFactory.paddingSymmetric(fillMax, 40, 0.0F, 2);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = LayoutFactory.columnPolicy(AlignmentSet.columnArrangement, AlignmentHolder.columnAlignment, composerImpl, 6);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier composedModifier2 = ModifierComposer.composed(composerImpl, columnModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeStates.set(composerImpl, columnPolicy, measurePolicy);
            ComposeStates.set(composerImpl, localMap2, compositionLocals);
            Strings.setCompositeKeyHash(hashCode2, composerImpl, compositeKey, composerImpl, modifierKey);
            ComposeStates.set(composerImpl, composedModifier2, modifierSetter);

            String title = ViewFinder.getStringRes(R.string.scan_qrcode_response, composerImpl);
            long textColor = AppTheme.textColor;
            long titleSize = d_2.r(18);
            FontWeight alignment = FontWeight.Companion.getBold();
            androidx.compose.ui.Alignment.Horizontal titleAlignment = AlignmentHolder.titleAlignment;
            TextComposable.text(title, new HorizontalAlignElement(titleAlignment), textColor, titleSize,
                    alignment, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composerImpl, 1597824, 0, 262056);
            // The 12 used for the close button's padding is reused as the spacer width between the
            // title and the field.
            ModifierFactory.spacer(composerImpl, ComposeUtils.width(emptyModifier, padding));
            // A null scan result shows as an empty field instead of passing null to the text
            // field.
            String fieldText = qrCodeData == null ? "" : qrCodeData;
            Modifier fieldModifier = ComposeUtils.fillFraction(emptyModifier, 1.0F);
            TextFieldColorDefaults defaults = TextFieldColorDefaults.instance;
            long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl);
            long titleColor2 = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl);
            long backgroundColor = UiHelpers.resolveThemeColor(R.attr.customBackground, composerImpl);
            long backgroundColor2 = UiHelpers.resolveThemeColor(R.attr.customBackground, composerImpl);
            long disabledColor = AppTheme.disabledColor;
            // Focused and unfocused text use the title color, containers use the custom
            // background, and three slots share the disabled color. Two slots take the hint color,
            // and the rest are passed as 0L.
            TextFieldColors textFieldColors = TextFieldColorDefaults.colors(
                    titleColor, titleColor2, 0L, 0L, backgroundColor,
                    backgroundColor2, 0L, 0L, 0L, disabledColor, disabledColor, disabledColor, 0L, 0L,
                    0L, 0L, 0L, UiHelpers.resolveThemeColor(R.attr.hintTextColor, composerImpl),
                    UiHelpers.resolveThemeColor(R.attr.hintTextColor, composerImpl),
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, composerImpl,
                    1744816076, 4095);
            // The field's change callback is created on the first composition and kept in the slot
            // table. Recompositions then hand the same Factory instance to the field, so it never
            // sees a changed argument.
            Object value = composerImpl.rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
                value = new Factory(22);
                composerImpl.updateRememberedValue(value);
            }
            TextFieldComposable.textField(
                    fieldText, (Function1) value, fieldModifier,
                    false, true, null, null, composeCache,
                    null, null, null, false, null,
                    null, null, false, 6, 6,
                    null, textFieldColors, composerImpl,
                    12607920, 905969664, 0, 3407720);

            // Option row
            Modifier rowModifier = ComposeHelpers.spacerThenFillWidth(emptyModifier, 10, composerImpl, emptyModifier, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.rowPolicy(AlignmentSet.rowArrangement, AlignmentHolder.rowAlignment, composerImpl, 0);
            int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier composedModifier3 = ModifierComposer.composed(composerImpl, rowModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeStates.set(composerImpl, rowPolicy, measurePolicy);
            ComposeStates.set(composerImpl, localMap3, compositionLocals);
            Strings.setCompositeKeyHash(hashCode3, composerImpl, compositeKey, composerImpl, modifierKey);
            ComposeStates.set(composerImpl, composedModifier3, modifierSetter);
            String copy = ViewFinder.getStringRes(R.string.scan_qrcode_copy, composerImpl);
            // dirty & 896 passes onCopyQR's bits (128/256) straight into optionRow's onClick slot.
            // Text, enabled and modifier slots are left at zero and are compared inside optionRow.
            optionRow(copy, hasQrCode, onCopyQR, ConfirmDialogScope.weight(emptyModifier, 2.0F), composerImpl, dirty & 896);
            // Copy and open get weight 2 and scan weight 1, with spacers of 4 between the options.
            float gap = 4;
            ModifierFactory.spacer(composerImpl, ComposeUtils.size(emptyModifier, gap));
            String openCamera = ViewFinder.getStringRes(R.string.scan_qrcode_open, composerImpl);
            // Shifting by 3 moves onOpenInCamera's bits 1024/2048 down to 128/256, optionRow's
            // onClick slot.
            optionRow(openCamera, hasQrCode, onOpenInCamera, ConfirmDialogScope.weight(emptyModifier, 2.0F), composerImpl, dirty >> 3 & 896);
            ModifierFactory.spacer(composerImpl, ComposeUtils.size(emptyModifier, gap));
            String strScanFrom = ViewFinder.getStringRes(R.string.scan_qrcode_scan, composerImpl);
            // Shifting by 6 moves onScanFromGallery's bits 8192/16384 down to 128/256. The 48
            // fills the enabled slot, so the constant true is never compared and scanning stays
            // available without a code.
            optionRow(strScanFrom, true, onScanFromGallery, ConfirmDialogScope.weight(emptyModifier, 1.0F), composerImpl, dirty >> 6 & 896 | 48);
            // Three nodes were started above (box, column and row) with no matching endNode calls,
            // and this call closes them.
            NodeEnds.endNodes(composerImpl, true, true, true);
            restartModifier = emptyModifier;
        } else {
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda carries all six arguments and the original changed value, so the
            // dialog can be recomposed on its own.
            scopeUpdate.updateScope(new DispatchLambda(qrCodeData, onClose, onCopyQR, onOpenInCamera, onScanFromGallery, restartModifier, changed));
        }
    }
}
