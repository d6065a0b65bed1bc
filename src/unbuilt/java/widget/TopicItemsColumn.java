/*
 * Content lambda that lays out the topic rows of a widget: for each item in items it draws a box
 * whose content is a TopicRowContent built from the context, the item's zero-based index and the
 * item. kind 0 builds rows of kind 0, styled from ThemeUtils, and any other kind builds rows of
 * kind 1, styled from LatestThemeUtils; the two branches differ only in that value and their group
 * keys. The index lets each row decide whether to put a spacer above itself.
 */
package widget;

import android.content.Context;

import com.valnolio.android.forum.widget.common.list.TopicListWidgetItem;

import kotlin.Unit;

import e6.ItemCallback;

import app.categorycache.DisplaySettings;

import androidx.compose.runtime.Composer;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function3;

import s10.DeviceUtils;

import t1.ComposableLambdas;

import androidx.glance.GlanceModifier;

public final class TopicItemsColumn implements Function3 {
    public final int kind;
    public final List items;
    public final Context context;

    public TopicItemsColumn(int kind, Context context, List items) {
        this.kind = kind;
        this.items = items;
        this.context = context;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int kind = this.kind;
        // Only the composer argument is used; the other two are ignored, so this lambda does no
        // skip check of its own.
        Composer composer = (Composer) object2;
        switch (kind) {
            case 0:
                {
                    Iterator n = items.iterator();
                    int i3 = 0;
                    while (n.hasNext()) {
                        Object next = n.next();
                        // The next index is computed before the guard so the guard can test the
                        // current one.
                        int i4 = i3 + 1;
                        // index overflow guard of the indexed iteration
                        if (i3 < 0) {
                            com.bumptech.glide.f_2.k0();
                            throw null;
                        }
                        TopicListWidgetItem topicListWidgetItem = (TopicListWidgetItem) next;
                        // Index 0 marks the first row, which TopicRowContent draws without a
                        // spacer above it.
                        DisplaySettings.a(ItemCallback.a(DeviceUtils.w(GlanceModifier.Companion)), 0,
                                ComposableLambdas.e(1907345035, new TopicRowContent(this.context, i3, topicListWidgetItem, 0), composer), composer, 3072, 6);
                        i3 = i4;
                    }
                    // An empty list draws nothing and still returns Unit.
                    return Unit.INSTANCE;
                }
            default:
                {
                    Iterator n2 = items.iterator();
                    int i5 = 0;
                    while (n2.hasNext()) {
                        Object next2 = n2.next();
                        int i6 = i5 + 1;
                        if (i5 < 0) {
                            com.bumptech.glide.f_2.k0();
                            throw null;
                        }
                        TopicListWidgetItem topicListWidgetItem2 = (TopicListWidgetItem) next2;
                        DisplaySettings.a(ItemCallback.a(DeviceUtils.w(GlanceModifier.Companion)), 0,
                                ComposableLambdas.e(2017696641, new TopicRowContent(this.context, i5, topicListWidgetItem2, 1), composer), composer, 3072, 6);
                        i5 = i6;
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
