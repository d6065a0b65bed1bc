// Stand-in for a class inside the Places SDK (com.google.android.libraries.places is not served here;
// already obfuscated in the SDK), written from its one user, app.core.AppController (the R8-merged copy
// of the SDK's request client).
// A result step of a request (n for photos, kind 27 for autocomplete): hands on the call's result or failure.
// Only the members called there; nothing here checks or sends anything.
package com.google.android.libraries.places.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class cx_2 implements Continuation {
    public static final cx_2 n = new cx_2(0);

    public final int a;

    public cx_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object then(Task task) throws Exception {
        return task.getResult();
    }
}
