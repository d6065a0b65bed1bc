/*
 * Records a reader's last position in a topic without blocking the UI. An Rx pipeline runs the
 * work on the io scheduler: it first updates the in-memory history held by KeepParamTools, then
 * inserts a row through CacheDao. Results come back on the main thread but are ignored, and only
 * errors are printed. The call returns at once, before either write finishes.
 */
package com.valnolio.android.forum.daos;

import android.app.Activity;

import com.valnolio.android.forum.bean.ContentHistory;
import com.valnolio.android.forum.tools.KeepParamTools;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class Mobile01DaoTools {

    public static void UpdateContentLastPosition(final Activity ac, final String fid, final String tid, int page, long position, int reply) {
        // The page value reaches the map through just(page); the lambda parameter shadows the
        // outer one but carries the same number.
        Observable.just(page)
                .map(new Func1<Integer, Long>() {

                    @Override
                    public Long call(Integer page) {
                        // A null Activity skips both writes and emits null instead of a row id.
                        if (ac != null) {

                            ContentHistory contentHistory = new ContentHistory(fid, tid, page, position, reply);
                            KeepParamTools.addHistoryHashMap(ac, contentHistory);

                            CacheDao cacheDao = new CacheDao(ac);
                            // The Long from insertContentHistory goes to onNext, which does
                            // nothing with it.
                            return cacheDao.insertContentHistory(fid, tid, page, position, reply);
                        }

                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Long res) {

                    }
                });
    }

}
