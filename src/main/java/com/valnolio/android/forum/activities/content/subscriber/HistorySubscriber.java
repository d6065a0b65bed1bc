/*
 * Records the reading position in a topic. Each value this observer receives triggers a save, and
 * the value itself is ignored, because the page comes from the constructor. A save stores a
 * topicdetail URL as the last URL. Unless the view is limited to one user, it also puts a
 * ContentHistory entry in the in-memory history map and in the cache database, with both writes
 * done on an IO thread.
 */
package com.valnolio.android.forum.activities.content.subscriber;

import android.app.Activity;
import android.text.TextUtils;

import com.valnolio.android.forum.bean.ContentHistory;
import com.valnolio.android.forum.bean.TopicDetailBean;
import com.valnolio.android.forum.daos.CacheDao;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.UtilDoObjUI;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class HistorySubscriber extends DisposableObserver<Integer> {

    private final Activity ac;
    private final TopicDetailBean detailBean;
    private final int page;

    public HistorySubscriber(Activity ac, TopicDetailBean detailBean, int page) {
        this.ac = ac;
        this.detailBean = detailBean;
        // Values of zero or below become 1, so the page check in history() can't stop a save.
        this.page = page <= 0 ? 1 : page;

    }

    @Override
    public void onNext(@NonNull Integer aInt) {
        history();
    }

    @Override
    public void onError(@NonNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    // 紀錄位置
    private void history() {
        if (ac == null) return;
        if (detailBean == null) return;
        if (page <= 0) return;
        final String fid = detailBean.getFid();
        final long tid = detailBean.getTid();
        if (TextUtils.isEmpty(fid)) return;
        if (tid <= 0) return;
        final String _f = "&f=" + detailBean.getFid();
        final String _t = "&t=" + detailBean.getTid();
        final String _p = "&p=" + page;
        final String currentURL = "m01://topicdetail?" + _f + _t + _p;
        KeepParamTools.setLastURL(ac, currentURL);

        // todo 判斷只看某位會員的文章
        long onlyShowUser = detailBean.getOnlyShowUser();
        // Views limited to one user stop here, after the URL is saved, so they leave no history
        // entry.
        if (onlyShowUser > 0) return;

        //todo 計算結束的位置 會比較正確
        final int count = page * detailBean.getTotal();
        final String _tid = String.valueOf(tid);
        updateLastPosition(fid, _tid, page, page, count);

    }

    private void updateLastPosition(String fid, String tid, int page, long pageAll, int count) {
        if (ac == null) return;
        Observable.just(page)
                .map(integer -> {
                    final ContentHistory postsItem = new ContentHistory(fid, tid, integer, pageAll, count);
                    KeepParamTools.addHistoryHashMap(ac, postsItem);
                    // subscribeOn moves the map and database insert to an IO thread, and
                    // UtilDoObjUI receives the result on the main thread.
                    return new CacheDao(ac).insertContentHistory(fid, tid, integer, pageAll, count);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UtilDoObjUI());
    }
}
