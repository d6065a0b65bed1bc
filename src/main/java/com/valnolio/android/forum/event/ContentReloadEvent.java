/*
 * Event with no data; its type alone is the signal to subscribers.
 */
package com.valnolio.android.forum.event;

public class ContentReloadEvent {

    public ContentReloadEvent() {
    }
}
