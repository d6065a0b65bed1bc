package com.bumptech.glide;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.glance.GlanceId;
import androidx.glance.GlanceModifier;
import androidx.glance.action.Action;
import androidx.glance.action.ActionKt;
import androidx.glance.appwidget.state.GlanceAppWidgetStateKt;
import androidx.glance.text.TextKt;
import androidx.glance.text.TextStyle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.common.EventTools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import coil.decode.DecodeUtils;
import coil.size.Scale;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

/**
 * Facade for the renamed static holder com.bumptech.glide.g_2 (an R8-merged holder, not Glide; its
 * first-commit file stays in src/unbuilt/java). Only the members its callers use, each handing on to
 * the real call: E = the project's EventTools.sendGaEvent (R8 inlined a copy of it), j = Compose
 * colorResource, b = Glance Text, i = Glance clickable, H = lifecycle-viewmodel-compose viewModel,
 * G = Glance updateAppWidgetState (preferences state), o = Coil DecodeUtils.computeSizeMultiplier;
 * q is the widgets' "last updated" text and a_4 the icon cache field, as the holder had them.
 * c and d (the holder's own screen composables) are not here: they wait with the holder.
 */
public abstract class g_2 {
    /** The cached icon that ActionMenuItemContent builds once. */
    public static ImageVector a_4;

    /** Analytics event: category, action and label, as EventTools.sendGaEvent takes them. */
    public static void E(Context context, String category, String action, String label) {
        EventTools.sendGaEvent(context, category, action, label);
    }

    /** colorResource(resId) as Color's packed long. */
    public static final long j(int resId, Composer composer) {
        return ColorResources_androidKt.colorResource(resId, composer, 0);
    }

    /** Glance Text(text, modifier, style, maxLines) in R8's shape ($changed, $default). */
    public static final void b(String text, GlanceModifier modifier, TextStyle style, int maxLines, Composer composer,
            int changed, int defaults) {
        TextKt.Text(text, modifier, style, maxLines, composer, changed, defaults);
    }

    /** GlanceModifier.clickable(action). */
    public static final GlanceModifier i(GlanceModifier modifier, Action action) {
        return ActionKt.clickable(modifier, action);
    }

    /** viewModel(modelClass, viewModelStoreOwner, key, factory, extras). */
    public static final ViewModel H(KClass modelClass, ViewModelStoreOwner viewModelStoreOwner, String key,
            ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, viewModelStoreOwner, key, factory, extras, composer, 0, 0);
    }

    /** updateAppWidgetState(context, glanceId, block) on the widget's preferences state. */
    public static final Object G(Context context, GlanceId glanceId, Function2 block, Continuation continuation) {
        return GlanceAppWidgetStateKt.updateAppWidgetState(context, glanceId, block, continuation);
    }

    /** computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale). */
    public static final double o(int srcWidth, int srcHeight, int dstWidth, int dstHeight, Scale scale) {
        return DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale);
    }

    /** "Not yet updated" for a time of zero or less, else the last update time as 24-hour HH:mm. */
    public static final String q(Context context, long lastUpdateTimeMillis) {
        if (lastUpdateTimeMillis <= 0L) {
            return context.getString(R.string.widget_not_yet_updated);
        }
        return context.getString(R.string.widget_last_update,
                new SimpleDateFormat("HH:mm", Locale.TAIWAN).format(new Date(lastUpdateTimeMillis)));
    }
}
