package webmessage;

/**
 * Stand-in for androidx.webkit's WebMessageCompat (androidx.webkit is not served in this build),
 * under the R8 name webbridge.MultiCallbackAdapter uses. Only what that caller touches: a string
 * message (type 0, text set) or an ArrayBuffer message (type 1, bytes not kept).
 */
public final class MessageData {

    public String text;
    public int type;

    public MessageData() {
    }

    public MessageData(String text) {
        this.text = text;
        this.type = 0;
    }
}
