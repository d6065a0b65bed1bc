package z9;

/**
 * Gap interface: the byte reader that Glide's header parser reads image headers through (Glide keeps its own
 * private, so the app's R8-merged MultiHandler implements this one over a ByteBuffer). Big-endian reads.
 */
public interface ByteSource {

    /**
     * Two bytes, high byte first, giving 0 to 65535.
     */
    int readUnsignedShort() throws EndOfDataException;

    /**
     * One byte widened to 0 to 255.
     */
    short readUnsignedByte() throws EndOfDataException;

    long skip(long count);

    int readBytes(int length, byte[] buffer);
}
