package app.dispatch4;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Facade for the renamed Compose static holder app.dispatch4.FontWeightHolder (members called across src/unbuilt:
 * only app/composables/ads/SizedText's caption, in a Text fontWeight slot): NORMAL = FontWeight.Normal.
 */
public final class FontWeightHolder {
    private FontWeightHolder() {}

    public static final FontWeight NORMAL = FontWeight.Companion.getNormal();
}
