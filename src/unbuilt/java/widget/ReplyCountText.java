/*
 * Composable row content for a topic-widget item. It lays out the section name, the padded date
 * and a formatted reply count, all at size 10. Variant 0 takes its color and string resource from
 * the hot-topics widget UI, and any other variant takes them from the latest-topics UI.
 * TopicItemContent creates it with the section and date it has already prepared.
 */
package widget;

import android.content.Context;

import androidx.glance.unit.ColorProvider;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.widget.common.list.TopicListWidgetItem;

import format.Strings;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import latest.LatestTopicWidgetUi;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;

import androidx.glance.text.TextStyle;

import androidx.compose.ui.unit.TextUnit;

public final class ReplyCountText implements Function3 {
    public final Context context;
    public final String date;
    public final TopicListWidgetItem item;
    public final String name;
    /**
     * Chooses the widget whose color and reply-count string are used.
     */
    public final int variant;

    public ReplyCountText(String name, String date, Context context, TopicListWidgetItem topicListWidgetItem, int variant) {
        this.variant = variant;
        this.name = name;
        this.date = date;
        this.context = context;
        this.item = topicListWidgetItem;
    }

    /**
     * Receives the RowScope, the Composer and a changed-flags Integer, in that order. The flags
     * are only null-checked.
     */
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope scope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        scope.getClass();
        switch (this.variant) {
            case 0: {
                ColorProvider color = TopicWidgetUi.gradientQuaternary;
                // All three calls share one style built from color and 10. Only the date call
                // passes RowScope.defaultWeight(), which makes it take up the free width between
                // the name and the count.
                com.bumptech.glide.g_2.b(this.name, null, glancehelpers.GlanceLayouts.textStyle(color, glancehelpers.GlanceLayouts.textUnit(com.bumptech.glide.d_2.r(10)), null, 124), 1, composer, 3072, 2);
                // Two spaces on each side keep the date apart from its neighbours. For example,
                // "x" becomes "  x  ".
                String paddedDate = Strings.concat("  ", this.date, "  ");
                com.bumptech.glide.g_2.b(paddedDate, RowScope.defaultWeight(), glancehelpers.GlanceLayouts.textStyle(color, glancehelpers.GlanceLayouts.textUnit(com.bumptech.glide.d_2.r(10)), null, 124), 1, composer, 3072, 0);
                // Formats the item's reply count into the hot-topics resource string, and the
                // following line null-checks the result.
                String string = this.context.getString(R.string.hot_topics_widget_reply_count, new Object[]{this.item.getReplyCount()});
                string.getClass();
                com.bumptech.glide.g_2.b(string, null, glancehelpers.GlanceLayouts.textStyle(color, glancehelpers.GlanceLayouts.textUnit(com.bumptech.glide.d_2.r(10)), null, 124), 1, composer, 3072, 2);
                break;
            }
            default: {
                // Same layout as variant 0, but with the latest-topics color and reply-count
                // string.
                ColorProvider color = LatestTopicWidgetUi.gradientQuaternary;
                com.bumptech.glide.g_2.b(this.name, null, glancehelpers.GlanceLayouts.textStyle(color, glancehelpers.GlanceLayouts.textUnit(com.bumptech.glide.d_2.r(10)), null, 124), 1, composer, 3072, 2);
                String paddedDate = Strings.concat("  ", this.date, "  ");
                com.bumptech.glide.g_2.b(paddedDate, RowScope.defaultWeight(), glancehelpers.GlanceLayouts.textStyle(color, glancehelpers.GlanceLayouts.textUnit(com.bumptech.glide.d_2.r(10)), null, 124), 1, composer, 3072, 0);
                String string = this.context.getString(R.string.latest_topics_widget_reply_count, new Object[]{this.item.getReplyCount()});
                string.getClass();
                com.bumptech.glide.g_2.b(string, null, glancehelpers.GlanceLayouts.textStyle(color, glancehelpers.GlanceLayouts.textUnit(com.bumptech.glide.d_2.r(10)), null, 124), 1, composer, 3072, 2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
