/*
 * Stores tour categories in the static PreferenceHelper.pendingItems and, when the request
 * completes, has the TourActivity route its link. On a 200 status with a response, the list is
 * first reset to an empty ArrayList and then replaced by the response's categories if there are
 * any. A success with no categories therefore leaves it empty rather than keeping an older list.
 */
package tour;

import app.api.helper.ApiHelper;
import app.forum.helper.PreferenceHelper;
import app.utils.CollectionUtils;

import com.valnolio.android.forum.activities.tour.TourActivity;
import com.valnolio.android.forum.activities.tour.entities.CategoriesBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.tools.BeanSubscriber;

import java.util.ArrayList;

public final class CategoriesObserver extends BeanSubscriber {

    public final TourActivity activity;

    public CategoriesObserver(TourActivity tourActivity) {
        super(1);
        this.activity = tourActivity;
    }

    @Override
    public final void onMetaBean(DefaultMetaBean metaBean) {
        CategoriesBean categoriesBean = metaBean instanceof CategoriesBean ? (CategoriesBean) metaBean : null;
        if (ApiHelper.getMetaStatusCode(metaBean) == 200) {
            CategoriesBean.ResponseBean response = categoriesBean.getResponse();
            if (response != null) {
                ArrayList categories = response.getCategories();
                PreferenceHelper.pendingItems = new ArrayList<>();
                if (!CollectionUtils.isArrayListEmpty(categories)) {
                    PreferenceHelper.pendingItems = categories;
                }
            }
        }
    }

    @Override
    public final void onComplete() {
        // Called on completion whatever the status, so the activity moves on even when no
        // categories were stored.
        this.activity.routeLink();
    }

    @Override
    public final void onNext(Object obj) {
        onMetaBean((DefaultMetaBean) obj);
    }
}
