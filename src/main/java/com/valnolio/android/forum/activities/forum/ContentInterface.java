/*
 * Lists seven callbacks a host implements. isFavorite is the only one returning a value, and
 * change takes four separate boolean flags.
 */
package com.valnolio.android.forum.activities.forum;

public interface ContentInterface {

    public void changetotal(int total);

    public void section(String section_title, int replies_total);
    
    public void change(boolean canrefresh, boolean totop, boolean tobottom,
            boolean switchdrawer);

    public void page();

    public boolean isFavorite();
    
    public void switchFavorite();

    public void switchSystemBar(boolean on);
}
