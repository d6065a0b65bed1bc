package viewmodel;

/**
 * Gap class: which start dialog the home screen shows (HomeActivity decides, HomeDataObserver case 2
 * shows it by ordinal: 1 location, 2 notification permission, 3 VIP).
 */
public enum DialogType {
    /**
     * Read by ordinal, so reordering shifts every dialog; add new values at the end.
     */
    NONE,
    LOCATION,
    NOTIFICATION,
    VIP
}
