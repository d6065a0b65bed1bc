package protocol;

/**
 * Gap class: the Parcel codec holder the referrer proxy touches before writing its arguments; the
 * proxy only reads VERSION, so that the class is initialized.
 */
public final class ProtocolVersion {
    /**
     * Only read so that the class gets initialized; nothing here ever sets it.
     */
    public static int VERSION;
}
