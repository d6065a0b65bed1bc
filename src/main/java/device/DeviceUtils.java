package device;

import android.content.Context;

import com.valnolio.android.forum.bean.Favorite;
import com.valnolio.android.forum.tools.FavoriteTools;
import com.valnolio.android.forum.tools.LoadFavorites;

import io.reactivex.rxjava3.core.Observer;

import java.util.ArrayList;

/**
 * Gap class, so far only the member the home screen calls: request is the favourite-categories
 * load (FavoriteTools.getFavorites) taking R8's merged subscriber instead of a LoadFavorites, so
 * the favourites list (empty when signed out) reaches the observer's onNext, and a failure its
 * onError. (loadAsync, which the topics view model calls, is not written yet.)
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static void request(Context context, final Observer observer, boolean force) {
        // Only onNext and onError are forwarded. The observer never gets onSubscribe or
        // onComplete, and force is passed on unchanged.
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
