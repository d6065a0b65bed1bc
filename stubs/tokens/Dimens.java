package tokens;

/**
 * Facade for the renamed holder tokens.Dimens: material3's FabBaselineTokens (1.4.0), read by
 * app.background2.SurfaceLambda (the FloatingActionButton's surface content) for its class
 * initialisation. The token class is internal and its getter's JVM name mangled, so its value is
 * written here, as a Dp's float.
 */
public final class Dimens {
    private Dimens() {}

    /** FabBaselineTokens.ContainerHeight: 56.dp. */
    public static final float Default = 56.0f;
}
