package material;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Facade for the renamed compose holder material.BottomSheets (material3 bottom sheets), handing on to the Kotlin
 * calls in {@link BottomSheetCopies}:
 * rememberSheetState(changed, defaults) = rememberModalBottomSheetState(skipPartiallyExpanded = true) (SettingsScreenKt2:
 * slot 0 is marked static (6) and not defaulted, only confirmValueChange is (2), so R8 folded a literal true into
 * its copy);
 * modalBottomSheet(onDismissRequest, sheetState, maxWidth, gestures, shape, containerColor, contentColor,
 * tonalElevation, scrimColor, dragHandle, insets, properties, content) = ModalBottomSheet with onDismissRequest,
 * sheetState, containerColor and content (R8 folded the $default mask into its copy: the other slots carry
 * zero/null placeholders, the defaults of the real call);
 * ModalBottomSheet(onDismissRequest, modifier, sheetState, content, changed, defaults) = ModalBottomSheet with those
 * four (SearchComposablesKt; defaults 6 = modifier and sheetState by default).
 */
@SuppressWarnings({"rawtypes", "unused"})
public final class BottomSheets {
    private BottomSheets() {}

    public static SheetState rememberSheetState(int changed, int defaults, Composer composer) {
        // Always true, whatever defaults says; 0xF keeps the force bit and slot 0.
        return BottomSheetCopies.rememberSheetState(true, composer, changed & 0xF, 0);
    }

    public static void modalBottomSheet(Function0 onDismissRequest, SheetState sheetState, float sheetMaxWidth,
            boolean sheetGesturesEnabled, Shape shape, long containerColor, long contentColor, float tonalElevation,
            long scrimColor, Function2 dragHandle, Object contentWindowInsets, Object properties, Function3 content,
            Composer composer, int changed) {
        // 0x7F keeps slots 0 and 1 only; the caller's later slots differ.
        BottomSheetCopies.modalBottomSheet(onDismissRequest, sheetState, containerColor, content, composer, changed & 0x7F);
    }

    public static void ModalBottomSheet(Function0 onDismissRequest, Modifier modifier, SheetState sheetState,
            Function3 content, Composer composer, int changed, int defaults) {
        BottomSheetCopies.modalBottomSheetDefault(onDismissRequest, modifier, sheetState, content, composer, changed,
                defaults);
    }
}
