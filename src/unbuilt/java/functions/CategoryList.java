/*
 * Builds one lazy-list item body from shared home data, picking the branch by mode: the official
 * items list or a titled category section. Compose calls it with the item scope, the composer and
 * the change flags. Both branches first test the flags to decide whether to skip. They then
 * remember a click handler keyed on the context and pass it, with the data, to a renderer.
 */
package functions;

import android.content.Context;

import com.valnolio.android.forum.R;

import kotlin.Unit;

import ig.PriceFormatter;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import j1.l_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.market.orders.ItemClickHandler;
import app.composables.ads.UiHelpers;

/**
 * Lazy-list item builder. Mode 0 renders the official items, and any other mode renders the
 * category section.
 */
public final class CategoryList implements Function3 {
    /**
     * Selects the branch in invoke. It comes from the last constructor argument, not the first.
     */
    public final int mode;
    public final home.HomeData content;
    public final Context context;

    public CategoryList(home.HomeData homeData, Context context, int i) {
        this.mode = i;
        this.content = homeData;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Mode 0 reads officialItems. Any other value, negatives included, takes the category
        // branch.
        switch (this.mode) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope items = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                // The third argument carries the composer's change flags for this item.
                int intValue = ((Integer) obj3).intValue();
                // Throws if the item scope is null, before any composition work starts.
                items.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Mask 17 is 16+1. A result of 16 means the inputs are unchanged and the force bit
                // is clear, so the item is skipped and its earlier output is kept.
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The cast to List below throws if officialItems holds another type.
                    Object officialItems = this.content.officialItems;
                    boolean changed = composerImpl.changedInstance(this.context);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The click handler is rebuilt only when the context changes or nothing is
                    // remembered yet, so recompositions reuse the same instance.
                    if (changed || rememberedValue == l_2.a) {
                        // Handler code 23 is for official items; code 22 is used for categories
                        // below.
                        rememberedValue = new ItemClickHandler(this.context, 23);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    PriceFormatter.renderList((List) officialItems, (Function1) rememberedValue, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.lazy.LazyItemScope items2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                items2.getClass();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                // Same skip test as mode 0, applied to this branch's own flags.
                if (composerImpl2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // The section title comes from the mega-category string resource.
                    String s = e10.d_2.P(R.string.label_mega_category, composerImpl2);
                    ArrayList categories = this.content.categories;
                    boolean changed2 = composerImpl2.changedInstance(this.context);
                    Object rememberedValue2 = composerImpl2.rememberedValue();
                    // Keyed on the context alone, so new HomeData with the same context keeps the
                    // earlier handler; the handler captures only the context.
                    if (changed2 || rememberedValue2 == l_2.a) {
                        rememberedValue2 = new ItemClickHandler(this.context, 22);
                        composerImpl2.updateRememberedValue(rememberedValue2);
                    }
                    UiHelpers.CategorySection(s, categories, null, 0.0f, 0.0f, (Function1) rememberedValue2, composerImpl2, 0, 28);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                // Both branches return Unit because the item builder produces only composition
                // side effects.
                return Unit.INSTANCE;
        }
    }
}
