/*
 * Draws one category label for the tour's tab row as a composable body. TextComposable shows the
 * category name in the green resource color when selectedIndex equals currentIndex, and in
 * inactiveColor otherwise. The four fields are captured at construction and read on every
 * invocation.
 */
package app.topiclist.ads;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.tour.entities.CategoryBean;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.background2.TextComposable;

import resources.StringResUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class TourCategoryTitle implements Function2 {
    public final CategoryBean category;
    public final int selectedIndex;
    public final int currentIndex;
    public final long inactiveColor;

    public TourCategoryTitle(CategoryBean categoryBean, int selectedIndex, int currentIndex, long inactiveColor) {
        this.category = categoryBean;
        this.selectedIndex = selectedIndex;
        this.currentIndex = currentIndex;
        this.inactiveColor = inactiveColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The low two bits of the changed mask equal 2 when the caller reports nothing changed.
        // For example, changed = 2 gives shouldRun false and forced 0, so the body may be skipped
        // through skipToGroupEnd.
        boolean shouldRun = (changed & 3) != 2;
        int forced = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, forced)) {
            String name = this.category.getName();
            // A null name renders as empty text instead of failing.
            String text = name == null ? "" : name;
            long color;
            if (this.selectedIndex == this.currentIndex) {
                color = StringResUtils.resolveColor(composerImpl, -1814391190, R.color.new_green_color, composerImpl, false);
            } else {
                // The empty replace group gives this branch its own key, so the composer can tell
                // the two color branches apart.
                composerImpl.startReplaceGroup(-1814387120);
                composerImpl.endReplaceGroup();
                color = this.inactiveColor;
            }
            TextComposable.show(text, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
