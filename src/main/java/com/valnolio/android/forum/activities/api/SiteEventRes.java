/*
 * Saves the events from a SiteEventBean reply through SiteEventTools, whose load()
 * ShowSiteEventAPI reads. Any other result or a missing activity is skipped, and true is always
 * returned, so the chain continues.
 */
package com.valnolio.android.forum.activities.api;

import android.app.Activity;

import com.valnolio.android.forum.bean.SiteEvent;
import com.valnolio.android.forum.bean.SiteEventBean;
import com.valnolio.android.forum.tools.SiteEventTools;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;

public class SiteEventRes implements Function<Object,Boolean> {

    private final Activity ac;

    public SiteEventRes(Activity pAc){
        ac = pAc;
    }

    @Override
    public Boolean apply(Object o) {
        if (ac == null || !(o instanceof  SiteEventBean)){
            return true;
        }
        ArrayList<SiteEvent> events = ((SiteEventBean) o).getItems();
        SiteEventTools tools = new SiteEventTools(ac);
        tools.save(events);
        return true;
    }
}
