/*
 * Holds an encoded byte payload in final fields, with its version number and a flag marking
 * compressed data.
 */
package app.forum.tasks;

public final class EncodedPayload {

    public final int version;
    public final byte[] bytes;
    public final boolean compressed;

    public EncodedPayload(int version, boolean compressed, byte[] data
    ) {
        this.version = version;
        this.bytes = data;
        this.compressed = compressed;
    }
}
