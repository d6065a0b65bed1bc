// Stand-in for Play services' AppSetIdClient (play-services-appset is not served here): its lookup
// fails with status 17 (API_UNAVAILABLE), so a success listener is never called.
package com.google.android.gms.appset;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class AppSetIdClient {
    AppSetIdClient() {
    }

    public Task<AppSetIdInfo> getAppSetIdInfo() {
        return Tasks.forException(new ApiException(new Status(17)));
    }
}
