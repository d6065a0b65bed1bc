/*
 * Immutable event that hands one MessageItem to its receiver through getItem; the item is stored
 * as given, with no null check.
 */
package com.valnolio.android.forum.event;

import com.valnolio.android.forum.bean.MessageItem;

public class LoadMessageEvent {

    private final MessageItem item;

    public LoadMessageEvent(MessageItem item) {
        super();
        this.item = item;
    }

    public MessageItem getItem() {
        return item;
    }

}
