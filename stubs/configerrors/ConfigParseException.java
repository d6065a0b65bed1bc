package configerrors;

/**
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfigClientException, a library that is not
 * served here. Only what the first-commit callers under this name use: app.holder.ResourceHolder's rollouts
 * parser throws it with a message and the JSONException that caused it.
 */
public class ConfigParseException extends Exception {
    public ConfigParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
