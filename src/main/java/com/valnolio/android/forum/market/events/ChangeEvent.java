package com.valnolio.android.forum.market.events;

/**
 * Gap class: the market's EventBus note that one of its lists changed ("carts", "checkout",
 * "orders", ...). A list that changed posts it; the screens showing that list check its type and
 * reload. No first-commit file holds it; written from its posters and subscribers.
 */
public class ChangeEvent {

    private final String type;

    public ChangeEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * True when the event is there and names the given list.
     */
    public static boolean check(ChangeEvent event, String type) {
        // Null-safe both ways: check(null, "carts") and check(e, null) both give false, and an
        // event with a null type matches nothing.
        return event != null && type != null && type.equals(event.type);
    }
}
