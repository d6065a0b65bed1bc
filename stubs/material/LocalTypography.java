package material;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Facade for the renamed compose holder material.LocalTypography: Current = material3 LocalTypography (what
 * MaterialTheme.typography reads), the static field R8 read it from.
 */
public final class LocalTypography {
    private LocalTypography() {}

    public static final ProvidableCompositionLocal<Typography> Current = TypographyKt.getLocalTypography();
}
