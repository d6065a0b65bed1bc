/*
 * Holds one static composable lambda, built once at class load from ComposeSlotContent(9) with a
 * fixed key and tracking off.
 */
package app.compose6;

import app.category.ui.ComposeSlotContent;

public abstract class ReviewStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda styles;

    static {
        ComposeSlotContent composeSlotContent = new ComposeSlotContent(9);
        styles = new androidx.compose.runtime.internal.ComposableLambdaImpl(1473299761, false, composeSlotContent);
    }
}
