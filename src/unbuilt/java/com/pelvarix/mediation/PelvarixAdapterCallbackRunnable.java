package com.pelvarix.mediation;

import yb.e_2;

/**
 * Runs one callback notification: 0 is loaded (through PelvarixAdapterCallbackHelper), 1 opened, and
 * any other value closed.
 */
public final class PelvarixAdapterCallbackRunnable implements Runnable {
    public final int action;
    public final e_2 callbacks;

    public PelvarixAdapterCallbackRunnable(e_2 callbacks, int action) {
        this.action = action;
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: PelvarixAdapterCallbackHelper.notifyAdLoaded(callbacks); break;
            case 1: PelvarixAdapter.notifyAdOpened(callbacks); break;
            default: PelvarixAdapter.notifyAdClosed(callbacks);
        }
    }
}
