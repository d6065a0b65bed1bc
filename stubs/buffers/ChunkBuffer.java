package buffers;

/**
 * Stand-in for Firebase Crashlytics' KeysMap (Crashlytics is not served here): the custom-key map that
 * UserMetadata's SerializeableKeysMap wraps, capped at maxEntryLength characters per value (8192 for internal
 * keys, 1024 for custom ones, as app/core2/ItemActionState kind 7 builds it for app/core/AppController).
 * Only the constructor is called; no key is ever stored or written to a crash report.
 */
public final class ChunkBuffer {
    /**
     * Only the value-length cap is kept; Crashlytics' KeysMap also holds the keys themselves.
     */
    public final int maxEntryLength;

    public ChunkBuffer(int maxEntryLength) {
        this.maxEntryLength = maxEntryLength;
    }
}
