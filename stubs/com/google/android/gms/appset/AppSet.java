// Stand-in for Play services' app set ID API (play-services-appset is not served here): the entry the
// Vpon SDK's AdIdRepository calls; its client's lookup always fails, so no app set ID is read or stored.
package com.google.android.gms.appset;

import android.content.Context;

public final class AppSet {
    private AppSet() {
    }

    public static AppSetIdClient getClient(Context context) {
        return new AppSetIdClient();
    }
}
