package com.valnolio.android.forum.bean;

/**
 * Gap class, written from its callers (the earlier topic lists): a row of the list that stands for
 * a normal-size ad slot; the adapters tell it apart by its class and show an ad view there.
 */
public class AdNormal {
    /** True when the row must not load an ad (the category home passes its ad-disable flag in). */
    private boolean adDisable = false;

    public AdNormal() {
    }

    /**
     * Pass true to keep this slot from loading an ad; the no-arg constructor leaves loading on.
     */
    public AdNormal(boolean adDisable) {
        this.adDisable = adDisable;
    }

    public boolean isAdDisable() {
        return adDisable;
    }
}
