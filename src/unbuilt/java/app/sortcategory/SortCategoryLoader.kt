/*
 * Collects the activity view model's save events, handing each to an ActivityEffectHandler;
 * start() begins the collection through v0_2.k.
 */
package app.sortcategory

import androidx.lifecycle.v0_2
import app.action.ActivityEffectHandler
import com.valnolio.android.forum.activities.settings.sort_category.SortCategoryActivity

class SortCategoryLoader(
    private val activity: SortCategoryActivity,
) {
    suspend fun start() {
        v0_2.k(activity) {
            collectSaveEvents()
        }
    }

    private suspend fun collectSaveEvents() {
        activity.viewModel.saveEventFlow.collect(ActivityEffectHandler(15, activity))
    }
}
