package com.bumptech.glide;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.BitmapPainter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.compose.FlowExtKt;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Facade for the renamed R8-merged static holder com.bumptech.glide.d_2 (not Glide): kotlin Result/intrinsics
 * helpers, compose TextUnit builders, lifecycle-compose and a few compose calls R8 merged in. Each member
 * hands on to the real call:
 * G = kotlin.ResultKt.throwOnFailure; t = kotlin.coroutines.intrinsics.intercepted;
 * r = Int.sp; v = TextUnit(value, type) (type 4294967296L = TextUnitType.Sp), both back as the packed long;
 * a (field) = the lazily built ImageVector cache of an icon; a(image, filterQuality) = BitmapPainter(image,
 * filterQuality = ..) with the default offset and size;
 * b = material3 MaterialTheme(colorScheme, shapes, typography, content) (R8 dropped the $default int, every
 * caller passing the three nulls: a null slot takes the theme default);
 * g = lifecycle-compose StateFlow.collectAsStateWithLifecycle() with its defaults (R8 dropped $changed and
 * $default).
 * j = glance-appwidget createUniqueRemoteUiName(appWidgetId), the session and state key of an App Widget
 * (callers: androidx/lifecycle/o0_2.kt kind 15 = GlanceAppWidget.getOrCreateAppWidgetSession, g_2.G = updateAppWidgetState).
 */
public final class d_2 {
    private d_2() {}

    /** Cache of an icon vector, built by its first caller. */
    public static ImageVector a;

    public static void G(Object result) {
        ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Continuation t(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static long r(int value) {
        return TextUnitKt.getSp(value);
    }

    /** TextUnit arithmetic's check before a multiply (checkArithmetic): throws for an Unspecified TextUnit. */
    public static void e(long unit) {
        GlideD2Units.checkArithmetic(unit);
    }

    public static long v(float value, long type) {
        return GlideD2Units.textUnit(value, type);
    }

    public static BitmapPainter a(ImageBitmap image, int filterQuality) {
        return GlideD2Units.bitmapPainter(image, filterQuality);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(ColorScheme colorScheme, Shapes shapes, Typography typography, Function2 content,
            Composer composer, int changed) {
        int defaults = (colorScheme == null ? 1 : 0) | (shapes == null ? 2 : 0) | (typography == null ? 4 : 0);
        MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, content, composer, changed, defaults);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static State g(StateFlow flow, Composer composer) {
        return FlowExtKt.collectAsStateWithLifecycle(flow, (androidx.lifecycle.LifecycleOwner) null, null, null,
                composer, 0, 14);
    }

    /** glance-appwidget createUniqueRemoteUiName(appWidgetId): "appWidget-" + id, the App Widget session key. */
    public static String j(int appWidgetId) {
        return androidx.glance.appwidget.AppWidgetUtilsKt.createUniqueRemoteUiName(appWidgetId);
    }
}
