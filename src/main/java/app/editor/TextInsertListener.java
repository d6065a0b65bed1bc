/*
 * Declares one callback that receives an image string for insertion.
 */
package app.editor;

public interface TextInsertListener {

    void insertImage2(String str);
}
