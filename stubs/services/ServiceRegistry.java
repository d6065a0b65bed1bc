// Stand-in for services.ServiceRegistry, the Google Mobile Ads service singleton the shrinker renamed
// (play-services-ads is not served here): instance holds the intent helpers the ad launcher uses.
package services;

import ads.volley.IntentUtils;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();

    public final IntentUtils intentUtils = new IntentUtils();
}
