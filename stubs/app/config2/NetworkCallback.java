// Stand-in for app.config2.NetworkCallback, the Firebase/Google Analytics measurement network
// callback the shrinker renamed into the app package (measurement is not served here): log(url,
// status, error, response, headers) is how an upload's outcome is handed back.
package app.config2;

import java.util.Map;

public interface NetworkCallback {
    void log(String url, int status, Throwable error, byte[] response, Map headers);
}
