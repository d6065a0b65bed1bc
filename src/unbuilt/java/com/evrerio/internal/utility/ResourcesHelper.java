/*
 * Supplies the MRAID script, the Open Measurement script and the native video HTML template as
 * strings, each cached in PreferenceStore along with the time of its last successful download.
 * Each getter asks its update-due check whether 24 hours have passed since that time and, if so,
 * starts a thread running a Runnable that downloads the resource and stores the timestamp and
 * content. The OM and HTML getters then return the cached copy when present, else a bundled asset
 * file, while the MRAID getter downloads synchronously when due or uncached. All network and asset
 * access goes through ActivityHelper with the weakly held context.
 */
package com.evrerio.internal.utility;

import android.content.Context;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import z.j_2;
import com.evrerio.internal.utility.repository.PreferenceStore;

public final class ResourcesHelper {
  public WeakReference<Context> contextRef;
  public final static ResourcesHelper.Companion Companion = new ResourcesHelper.Companion();

  /**
   * Static accessor through which the inner update tasks read the outer helper's weak context
   * reference.
   */
  public static final WeakReference getContextRef(ResourcesHelper $this) {
    return $this.contextRef;
  }

  public ResourcesHelper(Context context) {
    super();
    this.contextRef = new WeakReference<>(context);
  }

  public final String getMraidJs() throws IOException {
    // Unlike the other getters, a due update does not fall back to the cache: it starts the
    // background refresh and also downloads the undated address on the calling thread, returning
    // that result, so this call blocks on the network and can throw IOException. When not due, the
    // cache is used if present, else the same synchronous download.
    VponLog.logger.verbose("ResourcesHelper", "getMraidJsResource invoked!!");

    String serviceJs;
    if (this.isMraidJsUpdateDue()) {
      Calendar today = Calendar.getInstance();
      SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.TAIWAN);
      String date = sdf.format(today.getTime());
      // The day stamp formatted as yyyyMMdd goes only into the background task's address; the
      // synchronous download below uses the base address without it.
      String url = j_2.concat("https://m.adsdk.example/sdk/sdk-a-mraid3.js?", date);
      Thread t = new Thread((Runnable)(new ResourcesHelper.UpdateMraidJsTask(url)));
      t.start();
      serviceJs = ActivityHelper.INSTANCE.downloadContent(this.contextRef.get(), "https://m.adsdk.example/sdk/sdk-a-mraid3.js");
    } else {
      VponLog.logger.warning("ResourcesHelper", "getMraidJsResource.doesn't need update this time");
      PreferenceStore preferenceStoreInstance = PreferenceStore.INSTANCE;
      String localJs = "_vp0n_mraid";
      String lastCheckTimeKey = "_vpon_JS_last_check_time";
      long lastTimeStamp = preferenceStoreInstance.getLongValue(localJs, lastCheckTimeKey, 0L);
      VponLog.logger.verbose("ResourcesHelper", "getMraidJsResource.lastTimeMark : " + lastTimeStamp);
      String prefName = "_vp0n_mraid";
      String jsKey = "_vpon_Js";
      String storedJs = preferenceStoreInstance.getStringValue(prefName, jsKey, "");
      String cachedJs = storedJs != null ? storedJs : "";
      String logMessage = "getMraidJsResource.serviceJs : ".concat(cachedJs);
      VponLog.logger.verbose("ResourcesHelper", logMessage);
      // Both a nonzero timestamp and a non-empty script are required; the update tasks here write
      // the timestamp only after a non-empty download, so 0 means none of their downloads has
      // succeeded.
      if (lastTimeStamp != 0L && cachedJs.length() > 0) {
        VponLog.logger.verbose("ResourcesHelper", "------> getMraidJsResource from sharedPreference");
        return cachedJs;
      }

      serviceJs = ActivityHelper.INSTANCE.downloadContent(this.contextRef.get(), "https://m.adsdk.example/sdk/sdk-a-mraid3.js");
    }

    return serviceJs;
  }

  public final String getOpenMeasurementService() {
    VponLog.logger.verbose("ResourcesHelper", "getOpenMeasurementServiceResource invoked!!");
    // The refresh runs concurrently, so the cache read just below may still return the previous
    // script, with the new content seen by a later call. Whether due or not, the method goes on to
    // the cache lookup.
    if (this.isOmJsUpdateDue()) {
      Thread t = new Thread((Runnable)(new ResourcesHelper.UpdateOmJsTask("https://m.adnet.example/om/omsdk-latest.js")));
      t.start();
    } else {
      VponLog.logger.warning("ResourcesHelper", "getOpenMeasurementServiceResource.doesn't need update this time");
    }

    PreferenceStore preferenceStoreInstance = PreferenceStore.INSTANCE;
    String localJs = "_vpon_0pen_measurement";
    String jsLastCheckTime = "_vpon_JS_last_check_time";
    long lastTimeStamp = preferenceStoreInstance.getLongValue(localJs, jsLastCheckTime, 0L);
    VponLog.logger.verbose("ResourcesHelper", "getOpenMeasurementServiceResource.lastTimeMark : " + lastTimeStamp);
    String jsValue = "_vpon_Js";
    String jsDefaultValue = "";
    String storedJs = preferenceStoreInstance.getStringValue(localJs, jsValue, jsDefaultValue);
    String cachedJs = storedJs != null ? storedJs : "";
    String logMessage = "getOpenMeasurementServiceResource.serviceJs : ".concat(cachedJs);
    VponLog.logger.verbose("ResourcesHelper", logMessage);
    if (lastTimeStamp != 0L && cachedJs.length() > 0) {
      VponLog.logger.verbose("ResourcesHelper", "------> getOpenMeasurementServiceResource from sharedPreference");
      return cachedJs;
    } else {
      // Reached when nothing is cached yet, for example before any download has succeeded; the
      // bundled asset is returned instead of waiting for the network.
      return ActivityHelper.INSTANCE.readAssetFile(this.contextRef.get(), "vpon_omsdk-v1.js");
    }
  }

  public final String getNativeVideoHtml() {
    VponLog.logger.verbose("ResourcesHelper", "getNativeVideoHtmlResource invoked!!");
    if (this.isNativeVideoHtmlUpdateDue()) {
      Thread t = new Thread((Runnable)(new ResourcesHelper.UpdateNativeVideoHtmlTask("https://m.adsdk.example/tpl/nativead-video-tpl-v2.html")));
      t.start();
    } else {
      VponLog.logger.warning("ResourcesHelper", "getNativeVideoHtmlResource.doesn't need update this time");
    }

    PreferenceStore preferenceStoreInstance = PreferenceStore.INSTANCE;
    // Shares the OM preference name but uses its own timestamp and content keys, so the two
    // resources expire and refresh independently.
    String localJs = "_vpon_0pen_measurement";
    String jsLastCheckTime = "_vpon_native_video_html_last_check_time";
    long lastTimeStamp = preferenceStoreInstance.getLongValue(localJs, jsLastCheckTime, 0L);
    VponLog.logger.verbose("ResourcesHelper", "getNativeVideoHtmlResource.lastTimeMark : " + lastTimeStamp);
    String jsValue = "_vpon_native_video_html";
    String jsDefaultValue = "";
    String storedJs = preferenceStoreInstance.getStringValue(localJs, jsValue, jsDefaultValue);
    String cachedJs = storedJs != null ? storedJs : "";
    String logMessage = "getNativeVideoHtmlResource.htmlResource : ".concat(cachedJs);
    VponLog.logger.verbose("ResourcesHelper", logMessage);
    if (lastTimeStamp != 0L && cachedJs.length() > 0) {
      VponLog.logger.verbose("ResourcesHelper", "------> getNativeVideoHtmlResource from sharedPreference");
      return cachedJs;
    } else {
      return ActivityHelper.INSTANCE.readAssetFile(this.contextRef.get(), "vpon_native_video.html");
    }
  }

  public final class UpdateOmJsTask implements Runnable {
    public final String url;
    public final String tag;

    @Override
    public void run() {
      try {
        // Runs on its own thread; the context may already be null if it was collected, and it is
        // passed to downloadContent as it stands.
        String serviceJs = ActivityHelper.INSTANCE.downloadContent((Context) ResourcesHelper.getContextRef(ResourcesHelper.this).get(), this.url);
        if (serviceJs != null && serviceJs.length() > 0) {
          PreferenceStore preferenceStoreInstance = PreferenceStore.INSTANCE;
          String localJs = "_vpon_0pen_measurement";
          String key = "_vpon_JS_last_check_time";
          // The timestamp and content are written only for a non-empty result, so a failed or
          // empty download leaves the old cache in place and keeps the update due on the next
          // call.
          preferenceStoreInstance.putLongValue(localJs, key, System.currentTimeMillis());
          key = "_vpon_Js";
          preferenceStoreInstance.putStringValue(localJs, key, serviceJs);
          VponLog.logger.verbose(this.tag, "------> Om serviceJs updated!!");
        }

      } catch (IOException e) {
      }
    }

    public UpdateOmJsTask(String url) {
      this.url = url;
      String tagName = "UpdateOmJsRunnable";
      this.tag = tagName;
    }
  }

  public final class UpdateNativeVideoHtmlTask implements Runnable {
    public final String url;
    public final String tag;

    @Override
    public void run() {
      try {
        String bodyResponse = ActivityHelper.INSTANCE.downloadContent((Context) ResourcesHelper.getContextRef(ResourcesHelper.this).get(), this.url);
        VponLog.logger.verbose(this.tag, "bodyResponse.body.string : " + bodyResponse);
        if (bodyResponse != null && bodyResponse.length() > 0) {
          PreferenceStore preferenceStoreInstance = PreferenceStore.INSTANCE;
          String localJs = "_vpon_0pen_measurement";
          String key = "_vpon_native_video_html_last_check_time";
          preferenceStoreInstance.putLongValue(localJs, key, System.currentTimeMillis());
          key = "_vpon_native_video_html";
          preferenceStoreInstance.putStringValue(localJs, key, bodyResponse);
          VponLog.logger.verbose(this.tag, "------> htmlContent updated!!");
        }

      } catch (IOException e) {
      }
    }

    public UpdateNativeVideoHtmlTask(String url) {
      this.url = url;
      String tagName = "UpdateNativeVideoHtmlRunnable";
      this.tag = tagName;
    }
  }

  public final class UpdateMraidJsTask implements Runnable {
    public final String url;
    public final String tag;

    @Override
    public void run() {
      try {
        // Same flow as the OM task but under the MRAID preference name, which keeps its
        // identically named keys apart from the OM ones.
        String serviceJs = ActivityHelper.INSTANCE.downloadContent((Context) ResourcesHelper.getContextRef(ResourcesHelper.this).get(), this.url);
        if (serviceJs != null && serviceJs.length() > 0 ) {
          PreferenceStore preferenceStoreInstance = PreferenceStore.INSTANCE;
          String localJs = "_vp0n_mraid";
          String key = "_vpon_JS_last_check_time";
          preferenceStoreInstance.putLongValue(localJs, key, System.currentTimeMillis());
          key = "_vpon_Js";
          preferenceStoreInstance.putStringValue(localJs, key, serviceJs);
          VponLog.logger.verbose(this.tag, "------> Mraid serviceJs updated!!");
        }

        return;
      } catch (IOException e) {
        return;
      }
    }

    public UpdateMraidJsTask(String url) {
      super();
      this.url = url;
      String tagName = "UpdateMraidJsRunnable";
      this.tag = tagName;
    }
  }

  // Each resource is refreshed at most once per day.
  public final boolean isNativeVideoHtmlUpdateDue() {
    PreferenceStore preferenceStoreInstance = PreferenceStore.INSTANCE;
    String prefName = "_vpon_0pen_measurement";
    String lastCheckTimeKey = "_vpon_native_video_html_last_check_time";
    long lastTimeStamp = preferenceStoreInstance.getLongValue(prefName, lastCheckTimeKey, 0L);
    VponLog.logger.verbose("ResourcesHelper", "native-video-html-lastTimeMark : " + lastTimeStamp);
    // A missing timestamp reads as 0, so the delta is the whole epoch time and the first call is
    // due; 86,400,000 ms is 24 hours, so a check made 23 hours ago gives 82,800,000 and returns
    // false. A clock set back before the stored time gives a negative delta and stays not due.
    long timeDelta = System.currentTimeMillis() - lastTimeStamp;
    return timeDelta >= 86400000L;
  }

  public final boolean isOmJsUpdateDue() {
    PreferenceStore preferenceStoreInstance = PreferenceStore.INSTANCE;
    String jsResource = "_vpon_0pen_measurement";
    String lastCheckTimeKey = "_vpon_JS_last_check_time";
    long lastTimeStamp = preferenceStoreInstance.getLongValue(jsResource, lastCheckTimeKey, 0L);
    VponLog.logger.verbose("ResourcesHelper", "OM js-lastTimeMark : " + lastTimeStamp);
    long timeDelta = System.currentTimeMillis() - lastTimeStamp;
    return timeDelta >= 86400000L;
  }

  public final boolean isMraidJsUpdateDue() {
    PreferenceStore preferenceStoreInstance = PreferenceStore.INSTANCE;
    String localJs = "_vp0n_mraid";
    String mraidLastCheckTime = "_vpon_JS_last_check_time";
    long lastTimeStamp = preferenceStoreInstance.getLongValue(localJs, mraidLastCheckTime, 0L);
    VponLog.logger.verbose("ResourcesHelper", "Mraid js-lastTimeMark : " + lastTimeStamp);
    // Same 24-hour rule as above, keyed by the MRAID preference name.
    return System.currentTimeMillis() - lastTimeStamp >= 86400000L;
  }

  public final static class Companion {
    public Companion() {
    }
  }
}
