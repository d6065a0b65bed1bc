package app.ui.compose2;

import android.content.Context;

import f0.f2_2;

import ig.t1_2;

import androidx.compose.runtime.ComposerImpl;
import j1.r1_2;

import z2.h0_2;

import z3.d0_2;
import z3.e0_2;

/**
 * Dirty masks give each parameter a slot: 2 or 4 for the first, 16 or 32 for the second, 128 or
 * 256 for the third. Bit 0 is separate.
 */
public abstract class ComposableUtils {
    /**
     * 0x1e is even, so (0x1e & 1) == 0 is always true.
     */
    public static final d0_2 defaultStyle = new d0_2((0x1e & 1) == 0, e0_2.Inherit, true, 0);

    public static final void ObserveContextEffect(r0.g_2 useCase, r0.c_2 effect, androidx.compose.runtime.Composer composer, int $changed) {
        i0_2 composerImpl = (i0_2) composer;
        composerImpl.c0(1904307118);
        int dirty = (composerImpl.f(useCase) ? 4 : 2) | $changed | (composerImpl.h(effect) ? 32 : 16);
        // Only false when bit 0 is clear and both slots hold their low codes: 2 | 16 = 18.
        if (composerImpl.Q(dirty & 1, (dirty & 0x13) != 18)) {
            composerImpl.a0(-1009482584);
            Context context = (Context) composerImpl.j(h0_2.b);
            composerImpl.p(false);
            // (dirty & 0xe) == 4 means the useCase slot recorded 4.
            boolean changed = composerImpl.h(effect) | ((dirty & 0xe) == 4) | composerImpl.h(context);
            Object cached = composerImpl.N();
            // The lambda is rebuilt when an input differs or the slot still holds the j1.l_2.a
            // marker.
            if (changed || cached == j1.l_2.a) {
                cached = new b0.g_2(effect, context, useCase, 22);
                composerImpl.l0(cached);
            }
            a0.m_2.b(null, null, (kotlin.jvm.functions.Function1) cached, composerImpl, 0, 3);
        } else {
            composerImpl.T();
        }
        r1_2 scope = composerImpl.t();
        if (scope != null) {
            // The restart lambda captures the incoming $changed, not dirty.
            scope.d = new rw.c_2(useCase, effect, $changed, 3);
        }
    }

    public static final void DrawThemedIcon(int i, long _color, androidx.compose.runtime.Composer composer, int $changed) {
        i0_2 composerImpl = (i0_2) composer;
        composerImpl.c0(-1240244237);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = $changed | (composerImpl.d(i) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composerImpl.e(_color) ? 32 : 16;
        }
        r1_2 scope;
        ThemedIconRecompose recompose;
        if (composerImpl.Q(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composerImpl.j(h0_2.b);
            boolean changed = (dirty & 0xe) == 4 | composerImpl.f(context);
            Object cached = composerImpl.N();
            j1.e_2 empty = j1.l_2.a;
            if (changed || cached == empty) {
                // Resolve the theme attribute to a drawable resource id
                cached = context.obtainStyledAttributes(new int[]{i}).getResourceId(0, -1);
                composerImpl.l0(cached);
            }
            int intValue = ((Number) cached).intValue();
            // An unresolved attribute draws nothing but still registers a restart lambda, with 1
            // instead of 0 as its third argument.
            if (intValue == -1) {
                scope = composerImpl.t();
                if (scope != null) {
                    recompose = new ThemedIconRecompose(i, $changed, 1, _color);
                    scope.d = recompose;
                    return;
                }
                return;
            }
            l2.b_2 painter = com.bumptech.glide.h_2.E(intValue, 0, composerImpl);
            // The color slot holding 32 forces the filter to be rebuilt.
            int colorChanged = (dirty & 0x70) != 32 ? 0 : 1;
            Object cachedFilter = composerImpl.N();
            if (colorChanged != 0 || cachedFilter == empty) {
                // 16 is the packed value of an unspecified color: no tint
                if (_color == 16L) {
                    cachedFilter = null;
                } else {
                    cachedFilter = new g2.l_2(_color, 5);
                }
                composerImpl.l0(cachedFilter);
            }
            g2.l_2 colorFilter = (g2.l_2) cachedFilter;
            f0.p_2.a(d2.h_2.g(f2_2.k(z1.n_2.a, a0.h_2.j), painter, null, w2.h_2.b, 0.0F, colorFilter, 22), composerImpl, 0);
        } else {
            composerImpl.T();
        }
        scope = composerImpl.t();
        if (scope == null) {
            return;
        }
        recompose = new ThemedIconRecompose(i, $changed, 0, _color);
        scope.d = recompose;
    }

    public static final void MeasuredLayout(r0.g_2 resource, v0.d_2 sessionSource, kotlin.jvm.functions.Function0 callback, androidx.compose.runtime.Composer composer, int $changed) {
        i0_2 composerImpl = (i0_2) composer;
        composerImpl.c0(-2040393164);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composerImpl.f(resource) : composerImpl.h(resource)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= (($changed & 0x40) == 0 ? composerImpl.f(sessionSource) : composerImpl.h(sessionSource)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composerImpl.h(callback) ? 256 : 128;
        }
        // 0x93 masks bit 0 and the three slots' low codes; 146 = 128 + 16 + 2.
        if (composerImpl.Q(dirty & 1, (dirty & 0x93) != 146)) {
            // True when sessionSource's slot holds 32, or bit 0x40 is set and f(sessionSource)
            // holds. Only this rebuilds the measure cache, and callback is captured inside it.
            int sourceChanged = (dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composerImpl.f(sessionSource)) ? 0 : 1;
            Object cached = composerImpl.N();
            j1.e_2 empty = j1.l_2.a;
            if (sourceChanged != 0 || cached == empty) {
                cached = new MeasureCache(new d8.h_2(new im.c_2(25, sessionSource, callback)));
                composerImpl.l0(cached);
            }
            MeasureCache measureCache = (MeasureCache) cached;
            // The same rule applies to resource, with 4 and bit 8.
            int resourceChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composerImpl.h(resource) ? 1 : 0;
            Object cachedDismiss = composerImpl.N();
            if (resourceChanged != 0 || cachedDismiss == empty) {
                cachedDismiss = new nv.a_2(21, resource);
                composerImpl.l0(cachedDismiss);
            }
            kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) cachedDismiss;
            t1.c_2 content = t1.d_2.e(1315155414, new rw.c_2(2, sessionSource, resource), composerImpl);
            z3.n_2.a(measureCache, onDismiss, ComposableUtils.defaultStyle, content, composerImpl, 3456, 0);
        } else {
            composerImpl.T();
        }
        r1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new a0.j_2($changed, 10, resource, sessionSource, callback);
        }
    }

    public static final void StyledContainer(androidx.compose.ui.Modifier uiModifier, t1.c_2 composableLambda, androidx.compose.runtime.Composer composer, int i) {
        i0_2 composerImpl = (i0_2) composer;
        composerImpl.c0(1392105195);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.f(uiModifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.h(composableLambda) ? 32 : 16;
        }
        if (composerImpl.Q(i2 & 1, (i2 & 0x13) != 18)) {
            // The lambda's slot moves up: 0x70 << 6 = 0x1c00. The modifier slot is kept with 0xe,
            // and 0x1b0 fills the middle slots.
            t1_2.i(uiModifier, v0.f_2.a, composableLambda, composerImpl, i2 << 6 & 0x1c00 | (i2 & 0xe | 0x1b0));
        } else {
            composerImpl.T();
        }
        r1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ActivityHelper(uiModifier, composableLambda, i, 2);
        }
    }
}
