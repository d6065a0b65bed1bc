/*
 * Immutable event that holds one of three things, depending on which constructor built it: a
 * screen name, a user id, or a category/action/label triple. Fields that a constructor does not
 * use stay null or zero. The user flag is false in every form.
 */
package com.valnolio.android.forum.event;

public class TrackerEvent {
    private final String screen;
    private final String category;
    private final String action;
    private final String label;
    private final boolean event;
    private final long uid;
    private final boolean user;

    /**
     * Screen form: event is false here and true in both other forms, so isEvent alone tells a
     * screen record apart.
     */
    public TrackerEvent(String screen) {
        this.screen = screen;
        this.category = null;
        this.action = null;
        this.label = null;
        this.event = false;
        this.uid = 0;
        this.user = false;
    }

    /**
     * User-id form: event is true but category, action and label are null, which separates it from
     * the three-string form.
     */
    public TrackerEvent(long uid) {
        this.screen = null;
        this.category = null;
        this.action = null;
        this.label = null;
        this.uid = uid;
        this.event = true;
        this.user = false;
    }

    public TrackerEvent(String category, String action, String label) {
        this.screen = null;
        this.category = category;
        this.action = action;
        this.label = label;
        this.uid = 0L;
        this.event = true;
        this.user = false;
    }

    public String getScreen() {
        return screen;
    }

    public String getCategory() {
        return category;
    }

    public String getAction() {
        return action;
    }

    public String getLabel() {
        return label;
    }

    public boolean isEvent() {
        return event;
    }

    public long getUid() {
        return uid;
    }

    public boolean isUser() {
        return user;
    }
}
