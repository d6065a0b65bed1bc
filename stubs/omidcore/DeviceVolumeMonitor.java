package omidcore;

/** Stand-in for Open Measurement SDK internals (Vpon's R8-renamed copy, not served): only what com.evrerio.controller.impl.AbsOmController calls; it measures and sends nothing. */
public final class DeviceVolumeMonitor {
    private static final DeviceVolumeMonitor INSTANCE = new DeviceVolumeMonitor();

    public float deviceVolume;
    public Object contentObserver;

    public static DeviceVolumeMonitor getInstance() {
        return INSTANCE;
    }
}
