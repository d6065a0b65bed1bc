/*
 * Draws an android Icon in Compose in two stages. drawIcon turns the Icon into a Drawable, loaded
 * once per icon and context pair. drawDrawable then remembers a draw callback for that drawable
 * and passes the built modifier to f0.p_2.a. Each method registers its own restart lambda so
 * Compose can rerun it alone, and the singleton instance holds no state.
 */
package app.ui.compose2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import f0.f2_2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import z2.h0_2;

public final class IconRenderer {
    public static final IconRenderer instance = new IconRenderer();

    public final void drawDrawable(Drawable drawable, androidx.compose.runtime.Composer composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(257732500);
        // The value 4 marks a new drawable instance since the last composition and 2 the same one;
        // the caller's flags are merged in.
        int dirty = (composerImpl.changedInstance(drawable) ? 4 : 2) | $changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            androidx.compose.ui.Modifier modifier = f2_2.k(z1.n_2.a, a0.h_2.j);
            boolean h = composerImpl.changedInstance(drawable);
            Object cached = composerImpl.rememberedValue();
            // The callback is rebuilt on a new drawable instance, or when the slot still holds
            // j1.l_2.a, as on first composition.
            if (h || cached == j1.l_2.a) {
                cached = new ou.DrawDrawable(12, drawable);
                composerImpl.updateRememberedValue(cached);
            }
            f0.p_2.a(d2.h_2.d(modifier, (kotlin.jvm.functions.Function1) cached), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Compose calls the lambda given to updateScope to rerun this group by itself, and it
            // keeps the original $changed.
            scope.updateScope(new rw.c_2(this, drawable, $changed, 4));
        }
    }

    public final void drawIcon(Icon icon, androidx.compose.runtime.Composer composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2116504409);
        int dirty = (composerImpl.changedInstance(icon) ? 4 : 2) | $changed;
        ScopeUpdateScope scope;
        IconPreviewContent content;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = composerImpl.consume(h0_2.b);
            // Keying on the context too means a new context reloads the drawable even when the
            // icon is unchanged.
            boolean changed = composerImpl.changed(icon) | composerImpl.changed(context);
            Object cached = composerImpl.rememberedValue();
            if (changed || cached == j1.l_2.a) {
                cached = icon.loadDrawable(context);
                composerImpl.updateRememberedValue(cached);
            }
            Drawable drawable = (Drawable) cached;
            // Icon.loadDrawable returns null when the image cannot be loaded. The group is then
            // closed early with nothing drawn, but a restart lambda is still registered.
            if (drawable == null) {
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    content = new IconPreviewContent(this, icon, $changed, 0);
                    scope.updateScope(content);
                    return;
                }
                return;
            }
            // Flags 48 leave the two low bits clear, so drawDrawable still compares the drawable
            // itself: an unchanged one gives 48 | 2 = 50, and 50 & 3 = 2.
            drawDrawable(drawable, composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        content = new IconPreviewContent(this, icon, $changed, 1);
        scope.updateScope(content);
    }
}
