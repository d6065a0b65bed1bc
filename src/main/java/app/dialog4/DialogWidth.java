/*
 * Immutable value holding a width in dp plus a narrow and a wide pixel width, with equality,
 * hashing and a readable string built over all three fields.
 */
package app.dialog4;

public final class DialogWidth {
    public final float dpWidth;
    public final int narrowDialogWidthPx;
    public final int wideDialogWidthPx;

    /**
     * The argument order differs from the field order: narrow pixels first, then dp, then wide
     * pixels.
     */
    public DialogWidth(int narrowWidth, float dpWidth, int wideWidth) {
        this.dpWidth = dpWidth;
        this.narrowDialogWidthPx = narrowWidth;
        this.wideDialogWidthPx = wideWidth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogWidth)) {
            return false;
        }

        DialogWidth o = (DialogWidth) other;

        // Float.compare treats NaN as equal to itself and tells 0.0f from -0.0f, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(this.dpWidth, o.dpWidth) != 0) {
            return false;
        }
        if (narrowDialogWidthPx != o.narrowDialogWidthPx) {
            return false;
        }
        return wideDialogWidthPx == o.wideDialogWidthPx;
    }

    @Override
    public final String toString() {
        return new StringBuilder()
            .append("DialogWidth(dpWidth=")
            .append(this.dpWidth)
            .append(", narrowDialogWidthPx=")
            .append(this.narrowDialogWidthPx)
            .append(", wideDialogWidthPx=")
            .append(this.wideDialogWidthPx)
            .append(")")
            .toString();
    }

    @Override
    public final int hashCode() {
        // Folds the three fields that equals compares with the usual 31 multiplier, so equal
        // objects share a hash.
        int result = Float.hashCode(this.dpWidth);
        result = 31 * result + this.narrowDialogWidthPx;
        result = 31 * result + this.wideDialogWidthPx;
        return result;
    }
}
