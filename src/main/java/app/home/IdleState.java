package app.home;

/**
 * Gap class: the keyword-search topics list before a result arrives (a singleton).
 * KeywordSearchViewModel starts with it and sets it again when a new search begins; the screen
 * shows a progress indicator for it.
 */
public final class IdleState implements TopicsState3 {

    /**
     * No toString override, so it prints as the default class name and hash.
     */
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }
}
