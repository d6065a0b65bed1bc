/*
 * Runs one click action for a popular-topic item: invoke() passes the stored Context and item to
 * UiHelpers.openPopularTopic, and the boolean it adds depends only on the kind code fixed at
 * construction. Kinds 0, 3, 6, 9, 12 and 15 pass false. Every other kind passes true, including
 * 16, any larger value and any negative value that reaches the default branch. The call's result
 * is dropped, and kotlin.Unit is returned so the object can serve as a no-argument Kotlin
 * callback.
 */
package app.home.compose;

import android.content.Context;

import app.composables.ads.UiHelpers;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;

public final class PopularTopicAction implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the boolean passed to openPopularTopic; it is set once in the constructor and is not
     * checked for range.
     */
    public final int kind;
    public final Context context;
    public final PopularTopicsTopicsItem item;

    /**
     * The kind code comes last, after the two values it acts on. For example, new
     * PopularTopicAction(ctx, item, 4) opens the item with true.
     */
    public PopularTopicAction(Context context, PopularTopicsTopicsItem popularTopicsTopicsItem, int i) {
        this.kind = i;
        this.context = context;
        this.item = popularTopicsTopicsItem;
    }

    @Override
    public final Object invoke() {
        // Within 0 to 15, false falls on multiples of three; 16 and the default give true. For
        // example, kind 18 falls to the default branch and passes true.
        switch (this.kind) {
            case 0:
                UiHelpers.openPopularTopic(this.context, this.item, false);
                return kotlin.Unit.INSTANCE;
            case 1:
                UiHelpers.openPopularTopic(this.context, this.item, true);
                return kotlin.Unit.INSTANCE;
            case 2:
                UiHelpers.openPopularTopic(this.context, this.item, true);
                return kotlin.Unit.INSTANCE;
            case 3:
                UiHelpers.openPopularTopic(this.context, this.item, false);
                return kotlin.Unit.INSTANCE;
            case 4:
                UiHelpers.openPopularTopic(this.context, this.item, true);
                return kotlin.Unit.INSTANCE;
            case 5:
                UiHelpers.openPopularTopic(this.context, this.item, true);
                return kotlin.Unit.INSTANCE;
            case 6:
                UiHelpers.openPopularTopic(this.context, this.item, false);
                return kotlin.Unit.INSTANCE;
            case 7:
                UiHelpers.openPopularTopic(this.context, this.item, true);
                return kotlin.Unit.INSTANCE;
            case 8:
                UiHelpers.openPopularTopic(this.context, this.item, true);
                return kotlin.Unit.INSTANCE;
            case 9:
                UiHelpers.openPopularTopic(this.context, this.item, false);
                return kotlin.Unit.INSTANCE;
            case 10:
                UiHelpers.openPopularTopic(this.context, this.item, true);
                return kotlin.Unit.INSTANCE;
            case 11:
                UiHelpers.openPopularTopic(this.context, this.item, true);
                return kotlin.Unit.INSTANCE;
            case 12:
                UiHelpers.openPopularTopic(this.context, this.item, false);
                return kotlin.Unit.INSTANCE;
            case 13:
                UiHelpers.openPopularTopic(this.context, this.item, true);
                return kotlin.Unit.INSTANCE;
            case 14:
                UiHelpers.openPopularTopic(this.context, this.item, true);
                return kotlin.Unit.INSTANCE;
            case 15:
                UiHelpers.openPopularTopic(this.context, this.item, false);
                return kotlin.Unit.INSTANCE;
            case 16:
                UiHelpers.openPopularTopic(this.context, this.item, true);
                return kotlin.Unit.INSTANCE;
            default:
                UiHelpers.openPopularTopic(this.context, this.item, true);
                return kotlin.Unit.INSTANCE;
        }
    }
}
