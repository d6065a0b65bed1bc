package helpers;

import androidx.compose.runtime.Composer;

import resources.ResourceOutlines;

/**
 * Facade for the renamed Compose static holder helpers.GroupColors (R8 outlines around androidx.compose.ui.res):
 * attrColor = replace group + theme colour of the attribute (colorAttribute).
 * Colours come back as Color's packed long.
 */
public final class GroupColors {
    private GroupColors() {}

    public static long attrColor(Composer group, int key, int attrId, Composer composer, boolean unused) {
        return ResourceOutlines.groupedAttrColor(group, key, attrId, composer);
    }
}
