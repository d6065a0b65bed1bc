// Stand-in for com.google.firebase.FirebaseApp (Firebase is not served here). Only the members the
// app calls. No Firebase app is configured on this machine, so getApps lists none and the callers
// skip their Firebase work.
package com.google.firebase;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class FirebaseApp {
    /**
     * Always empty here, unlike Firebase, which lists the apps that have been initialized.
     */
    public static List<FirebaseApp> getApps(Context context) {
        return Collections.emptyList();
    }
}
