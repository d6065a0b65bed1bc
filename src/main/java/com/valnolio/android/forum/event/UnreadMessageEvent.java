/*
 * Constructing it writes the count into static state shared by all instances. It sets change only
 * when the new count differs from the previous one, so new UnreadMessageEvent(3) after 3 leaves
 * change false.
 */
package com.valnolio.android.forum.event;

public class UnreadMessageEvent {

    public static int count = 0;

    public static boolean change = false;

    public UnreadMessageEvent(int count) {
        change = UnreadMessageEvent.count != count;
        UnreadMessageEvent.count = count;
    }
}
