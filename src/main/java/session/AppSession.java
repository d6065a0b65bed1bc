package session;

/**
 * Gap class of the app's own code, written from its caller (AppUtils.showToast, which calls
 * getInstance() before showing a toast and keeps no result): the process-wide session instance.
 */
public final class AppSession {
    /**
     * Built when the class loads, so getInstance never returns null and needs no lock.
     */
    private static final AppSession INSTANCE = new AppSession();

    private AppSession() {
    }

    public static AppSession getInstance() {
        return INSTANCE;
    }
}
