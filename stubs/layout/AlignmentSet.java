package layout;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Facade for the renamed Compose holder layout.AlignmentSet (one caller, app.qrcode.QrCodeComposables): the
 * Arrangement values R8 inlined into the Column/Row measure-policy calls. columnArrangement = Arrangement.Top,
 * rowArrangement = Arrangement.Start (the Column/Row defaults: the dialog's column centres its title with its own
 * align modifier and its option row shares the width by weights, so neither sets an arrangement of its own).
 */
public final class AlignmentSet {
    private AlignmentSet() {}

    public static final Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
}
