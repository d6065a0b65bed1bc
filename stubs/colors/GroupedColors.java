package colors;

import androidx.compose.runtime.Composer;

import resources.ResourceOutlines;

/**
 * Facade for the renamed Compose static holder colors.GroupedColors:
 * colorInGroup = replace group + colorResource(id).
 * Colours come back as Color's packed long.
 */
public final class GroupedColors {
    private GroupedColors() {}

    public static long colorInGroup(Composer group, int key, int id, Composer composer, boolean unused) {
        return ResourceOutlines.groupedColor(group, key, id, composer);
    }
}
