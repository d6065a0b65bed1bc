package network;

import android.content.Context;

import com.valnolio.android.forum.retrofit.UtilAPIService;

import java.util.HashMap;

/**
 * Gap class written from its subclasses (app.account.request.*) and callers (WelcomeDone,
 * RequestWrapper): one API request, holding its context, its parameter map and the bean class its
 * answer is parsed as; execute() runs the call and returns the JSON text. It is the same thing as
 * com.valnolio.android.forum.retrofit.UtilAPIAction, so it serves as a UtilAPIService and runs through
 * UtilAPI like the app's other requests.
 */
public abstract class ApiRequest implements UtilAPIService {
    /**
     * These are held as Object. The only constructor stores a Context, a Class and a HashMap, and
     * the fields are final, so the casts in the getters below cannot fail.
     */
    public final Object context;
    public final Object params;
    public final Object responseType;

    public ApiRequest(Context context, Class responseType, HashMap params) {
        this.context = context;
        this.responseType = responseType;
        this.params = params;
    }

    /**
     * Runs the request and returns the response's JSON text, or null when it cannot be run.
     */
    public abstract String execute();

    @Override
    public Context ctx() {
        return (Context) context;
    }

    @Override
    public Class classOfT() {
        return (Class) responseType;
    }

    @Override
    public HashMap<String, String> params() {
        // The map's entries are cast, not checked, so any non-String entry only shows up where a
        // value is read.
        return (HashMap<String, String>) params;
    }

    @Override
    public boolean format204() {
        return false;
    }

    @Override
    public String api() {
        // api() is execute(), so it returns the JSON text, or null when the request cannot be run.
        return execute();
    }
}
