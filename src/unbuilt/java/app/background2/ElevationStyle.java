/*
 * Holds a filled flag, a width and a color as a value object. createStyle turns these into a
 * StyleImpl bound to the given interaction source, passing a StyleDispatcher that refers back to
 * this instance.
 */
package app.background2;

import app.compose2.StyleDispatcher;
import app.compose2.StyleImpl;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import bytes.HashCombiner;
import foundation.StyleFactory;
import graphics.AppTheme;
import node.StyleModifier;
import units.FloatEquality;

public final class ElevationStyle implements StyleFactory {
    public final boolean filled;
    public final float width;
    public final long color;

    public ElevationStyle(float width, long color, boolean filled) {
        this.filled = filled;
        this.width = width;
        this.color = color;
    }

    @Override
    public final StyleModifier createStyle(MutableInteractionSource settingsStore) {
        return new StyleImpl(settingsStore, this.filled, this.width, new StyleDispatcher(3, this));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ElevationStyle) {
            ElevationStyle elevationStyle = (ElevationStyle) obj;
            // Width and color are compared through helper equality functions, so equals and
            // hashCode both depend on the same three fields.
            return this.filled == elevationStyle.filled && FloatEquality.sameFloat(this.width, elevationStyle.width) && AppTheme.sameLong(this.color, elevationStyle.color);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes filled and width first and then adds the color's hash; instances that are equal
        // therefore produce the same hash.
        int combined = HashCombiner.combine(Boolean.hashCode(this.filled) * 31, this.width, 961);
        int stability = AppTheme.stability;
        return Long.hashCode(this.color) + combined;
    }
}
