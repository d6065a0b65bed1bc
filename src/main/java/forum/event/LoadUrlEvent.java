/*
 * Carries a single URL string, set once at construction.
 */
package forum.event;

public final class LoadUrlEvent {

    public final String url;

    public LoadUrlEvent(String str) {

        this.url = str;
    }
}
