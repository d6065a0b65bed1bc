// Stand-in for a class inside the Places SDK (com.google.android.libraries.places is not served here;
// already obfuscated in the SDK), written from its one user, app.core.AppController (the R8-merged copy
// of the SDK's request client).
// The result step of a details request: hands on the call's result or failure.
// Only the members called there; nothing here checks or sends anything.
package com.google.android.libraries.places.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class d00_2 implements Continuation {
    public final Object a;
    public final Object b;

    public d00_2(Object client) {
        this(client, null);
    }

    public d00_2(Object client, Object request) {
        this.a = client;
        this.b = request;
    }

    @Override
    public Object then(Task task) throws Exception {
        return task.getResult();
    }
}
