/*
 * Composable lambda that renders a fixed text and color through one of four composables. variant
 * 0, 1 and 2 each pick their own composable, and any other value goes to TextRenderer. Only text,
 * variant and color are kept from the constructor.
 */
package app.market.compose3;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.garvomex.ui.GarvoMexComposables;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;

import tags.TagLabels;

import textwidgets.TextRenderer;

import widget.TopicWidgetUi;

public final class TextStyleInvoker implements Function2 {
    public final int variant;
    public final String text;
    public final long color;

    public TextStyleInvoker(String text, int textType, int variant, long color) {
        this.variant = variant;
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Each branch forwards text and color with flags from updateChangedFlags(1), not from the
        // caller's changed value.
        int v = this.variant;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        switch (v) {
            case 0: {
                int flags = ComposeStates.updateChangedFlags(1);
                TagLabels.tag(this.text, this.color, composer, flags);
                break;
            }
            case 1: {
                int flags = ComposeStates.updateChangedFlags(1);
                GarvoMexComposables.showDate(this.text, this.color, composer, flags);
                break;
            }
            case 2: {
                int flags = ComposeStates.updateChangedFlags(1);
                TopicWidgetUi.label(this.text, this.color, composer, flags);
                break;
            }
            default: {
                int flags = ComposeStates.updateChangedFlags(1);
                TextRenderer.render(this.text, this.color, composer, flags);
                break;
            }
        }
        // Returns Unit because the lambda only emits UI.
        return Unit.INSTANCE;
    }
}
