package w2;

import androidx.compose.ui.layout.ContentScale;

/**
 * Facade for the renamed Compose static holder w2.h_2 (ContentScale.Companion, R8's fields in declaration
 * order): a = ContentScale.Crop, b = ContentScale.Fit.
 */
public final class h_2 {
    private h_2() {}

    public static final ContentScale a = ContentScale.Companion.getCrop();
    public static final ContentScale b = ContentScale.Companion.getFit();
}
