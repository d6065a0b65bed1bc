/*
 * Draws small pieces of the settings and selector screens as composable content, chosen by
 * variant. Variant 0 shows a text. Variant 1 shows the close-account description above a row with
 * a checkbox and its confirmation label. Any other value shows a category name as a label. content
 * holds what the branch needs (a String, a Function1 or a Category), and selected picks between
 * primaryColor and secondaryColor where a color depends on it. Every branch checks shouldExecute
 * first and otherwise skips to the group end, and invoke always returns Unit.
 */
package app.ui.common;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;

import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import helpers.CompositionHelpers;

import layout.Arrangements;
import layout.ColumnLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.ComposeUtils;
import layout.ModifierFactory;
import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import material.SwitchDefaults;
import app.background2.TextComposable;

import node.NodeKeys;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.ComposerImpl;
import runtime.Updater;

import textstyle.TextStyles;

import textui.PageSelectorContent;

import ui.AlignmentHolder;
import ui.EmptyModifier;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;

public final class SettingsContentLambda implements Function2 {
    public final int variant;
    public final long primaryColor;
    public final boolean selected;
    /**
     * Its type must match variant, because invoke casts it without checking: String for 0,
     * Function1 for 1, Category otherwise.
     */
    public final Object content;
    public final long secondaryColor;

    /**
     * Always builds the checkbox variant, with onCheckedChange as the content.
     */
    public SettingsContentLambda(long primaryColor, boolean selected, Function1 onCheckedChange, long secondaryColor) {
        this.variant = 1;
        this.primaryColor = primaryColor;
        this.selected = selected;
        this.content = onCheckedChange;
        this.secondaryColor = secondaryColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                String str = (String) this.content;
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Selected text gets primaryColor with the Primary style; unselected text gets
                    // secondaryColor with the Secondary style.
                    TextComposable.Text(str, null, this.selected ? this.primaryColor : this.secondaryColor, 0L, this.selected ? TextStyles.Primary : TextStyles.Secondary, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262074);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                Function1 function1 = (Function1) this.content;
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Column node holding the description and the switch row
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnLayout.measurePolicy(Arrangements.top, AlignmentHolder.Start, composer, 0);
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier companion = EmptyModifier.INSTANCE;
                    Modifier columnModifier = ModifierComposer.materialize(composer, companion);
                    kotlin.jvm.functions.Function0 factory = NodeKeys.factory;
                    composer.startReusableNode();
                    // getInserting is true when the slot is new, so a node is created; otherwise
                    // the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = NodeKeys.setMeasurePolicy;
                    Updater.set(composer, columnMeasurePolicy, setMeasurePolicy);
                    Function2 setLocalMap = NodeKeys.setLocalMap;
                    Updater.set(composer, columnLocals, setLocalMap);
                    Integer columnHashValue = columnHash;
                    Function2 setCompositeKeyHash = NodeKeys.setCompositeKeyHash;
                    Updater.set(composer, columnHashValue, setCompositeKeyHash);
                    Function1 applyCompositeKeyHash = NodeKeys.applyCompositeKeyHash;
                    Updater.update(composer, applyCompositeKeyHash);
                    Function2 setModifier = NodeKeys.setModifier;
                    Updater.set(composer, columnModifier, setModifier);
                    String description = StringResources_androidKt.stringResource(R.string.settings_close_account_description, composer, 0);
                    long j = this.primaryColor;
                    // Both texts use primaryColor whatever selected is; only the checkbox reflects
                    // selection.
                    TextComposable.Text(description, null, j, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    // Row node holding the switch and its label
                    Modifier wrapContentHeight = ModifierFactory.padding(ComposeUtils.fillMaxWidth(companion, 1.0f), 0.0f, 12, 0.0f, 0.0f, 13);
                    androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentHolder.CenterVertically;
                    androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ModifierComposer.materialize(composer, wrapContentHeight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, rowMeasurePolicy, setMeasurePolicy);
                    Updater.set(composer, rowLocals, setLocalMap);
                    CompositionHelpers.setCompoundHash(rowHash, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
                    Updater.set(composer, rowModifier, setModifier);
                    float defaultSize = SwitchDefaults.defaultSize;
                    long themeColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composer);
                    long themeColor2 = com.bumptech.glide.g_2.j(R.color.color_white, composer);
                    // The colors are built from the green and white color resources plus
                    // secondaryColor.
                    CheckboxColors colors = SwitchDefaults.colors(themeColor, this.secondaryColor, themeColor2, composer);
                    // The checkbox shows selected and reports changes through the Function1 held
                    // in content. Because selected is final, a new instance with the new value is
                    // needed for the mark to change.
                    CheckboxKt.Checkbox(this.selected, function1, null, false, colors, null, composer, 0, 44);
                    TextComposable.Text(StringResources_androidKt.stringResource(R.string.settings_confirm_deactivate, composer, 0), null, j, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    // The first endNode closes the row and the second closes the column. They must
                    // match the two startReusableNode calls in reverse order, or later nodes
                    // attach to the wrong parent.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                Category category = (Category) this.content;
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String name = category.getName();
                    // A category without a name shows an empty label instead of failing.
                    if (name == null) {
                        name = "";
                    }
                    // The color follows selected as in variant 0, and the size is d_2.r applied to
                    // 14.
                    PageSelectorContent.Label(name, null, this.selected ? this.primaryColor : this.secondaryColor, com.bumptech.glide.d_2.r(14), null, 0L, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The general constructor: variant picks the branch in invoke and decides how content is cast.
     */
    public SettingsContentLambda(Object content, boolean selected, long primaryColor, long secondaryColor, int variant) {
        this.variant = variant;
        this.content = content;
        this.selected = selected;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }
}
