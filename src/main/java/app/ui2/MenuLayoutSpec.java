/*
 * Holds a menu's width, height, start margin and end margin as an immutable value that is compared
 * field by field. hashCode and toString use the same four fields, so equal specs hash alike and
 * print alike.
 */
package app.ui2;

import bytes.HashCombiner;

public final class MenuLayoutSpec {
    public final int height;
    public final int marginEnd;
    public final int marginStart;
    public final int width;

    /**
     * Arguments run width, height, marginStart, marginEnd, the same order toString prints them in.
     */
    public MenuLayoutSpec(int i, int i2, int i3, int i4) {
        this.width = i;
        this.height = i2;
        this.marginStart = i3;
        this.marginEnd = i4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuLayoutSpec)) {
            return false;
        }
        MenuLayoutSpec menuLayoutSpec = (MenuLayoutSpec) obj;
        if (this.width != menuLayoutSpec.width || this.height != menuLayoutSpec.height || this.marginStart != menuLayoutSpec.marginStart || this.marginEnd != menuLayoutSpec.marginEnd) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from width's hash times 31 and folds in height and then marginStart
        // through HashCombiner.combineHash. It ends by adding marginEnd's hash with no further
        // multiply.
        int i = Integer.hashCode(this.width) * 31;
        int combined = HashCombiner.combineHash(this.height, i, 31);
        int combined2 = HashCombiner.combineHash(this.marginStart, combined, 31);
        return Integer.hashCode(this.marginEnd) + combined2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashCombiner.startBuilder("MenuLayoutSpec(width=", this.width, ", height=", this.height, ", marginStart=");
        builder.append(this.marginStart);
        builder.append(", marginEnd=");
        builder.append(this.marginEnd);
        builder.append(")");
        return builder.toString();
    }
}
