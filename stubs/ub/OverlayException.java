// Stand-in for ub.OverlayException, the Google Mobile Ads overlay exception the shrinker renamed
// (play-services-ads is not served here): a checked exception with a message, which
// mc.TaggedHolder's copied overlay code throws when the ad WebView has no parent.
package ub;

public class OverlayException extends Exception {

    public OverlayException(String message) {
        super(message);
    }
}
