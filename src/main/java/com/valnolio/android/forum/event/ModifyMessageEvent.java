/*
 * Data-free event whose type alone signals receivers; it carries no fields.
 */
package com.valnolio.android.forum.event;

public class ModifyMessageEvent {

    public ModifyMessageEvent() {
    }
}
