package adsession;

/** Stand-in for the Open Measurement SDK (Vpon's R8-renamed copy of com.iab.omid.library adsession), which is not served: only what the Vpon ad controllers call; it measures and sends nothing. */
public final class AdSessionConfiguration {
    public final AdSessionType adSessionType;
    public final Owner impressionOwner;
    public final Owner videoEventsOwner;
    public final CreativeType creativeType;

    private AdSessionConfiguration(AdSessionType adSessionType, Owner impressionOwner, Owner videoEventsOwner) {
        this.adSessionType = adSessionType;
        this.impressionOwner = impressionOwner;
        this.videoEventsOwner = videoEventsOwner;
        this.creativeType = adSessionType == AdSessionType.NATIVE_DISPLAY || adSessionType == AdSessionType.VIDEO ? CreativeType.NATIVE : null;
    }

    public static AdSessionConfiguration create(AdSessionType adSessionType, Owner impressionOwner, Owner videoEventsOwner) {
        return new AdSessionConfiguration(adSessionType, impressionOwner, videoEventsOwner);
    }
}
