/*
 * Composes a label text for one pager page: a string resource for variant 0, or a category name
 * for any other variant. The label is colored with the `new_green_color` resource when the pager's
 * current page equals this label's index, and with the supplied color otherwise. Reading the
 * pager's current page during composition lets the label recompose with the new color when the
 * page changes.
 */
package app.settings;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;

import app.background2.TextComposable;
import app.forum.helper.ViewFinder;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerState;

import res.StringResUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class CategoryLabel implements Function2 {
    /**
     * 0 means `item` is a `LabelResource`; any other value means it is a `Category`.
     */
    public final int variant;
    public final Object item;
    public final PagerState state;
    public final int index;
    /**
     * Color used for labels whose page is not the current one.
     */
    public final long color;

    public CategoryLabel(Object item, PagerState state, int index, long color, int variant) {
        this.variant = variant;
        this.item = item;
        this.state = state;
        this.index = index;
        this.color = color;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int variant = this.variant;
        Unit result = Unit.INSTANCE;
        long color = this.color;
        int index = this.index;
        PagerState state = this.state;
        Object item = this.item;
        switch (variant) {
            case 0: {
                LabelResource label = (LabelResource) item;
                PagerState stateHolder = state;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                // If `shouldExecute` returns false, `skipToGroupEnd` keeps the previously emitted
                // label instead of recomposing it.
                boolean changed = (intValue & 3) != 2;
                int mask = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, mask)) {
                    // The label's resource id is resolved to text through `ViewFinder`.
                    String text = ViewFinder.getStringRes(label.resId, impl);
                    long highlightColor;
                    // Selected page: the highlight color is read from a color resource through a
                    // helper that takes its own group key.
                    if (stateHolder.getCurrentPage() == index) {
                        highlightColor = StringResUtils.colorResource(impl, 1480959636, R.color.new_green_color, impl, false);
                    } else {
                        // The unselected branch opens and closes an empty group with its own key,
                        // so the group layout still differs between selected and unselected
                        // labels.
                        impl.startReplaceGroup(1481081838);
                        impl.endReplaceGroup();
                        highlightColor = color;
                    }
                    TextComposable.text(text, null, highlightColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262138);
                } else {
                    impl.skipToGroupEnd();
                }
                return result;
            }
            default: {
                Category category = (Category) item;
                Composer composer2 = (Composer) arg1;
                int intValue2 = (Integer) arg2;
                boolean changed2 = (intValue2 & 3) != 2;
                int mask2 = intValue2 & 1;
                ComposerImpl impl2 = (ComposerImpl) composer2;
                if (impl2.shouldExecute(changed2, mask2)) {
                    // A null category name shows as empty text instead of passing null to the text
                    // call.
                    String text = category.getName();
                    if (text == null) {
                        text = "";
                    }
                    long highlightColor2;
                    // Same selection test as variant 0, comparing the pager's current page with
                    // this label's index.
                    if (state.getCurrentPage() == index) {
                        highlightColor2 = StringResUtils.colorResource(impl2, 1509097677, R.color.new_green_color, impl2, false);
                    } else {
                        impl2.startReplaceGroup(1509227815);
                        impl2.endReplaceGroup();
                        highlightColor2 = color;
                    }
                    TextComposable.text(text, null, highlightColor2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl2, 0, 0, 262138);
                } else {
                    impl2.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
