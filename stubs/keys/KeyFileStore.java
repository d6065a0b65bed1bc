package keys;

/**
 * Stand-in for Firebase Crashlytics' MetaDataStore (Crashlytics is not served here), under the renamed name
 * keys.KeyFileStore: app/core/AppController's type 7 (Crashlytics' UserMetadata) builds it over its file store
 * (AppController type 0, held as Object since that class is not built with stubs). Only the constructor; it reads
 * and writes no file.
 */
public final class KeyFileStore {
    public final Object fileStore;

    public KeyFileStore(Object fileStore) {
        this.fileStore = fileStore;
    }
}
