// Stand-in for encoders.JsonValueWriter, the Firebase encoders JSON writer
// (JsonValueObjectEncoderContext; firebase-encoders-json is not served here). With no encoders to
// run, add writes nothing, so MultiModeHandler.encode answers an empty string.
package encoders;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public final class JsonValueWriter {
    public final Writer writer;

    /**
     * The encoder maps, fallback encoder and skipNulls are dropped here, whereas Firebase's
     * encoder context encodes each value with them.
     */
    public JsonValueWriter(Writer writer, Map encoders, Map valueEncoders, Object defaultEncoder, boolean skipNulls) {
        this.writer = writer;
    }

    public JsonValueWriter add(Object value) throws IOException {
        return this;
    }

    public void finish() throws IOException {
    }
}
