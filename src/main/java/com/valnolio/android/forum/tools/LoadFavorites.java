package com.valnolio.android.forum.tools;

import com.valnolio.android.forum.bean.Favorite;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

/**
 * Receiver of FavoriteTools.getFavorites: the user's favourite forums arrive in onNext on the main
 * thread (an empty list when logged out or when the request failed). Subclasses override what
 * they use.
 */
public abstract class LoadFavorites implements Observer<ArrayList<Favorite>> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    /**
     * By default the list is ignored. A subclass that wants the favourites must override this.
     */
    @Override
    public void onNext(ArrayList<Favorite> favorites) {
    }

    @Override
    public void onError(Throwable e) {
        // Failures are only logged here. A subclass that must react to them overrides onError.
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
