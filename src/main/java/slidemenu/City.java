package slidemenu;

import com.valnolio.android.forum.bean.CategoryBean;

/**
 * Gap class: a city row under an expanded region. categoryId is the region's id, sent as "cid"
 * with the city's own id as "aid" when the city's topics open (NavigationAction 1).
 */
public final class City implements SlideMenuItem {
    public final CategoryBean categoryBean;
    /**
     * This is the parent region's id, not the city's own. The two go out as cid and aid.
     */
    public final long categoryId;

    public City(CategoryBean categoryBean, long categoryId) {
        this.categoryBean = categoryBean;
        this.categoryId = categoryId;
    }
}
