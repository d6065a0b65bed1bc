package app.media;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlayerListHolder {
    /**
     * Starts null and must be set before any completion callback iterates it, or that throws
     * NullPointerException.
     */
    public CopyOnWriteArrayList listeners = null;

    // Throws as soon as the list holds any element.
    public static void checkEmpty(List list) {
        Iterator it = list.iterator();
        if (it.hasNext()) {
            throw new NullPointerException(String.valueOf(it.next()));
        }
    }

}
