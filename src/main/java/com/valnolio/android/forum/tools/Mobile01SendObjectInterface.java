/*
 * Callback for passing an object tagged with an integer type.
 */
package com.valnolio.android.forum.tools;

public interface Mobile01SendObjectInterface {
    void sendObject(int type, Object object);
}
