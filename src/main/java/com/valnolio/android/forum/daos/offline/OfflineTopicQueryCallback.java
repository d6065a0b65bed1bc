/*
 * Binds a thread id and its filter flags into a Kotlin Function1 that serves two DAO operations on
 * the same thread, either fetching or deleting its offline topics. selector picks the operation
 * when invoke receives the SQLiteConnection.
 */
package com.valnolio.android.forum.daos.offline;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class OfflineTopicQueryCallback implements Function1 {

    public final int selector;

    public final boolean all;

    public final long onlyShowUser;

    public final long tid;

    /**
     * Argument order is tid, selector, all, onlyShowUser, so the selector sits second even though
     * it is the first field.
     */
    public OfflineTopicQueryCallback(long tid, int selector, boolean all, long onlyShowUser) {
        this.selector = selector;
        this.tid = tid;
        this.all = all;
        this.onlyShowUser = onlyShowUser;
    }

    @Override
    public final Object invoke(Object record) {
        Object result;
        // selector 0 runs the query, any other value runs the delete
        switch(this.selector) {
            case 0:
                result = OfflineTopicDao_Impl.runGetTopicsByThread(this.tid, this.all, this.onlyShowUser, (SQLiteConnection)record);
                break;
            default:
                result = OfflineTopicDao_Impl.runDeleteTopicsByThread(this.tid, this.all, this.onlyShowUser, (SQLiteConnection)record);
        }

        return result;
    }
}
