/*
 * Base for the link handlers. Each subclass overrides run to read query values from a URL, store
 * them in an Intent through the put helpers, and pass it to start. The helpers and start do
 * nothing when no Activity was supplied.
 */
package com.valnolio.android.forum.applink;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.valnolio.android.forum.common.UtilTools;

public class LinkUtil {

    protected Activity ac;

    public LinkUtil(Activity ac) {
        this.ac = ac;
    }

    /**
     * Empty here; subclasses call it first and then do their own work.
     */
    public void run(boolean isClearTop, String url) {

    }

    protected void start(Intent intent, boolean isClearTop) {
        if (ac == null || intent == null) {
            return;
        }

        if (isClearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        ac.startActivity(intent);
        ac.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    protected void putStringParam(Intent intent, String name, String value) {
        if (ac == null || intent == null || TextUtils.isEmpty(name) || TextUtils.isEmpty(value)) {
            return;
        }

        intent.putExtra(name, value);
    }

    /**
     * Unlike putStringParam, this writes the extra even when the value is empty or missing,
     * converting it with UtilTools.getLong and 0 as the fallback.
     */
    protected void putLongParam(Intent intent, String name, String value) {
        if (ac == null || intent == null || TextUtils.isEmpty(name)) {
            return;
        }

        intent.putExtra(name, UtilTools.getLong(value, 0));
    }

    protected void putIntParam(Intent intent, String name, String value) {
        putIntParam(intent, name, value, 0);
    }

    /**
     * Int form with a caller-chosen fallback; topic detail links, for example, pass 1 for the
     * page.
     */
    protected void putIntParam(Intent intent, String name, String value, int defaultValue) {
        if (ac == null || intent == null || TextUtils.isEmpty(name)) {
            return;
        }

        intent.putExtra(name, UtilTools.getInt(value, defaultValue));
    }
}
