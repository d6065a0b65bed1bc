/*
 * Static helpers that drive a controller's playback. Each one casts the controller to
 * VponNativeController and forwards start, stop, pause or getDuration to it; find looks
 * controllers up by key in AdComposables.registry.
 */
package com.evrerio.controller.impl;

import com.evrerio.controller.AdViewController;

public final class AdControllerHelper {

    public static final AdControllerHelper.Companion Companion = new AdControllerHelper.Companion();

    public static final class Companion {

        public Companion() {
        }

        public final void start(AdViewController<?> controller) {
            ((VponNativeController) controller).start();
        }

        public final void stop(AdViewController<?> controller) {
            // The cast throws ClassCastException for any other controller type. A null controller
            // passes the cast and is skipped here.
            VponNativeController nativeController = ((VponNativeController) controller);
            if (nativeController != null)
                nativeController.stop();
        }

        public final double getDuration(AdViewController<?> controller) {
            return ((VponNativeController) controller).getDuration();
        }

        public final void pause(AdViewController<?> controller) {
            ((VponNativeController)controller).pause();
        }

        public final AdViewController<?> find(String key) {
            // The registry can hold any controller type, so check what comes back before passing
            // it to the casting helpers above.
            return AdComposables.registry.get(key);
        }


    }
}
