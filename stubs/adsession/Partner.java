package adsession;

/** Stand-in for the Open Measurement SDK (Vpon's R8-renamed copy of com.iab.omid.library adsession), which is not served: only what the Vpon ad controllers call; it measures and sends nothing. */
public final class Partner {
}
