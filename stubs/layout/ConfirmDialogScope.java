package layout;

import androidx.compose.ui.Modifier;

/**
 * Facade for the renamed Compose holder layout.ConfirmDialogScope (used elsewhere as the RowScope
 * type of TextButton content): weight / fill / fraction (modifier, w) = RowScope.weight(modifier,
 * w, fill = true) on RowScopeInstance (the RowScope receiver R8 dropped; every caller sits in a
 * Row and passes 1.0); alpha(modifier, a) = Modifier.alpha(a).
 */
public final class ConfirmDialogScope {
    private ConfirmDialogScope() {}

    public static Modifier weight(Modifier modifier, float weight) {
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }

    public static Modifier fill(Modifier modifier, float weight) {
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }

    public static Modifier fraction(Modifier modifier, float weight) {
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }

    public static Modifier alpha(Modifier modifier, float alpha) {
        return androidx.compose.ui.draw.AlphaKt.alpha(modifier, alpha);
    }
}
