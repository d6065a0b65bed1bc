// Facade for the renamed static holder utils.MathUtils (R8-merged statics), with only the members called
// under this name (app/compose6/ContentLambda, app/imagehistory/QnaComposeLambda):
// createLauncher(contract, onResult, composer) = activity-compose rememberLauncherForActivityResult (R8 dropped
// the $changed slot; 0 is passed), visibilityIcon = the cache field the caller fills with the "Filled.Visibility"
// vector it builds on first use (null until then), as material-icons keeps its own _visibility field.
package utils;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function1;

public final class MathUtils {
    private MathUtils() {}

    public static ImageVector visibilityIcon;

    public static ManagedActivityResultLauncher createLauncher(ActivityResultContract contract, Function1 onResult, Composer composer) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
    }
}
