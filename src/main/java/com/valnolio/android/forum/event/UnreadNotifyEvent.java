/*
 * Keeps the latest unread count in shared static fields, with change marking a differing value.
 * Each instance also has its own readall flag.
 */
package com.valnolio.android.forum.event;

public class UnreadNotifyEvent {

    public static int count = 0;

    public static boolean change = false;

    private boolean readall = false;

    public UnreadNotifyEvent(int count) {
        change = UnreadNotifyEvent.count != count;
        UnreadNotifyEvent.count = count;
    }

    /**
     * Leaves the static count and change untouched and sets only the readall flag, which defaults
     * to false in the count constructor.
     */
    public UnreadNotifyEvent(boolean readall) {
        this.readall = readall;
    }

    public boolean isReadall() {
        return readall;
    }
}
