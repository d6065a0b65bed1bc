package e10;

import android.view.View;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.viewbinding.ViewBindings;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkTypeConverters;

/**
 * Facade for the renamed static holder e10.d_2 (R8 merged statics of several libraries), with every member its
 * callers use: P(id, composer) = stringResource(id); Q(id, formatArgs, composer) = stringResource(id,
 * *formatArgs); l(view, id) = ViewBindings.findChildViewById(view, id); O(state) =
 * WorkTypeConverters.stateToInt(state) (the callers' h8.h0_2 is WorkInfo.State); q() = Icons.Filled.KeyboardArrowDown
 * (the collapsed arrow of a drop-down, next to e10.l_2.w() for the open one; which arrow icon R8 took is not
 * certain: KeyboardArrowDown chosen over ArrowDropDown).
 */
public final class d_2 {
    private d_2() {}

    public static String P(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String Q(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static View l(View view, int id) {
        return ViewBindings.findChildViewById(view, id);
    }

    public static int O(WorkInfo.State state) {
        return WorkTypeConverters.stateToInt(state);
    }

    public static ImageVector q() {
        return KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE);
    }
}
