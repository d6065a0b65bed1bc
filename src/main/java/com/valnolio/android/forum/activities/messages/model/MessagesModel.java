package com.valnolio.android.forum.activities.messages.model;

import com.valnolio.android.forum.bean.MessageItem;
import com.valnolio.android.forum.bean.MessagesItem;
import com.valnolio.android.forum.bean.MessagesList;

import java.util.ArrayList;

public class MessagesModel {

    // get data
    private final MessagesList response = null;

    // process response
    private ArrayList<MessageItem> messages = null;

    public MessagesModel() {

    }

    public MessagesList getResponse() {
        return response;
    }

    public void setResponse(int offset, MessagesList response) {
        if (response != null
                && response.getResponse() != null
                && response.getResponse().getMessage() != null
        ) {
            if (offset != 1
                    && messages != null
            ) {
                if (messages != null) {
                    messages.addAll(response.getResponse().getMessage().getItems());
                }
            } else {
                messages = response.getResponse().getMessage().getItems();
            }
        }
    }

    public ArrayList<MessageItem> getMessages() {
        return messages;
    }
}
