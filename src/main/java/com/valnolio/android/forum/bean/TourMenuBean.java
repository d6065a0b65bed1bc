package com.valnolio.android.forum.bean;

/**
 * Gap class, written from its caller (the tour side menu): one row of the menu, the string
 * resource of its title and its row type (0 header, 1 divider, 2 entry, 3 section switch, as the
 * menu lists them).
 */
public class TourMenuBean {

    private final int titleId;
    private final int type;

    /**
     * titleId is a string resource id, and type is one of the row kinds 0 to 3 listed above.
     */
    public TourMenuBean(int titleId, int type) {
        this.titleId = titleId;
        this.type = type;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getType() {
        return type;
    }
}
