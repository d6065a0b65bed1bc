// Stand-in for the Google Analytics measurement upload callback (obfuscated inside
// play-services-measurement, not served here), named measurement.UploadCallback in the first
// commit. It has the same shape as app.config2.NetworkCallback: log(url, status, error, response,
// headers) hands back an upload's outcome. Only the member ActivityBinding implements is declared.
package measurement;

import java.util.Map;

public interface UploadCallback {
    void log(String url, int status, Throwable error, byte[] response, Map headers);
}
