package app.background2;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed compose holder app.background2.ComposeScaffold: despite the name, material3
 * MaterialTheme(colorScheme, shapes, typography, content) with R8's dropped $default int, the same member as
 * com.bumptech.glide.d_2.b (a null slot takes the theme default); Scaffold / b / content / render / scaffold /
 * wrap are its per-file names.
 */
@SuppressWarnings("rawtypes")
public final class ComposeScaffold {
    private ComposeScaffold() {}

    public static void Scaffold(ColorScheme colorScheme, Shapes shapes, Typography typography, Function2 content,
            Composer composer, int changed) {
        com.bumptech.glide.d_2.b(colorScheme, shapes, typography, content, composer, changed);
    }

    public static void b(ColorScheme colorScheme, Shapes shapes, Typography typography, Function2 content,
            Composer composer, int changed) {
        com.bumptech.glide.d_2.b(colorScheme, shapes, typography, content, composer, changed);
    }

    public static void content(ColorScheme colorScheme, Shapes shapes, Typography typography, Function2 content,
            Composer composer, int changed) {
        com.bumptech.glide.d_2.b(colorScheme, shapes, typography, content, composer, changed);
    }

    public static void render(ColorScheme colorScheme, Shapes shapes, Typography typography, Function2 content,
            Composer composer, int changed) {
        com.bumptech.glide.d_2.b(colorScheme, shapes, typography, content, composer, changed);
    }

    public static void scaffold(ColorScheme colorScheme, Shapes shapes, Typography typography, Function2 content,
            Composer composer, int changed) {
        com.bumptech.glide.d_2.b(colorScheme, shapes, typography, content, composer, changed);
    }

    public static void wrap(ColorScheme colorScheme, Shapes shapes, Typography typography, Function2 content,
            Composer composer, int changed) {
        com.bumptech.glide.d_2.b(colorScheme, shapes, typography, content, composer, changed);
    }
}
