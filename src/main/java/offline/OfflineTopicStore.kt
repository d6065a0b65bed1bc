package offline

import android.app.Application
import com.valnolio.android.forum.daos.offline.OfflineAppDatabase
import com.valnolio.android.forum.daos.offline.OfflineTopicDao

/**
 * Gap class (no first-commit file holds it): the offline topic store that the offline view models
 * (app/offline/OfflineListViewModel, OfflineTopicViewModel) take as their repository. Written from its
 * callers: `new OfflineTopicStore(application)`, the static `instance`, `Companion.getInstance(application)`
 * (its body is the R8 copy in app/config2/ConfigProvider.getInstance) and the `dao` field read by the
 * save/load lambdas (androidx/lifecycle/q_2 kind 21).
 */
class OfflineTopicStore(application: Application) {

    /**
     * Fetched once when the store is built; callers read this field directly.
     */
    @JvmField
    val dao: OfflineTopicDao = OfflineAppDatabase.getInstance(application).offlineTopicDao()

    companion object {
        // @Volatile so that a store set under the lock is seen fully built by the unlocked read in
        // getInstance.
        @JvmField
        @Volatile
        var instance: OfflineTopicStore? = null

        // Once a store exists, the application passed on later calls is ignored.
        fun getInstance(application: Application): OfflineTopicStore {
            // The unlocked read returns an existing store; the second check under the lock stops two stores.
            instance?.let { return it }
            synchronized(this) {
                if (instance == null) instance = OfflineTopicStore(application)
                return instance!!
            }
        }
    }
}
