package app.forum.category;

import com.valnolio.android.forum.R;

import app.forum.helper.ViewFinder;

import kotlin.Unit;

import composition.LocalMap;

import foundation.ModifierBuilder;

import kotlin.jvm.functions.Function3;

import graphics.ColorPalette;
import androidx.compose.ui.graphics.Shape;

import layout.ArrangementHolder;
import layout.ColumnLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.ComposeUtils;
import layout.ModifierFactory;

import app.background2.DividerComposables;
import app.background2.TextComposable;

import node.NodeComposeKeys;
import node.NodeFactory;

import runtime.ComposeStates;
import androidx.compose.runtime.ComposerImpl;

import ui.AlignmentHolder;
import ui.EmptyModifier;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;

/**
 * Hint shown above the category list: a full-width padded column holding the sort hint text,
 * followed by a thin divider.
 */
public final class SortHintContent implements Function3 {
    public final long textColorValue;
    public final long dividerColor;
    public final long hintTextColor;
    public final float hintTextSize;

    /**
     * The argument order differs from the field order: the size comes first, then textColorValue,
     * dividerColor and hintTextColor.
     */
    public SortHintContent(float f, long j, long j2, long j3) {
        this.textColorValue = j;
        this.dividerColor = j2;
        this.hintTextColor = j3;
        this.hintTextSize = f;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int changed = (Integer) o2;
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        ComposerImpl composer = (ComposerImpl) o1;
        if (composer.shouldExecute(force, shouldRun)) {
            Modifier fillModifier = ComposeUtils.fillWidth(EmptyModifier.INSTANCE, 1.0F);
            Shape shape = ColorPalette.RectangleShape;
            // textColorValue is painted as the column background, with padding of 16 and 12 inside
            // it.
            Modifier columnModifier = ModifierFactory.padding(
                    ModifierBuilder.background(fillModifier, textColorValue, shape), 16, 12);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnLayout.columnPolicy(ArrangementHolder.Top, AlignmentHolder.Start,
                    composer, 0);
            int currentCompoundKeyHash = Long.hashCode(composer.currentCompoundKeyHash);
            LocalMap currentLocalMap = composer.currentCompositionLocalMap();
            Modifier modifierMaterialized = ModifierComposer.materialize(composer, columnModifier);
            NodeFactory factory = NodeComposeKeys.Create;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeStates.set(composer, columnPolicy, NodeComposeKeys.SetMeasurePolicy);
            ComposeStates.set(composer, currentLocalMap, NodeComposeKeys.SetDensity);
            ComposeStates.set(composer, currentCompoundKeyHash, NodeComposeKeys.SetCompositeKeyHash);
            ComposeStates.init(composer, NodeComposeKeys.Init);
            ComposeStates.set(composer, modifierMaterialized, NodeComposeKeys.SetModifier);
            String str = ViewFinder.getStringRes(R.string.settings_sort_category_hint, composer);
            // The hint text is two units below hintTextSize; for example, 14 gives 12.
            long textSize = com.bumptech.glide.d_2.v(hintTextSize - 2, 4294967296L);
            TextComposable.text(str, null, this.hintTextColor, textSize, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262122);
            composer.endGroup(true);
            // The divider is emitted after the column node has closed. It is therefore a sibling
            // below the column, outside its background and padding.
            DividerComposables.divider(null, (float) 0.5, this.dividerColor, composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
