/*
 * Carries one request's context, target class, parameters and format204 flag, and hands them back
 * through the UtilAPIService methods that UtilAPI and OtherUtilAPI read. Each field is final and
 * set only by a constructor.
 */
package com.valnolio.android.forum.retrofit;

import android.content.Context;

import java.io.IOException;
import java.util.HashMap;

public class UtilAPIAction<T> implements UtilAPIService {
    private final Context ctx;
    private final Class classOfT;
    private final HashMap<String, String> params;
    private final boolean format204;

    public UtilAPIAction(Context ctx, Class classOfT, HashMap<String, String> params) {
        this.ctx = ctx;
        this.classOfT = classOfT;
        this.params = params;
        // Without the flag, UtilAPI treats a 204 response as a failure rather than parsing it.
        format204 = false;
    }

    public UtilAPIAction(Context ctx, Class classOfT, HashMap<String, String> params, boolean format204) {
        this.ctx = ctx;
        this.classOfT = classOfT;
        this.params = params;
        this.format204 = format204;
    }

    @Override
    public Context ctx() {
        return ctx;
    }

    @Override
    public Class classOfT() {
        return classOfT;
    }

    @Override
    public HashMap<String, String> params() {
        return params;
    }

    @Override
    public boolean format204() {
        return format204;
    }

    @Override
    public String api() throws IOException {
        return null;
    }
}
