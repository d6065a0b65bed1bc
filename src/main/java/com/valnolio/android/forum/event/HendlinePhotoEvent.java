/*
 * Immutable event pairing a link string with a finish flag, both fixed at construction. The
 * constructor takes the flag first.
 */
package com.valnolio.android.forum.event;

public class HendlinePhotoEvent {

    private final String link;
    private final boolean finish;

    public HendlinePhotoEvent(boolean finish, String link) {
        this.finish = finish;
        this.link = link;
    }

    public String getLink() {
        return link;
    }

    public boolean isFinish() {
        return finish;
    }
}
