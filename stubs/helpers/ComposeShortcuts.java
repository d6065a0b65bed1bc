package helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import resources.ResourceOutlines;

/**
 * Facade for the renamed Compose static holder helpers.ComposeShortcuts:
 * spacerThenString = Spacer(modifier.height(h)) then stringResource(id);
 * spacerThenFillWidth = Spacer(modifier.height(h)) then modifier2.fillMaxWidth(fraction);
 * groupColorResource = replace group + colorResource(id).
 * Colours come back as Color's packed long.
 */
public final class ComposeShortcuts {
    private ComposeShortcuts() {}

    public static String spacerThenString(Modifier modifier, float height, Composer composer, int id, Composer composer2) {
        return ResourceOutlines.spacerThenString(modifier, height, composer, id, composer2);
    }

    public static Modifier spacerThenFillWidth(Modifier modifier, float height, Composer composer, Modifier modifier2, float fraction) {
        return ResourceOutlines.spacerThenFillWidth(modifier, height, composer, modifier2, fraction);
    }

    public static long groupColorResource(Composer group, int key, int id, Composer composer, boolean unused) {
        return ResourceOutlines.groupedColor(group, key, id, composer);
    }
}
