package app.ui.compose2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import f0.f2_2;

import androidx.compose.runtime.ComposerImpl;
import j1.r1_2;

import z2.h0_2;

/**
 * Stateless, so the single shared instance is used.
 */
public final class IconRenderer {
    public static final IconRenderer instance = new IconRenderer();

    public final void drawDrawable(Drawable drawable, androidx.compose.runtime.Composer composer, int $changed) {
        i0_2 composerImpl = (i0_2) composer;
        composerImpl.c0(257732500);
        int dirty = (composerImpl.h(drawable) ? 4 : 2) | $changed;
        // Single-parameter form: skipping needs bit 0 clear and the drawable slot at 2.
        if (composerImpl.Q(dirty & 1, (dirty & 3) != 2)) {
            androidx.compose.ui.Modifier modifier = f2_2.k(z1.n_2.a, a0.h_2.j);
            boolean h = composerImpl.h(drawable);
            Object cached = composerImpl.N();
            if (h || cached == j1.l_2.a) {
                // The draw lambda is rebuilt only when drawable changes or the slot is empty.
                cached = new ou.e_2(12, drawable);
                composerImpl.l0(cached);
            }
            f0.p_2.a(d2.h_2.d(modifier, (kotlin.jvm.functions.Function1) cached), composerImpl, 0);
        } else {
            composerImpl.T();
        }
        r1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new rw.c_2(this, drawable, $changed, 4);
        }
    }

    public final void drawIcon(Icon icon, androidx.compose.runtime.Composer composer, int $changed) {
        i0_2 composerImpl = (i0_2) composer;
        composerImpl.c0(2116504409);
        int dirty = (composerImpl.h(icon) ? 4 : 2) | $changed;
        r1_2 scope;
        IconPreviewContent content;
        if (composerImpl.Q(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composerImpl.j(h0_2.b);
            boolean changed = composerImpl.f(icon) | composerImpl.f(context);
            Object cached = composerImpl.N();
            if (changed || cached == j1.l_2.a) {
                // loadDrawable can return null. A null result is cached too, so loading is not
                // retried until icon or context changes.
                cached = icon.loadDrawable(context);
                composerImpl.l0(cached);
            }
            Drawable drawable = (Drawable) cached;
            // If no drawable loads, nothing is drawn, but a restart lambda of kind 0 is still
            // registered.
            if (drawable == null) {
                scope = composerImpl.t();
                if (scope != null) {
                    content = new IconPreviewContent(this, icon, $changed, 0);
                    scope.d = content;
                    return;
                }
                return;
            }
            drawDrawable(drawable, composerImpl, 48);
        } else {
            composerImpl.T();
        }
        scope = composerImpl.t();
        if (scope == null) {
            return;
        }
        content = new IconPreviewContent(this, icon, $changed, 1);
        scope.d = content;
    }
}
