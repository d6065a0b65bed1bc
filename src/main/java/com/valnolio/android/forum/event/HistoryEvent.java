/*
 * Empty marker event with no fields, so receivers can tell it apart only by type.
 */
package com.valnolio.android.forum.event;

public class HistoryEvent {
    public HistoryEvent() {

    }
}
