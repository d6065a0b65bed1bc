package spacing;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import resources.ResourceOutlines;

/**
 * Facade for the renamed Compose static holder spacing.SpacingHelpers (R8 outlines, as
 * helpers.ComposeShortcuts):
 * spacerThenString = Spacer(modifier.height(h)) then stringResource(id);
 * spacerThenFillWidth = Spacer(modifier.height(h)) then modifier2.fillMaxWidth(fraction).
 */
public final class SpacingHelpers {
    private SpacingHelpers() {}

    public static String spacerThenString(Modifier modifier, float height, Composer composer, int id, Composer composer2) {
        return ResourceOutlines.spacerThenString(modifier, height, composer, id, composer2);
    }

    public static Modifier spacerThenFillWidth(Modifier modifier, float height, Composer composer, Modifier modifier2, float fraction) {
        return ResourceOutlines.spacerThenFillWidth(modifier, height, composer, modifier2, fraction);
    }
}
