/*
 * Binds a page number, total page count, thread id and forum id into a Kotlin Function1. When
 * invoked with a database connection, it passes them to
 * OfflineTopicDao_Impl.runUpdateDownloadProgress and returns that result.
 */
package com.valnolio.android.forum.daos.offline;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class OfflineTopicPageCallback implements Function1 {

    public final int page;

    public final int totalPage;

    public final long tid;

    public final String fid;

    /**
     * The constructor takes fid first and tid last, which differs from the field declaration
     * order.
     */
    public OfflineTopicPageCallback(String fid, int page, int totalPage, long tid) {
        this.page = page;
        this.totalPage = totalPage;
        this.tid = tid;
        this.fid = fid;
    }

    @Override
    public final Object invoke(Object record) {
        return OfflineTopicDao_Impl.runUpdateDownloadProgress(
                this.page,
                this.totalPage,
                this.tid,
                this.fid,
                (SQLiteConnection)record
        );
    }
}
