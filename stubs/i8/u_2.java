// Facade for the renamed static holder i8.u_2 (R8-merged; Java, handing on to the real library calls):
// x() = Icons.Filled.MoreVert (material-icons; app/account/edit/ComposeScreenLambdas kind 27 is the R8 copy of the built
// messages/compose/ComposableSingletons "More" icon, Icons.Default.MoreVert); D() = PictureSelector's SdkVersionUtils.isQ()
// (API 29 or later; androidx/room/r0_2's sandbox-file loader keeps the path as sandbox path only then).
package i8;

import android.os.Build;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class u_2 {
    private u_2() {
    }

    public static ImageVector x() {
        return MoreVertKt.getMoreVert(Icons.Filled.INSTANCE);
    }

    public static boolean D() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
