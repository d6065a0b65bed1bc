/*
 * Mutable bag of ad-request options: location, age, gender, content tags and keywords, plus custom
 * data, free-form extras, a session id, a date, a list of friendly obstruction views and a maximum
 * ad count. Callers set values through setters and add methods and read them back through getters,
 * and nothing is validated on the way in. The constructor gives every collection a new empty
 * instance, so collection getters never return null, while location and date stay null until set.
 */
package com.evrerio.vo;

import android.location.Location;
import android.view.View;

import com.evrerio.ads.VponAdRequest;
import com.evrerio.internal.utility.SdkLog;
import com.evrerio.pojo.VponObstructView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class RequestParams {

    public Location location;
    public boolean enabled;
    public int age;
    public VponAdRequest.Gender gender;
    /**
     * The sets drop duplicate tags and keywords and keep no insertion order.
     */
    public final Set<String> contentTags;
    public final Set<String> keywords;
    public String customData;
    public final HashMap<String, Object> extras;
    public String sessionId;
    public Date date;
    public final List<VponObstructView> obstructions;
    public int maxAdCount;

    public final Location getLocation() {
        return this.location;
    }

    public final void setLocation(Location location) {
        this.location = location;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setAge(int age) {
        this.age = age;
    }

    public final VponAdRequest.Gender getGender() {
        return this.gender;
    }

    public final void setGender(VponAdRequest.Gender gender) {
        this.gender = gender;
    }

    public final Set<String> getContentTags() {
        // Returns the live set, so changes made through it alter this object directly.
        return this.contentTags;
    }

    public final void addContentTag(String tag) {
        this.contentTags.add(tag);
    }

    public final void addContentTags(Set<String> tags) {
        this.contentTags.addAll(tags);
    }

    public final Set<String> getKeywords() {
        return this.keywords;
    }

    public final void addKeyword(String keyword) {
        this.keywords.add(keyword);
    }

    public final void addKeywords(Set<String> keywords) {
        this.keywords.addAll(keywords);
    }

    public final boolean containsKeyword(String keyword) {
        return this.keywords.contains(keyword);
    }

    public final String getCustomData() {
        return this.customData;
    }

    public final void setCustomData(String customData) {
        this.customData = customData;
    }

    public final HashMap<String, Object> getExtras() {
        return this.extras;
    }

    public final void putExtras(HashMap<String, Object> extras) {
        // Replaces rather than merges: existing extras are cleared first, then every entry of the
        // argument is copied in.
        this.extras.clear();
        this.extras.putAll(extras);
    }

    public final void putExtra(String key, Object value) {
        this.extras.put(key, value);
    }

    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public final Date getDate() {
        return this.date;
    }

    public final void setDate(Date date) {
        this.date = date;
    }

    public final List<VponObstructView> getObstructions() {
        return this.obstructions;
    }

    public final void addFriendlyObstruction(View view, VponAdRequest.FriendlyObstructionPurpose purpose, String reason) {
        // Logs the view, purpose and reason before storing them; the list keeps call order and
        // accepts the same view more than once.
        SdkLog.Companion.log("VponRequestParams", "addFriendlyObstruction, " + view + ", " + purpose + ", " + reason);
        this.obstructions.add(new VponObstructView(view, purpose, reason));
    }

    public final void setMaxAdCount(int maxAdCount) {
        this.maxAdCount = maxAdCount;
    }

    public RequestParams() {
        super();
        this.contentTags = new HashSet<>();
        this.keywords = new HashSet<>();
        this.gender = VponAdRequest.Gender.UNSPECIFIED;
        this.enabled = true;
        // age and maxAdCount begin at -1, and neither setAge nor setMaxAdCount range-checks its
        // argument.
        this.age = -1;
        this.maxAdCount = -1;
        this.sessionId = "-1";
        this.customData = "";
        this.extras = new HashMap<>();
        this.obstructions = new ArrayList<>();
    }
}
