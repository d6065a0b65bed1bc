// Stand-in for a class inside the Places SDK (com.google.android.libraries.places is not served here;
// already obfuscated in the SDK), written from its one user, app.core.AppController (the R8-merged copy
// of the SDK's request client).
// The completion step of a request (kind 0 photos, 1 autocomplete, 2 place): hands on the result or failure.
// Only the members called there; nothing here checks or sends anything.
package com.google.android.libraries.places.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class b00_2 implements Continuation {
    public final Object a;
    public final long b;
    public final Object c;
    public final int d;

    public b00_2(Object client, long startMillis, Object executor, int kind) {
        this.a = client;
        this.b = startMillis;
        this.c = executor;
        this.d = kind;
    }

    @Override
    public Object then(Task task) throws Exception {
        return task.getResult();
    }
}
