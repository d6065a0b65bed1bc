package i1;

/**
 * Facade for the renamed holder i1.n_2: material3's FabBaselineTokens (1.4.0), of which R8 kept
 * ContainerHeight (56.dp) as field a, the minimum height of the FloatingActionButton's content box
 * (app.background2.BoxedContent). The token class is internal and its getter's JVM name mangled,
 * so its value is written here, as a Dp's float.
 */
public final class n_2 {
    private n_2() {}

    /** FabBaselineTokens.ContainerHeight: 56.dp. */
    public static final float a = 56.0f;
}
