// Facade for the renamed static holder yc.MathUtils (the decompiler's second name for the R8-merged
// holder yc.e_2, whose p is the same call), with the members its callers use that can be told from
// their call sites, each handing on to the real library call:
// coerceIn(value, min, max) / p(value, min, max) = kotlin RangesKt.coerceIn(int, int, int)
//   (SwitchCallable kind 7: the pager's current page kept within 0..list.size() - 1, ForumComposables;
//   VerticalAlignment: material3's vertical menu position, align(...) kept within the window margins);
// rememberModal(contract, onResult, composer) = activity-compose rememberLauncherForActivityResult
//   (R8 dropped the $changed slot; 0 is passed), as launching.LauncherHelpers.rememberLauncher.
// Not written: toLong (SwitchCallable kind 25, never constructed; its argument type is a runtime
// internal) and lerp (ImeOffsetUpdater: only the (int, int, int) shape is known).
package yc;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class MathUtils {
    private MathUtils() {}

    public static int coerceIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int p(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static ManagedActivityResultLauncher rememberModal(ActivityResultContract contract, Function1 onResult, Composer composer) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
    }
}
