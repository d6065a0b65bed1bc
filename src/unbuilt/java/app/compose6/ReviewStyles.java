package app.compose6;

import app.category.ui.ComposeSlotContent;

/**
 * Composable slot built once at class load and shared by all callers.
 */
public abstract class ReviewStyles {
    public static final t1.c_2 styles;

    static {
        ComposeSlotContent composeSlotContent = new ComposeSlotContent(9);
        styles = new t1.c_2(composeSlotContent, false, 1473299761);
    }
}
