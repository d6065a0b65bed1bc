/*
 * Callback that takes a result tagged with its request code, plus a notice for compressed-file
 * errors.
 */
package app.forum.tasks;

public interface Listener {

    void onResult(int requestCode, Object result);

    void onCompressedFileError();

}
