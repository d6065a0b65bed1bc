/*
 * Callback pair that reports either an operation's success or its failure with a message.
 */
package app.dialog4;

public interface ResultCallback {
    void onSuccess();

    void onFailure(String errorMessage);
}
