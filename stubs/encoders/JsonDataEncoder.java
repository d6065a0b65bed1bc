// Stand-in for encoders.JsonDataEncoder, the Firebase encoders JSON encoder (JsonDataEncoderBuilder's
// DataEncoder; firebase-encoders-json is not served here). It only carries what MultiModeHandler hands
// on to JsonValueWriter: the encoder maps, the fallback encoder and whether nulls are skipped.
package encoders;

import java.util.HashMap;
import java.util.Map;

public final class JsonDataEncoder {
    public final Map encoders = new HashMap();
    public final Map valueEncoders = new HashMap();
    public Object defaultEncoder;
    public boolean skipNulls;
}
