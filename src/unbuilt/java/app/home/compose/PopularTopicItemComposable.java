/*
 * Renders one row of a lazy list of popular topics, picking the item by the index the list passes
 * in. Ad entries go to UiHelpers.AdSlot with the shared AdTools. Other entries become the texts
 * and click callbacks of UiHelpers.TopicSummary, followed by a call to f1.u_2.g that receives
 * spacing. Each callback is remembered and rebuilt only when the context or the item it captures
 * changes instance.
 */
package app.home.compose;

import android.content.Context;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.TopicBean;
import com.valnolio.android.forum.bean.User;

import app.async.DispatchAction;

import kotlin.Unit;

import app.composables.ads.UiHelpers;

import kotlin.jvm.functions.Function0;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class PopularTopicItemComposable implements kotlin.jvm.functions.Function4 {
    public final AdTools adTools;
    public final SimpleDateFormat dateFormat;
    public final Context context;
    /**
     * Indexed by the lazy item index, and every element must be a PopularTopicsTopicsItem.
     */
    public final List items;
    public final long spacing;

    public PopularTopicItemComposable(List list, AdTools adTools, SimpleDateFormat simpleDateFormat, Context context, long j) {
        this.items = list;
        this.adTools = adTools;
        this.dateFormat = simpleDateFormat;
        this.context = context;
        this.spacing = j;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) object;
        int intValue = ((Number) object2).intValue();
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) object3;
        int changedFlags = ((Number) object4).intValue();
        int flags;
        // Bits 1 and 2 describe the item scope. When the caller left them at 0, they are filled
        // with 4 if the scope changed or 2 if not. Bits 4 and 5 do the same for the index, using
        // 32 or 16.
        if ((changedFlags & 6) == 0) {
            flags = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= composer.changed(intValue) ? 32 : 16;
        }
        // Skipping needs the scope-same bit 2, the index-same bit 16, bit 128 and a clear bit 0,
        // which together make 0x92. An index change turns 0x92 into 0xA2, whose masked value 0x82
        // forces the body to run.
        boolean changed = (flags & 0x93) != 146;
        if (composer.shouldExecute(changed, flags & 1)) {
            PopularTopicsTopicsItem item = (PopularTopicsTopicsItem) this.items.get(intValue);
            composer.startReplaceGroup(-480402161);
            int type = item.getAdType();
            // Any of the three ad type constants selects the ad group, and every other value is
            // drawn as a topic.
            if (type != AdTools.TYPE_AD_TYPE1 && type != AdTools.TYPE_AD_TYPE2 && type != AdTools.TYPE_AD_TYPE3) {
                composer.startReplaceGroup(-480144614);
                TopicBean topic = item.getTopic();
                // The embedded topic's values take precedence over the item's own
                String title;
                // For example, a topic whose title is null falls back to the item's title, and an
                // item without a title shows an empty string.
                if (topic == null || (title = topic.getTitle()) == null) {
                    title = item.getTitle();
                    if (title == null) {
                        title = "";
                    }
                }
                Category category;
                // Category and user stay null when neither the topic nor the item has one.
                if (topic == null || (category = topic.getCategory()) == null) {
                    category = item.getCategory();
                }
                User user;
                if (topic == null || (user = topic.getUser()) == null) {
                    user = item.getUser();
                }
                long time = item.getUpdatedAt();
                Function0 onCategoryClick = null;
                String categoryName = category != null ? category.getName() : null;
                String username = user != null ? user.getUsername() : null;
                String dateText;
                // updatedAt is read as seconds, so 90 becomes a Date 90000 milliseconds after the
                // epoch. A value of 0 or less leaves the date text null.
                if (time > 0L) {
                    Date date = new Date(time * 1000);
                    dateText = this.dateFormat.format(date);
                } else {
                    dateText = null;
                }
                // Unlike the title, the reply count does not fall back to the item when a topic is
                // present, even if the topic's count is null.
                Integer count = topic != null ? topic.getReplyCount() : item.getReplyCount();
                boolean lead = item.isSticky();
                Context context = this.context;
                boolean invalid = composer.changedInstance(context) | composer.changedInstance(item);
                Object remembered = composer.rememberedValue();
                Object empty = j1.l_2.a;
                if (invalid || remembered == empty) {
                    // The three PopularTopicAction callbacks are built the same way and differ
                    // only in their kinds, 15, 16 and 17. Each takes its own remembered slot in
                    // this fixed order.
                    remembered = new PopularTopicAction(context, item, 15);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onItemClick = (Function0) remembered;
                boolean invalid2 = composer.changedInstance(context) | composer.changedInstance(item);
                Object remembered2 = composer.rememberedValue();
                if (invalid2 || remembered2 == empty) {
                    remembered2 = new PopularTopicAction(context, item, 16);
                    composer.updateRememberedValue(remembered2);
                }
                Function0 onUserClick = (Function0) remembered2;
                // The two group keys differ, so the remembered category callback exists only in
                // the non-null group. With a null category, the category click stays null.
                if (category == null) {
                    composer.startReplaceGroup(-479301043);
                } else {
                    composer.startReplaceGroup(-479301042);
                    boolean invalid3 = composer.changedInstance(context) | composer.changedInstance(category);
                    Object remembered3 = composer.rememberedValue();
                    if (invalid3 || remembered3 == empty) {
                        remembered3 = new DispatchAction(12, context, category);
                        composer.updateRememberedValue(remembered3);
                    }
                    onCategoryClick = (Function0) remembered3;
                }
                composer.endReplaceGroup();
                boolean invalid4 = composer.changedInstance(context) | composer.changedInstance(item);
                Object remembered4 = composer.rememberedValue();
                if (invalid4 || remembered4 == empty) {
                    remembered4 = new PopularTopicAction(context, item, 17);
                    composer.updateRememberedValue(remembered4);
                }
                UiHelpers.TopicSummary(title, categoryName, username, dateText, count, null, lead, false, null, onItemClick, onUserClick, onCategoryClick, (Function0) remembered4, 0.0F, composer, 12582912,
                        0, 17184);
                f1.u_2.g(f0.c_2.D(z1.n_2.a, 12, 0.0F, 0.0F, 0.0F, 14), (float) 0.5, this.spacing, composer, 54, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-480258539);
                UiHelpers.AdSlot(type, this.adTools, composer, 0);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
