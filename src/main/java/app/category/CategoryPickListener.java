/*
 * Reacts to ViewPager page selection in one of two modes chosen by switching_field. Mode 0 copies
 * the category at the selected index from a list into a ListingActivity. Any other mode saves the
 * selected index under a preference key. The scroll callbacks only read the mode.
 */
package app.category;

import android.content.SharedPreferences;

import app.utils.CollectionUtils;

import kotlin.collections.CollectionsKt;

import com.valnolio.android.forum.activities.topiclist.ListingActivity;
import com.valnolio.android.forum.bean.Category;

import java.util.ArrayList;

import androidx.viewpager.widget.ViewPager;

public final class CategoryPickListener implements ViewPager.OnPageChangeListener {
    /**
     * 0 means source is an ArrayList of Category and target a ListingActivity; any other value
     * means source is SharedPreferences and target the String key.
     */
    public final int switching_field;
    public final Object source;
    public final Object target;

    public CategoryPickListener(int i, Object obj, Object obj2) {
        this.switching_field = i;
        this.source = obj;
        this.target = obj2;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        int i2 = this.switching_field;
    }

    @Override
    public final void onPageSelected(int i) {
        switch (this.switching_field) {
            case 0:
                ArrayList arrayList = (ArrayList) this.source;
                // An empty list leaves the activity's category untouched; otherwise getOrNull
                // gives null past the end, so selecting page 5 of a 3-item list clears the
                // category.
                if (!CollectionUtils.isArrayListEmpty(arrayList)) {
                    ((ListingActivity) this.target).category = (Category) CollectionsKt.getOrNull(arrayList, i);
                    return;
                }
                return;
            default:
                // Page 0 is never written, so the stored value keeps the last nonzero page chosen;
                // selecting page 2 stores 2 under the key held in target.
                if (i > 0) {
                    SharedPreferences.Editor edit = ((SharedPreferences) this.source).edit();
                    edit.putInt((String) this.target, i);
                    edit.apply();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onPageScrolled(int i, float f, int i3) {
        int i2 = this.switching_field;
    }
}
