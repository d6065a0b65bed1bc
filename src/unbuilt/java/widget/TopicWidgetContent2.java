/*
 * Content lambda placed inside the widget's background box: it draws a header, a spacer and then
 * either a no-data message or the column of topic rows. kind 0 is the hot-topics variant, using
 * ThemeUtils, hot_topics strings and TopicItemsColumn kind 0. Any other kind is the latest-topics
 * variant, built from LatestThemeUtils and latest_topics strings. topics is the list already
 * chosen by the caller, while cache is only read for the header title. ThemeUtils.drawList creates
 * it with kind 0 and the items it trimmed to fit the height.
 */
package widget;

import android.content.Context;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.widget.common.list.TopicListWidgetCache;

import kotlin.Unit;

import e6.ItemCallback;

import app.categorycache.DisplaySettings;

import i6.WidgetTextStyle;

import app.utils.CollectionUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import java.util.List;

import rx.LatestThemeUtils;

import kotlin.jvm.functions.Function3;

import s10.DeviceUtils;

import androidx.glance.layout.SpacerKt;

import t1.ComposableLambdas;

import v3.ApiClient;

import androidx.glance.GlanceModifier;

public final class TopicWidgetContent2 implements Function3 {
    public final int kind;
    public final TopicListWidgetCache cache;
    public final Context context;
    public final long color;
    public final List topics;

    public TopicWidgetContent2(TopicListWidgetCache cache, Context context, long color, List topics, int kind) {
        this.kind = kind;
        this.cache = cache;
        this.context = context;
        this.color = color;
        this.topics = topics;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        GlanceModifier modifier = GlanceModifier.Companion;
        List topics = this.topics;
        long color = this.color;
        Context context = this.context;
        TopicListWidgetCache cache = this.cache;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) object2;
                    String string;
                    // The header comes from the cache only when the cache and its header title are
                    // both non-null; otherwise it is the widget's name resource.
                    if (cache == null || (string = cache.getHeaderTitle()) == null) {
                        string = context.getString(R.string.hot_topics_widget_name);
                    }
                    // Passing 0 gives no change bits, so drawTitle works out from its own checks
                    // whether title or color changed.
                    ThemeUtils.drawTitle(string, color, composer, 0);
                    SpacerKt.Spacer(DeviceUtils.F(modifier, ThemeUtils.spacing), composer, 0, 0);
                    // An empty topics list, as when the cache is null or has no items, shows the
                    // no-data string in gradientQuaternary instead of rows.
                    if (topics.isEmpty()) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        // Each branch opens a replace group with its own key, so switching between
                        // empty and non-empty replaces the content rather than reusing the other
                        // branch's slots.
                        composerImpl.startReplaceGroup(1237954720);
                        String str = context.getString(R.string.hot_topics_widget_no_data);
                        WidgetTextStyle style = new WidgetTextStyle(ThemeUtils.gradientQuaternary, new ApiClient(com.bumptech.glide.d_2.r(13)), null, 124);
                        com.bumptech.glide.g_2.b(str, CollectionUtils.J(8), style, 0, composerImpl, 0, 8);
                        composerImpl.endReplaceGroup();
                    } else {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(1238314041);
                        // Every topic passed in becomes one row, since the column lambda lays out
                        // all of topics.
                        DisplaySettings.a(ItemCallback.a(DeviceUtils.w(modifier)), 0, ComposableLambdas.e(1969370296, new TopicItemsColumn(0, context, topics), composerImpl), composerImpl, 3072, 6);
                        composerImpl.endReplaceGroup();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) object2;
                    String string;
                    // Same fallback as kind 0, but the default title is the latest-topics widget
                    // name.
                    if (cache == null || (string = cache.getHeaderTitle()) == null) {
                        string = context.getString(R.string.latest_topics_widget_name);
                    }
                    LatestThemeUtils.a(string, color, composer, 0);
                    SpacerKt.Spacer(DeviceUtils.F(modifier, LatestThemeUtils.h), composer, 0, 0);
                    if (topics.isEmpty()) {
                        ComposerImpl composerImpl2 = (ComposerImpl) composer;
                        composerImpl2.startReplaceGroup(-292457867);
                        String str2 = context.getString(R.string.latest_topics_widget_no_data);
                        WidgetTextStyle style = new WidgetTextStyle(LatestThemeUtils.d, new ApiClient(com.bumptech.glide.d_2.r(13)), null, 124);
                        com.bumptech.glide.g_2.b(str2, CollectionUtils.J(8), style, 0, composerImpl2, 0, 8);
                        composerImpl2.endReplaceGroup();
                    } else {
                        ComposerImpl composerImpl2 = (ComposerImpl) composer;
                        composerImpl2.startReplaceGroup(-292095570);
                        DisplaySettings.a(ItemCallback.a(DeviceUtils.w(modifier)), 0, ComposableLambdas.e(-61485068, new TopicItemsColumn(1, context, topics), composerImpl2), composerImpl2, 3072, 6);
                        composerImpl2.endReplaceGroup();
                    }
                    return unit;
                }
        }
    }
}
