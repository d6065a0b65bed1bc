/*
 * Callback contract reporting a command's result object, or a tagged status message.
 */
package callbacks;

public interface ActionCallback {
    void notifyResult(int cmd, Object res);
    void notifyMessage(String tag, int status, String message);
}
