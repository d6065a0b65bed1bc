/*
 * Holds five context-menu colors as packed longs and gives them value semantics. equals compares
 * them field by field through AppTheme.colorEquals, hashCode folds the same fields, and toString
 * lists them in declaration order.
 */
package app.compose;

import graphics.AppTheme;

import format.StringFormatter;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    /**
     * Stores each value as given, with no range or format check.
     */
    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Fields are compared in declaration order, and the first mismatch returns false. A null
        // or a different type is never equal.
        if (o != null && o instanceof ContextMenuColors) {
            ContextMenuColors other = (ContextMenuColors) o;
            long backgroundColor = other.backgroundColor;
            if (!AppTheme.colorEquals(this.backgroundColor, backgroundColor)) {
                return false;
            }
            if (!AppTheme.colorEquals(textColor, other.textColor)) {
                return false;
            }
            if (!AppTheme.colorEquals(iconColor, other.iconColor)) {
                return false;
            }
            if (!AppTheme.colorEquals(disabledTextColor, other.disabledTextColor)) {
                return false;
            }
            if (!AppTheme.colorEquals(disabledIconColor, other.disabledIconColor)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashSeed = AppTheme.HASH_SEED;
        // Starts from backgroundColor's hash times 31, then folds in textColor, iconColor and
        // disabledTextColor through hashCombine, passing 31 each time. disabledIconColor's hash is
        // added at the end with no further multiply.
        int hash = StringFormatter.hashCombine(StringFormatter.hashCombine(StringFormatter.hashCombine(Long.hashCode(this.backgroundColor) * 31, 31, textColor), 31, iconColor), 31, disabledTextColor);
        return Long.hashCode(disabledIconColor) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each appendField call gets one color and the label of the next field. The last color has
        // no following label, so it is appended by hand with the closing parenthesis.
        StringFormatter.appendField(backgroundColor, ", textColor=", builder);
        StringFormatter.appendField(textColor, ", iconColor=", builder);
        StringFormatter.appendField(iconColor, ", disabledTextColor=", builder);
        StringFormatter.appendField(disabledTextColor, ", disabledIconColor=", builder);
        return builder.append((Object) AppTheme.colorToString(disabledIconColor)).append(')').toString();
    }
}
