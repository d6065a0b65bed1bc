package adsession;

import java.net.URL;

/** Stand-in for the Open Measurement SDK (Vpon's R8-renamed copy of com.iab.omid.library adsession), which is not served: only what the Vpon ad controllers call; it measures and sends nothing. */
public final class VerificationScript {
    public final String vendorKey;
    public final URL url;
    public final String params;

    public VerificationScript(String vendorKey, URL url, String params) {
        this.vendorKey = vendorKey;
        this.url = url;
        this.params = params;
    }
}
