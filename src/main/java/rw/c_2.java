package rw;

import android.graphics.drawable.Drawable;

import app.ui.compose2.IconRenderer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Gap class: an R8-merged restart lambda of the app's composables that no first-commit file holds.
 * The int picks the body; only the cases of built callers are written:
 * 4 = IconRenderer.drawDrawable replays itself (a = renderer, b = drawable, changed = its $changed).
 * Its other callers (kind 3 in app.ui.compose2.ComposableUtils, kind 5 in androidx.room.r0_2, and the
 * three-argument content lambda of kind 2 in ComposableUtils) are still in src/unbuilt/java: their
 * cases are added here when they come in.
 */
public final class c_2 implements Function2 {
    private final int kind;
    private final Object a;
    private final Object b;
    private final int changed;

    /**
     * The argument order is a, b, changed, kind, but kind is stored first. Swapping changed and
     * kind at a call site would compile without error.
     */
    public c_2(Object a, Object b, int changed, int kind) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Kinds other than 4 do nothing and still return Unit.
        switch (kind) {
            case 4:
                ((IconRenderer) a).drawDrawable((Drawable) b, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
