/*
 * Arrangement that places content of size i along a height taken from the low 32 bits of j,
 * keeping margin pixels at each edge. If the content does not fit between the margins, it is
 * centred. Otherwise the aligned offset is passed to MathUtils.p together with margin and height -
 * margin - i.
 */
package app.forum.lambdas;

import yc.MathUtils;

public final class VerticalAlignment implements Arrangement {

    public final androidx.compose.ui.Alignment.Vertical alignment;
    public final int margin;

    public VerticalAlignment(androidx.compose.ui.Alignment.Vertical alignment, int i) {
        this.alignment = alignment;
        this.margin = i;
    }

    @Override
    public final int arrange(androidx.compose.ui.unit.IntRect bounds, long j, int i) {
        int height = (int) (j & 4294967295L);
        int m = this.margin;
        // Example: height 100, margin 10 and i 85. Since 85 ≥ 80, the result is round(15 / 2) =
        // round(7.5) = 8.
        if (i >= height - (m * 2)) {
            return Math.round((1 + 0.0f) * ((height - i) / 2.0f));
        }
        return MathUtils.p(this.alignment.align(i, height), m, (height - m) - i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VerticalAlignment) {
            VerticalAlignment verticalAlignment = (VerticalAlignment) obj;
            // Two instances are equal when both alignment and margin match, so equal instances can
            // be used interchangeably.
            if (this.alignment.equals(verticalAlignment.alignment) && this.margin == verticalAlignment.margin) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.margin) + (Float.hashCode(this.alignment.a) * 31);
    }

    @Override
    public final String toString() {
        return "Vertical(alignment=" + this.alignment + ", margin=" + this.margin + ')';
    }
}
