/*
 * Singleton that merges two flags into one combined state, true when either is set. On each change
 * of that combined state it sends setDeviceLockState to the ad sessions in the registry's sessions
 * list. The message is "locked" while the combined state is true and "unlocked" otherwise, and
 * goes only to sessions whose publisher web view is still referenced.
 */
package app.omid;

import android.webkit.WebView;

import app.adsession.AdSession;

import app.publisher.AdSessionWrapper;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;

public final class DeviceLockTracker {
  
  public static final DeviceLockTracker instance;
  public WeakReference webViewRef;
  public boolean locked;
  public boolean screenOn;

  static {
    // Both flags start false, so the first call with either flag true reports "locked".
    DeviceLockTracker tracker = new DeviceLockTracker();
    tracker.locked = false;
    tracker.screenOn = false;
    instance = tracker;
  }

  public final void updateLockState(boolean lock, boolean isScreenOn) {
    boolean check;
    if (lock || isScreenOn) {
      check = true;
    } else {
      check = false;
    }
    // Only a change in the combined value counts. With stored (false, true), a call of (true,
    // false) is still true overall, so nothing is sent and the stored flags keep their old values.
    if (check != (locked || screenOn ? true : false)) {
      locked = lock;
      screenOn = isScreenOn;
      SessionRegistry registry = SessionRegistry.instance;
      Iterator iterator = Collections.unmodifiableCollection(registry.sessions).iterator();
      while (iterator.hasNext()) {
        AdSession session = (AdSession) iterator.next();
        AdSessionWrapper publisher = session.statePublisher;
        boolean state;
        if (lock || isScreenOn) {
          state = true;
        } else {
          state = false;
        }
        // Sessions whose web view reference has been cleared are skipped.
        if (publisher.webViewRef.get() != null) {
          Object[] objArr = new Object[1];
          String stateLabel;
          if (state) {
            stateLabel = "locked";
          } else {
            stateLabel = "unlocked";
          }
          WebView webView = publisher.getWebView();
          objArr[0] = stateLabel;
          OmidBridge omidBridge = OmidBridge.instance;
          omidBridge.callBridge(webView, "setDeviceLockState", objArr);
        }
      }
    }
  }
}
