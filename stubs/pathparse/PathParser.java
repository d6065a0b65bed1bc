package pathparse;

import okio.Buffer;
import okio.ByteString;
import okio.Path;

/**
 * Facade for the renamed holder pathparse.PathParser: okio's internal path parser (okio.internal.-Path,
 * whose file class Java source cannot name), R8-inlined into FlagSupplier's copy of Path.get(String).
 * defaultSeparator is its "/" separator; parse(buffer, normalize) hands on to okio's Path.get with the
 * buffer's text, which parses it the same way.
 */
public final class PathParser {
    private PathParser() {}

    public static final ByteString defaultSeparator = ByteString.encodeUtf8("/");

    public static Path parse(Buffer buffer, boolean normalize) {
        return Path.get(buffer.readUtf8(), normalize);
    }
}
