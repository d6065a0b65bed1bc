/*
 * Runnable that sends one notification to PelvarixAdapterHelper for the given adapter, chosen by
 * action.
 */
package com.pelvarix.mediation;

public final class PelvarixAdapterRunnable implements Runnable {
    public final PelvarixAdapterHelper adapter;
    public final int action;

    public PelvarixAdapterRunnable(PelvarixAdapterHelper adapter, int action) {
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        // Action 0 means loaded, 1 opened, 2 closed, and any other value clicked.
        switch (action) {
            case 0: PelvarixAdapterHelper.notifyAdLoaded(adapter); break;
            case 1: PelvarixAdapterHelper.notifyAdOpened(adapter); break;
            case 2: PelvarixAdapterHelper.notifyAdClosed(adapter); break;
            default: PelvarixAdapterHelper.notifyAdClicked(adapter);
        }
    }
}
