package app.background2;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed R8-shortened material3 holder app.background2.MaterialThemeKt (leaderboard.LeaderboardContent,
 * and the screens the first commit points at app.background2.ComposeScaffold, whose Scaffold / b / content / render /
 * scaffold / wrap are this call under per-file names): MaterialTheme(colorScheme, shapes, typography, content) with R8's $default
 * int dropped; a null theme part stands for its default (the callers pass null for all three: $default 7).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MaterialThemeKt {
    private MaterialThemeKt() {}

    public static void MaterialTheme(ColorScheme colorScheme, Shapes shapes, Typography typography, Function2 content,
            Composer composer, int changed) {
        // Null parts set $default bits 1, 2, 4; all null gives 7.
        androidx.compose.material3.MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, content, composer,
                changed, (colorScheme == null ? 1 : 0) | (shapes == null ? 2 : 0) | (typography == null ? 4 : 0));
    }
}
