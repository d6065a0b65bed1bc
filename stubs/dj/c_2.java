package dj;

/**
 * Stand-in for the Open Measurement SDK's media.PlayerState under Vpon's R8 name dj.c_2 (OMID is not
 * served): the Vpon video listeners only hand the value on (NativeAdTracker.VideoEventListener
 * onPlayerStateChanged), so no constant is called; it measures and sends nothing.
 */
public enum c_2 {
}
