package binder;

/**
 * Gap class (no file of the first commit holds it): the parcel helper of the client proxies beside
 * AbstractRemoteProxy, of which only the constant FLAG is named: app.config2.MultiModeHandler reads it once
 * before it writes a parcelable (1, then the parcelable) and does not use the value, the class-init touch R8
 * left where it inlined the helper's write. 0 = writeToParcel's default flags.
 */
public final class Codec {
    /**
     * Zero is the default flags value for writeToParcel. Changing it changes nothing while its one
     * reader ignores the value.
     */
    public static final int FLAG = 0;

    /**
     * It only holds the constant, so it is never instantiated.
     */
    private Codec() {
    }
}
