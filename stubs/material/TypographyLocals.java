package material;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Facade for the renamed compose holder material.TypographyLocals: LOCAL_TYPOGRAPHY = material3 LocalTypography (what
 * MaterialTheme.typography reads), the static field R8 read it from.
 */
public final class TypographyLocals {
    private TypographyLocals() {}

    public static final ProvidableCompositionLocal<Typography> LOCAL_TYPOGRAPHY = TypographyKt.getLocalTypography();
}
