package com.valnolio.android.forum.bean;

/**
 * Gap written from its callers (FeaturedFragment, NewHeadlinesFragment and the topics activities'
 * talkFragmentWithActivity): the message a tab's fragment sends its activity to switch that tab's
 * flag. It carries the tab position and the new flag, e.g. "Topics".
 */
public class SwitchFragmentActivity {

    private final int position;
    private final String flag;

    /**
     * Immutable message. position is the tab index, and flag is that tab's new flag string, such
     * as "Topics".
     */
    public SwitchFragmentActivity(int position, String flag) {
        this.position = position;
        this.flag = flag;
    }

    public int getPosition() {
        return position;
    }

    public String getFlag() {
        return flag;
    }
}
