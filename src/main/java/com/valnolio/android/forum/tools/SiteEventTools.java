/*
 * Persists a list of SiteEvent objects as JSON under one key through BasicTools and reads it back,
 * using the M01GSON Gson instance and a TypeToken for the generic list type. On load each stored
 * event is kept only if SiteEventDao.check accepts it; rejected events stay stored but are left
 * out of the result.
 */
package com.valnolio.android.forum.tools;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valnolio.android.forum.bean.SiteEvent;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.daos.SiteEventDao;
import com.valnolio.android.forum.gson.M01GSON;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SiteEventTools {
    private final SiteEventDao dao;
    private final Activity ac;
    private final String SAVE_KEY = "SITE_EVENTS";

    public SiteEventTools(Activity activity) {
        this.ac = activity;
        this.dao = new SiteEventDao(activity);
    }

    /**
     * An empty list deletes the key instead of storing an empty array.
     */
    public void save(ArrayList<SiteEvent> list) {
        if(ac == null) return;
        if(UtilTools.isEmpty(list)) {
            BasicTools.setRemoveSP(ac, SAVE_KEY);
            return;
        }
        try {
            Gson gson = M01GSON.getGson();
            String json = gson.toJson(list);
            BasicTools.setStringSP(ac, SAVE_KEY, json);
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
    }

    /**
     * Returns null when nothing is stored, parsing fails or the parsed list is empty; otherwise a
     * new list, which is empty if the dao rejects every event.
     */
    public ArrayList<SiteEvent> load() {
        ArrayList<SiteEvent> backEvents = null;
        if(ac == null || dao == null) return null;

        ArrayList<SiteEvent> siteEvents;
        try {
            String json = BasicTools.getStringSP(ac, SAVE_KEY);
            Gson gson = M01GSON.getGson();
            siteEvents = gson.fromJson(json, getEventType());
        } catch (Exception ex) {
            ex.printStackTrace();
            siteEvents = null;
        }
        if (UtilTools.isEmpty(siteEvents)) return null;

        // keep only the events the dao accepts
        backEvents = new ArrayList<>();
        for(SiteEvent e : siteEvents) {
            if(dao.check(e))
                backEvents.add(e);
        }
        return backEvents;
    }

    private Type getEventType() {
        // The anonymous subclass keeps the ArrayList<SiteEvent> type argument at runtime, so Gson
        // builds SiteEvent objects rather than generic maps.
        return new TypeToken<ArrayList<SiteEvent>>(){}.getType();
    }
}
