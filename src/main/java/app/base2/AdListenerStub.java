package app.base2;

import com.google.android.gms.ads.AdListener;

/**
 * The listener AdTools puts on an ad view it destroys, in place of the one the view had, so no
 * late ad event reaches a screen that is gone. It reacts to nothing.
 */
public final class AdListenerStub extends AdListener {
}
