/*
 * Compose click callback that opens a screen from the context of the held ComposeView. The mode
 * chosen at construction picks the argument type: mode 0 takes a Long topic id and opens topic
 * detail, any other mode takes a Category and opens it.
 */
package ui.bonus;

import android.content.Context;

import app.composables.ads.UiHelpers;
import com.valnolio.android.forum.bean.Category;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.ui.platform.ComposeView;

public final class CategoryClickHandler implements Function1 {
    public final int mode;
    public final ComposeView view;

    public CategoryClickHandler(ComposeView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        ComposeView composeView = this.view;
        switch (i) {
            case 0:
                long topicId = (Long) p1;
                // The context is read at click time, so it follows the view's current attachment.
                Context context = composeView.getContext();
                // The topic is opened with the fixed arguments "0" and false.
                UiHelpers.openTopicDetail(context, topicId, "0", false);
                return unit;
            default:
                Category category = (Category) p1;
                Context context2 = composeView.getContext();
                UiHelpers.openCategory(context2, category);
                return unit;
        }
    }
}
