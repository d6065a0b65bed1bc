package slidemenu;

import com.valnolio.android.forum.bean.CategoryBean;

/**
 * Gap class: a tour region row. isExpanded says whether its cities are shown; a tap on the
 * arrow toggles it (DispatchAction 3), a tap on the name opens the region's tour list
 * (NavigationAction 0).
 */
public final class CategoryGroup implements SlideMenuItem {
    public final CategoryBean categoryBean;
    /**
     * isExpanded is final, so expanding or collapsing a region means building a new CategoryGroup.
     */
    public final boolean isExpanded;

    public CategoryGroup(CategoryBean categoryBean, boolean isExpanded) {
        this.categoryBean = categoryBean;
        this.isExpanded = isExpanded;
    }
}
