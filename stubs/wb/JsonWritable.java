// Stand-in for a Google Mobile Ads internal interface under the shrinker's package wb (play-services-ads is not
// served here): something that writes its request parameters into the ads debug JSON log. Only the member the
// app implements.
package wb;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeParams(JsonWriter jsonWriter) throws IOException;
}
