package com.valnolio.android.forum.activities.user_whisper.event;

/**
 * Gap class (no first-commit file holds it): the whisper screens' EventBus event. type 6600 carries
 * the id of a deleted whisper, 6601 asks the list to reload, 6602 carries the new whisper
 * description (SummaryDialog). The R8 build's copy of it is app.model.TimestampedCount.
 */
public class WhisperEvent {
    private final int type;
    private long id;
    private String desc;

    /**
     * Each event sets only one of id and desc; the other stays 0 or null. Read the one its type
     * carries.
     */
    public WhisperEvent(int type, long id) {
        this.type = type;
        this.id = id;
    }

    public WhisperEvent(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public long getId() {
        return id;
    }

    public String getDesc() {
        return desc;
    }
}
