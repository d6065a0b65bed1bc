package z9;

import java.io.IOException;

/**
 * Gap class: thrown by a ByteSource read that finds no bytes left.
 */
public final class EndOfDataException extends IOException {

    public EndOfDataException() {
        // One fixed message, with no cause or position attached.
        super("Unexpectedly reached end of a file");
    }
}
