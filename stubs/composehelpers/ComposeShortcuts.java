package composehelpers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import resources.ResourceOutlines;

/**
 * Facade for the renamed Compose static holder composehelpers.ComposeShortcuts:
 * groupedStringResource = replace group + stringResource(id);
 * spacerThenFillWidth = Spacer(modifier.height(h)) then modifier2.fillMaxWidth(fraction).
 * Colours come back as Color's packed long.
 */
public final class ComposeShortcuts {
    private ComposeShortcuts() {}

    public static String groupedStringResource(Composer group, int key, int id, Composer composer, boolean unused) {
        return ResourceOutlines.groupedString(group, key, id, composer);
    }

    public static Modifier spacerThenFillWidth(Modifier modifier, float height, Composer composer, Modifier modifier2, float fraction) {
        return ResourceOutlines.spacerThenFillWidth(modifier, height, composer, modifier2, fraction);
    }
}
