/*
 * Contract for a list view that can scroll itself to the top and report scroll changes to a
 * listener.
 */
package com.valnolio.android.forum.tools;

public interface Mobile01RecyclerViewInterface {
    void scrollToTop();
    void setMobile01ScrollChangeInterface(Mobile01ScrollChangeInterface i);
}
