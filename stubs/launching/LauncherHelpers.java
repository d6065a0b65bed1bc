// Facade for the renamed static holder launching.LauncherHelpers (R8-merged statics), with only the member
// called under this name (app/settings/SettingsScreenKt2, the two-step QR scan launcher):
// rememberLauncher(contract, onResult, composer) = activity-compose rememberLauncherForActivityResult (R8 dropped
// the $changed slot; 0 is passed), the same outline as utils.MathUtils.createLauncher.
package launching;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class LauncherHelpers {
    private LauncherHelpers() {}

    public static ManagedActivityResultLauncher rememberLauncher(ActivityResultContract contract, Function1 onResult, Composer composer) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
    }
}
