package dj;

/**
 * Stand-in for the Open Measurement SDK's media.InteractionType under Vpon's R8 name dj.a_2 (OMID is
 * not served): the Vpon video listeners only hand the value on (NativeAdTracker.VideoEventListener
 * onAdUserInteraction), so no constant is called; it measures and sends nothing.
 */
public enum a_2 {
}
