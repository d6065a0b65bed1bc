package com.bumptech.glide;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.glance.action.ActionParameters;
import androidx.glance.action.ActionParametersKt;
import androidx.sqlite.SQLite;
import androidx.work.Data;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;

import com.valnolio.android.forum.tools.KeepParamTools;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.Set;

/**
 * Facade for the renamed R8-merged static holder com.bumptech.glide.h_2 (not Glide): compose, glance,
 * work, sqlite, RxJava and project calls R8 merged in. Each member hands on to the real call, worked
 * out from all its call sites in src/unbuilt:
 * E(id, changed, composer) = compose painterResource(id) (R8's argument order, as Painters);
 * b (field) = the lazily built ImageVector cache of the Filled.Image icon; b(set) = kotlin SetBuilder's
 * build (kotlin.collections.SetsKt.build, the copy in room's observer map);
 * B(pairs) = glance actionParametersOf; D(error) = RxJava 3 RxJavaPlugins.onError;
 * I(code, message) = androidx.sqlite throwSQLiteException (always throws);
 * J(data) = work Data.toByteArrayInternalV1; k(bytes) = work Data.fromByteArray;
 * m(workSpec) = work WorkSpecKt.generationalId;
 * a(activity) = KeepParamTools.initOrientationChange (every caller sits in onResume, where the built
 * base activities call it);
 * s(context) = the screen width in pixels (picture selector's ScreenUtils.getScreenWidth copy).
 * w("MULTI_PROCESS") (androidx.webkit's WebViewFeature.isFeatureSupported copy in webbridge) is left out:
 * androidx.webkit is not on the build's classpath.
 */
public final class h_2 {
    private h_2() {}

    /** Cache of the Filled.Image icon vector, built by its first caller. */
    public static ImageVector b;

    public static Painter E(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    public static <E> Set<E> b(Set<E> builder) {
        return kotlin.collections.SetsKt.build(builder);
    }

    public static ActionParameters B(ActionParameters.Pair<?>... pairs) {
        return ActionParametersKt.actionParametersOf(pairs);
    }

    public static void D(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static Void I(int code, String message) {
        return SQLite.throwSQLiteException(code, message);
    }

    public static byte[] J(Data data) {
        return Data.toByteArrayInternalV1(data);
    }

    public static Data k(byte[] bytes) {
        return Data.fromByteArray(bytes);
    }

    public static WorkGenerationalId m(WorkSpec workSpec) {
        return WorkSpecKt.generationalId(workSpec);
    }

    public static void a(Context activity) {
        KeepParamTools.initOrientationChange(activity);
    }

    public static int s(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
