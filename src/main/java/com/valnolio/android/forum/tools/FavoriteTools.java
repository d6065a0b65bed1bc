/*
 * Hands the signed-in user's favorite list to an RxJava observer on the Android main thread. The
 * list is held in a static field that every caller shares. A logged-out user gets an empty list
 * and the cache is cleared. An unforced call with a non-empty cache answers from memory. Otherwise
 * the list is loaded through ForumGetAPIV6, and GetFavorites fills the cache before emitting.
 */
package com.valnolio.android.forum.tools;

import android.content.Context;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.Favorite;
import com.valnolio.android.forum.bean.FavoriteCategoriesList;
import com.valnolio.android.forum.bean.FavoriteCategoriesResponse;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;

/**
 * <h2>取得收藏</h2>
 */
public class FavoriteTools {

    private static ArrayList<Favorite> favorites;

    public static void getFavorites(Context ac, LoadFavorites favoritesUI, boolean force) {
        if (ac == null || favoritesUI == null) {
            return;
        }
        if (!AccountTools.isLogin(ac)) {
            favorites = null;
            Observable.just(new ArrayList<Favorite>())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(favoritesUI);
            return;
        }
        // 是否為重新取得
        boolean reload = force;
        if (!reload) {
            // 是否有訂閱資料
            reload = UtilTools.isEmpty(favorites);
        }
        if (!reload) {
            // 沒有強制刷新  有訂閱過直接使用記憶體
            Observable.just(favorites != null ? favorites : new ArrayList<Favorite>())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(favoritesUI);
            return;
        }
        new ForumGetAPIV6(ac).getFavoriteList(new GetFavorites(favoritesUI));
    }


    /**
     * Handles the favorite list API result. Only a check code of 200 on a FavoriteCategoriesList
     * fills the cache. Any other result, or a missing categories section, leaves the cache null.
     * The observer then gets an empty list, not an error.
     */
    private static class GetFavorites extends UtilDoUI {
        private final LoadFavorites doUI;

        public GetFavorites(LoadFavorites doUI) {
            this.doUI = doUI;
        }

        @Override
        public void onNext(DefaultMetaBean result) {
            super.onNext(result);
            if (RetrofitToolsV6.getCheckCode(result) == 200 && result instanceof FavoriteCategoriesList) {
                FavoriteCategoriesResponse response = ((FavoriteCategoriesList) result).getResponse();
                if (response == null || response.getFavoriteCategories() == null) {
                    favorites = null;
                } else {
                    favorites = response.getFavoriteCategories().getItems();
                }

            } else {
                favorites = null;
            }
            // 回傳結果資料。
            // 怕 null 在 object 交給 subscribe 時會被當掉
            Observable.just(favorites != null ? favorites : new ArrayList<Favorite>())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(doUI);
        }
    }
}
