/*
 * Exposes material3's typography token text styles as static fields, each read once from the token
 * object when this class is initialised.
 */
package tokens;

import androidx.compose.ui.text.TextStyle;

/**
 * Facade for the renamed holder tokens.TypographyTokens: material3's
 * androidx.compose.material3.tokens.TypographyTokens (1.4.0), read as static fields by
 * app.background2.Typography. Each field hands on to the token object's getter.
 */
public final class TypographyTokens {
    private TypographyTokens() {}

    private static final androidx.compose.material3.tokens.TypographyTokens T =
            androidx.compose.material3.tokens.TypographyTokens.INSTANCE;

    public static final TextStyle displayLarge = T.getDisplayLarge();
    public static final TextStyle displayMedium = T.getDisplayMedium();
    public static final TextStyle displaySmall = T.getDisplaySmall();
    public static final TextStyle headlineLarge = T.getHeadlineLarge();
    public static final TextStyle headlineMedium = T.getHeadlineMedium();
    public static final TextStyle headlineSmall = T.getHeadlineSmall();
    public static final TextStyle titleLarge = T.getTitleLarge();
    public static final TextStyle titleMedium = T.getTitleMedium();
    public static final TextStyle titleSmall = T.getTitleSmall();
    public static final TextStyle bodyLarge = T.getBodyLarge();
    public static final TextStyle bodyMedium = T.getBodyMedium();
    public static final TextStyle bodySmall = T.getBodySmall();
    public static final TextStyle labelLarge = T.getLabelLarge();
    public static final TextStyle labelMedium = T.getLabelMedium();
    public static final TextStyle labelSmall = T.getLabelSmall();
}
