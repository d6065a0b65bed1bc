package app.forum.helper;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.viewbinding.ViewBindings;

/**
 * Facade for the renamed static holder app.forum.helper.d_2 (R8 merged statics): P(id, composer) =
 * androidx.compose.ui.res.stringResource(id); l(view, id) = ViewBindings.findChildViewById(view, id).
 */
public final class d_2 {
    private d_2() {}

    public static String P(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static View l(View view, int id) {
        return ViewBindings.findChildViewById(view, id);
    }
}
