/*
 * Runs KeepDao's select, insert and delete away from the main thread with RxJava 1. Each public
 * method wraps its DAO call in a Func1. runFunc maps that function on the io scheduler and then
 * logs the operation name on the main thread. No result is returned to the caller. select stores
 * the loaded Auth in the static auth field later, on the io thread, so reading it right after
 * select() can still show the old value.
 */
package com.valnolio.android.forum.daos;

import android.app.Activity;
import android.text.TextUtils;

import com.valnolio.android.forum.bean.Auth;
import com.orhanobut.logger.Logger;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class KeepDaoTools {

    public Activity ac;
    public static Auth auth;

    public KeepDaoTools(Activity ac) {
        this.ac = ac;
    }

    public void select() {

        String result = "select";

        // Passes its input through unchanged so the operation name reaches the logger. A null
        // Activity skips the DAO, and any exception from it is swallowed.
        Func1<String, String> function = s -> {

            if (ac == null) {
                return s;
            }

            try {
                KeepDao dao = new KeepDao(ac);
                auth = dao.selectAuth();
            } catch (Exception ignored) {
            }

            return s;
        };

        runFunc(result, function);
    }

    public void insert(String json) {

        String result = "insert";

        Func1<String, String> function = s -> {

            if (ac == null) {
                return s;
            }

            try {
                KeepDao dao = new KeepDao(ac);
                dao.insertAuth(json);
            } catch (Exception ignored) {
            }

            return s;
        };

        runFunc(result, function);
    }

    public void delete() {

        String result = "delete";

        Func1<String, String> function = s -> {

            if (ac == null) {
                return s;
            }

            try {
                KeepDao dao = new KeepDao(ac);
                dao.deleteAuth();
            } catch (Exception ignored) {
            }

            return s;
        };

        runFunc(result, function);
    }

    private void logger(String s) {
        Logger.d("KeepDao: " + s);
    }

    /**
     * The first observeOn puts the mapped DAO call on an io thread, and the second delivers the
     * returned name to logger on the main thread. An empty name or a null function skips the work
     * entirely.
     */
    private void runFunc(String result, Func1<String, String> function) {
        if (!TextUtils.isEmpty(result) && function != null) {

            Observable<String> ob = Observable
                    .just(result)
                    .observeOn(Schedulers.io())
                    .map(function)
                    .observeOn(AndroidSchedulers.mainThread());

            ob.subscribe(this::logger);
        }
    }

}
