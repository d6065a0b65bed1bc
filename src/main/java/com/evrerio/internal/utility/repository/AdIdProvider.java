/*
 * Contract for a source of device identifiers: presence and staleness checks for stored ad and
 * app-set IDs, refresh and fetch calls, and getters that return them.
 */
package com.evrerio.internal.utility.repository;

import com.evrerio.pojo.AdInfo;

public interface AdIdProvider {

    public boolean isAdIdStale();

    public boolean isAppSetIdStale();

    public boolean hasAdId();

    public boolean hasAppSetId();

    public boolean hasAppScope();

    public void refreshAppScopeAndSetId();

    public String fetchGoogleAdId();

    public String getAppScope();

    public String getAppSetId();

    public String getOrCreateCtid();

    public AdInfo getIdInfo();

}
