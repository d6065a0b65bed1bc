/*
 * Reads stored site events and passes the first one downstream. With none, it returns a plain
 * Object, because RxJava functions cannot return null; later steps check the type.
 */
package com.valnolio.android.forum.activities.api;

import android.app.Activity;

import com.valnolio.android.forum.bean.SiteEvent;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.SiteEventTools;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;

public class ShowSiteEventAPI implements Function<Boolean,Object> {

    private final Activity ac;

    public ShowSiteEventAPI(Activity pAc){
        ac = pAc;
    }

    @Override
    public Object apply(Boolean aBoolean) {
        SiteEventTools tools = new SiteEventTools(ac);
        ArrayList<SiteEvent> events = tools.load();
        if (!UtilTools.isEmpty(events)){
            return events.get(0);
        }
        return new Object();
    }


}
