package store;

import java.util.HashMap;
import java.util.List;

/**
 * Gap of the project's own (no file of the first commit holds it): lists of listeners kept by key.
 * Its one caller, the merged app.loaders.WelcomeDone (kind 5, removeFromList), reads the list under
 * a key, removes one listener from it and writes the list back while it still holds any.
 */
public final class ListStore {
    private final HashMap<String, List> lists = new HashMap<>();

    /**
     * Null when nothing was put under the key; the stored list object itself is handed back.
     */
    public List getList(String key) {
        return lists.get(key);
    }

    public void putList(String key, List list) {
        // Replaces any list already kept under the key.
        lists.put(key, list);
    }
}
