package loader;

import android.content.Context;

import com.valnolio.android.forum.bean.Favorite;
import com.valnolio.android.forum.tools.FavoriteTools;
import com.valnolio.android.forum.tools.LoadFavorites;

import io.reactivex.rxjava3.core.Observer;

import java.util.ArrayList;

/**
 * Gap class (no first-commit file holds it), only the member the favourite-topics view model calls
 * (app.ui.topics TopicsViewModel, MetaResponseObserver): loadAsync is the favourites load
 * (FavoriteTools.getFavorites, as device.DeviceUtils.request) taking R8's merged subscriber instead of a
 * LoadFavorites, so the favourites list (empty when signed out) reaches the observer's onNext and a
 * failure its onError; force reloads from the server instead of the kept list.
 */
public final class FavoriteLoader {

    /**
     * Static members only; the class is never instantiated.
     */
    private FavoriteLoader() {
    }

    /**
     * With force true the kept list is skipped and the server is asked again. This adapter never
     * calls the observer's onSubscribe.
     */
    public static void loadAsync(Context context, final Observer observer, boolean force) {
        // The adapter only forwards and switches no thread itself.
        FavoriteTools.getFavorites(context, new LoadFavorites() {
            @Override
            public void onNext(ArrayList<Favorite> favorites) {
                observer.onNext(favorites);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }
        }, force);
    }
}
