package com.google.android.libraries.places.internal;

import android.content.Context;
import android.webkit.WebView;
import android.widget.Toast;

import app.omid.OmidBridge;

/**
 * Gap class: an R8-merged Runnable of the app that landed in this package (not Places API). The int
 * picks the body; only the cases its callers build are written:
 * 24 = AppUtils.showToast off the main thread: shows the short toast (a = context, b = message);
 * 14 = OmidBridge: runs the script on the web view's own thread (b = web view, c = script).
 * Waits in src/unbuilt/java beside its callers (case 14 calls the unbuilt OmidBridge).
 */
public final class ct_2 implements Runnable {
    private final int kind;
    private final Object a;
    private final Object b;
    private final Object c;

    /**
     * flag is stored boxed in c. Case 14 reads c as a String, so instances built this way suit
     * only case 24.
     */
    public ct_2(int kind, Object a, Object b, boolean flag) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = flag;
    }

    /**
     * Same fields as the other constructor, but kind comes last here.
     */
    public ct_2(Object a, Object b, Object c, int kind) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        switch (kind) {
            case 24:
                // The application context keeps the toast from holding on to the context that was
                // passed.
                Toast.makeText(((Context) a).getApplicationContext(), (CharSequence) b, Toast.LENGTH_SHORT).show();
                return;
            case 14:
                OmidBridge.evaluateScript((WebView) b, (String) c);
                return;
            default:
                // Any unlisted kind throws when run, on whichever thread runs it.
                throw new IllegalStateException("ct_2 kind " + kind);
        }
    }
}
