/*
 * Composable column content for one topic-widget item. It prepares the date and section strings,
 * writes the title in medium weight at size 12, and then adds a full-width row that ReplyCountText
 * fills. Variant 0 uses the hot-topics color and passes 0 on, and any other variant uses the
 * latest-topics color and passes 1.
 */
package widget;

import android.content.Context;

import com.valnolio.android.forum.widget.common.list.TopicListWidgetItem;

import kotlin.jvm.functions.Function3;

import lambdas.ComposableLambdas;

import kotlin.Unit;

import latest.LatestTopicWidgetUi;

import androidx.compose.foundation.layout.ColumnScope;

import modifier.EmptyModifier;

import rows.RowLayout;

import androidx.compose.runtime.Composer;

import sizing.SizeModifiers;

import kotlin.text.StringsKt;

import androidx.glance.text.FontWeight;
import androidx.glance.text.TextStyle;

import androidx.compose.ui.unit.TextUnit;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TopicItemContent implements Function3 {
    public final Context context;
    public final TopicListWidgetItem item;
    /**
     * Picks the widget styling and is passed on to ReplyCountText, so the title and the row match.
     */
    public final int variant;

    public TopicItemContent(TopicListWidgetItem topicListWidgetItem, Context context, int variant) {
        this.variant = variant;
        this.item = topicListWidgetItem;
        this.context = context;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String date;
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        scope.getClass();
        switch (this.variant) {
            case 0: {
                TopicListWidgetItem topicListWidgetItem = this.item;
                // A timestamp of zero or less shows "--" instead of a date.
                if (topicListWidgetItem.getUpdatedAt() <= 0) {
                    date = "--";
                } else {
                    // updatedAt is taken in seconds and multiplied by 1000 for Date, so 1 becomes
                    // 1000 ms. The Taiwan locale and the default time zone apply to the format.
                    date = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.TAIWAN).format(new Date(topicListWidgetItem.getUpdatedAt() * 1000));
                    date.getClass();
                }
                // A blank or whitespace-only section is shown as "--".
                String section = !StringsKt.isBlank(topicListWidgetItem.getSection()) ? topicListWidgetItem.getSection() : "--";
                // The title uses the tertiary color at size 12 with weight 500.
                com.bumptech.glide.g_2.b(topicListWidgetItem.getTitle(), null, glancehelpers.GlanceLayouts.textStyle(TopicWidgetUi.gradientTertiary, glancehelpers.GlanceLayouts.textUnit(com.bumptech.glide.d_2.r(12)), glancehelpers.GlanceLayouts.fontWeight(500), 120), 1, composer, 3072, 2);
                // Passes the prepared section and date to ReplyCountText with variant 0, so the
                // row uses the hot-topics styling.
                RowLayout.row(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 1, ComposableLambdas.composableLambda(2141781349, new ReplyCountText(section, date, this.context, topicListWidgetItem, 0), composer), composer, 3072, 2);
                break;
            }
            default: {
                TopicListWidgetItem topicListWidgetItem = this.item;
                // Same handling as variant 0, except for the latest-topics color and
                // ReplyCountText variant 1.
                if (topicListWidgetItem.getUpdatedAt() <= 0) {
                    date = "--";
                } else {
                    date = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.TAIWAN).format(new Date(topicListWidgetItem.getUpdatedAt() * 1000));
                    date.getClass();
                }
                String section = !StringsKt.isBlank(topicListWidgetItem.getSection()) ? topicListWidgetItem.getSection() : "--";
                com.bumptech.glide.g_2.b(topicListWidgetItem.getTitle(), null, glancehelpers.GlanceLayouts.textStyle(LatestTopicWidgetUi.gradientTertiary, glancehelpers.GlanceLayouts.textUnit(com.bumptech.glide.d_2.r(12)), glancehelpers.GlanceLayouts.fontWeight(500), 120), 1, composer, 3072, 2);
                RowLayout.row(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 1, ComposableLambdas.composableLambda(-1764656665, new ReplyCountText(section, date, this.context, topicListWidgetItem, 1), composer), composer, 3072, 2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
