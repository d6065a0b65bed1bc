package slidemenu;

/**
 * Gap class: the one event the tour slide menu's view model sends on its events flow, when the
 * header's third action (StateUpdateAction 0) is tapped.
 */
public final class MenuEvent {
    /**
     * The event carries no data, so one shared instance serves every send.
     */
    public static final MenuEvent INSTANCE = new MenuEvent();

    private MenuEvent() {
    }
}
