/*
 * Keeps one primary and one fallback font source, both created when the class loads.
 */
package app.dispatch4;

public abstract class FontSources {
    public static final PrimaryFontSource primaryFont = new PrimaryFontSource();
    public static final FallbackFontSource fallbackFont = new FallbackFontSource();
}
