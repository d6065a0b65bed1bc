package app.background2;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed compose holder app.background2.d3_2: b = material3 MaterialTheme(colorScheme, shapes,
 * typography, content) with R8's dropped $default int, handed on to com.bumptech.glide.d_2.b.
 */
@SuppressWarnings("rawtypes")
public final class d3_2 {
    private d3_2() {}

    public static void b(ColorScheme colorScheme, Shapes shapes, Typography typography, Function2 content,
            Composer composer, int changed) {
        com.bumptech.glide.d_2.b(colorScheme, shapes, typography, content, composer, changed);
    }
}
