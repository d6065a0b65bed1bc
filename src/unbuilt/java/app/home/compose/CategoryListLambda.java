/*
 * Renders one section of the home category page as a lazy list item. It checks the composer's
 * change flags, builds or reuses two remembered callbacks keyed on context and category, and
 * passes one list from homeData plus those callbacks to a section composable in
 * TopicListComposableKt. The kind chosen at construction decides which list, which
 * CategoryClickAction kind and which ItemClickHandler number are used. Both branches make their
 * remember calls in the same order on every run, because Compose matches stored values by call
 * order.
 */
package app.home.compose;

import android.content.Context;

import app.home.CateHomeData;
import app.market.orders.ItemClickHandler;

import com.valnolio.android.forum.bean.Category;

import java.util.List;

/**
 * Item content for the home category page. Kind 0 shows homeData.news through showNewsSection, and
 * any other kind shows homeData.videos through showVideoSection.
 */
public final class CategoryListLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Only 0 is tested; every other value, such as 1 or 5, takes the video branch.
     */
    public final int kind;
    public final CateHomeData homeData;
    public final Context context;
    public final Category category;

    /**
     * The int argument becomes kind as given, with no range check.
     */
    public CategoryListLambda(CateHomeData homeData, Context context, Category category, int i) {
        this.kind = i;
        this.homeData = homeData;
        this.context = context;
        this.category = category;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int kind = this.kind;
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int flags = (Integer) changedArg;
        // A null receiver throws NullPointerException here, before any composer work.
        itemScope.getClass();
        // Only bits 1 and 16 count. A masked value of 16 makes changed false: flags 16 or 18 give
        // false, and 17 gives true.
        int masked = flags & 0x11;
        switch (kind) {
            case 0:
                {
                    boolean changed = masked != 16;
                    int force = flags & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // When shouldExecute returns false, the body is skipped with skipToGroupEnd
                    // and the output from the previous run stays in place.
                    if (composerImpl.shouldExecute(changed, force)) {
                        Object news = homeData.news;
                        Context context = this.context;
                        boolean contextChanged = composerImpl.changedInstance(context);
                        Category category = this.category;
                        // The checks are joined with | rather than ||, so both changedInstance
                        // calls always run and the composer sees the same sequence of calls on
                        // each run.
                        boolean inputsChanged = contextChanged | composerImpl.changedInstance(category);
                        Object remembered = composerImpl.rememberedValue();
                        // A stored value that is the same reference as j1.l_2.a, as on the first
                        // run, forces a new action to be built and stored.
                        Object empty = j1.l_2.a;
                        // The "more" action is rebuilt when context or category differs, or on
                        // first run. CategoryClickAction kind 3 reaches its default branch, which
                        // opens NewsListActivity.
                        if (inputsChanged || remembered == empty) {
                            remembered = new CategoryClickAction(context, category, 3);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onMore = (kotlin.jvm.functions.Function0) remembered;
                        // Context is checked again on its own here, apart from the combined check
                        // above, so only a context change rebuilds the click handler.
                        boolean contextChanged2 = composerImpl.changedInstance(context);
                        Object rememberedClick = composerImpl.rememberedValue();
                        // The click handler depends on context alone, so a category change keeps
                        // the stored handler.
                        if (contextChanged2 || rememberedClick == empty) {
                            // The news branch passes 18 to ItemClickHandler and the video branch
                            // passes 13.
                            rememberedClick = new ItemClickHandler(context, 18);
                            composerImpl.updateRememberedValue(rememberedClick);
                        }
                        // news is cast to List without a check, so a value of another type throws
                        // ClassCastException here.
                        TopicListComposableKt.showNewsSection((List) news, onMore, (kotlin.jvm.functions.Function1) rememberedClick, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // This branch mirrors case 0 with homeData.videos, CategoryClickAction kind 1 and
            // ItemClickHandler 13.
            default:
                {
                    boolean changed = masked != 16;
                    int force = flags & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, force)) {
                        Object videos = homeData.videos;
                        Context context = this.context;
                        boolean contextChanged = composerImpl.changedInstance(context);
                        Category category = this.category;
                        // As in case 0, both checks run each time, and either a context or a
                        // category change rebuilds the "more" action.
                        boolean inputsChanged = contextChanged | composerImpl.changedInstance(category);
                        Object remembered = composerImpl.rememberedValue();
                        Object empty = j1.l_2.a;
                        if (inputsChanged || remembered == empty) {
                            // CategoryClickAction kind 1 opens VideoActivity for this category.
                            remembered = new CategoryClickAction(context, category, 1);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onMore = (kotlin.jvm.functions.Function0) remembered;
                        boolean contextChanged2 = composerImpl.changedInstance(context);
                        Object rememberedClick = composerImpl.rememberedValue();
                        if (contextChanged2 || rememberedClick == empty) {
                            rememberedClick = new ItemClickHandler(context, 13);
                            composerImpl.updateRememberedValue(rememberedClick);
                        }
                        // videos is also cast to List without a check, so a value of another type
                        // throws ClassCastException.
                        TopicListComposableKt.showVideoSection((List) videos, onMore, (kotlin.jvm.functions.Function1) rememberedClick, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
