package com.valnolio.android.forum.ad;

/**
 * Gap class: the page views of one ad counted on this device and not yet uploaded (the ad's id
 * and how many times it was shown).
 */
public class M01ADPV {

    /**
     * Both fields are final, so a changed count needs a new instance.
     */
    private final long id;

    private final int count;

    public M01ADPV(long id, int count) {
        this.id = id;
        this.count = count;
    }

    public long getId() {
        return id;
    }

    public int getCount() {
        return count;
    }
}
