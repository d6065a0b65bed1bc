/*
 * Composables for a context-menu effect, a themed icon, a popup and a styled container. Each one
 * merges the caller's $changed with its own parameter checks into a dirty mask of 3-bit slots, one
 * per parameter. The body is skipped when every slot reads unchanged. Derived objects are
 * remembered and keyed on the relevant slots, and a restart lambda is registered after
 * endRestartGroup. MeasuredLayout pairs the shared defaultStyle with a remembered MeasureCache and
 * dismiss callback.
 */
package app.ui.compose2;

import android.content.Context;

import f0.f2_2;

import ig.t1_2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import z2.h0_2;

import androidx.compose.ui.window.PopupProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

public abstract class ComposableUtils {
    /**
     * (0x1e & 1) is 0, so the first argument is true; the instance is shared across MeasuredLayout
     * calls.
     */
    public static final PopupProperties defaultStyle = new PopupProperties((0x1e & 1) == 0, true, true, SecureFlagPolicy.Inherit, true, true);

    public static final void ObserveContextEffect(androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession useCase, androidx.compose.foundation.text.contextmenu.data.TextContextMenuData effect, androidx.compose.runtime.Composer composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1904307118);
        // The useCase slot (mask 0xe) takes 4 or 2, and the effect slot (mask 0x70) takes 32 or
        // 16.
        int dirty = (composerImpl.changed(useCase) ? 4 : 2) | $changed | (composerImpl.changedInstance(effect) ? 32 : 16);
        // With two parameters, 18 is 2 | 16, both slots unchanged; only that masked value makes
        // the first argument false.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composerImpl.startReplaceGroup(-1009482584);
            Context context = composerImpl.consume(h0_2.b);
            composerImpl.endReplaceGroup();
            // The remembered object is rebuilt on a new effect instance, a useCase slot of 4
            // (changed), or a new context.
            boolean changed = composerImpl.changedInstance(effect) | ((dirty & 0xe) == 4) | composerImpl.changedInstance(context);
            Object cached = composerImpl.rememberedValue();
            if (changed || cached == j1.l_2.a) {
                cached = new b0.g_2(effect, context, useCase, 22);
                composerImpl.updateRememberedValue(cached);
            }
            a0.m_2.b(null, null, (kotlin.jvm.functions.Function1) cached, composerImpl, 0, 3);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Compose calls this lambda to rerun the group alone, and it keeps the original
            // $changed.
            scope.updateScope(new rw.c_2(useCase, effect, $changed, 3));
        }
    }

    public static final void DrawThemedIcon(int i, long _color, androidx.compose.runtime.Composer composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1240244237);
        int dirty;
        // If the caller already set bits in the first slot, those are trusted; otherwise i is
        // compared here.
        if (($changed & 6) == 0) {
            dirty = $changed | (composerImpl.changed(i) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composerImpl.changed(_color) ? 32 : 16;
        }
        ScopeUpdateScope scope;
        ThemedIconRecompose recompose;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = composerImpl.consume(h0_2.b);
            // The resolved id is cached per attribute and context, so the theme lookup reruns only
            // when either one changes.
            boolean changed = (dirty & 0xe) == 4 | composerImpl.changed(context);
            Object cached = composerImpl.rememberedValue();
            Object empty = j1.l_2.a;
            if (changed || cached == empty) {
                // Resolve the theme attribute to a drawable resource id
                cached = context.obtainStyledAttributes(new int[]{i}).getResourceId(0, -1);
                composerImpl.updateRememberedValue(cached);
            }
            int intValue = ((Number) cached).intValue();
            // getResourceId returns -1 when the attribute has no resource. The group then closes
            // early with nothing drawn, and the restart lambda gets kind 1.
            if (intValue == -1) {
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    recompose = new ThemedIconRecompose(i, $changed, 1, _color);
                    scope.updateScope(recompose);
                    return;
                }
                return;
            }
            androidx.compose.ui.graphics.painter.Painter painter = com.bumptech.glide.h_2.E(intValue, 0, composerImpl);
            // The filter is rebuilt only when the color slot reads 32 or on first composition.
            // With caller flags 0, a new color makes changed(_color) true, which gives 32 and a
            // fresh filter.
            int colorChanged = (dirty & 0x70) != 32 ? 0 : 1;
            Object cachedFilter = composerImpl.rememberedValue();
            if (colorChanged != 0 || cachedFilter == empty) {
                // 16 is the packed value of an unspecified color: no tint
                if (_color == 16L) {
                    cachedFilter = null;
                } else {
                    cachedFilter = new g2.l_2(_color, 5);
                }
                composerImpl.updateRememberedValue(cachedFilter);
            }
            g2.l_2 colorFilter = (g2.l_2) cachedFilter;
            f0.p_2.a(d2.h_2.g(f2_2.k(z1.n_2.a, a0.h_2.j), painter, null, w2.h_2.b, 0.0F, colorFilter, 22), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        recompose = new ThemedIconRecompose(i, $changed, 0, _color);
        scope.updateScope(recompose);
    }

    public static final void MeasuredLayout(androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession resource, androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider sessionSource, kotlin.jvm.functions.Function0 callback, androidx.compose.runtime.Composer composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2040393164);
        int dirty;
        // Bit 8 of $changed selects identity comparison over equality for resource, and bit 0x40
        // does the same for sessionSource.
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composerImpl.changed(resource) : composerImpl.changedInstance(resource)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= (($changed & 0x40) == 0 ? composerImpl.changed(sessionSource) : composerImpl.changedInstance(sessionSource)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(callback) ? 256 : 128;
        }
        // With three slots, 146 is 2 | 16 | 128, every parameter unchanged; only that masked value
        // lets the body be skipped.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The cache is rebuilt on a sessionSource slot of 32, or when bit 0x40 is set and an
            // equality check reports a change. The callback is captured only at that rebuild, so a
            // new callback alone does not replace it.
            int sourceChanged = (dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composerImpl.changed(sessionSource)) ? 0 : 1;
            Object cached = composerImpl.rememberedValue();
            Object empty = j1.l_2.a;
            if (sourceChanged != 0 || cached == empty) {
                cached = new MeasureCache(new d8.h_2(new im.c_2(25, sessionSource, callback)));
                composerImpl.updateRememberedValue(cached);
            }
            MeasureCache measureCache = (MeasureCache) cached;
            // The same rule keys the dismiss lambda on resource: a slot value of 4, or bit 8 set
            // plus a new instance.
            int resourceChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(resource) ? 1 : 0;
            Object cachedDismiss = composerImpl.rememberedValue();
            if (resourceChanged != 0 || cachedDismiss == empty) {
                cachedDismiss = new nv.a_2(21, resource);
                composerImpl.updateRememberedValue(cachedDismiss);
            }
            kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) cachedDismiss;
            androidx.compose.runtime.internal.ComposableLambda content = t1.d_2.e(1315155414, new rw.c_2(2, sessionSource, resource), composerImpl);
            z3.n_2.a(measureCache, onDismiss, ComposableUtils.defaultStyle, content, composerImpl, 3456, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new a0.j_2($changed, 10, resource, sessionSource, callback));
        }
    }

    public static final void StyledContainer(androidx.compose.ui.Modifier uiModifier, androidx.compose.runtime.internal.ComposableLambda composableLambda, androidx.compose.runtime.Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1392105195);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(uiModifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(composableLambda) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            // The flags are remapped for t1_2.i. The lambda's slot (mask 0x70) shifts left 6 into
            // the fourth-argument slot (mask 0x1c00) and the modifier slot stays put. The constant
            // 0x1b0 sets bits only in the second and third argument slots. For i2 = 36, the result
            // is 2048 | 4 | 432 = 2484.
            t1_2.i(uiModifier, v0.f_2.a, composableLambda, composerImpl, i2 << 6 & 0x1c00 | (i2 & 0xe | 0x1b0));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the original flags i, not the computed i2.
            scope.updateScope(new ActivityHelper(uiModifier, composableLambda, i, 2));
        }
    }
}
