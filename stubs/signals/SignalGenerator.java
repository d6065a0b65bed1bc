package signals;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.android.gms.internal.ads.xd0;

/**
 * Stand-in for the Google Mobile Ads SDK's internal SignalGeneratorImpl (Play Services ads
 * internals are not served), with only what webbridge.MultiCallbackAdapter reads in its SDKCore webview
 * init callbacks: the event-log target, the init attempt counter, the "webview ready" flag and the retry
 * call. Nothing here collects or sends signals; retryWebViewInit does nothing.
 */
public final class SignalGenerator {
    public xd0 logTarget;
    public final AtomicInteger initAttempts = new AtomicInteger(0);
    public final AtomicBoolean webViewReady = new AtomicBoolean(false);

    public void retryWebViewInit() {
    }
}
