// Stand-in for launch.LaunchListener, the Google Mobile Ads "ad left the app" listener the shrinker
// renamed (play-services-ads is not served here): onLaunched is called once an ad intent is started.
package launch;

public interface LaunchListener {
    void onLaunched();
}
