/*
 * Describes what UtilAPI and OtherUtilAPI read from a request: its context, target class,
 * parameters, 204 handling and response body.
 */
package com.valnolio.android.forum.retrofit;

import android.content.Context;

import java.io.IOException;
import java.util.HashMap;

public interface UtilAPIService {
    Context ctx();

    Class classOfT();

    HashMap<String, String> params();

    boolean format204();

    /**
     * Called on an IO thread by both LoadAPI pipelines. An IOException is caught and reported
     * there.
     */
    String api() throws IOException;
}
