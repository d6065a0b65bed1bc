/*
 * Final step of the site-event chain. When the incoming object is a SiteEvent, which
 * ShowSiteEventAPI returns when one is stored, it opens a SiteEventDialog for it and returns true.
 * Otherwise, including the plain Object, it returns false.
 */
package com.valnolio.android.forum.activities.api;

import android.app.Activity;

import com.valnolio.android.forum.activities.dialog.SiteEventDialog;
import com.valnolio.android.forum.bean.SiteEvent;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import io.reactivex.rxjava3.functions.Function;

public class ShowSiteEventRes implements Function<Object, Boolean> {

    private final Activity ac;

    public ShowSiteEventRes(Activity pAc){
        ac = pAc;
    }

    @Override
    public Boolean apply(Object o) {
        if (ac == null || !(o instanceof SiteEvent)){
            return false;
        }
        SiteEventDialog dialog = SiteEventDialog.newInstance((SiteEvent) o);
        Mobile01UiTools.showDialogFragment(ac,dialog,"SiteEventDialog");
        return true;
    }
}
