// Stand-in for launch.LaunchResultListener, the Google Mobile Ads launch result listener the shrinker
// renamed (play-services-ads is not served here): the result code of a URI launch, or whether an
// intent launch started.
package launch;

public interface LaunchResultListener {
    void onLaunchResult(int code);

    void onIntentLaunched(boolean started);
}
