package app.background2;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Facade for the renamed compose holder app.background2.m9_2 (material3 Typography.kt): a = LocalTypography, the
 * static field R8 read it from.
 */
public final class m9_2 {
    private m9_2() {}

    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();
}
