/*
 * Lists vertical alignment choices, each with a fixed integer code. UNRECOGNIZED uses -1, outside
 * the codes 0 to 3.
 */
package app.glance.layout;

import androidx.glance.appwidget.protobuf.r_2;

public enum VerticalAlignment implements r_2 {
    UNSPECIFIED_VERTICAL_ALIGNMENT(0),
    TOP(1),
    CENTER_VERTICALLY(2),
    BOTTOM(3),
    UNRECOGNIZED(-1);

    public final int value;

    private VerticalAlignment(int value) {
        this.value = value;
    }
}
