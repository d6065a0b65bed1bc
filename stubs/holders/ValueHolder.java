// Stand-in for androidx.webkit's WebMessagePortImpl (androidx.webkit is not served), as the R8 copy of
// WebMessageListener's onPostMessage in webbridge/MultiCallbackAdapter builds one per incoming message port: it only
// keeps the port's boundary interface.
package holders;

public final class ValueHolder {
    public Object value;
}
