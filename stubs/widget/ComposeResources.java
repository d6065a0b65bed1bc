package widget;

import androidx.compose.runtime.Composer;

import resources.ResourceOutlines;

/**
 * Facade for the renamed Compose static holder widget.ComposeResources:
 * groupedString = replace group + stringResource(id).
 * Colours come back as Color's packed long.
 */
public final class ComposeResources {
    private ComposeResources() {}

    public static String groupedString(Composer group, int key, int id, Composer composer, boolean unused) {
        return ResourceOutlines.groupedString(group, key, id, composer);
    }
}
