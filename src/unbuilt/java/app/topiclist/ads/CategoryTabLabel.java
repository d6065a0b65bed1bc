/*
 * Draws the label of one category tab, using the bean's name (or empty text when the name is null)
 * in the new_green_color resource when this tab's index equals the selected index, and otherwise
 * in the color it was built with.
 */
package app.topiclist.ads;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

import app.background2.s8_2;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.tour.entities.CategoryBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Gap class of the project's own, written from its one caller, CategoryTabContent kind 0 (a tab of the
 * category tab row), whose Kotlin source is EvroRoScreen.kt's Tab text: Text(tab.name ?: "", color = the
 * new_green_color resource when selectedTabIndex == index, else titleTextColor).
 */
public final class CategoryTabLabel implements Function2 {
    public final CategoryBean bean;
    public final int selectedIndex;
    public final int index;
    public final long color;

    public CategoryTabLabel(CategoryBean bean, int selectedIndex, int index, long color) {
        this.bean = bean;
        this.selectedIndex = selectedIndex;
        this.index = index;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        // Runs when the changed bits are not 2 in their low two bits or the force bit is set; for
        // example, changed 2 skips to the group end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String name = this.bean.getName();
            if (name == null) {
                name = "";
            }
            long textColor;
            // The two branches use separate replace groups (-1 and -2), so the colorResource call
            // inside the first one stays in its own group when the selected tab changes.
            if (this.selectedIndex == this.index) {
                composer.startReplaceGroup(-1);
                textColor = ColorResources_androidKt.colorResource(R.color.new_green_color, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2);
                textColor = this.color;
                composer.endReplaceGroup();
            }
            s8_2.b(name, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
