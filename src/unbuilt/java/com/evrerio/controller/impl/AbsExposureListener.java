/*
 * Measures how much of an ad view is on screen and how much of that is hidden by views drawn above
 * it, passes each reading to onExposureMeasured, and calls onExposed on the first nonzero one. A
 * scroll change measures once right away. A global layout starts a loop in which measureTask calls
 * updateAndReschedule, which measures and re-posts 250 ms later while measuring stays true;
 * stopMeasure clears the flag and removes the pending task. Each updateExposure overwrites the
 * shared rectangles and coveringViews.
 */
package com.evrerio.controller.impl;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.evrerio.controller.ExposureListener;
import com.evrerio.internal.utility.VponLog;
import com.evrerio.pojo.CoverInfo;
import com.evrerio.pojo.VponObstructView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class AbsExposureListener implements ExposureListener, ViewTreeObserver.OnScrollChangedListener,
    ViewTreeObserver.OnGlobalLayoutListener {

  private static final String TAG = "AbsExposureListener";
  /**
   * Readings above 0 and at most this percentage are logged as not reaching the on-screen or
   * visible threshold.
   */
  private static final int HALF_PERCENT = 50;
  private static final int TIME = 250;
  public final View adView;
  public final Rect visibleRect;
  public final Rect locationRect;
  public final List<VponObstructView> obstructViews;
  /**
   * Cleared at the start of each updateExposure and refilled by isViewCovered; entries hold weak
   * references to the covering views.
   */
  public final List<CoverInfo> coveringViews;
  public final String logTag;
  /**
   * True from startMeasure until stopMeasure. onGlobalLayout checks it so that repeated layout
   * passes do not start a second loop, and updateAndReschedule reads it to decide whether to post
   * again.
   */
  public boolean measuring;
  public final Handler handler;
  public final Runnable measureTask;
  public Rect exposedRect;
  public boolean exposureRecorded;
  public double recordedPercent;

  public AbsExposureListener(View adView, List<VponObstructView> obstructViews, final String logTag) {
    this.adView = adView;
    this.obstructViews = obstructViews;
    this.logTag = logTag;
    if (adView == null) {
      VponLog.logger.warning(TAG, "adView is null, highly possible to crash");
    }
    this.coveringViews = new ArrayList<>();
    this.visibleRect = new Rect();
    this.locationRect = new Rect();
    this.exposedRect = new Rect();
    // The no-argument Handler uses the Looper of the constructing thread, so measurements run on
    // that thread; a thread without a Looper makes this constructor throw.
    this.handler = new Handler();
    this.measureTask = new Runnable() {
      @Override
      public void run() {
        updateAndReschedule(AbsExposureListener.this);
      }
    };

  }

  public abstract void onExposed();

  /**
   * Checks whether visible sibling views drawn above the given view overlap it, ignoring friendly
   * obstruction views, and keeps the largest overlap in coverRect.
   */
  public final boolean isViewCovered(View view, Rect coverRect, boolean addToCoverList) {
    boolean viewCovered = false;

    Rect adRect = new Rect();
    view.getGlobalVisibleRect(adRect);
    Rect anotherRect = new Rect();
    Rect intersectionRect = new Rect();

    // A root view has no siblings above it, so it counts as uncovered.
    if (this.isRootView(view)) {
      return false;
    }

    // Walks up to the root and, at each level, checks only the siblings after the current view,
    // because under the default drawing order a ViewGroup draws later children over earlier ones.
    View tmp = view;
    while (!this.isRootView(tmp)) {
      int startCoverIndex = getChildIndex(tmp);
      // A negative index comes from a view without a ViewGroup parent and ends the check with
      // false.
      if (startCoverIndex < 0) {
        return false;
      }

      startCoverIndex++;
      if (!(tmp.getParent() instanceof ViewGroup)) {
        return viewCovered;
      }
      tmp = (ViewGroup) tmp.getParent();

      int childCount = ((ViewGroup) tmp).getChildCount();
      for (int i = startCoverIndex; i < childCount; i++) {
        View targetView = ((ViewGroup) tmp).getChildAt(i);

        if (targetView.getVisibility() == View.GONE
            || targetView.getVisibility() == View.INVISIBLE) {
          continue;
        }

        boolean ignored = false;
        if (obstructViews != null) {
          // Friendly obstructions are matched by identity with the registered views and never
          // count as cover.
          for (VponObstructView obstructView : obstructViews) {
            if (obstructView.getObstructView() == targetView) {
              VponLog.logger.verbose(TAG, "FriendlyObstructView covered, ignore view : " +
                  targetView);
              ignored = true;
            }
          }
        }
        if (ignored) {
          continue;
        }
        if (targetView.getGlobalVisibleRect(anotherRect)) {
          // adRect was taken once from the starting view in screen coordinates, so siblings at
          // every ancestor level are compared against the same rectangle.
          boolean intersects = intersectionRect.setIntersect(adRect, anotherRect);
          if (intersects) {
            // coverRect keeps only the largest single overlap, not the union: overlaps of 100 and
            // 300 square pixels leave the 300 one.
            if (getArea(intersectionRect) > getArea(coverRect)) {
              coverRect.set(intersectionRect);
            }
            if (addToCoverList) {
              coveringViews.add(new CoverInfo(new WeakReference<>(targetView),
                  getArea(intersectionRect)
              ));
            }
            VponLog.logger.verbose(TAG, "isViewCovered : " + targetView);
            viewCovered = true;
          }
        }
      }

    }
    return viewCovered;
  }

  /**
   * calculate AdView exposure percent
   *
   */
  public final double calculateExposurePercent(Rect rect) {
    // Each early return gives 0: no view, a view that is its own root, a root that is not a
    // ViewGroup, nothing visible on screen, or no parent.
    if (null == adView) {
      return 0;
    }

    final int widthAdView = adView.getWidth();
    final int heightAdView = adView.getHeight();

    if (this.isRootView(adView)) {
      return 0;
    }
    if (!(adView.getRootView() instanceof ViewGroup)) {
      return 0;
    }

    boolean isVisibleInXY = adView.getGlobalVisibleRect(rect);
    VponLog.logger.verbose(TAG,
        "getExposurePercent.isVisible(" + isVisibleInXY + ") --> " + rect.toShortString());
    if (!isVisibleInXY) {
      return 0;
    }

    if (null == adView.getParent()) {
      return 0;
    }
    int width = rect.width();
    int height = rect.height();
    VponLog.logger.verbose(TAG, "getExposurePercent.widthAdView ---> " + widthAdView);
    VponLog.logger.verbose(TAG, "getExposurePercent.heightAdView ---> " + heightAdView);
    // Visible area over full area: a 300 by 250 view with 300 by 125 visible gives 37500 / 75000 *
    // 100 = 50.
    double exposurePercent = (double) (width * height) / (double) (widthAdView * heightAdView) * 100;

    return exposurePercent;
  }

  public final Rect getExposedRect() {
    return exposedRect;
  }

  public final List<VponObstructView> getObstructViews() {
    return this.obstructViews;
  }

  /**
   * Requires isShown, meaning the view and its ancestors are visible and attached, and a visible
   * rectangle that overlaps the display size taken from system metrics.
   */
  public final boolean isAdViewEyeVisible() {
    if (null == adView) {
      return false;
    }
    if (!adView.isShown()) {
      VponLog.logger.verbose(TAG, "isAdViewEyeVisible adView.isShown == false");
      return false;
    }

    Rect globalVisibleRect = new Rect();
    adView.getGlobalVisibleRect(globalVisibleRect);
    int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
    Rect screenVisibleRect = new Rect(0, 0, screenWidth, screenHeight);
    boolean isInScreen = globalVisibleRect.intersect(screenVisibleRect);
    return isInScreen;
  }

  @Override public void onGlobalLayout() {
    VponLog.logger.verbose(TAG, "onGlobalLayout invoked!!");
    // when layout changed, start measuring
    if (!measuring) {
      startMeasure();
    }
  }

  @Override public void onScrollChanged() {
    VponLog.logger.verbose(TAG, "onScrollChanged invoked!!");
    // Scrolling measures once immediately and neither starts nor stops the timed loop.
    updateExposure();
  }

  public void updateExposure() {
    double exposurePercent = calculateExposurePercent(visibleRect);

    VponLog.logger.verbose(TAG, "exposurePercent : " + exposurePercent);

    coveringViews.clear();

    if (exposurePercent != 0 && exposurePercent <= HALF_PERCENT) {
      VponLog.logger.warning(TAG, logTag + ": OnScreen ratio (" +
          String.format(Locale.TAIWAN, "%.2f", exposurePercent) + "%) is not reach.");
    }

    // Coverage is examined only when some of the ad is on screen; a zero reading is reported
    // unchanged.
    if (exposurePercent != 0) {
      Rect coverRect = new Rect(0, 0, 0, 0);

      boolean isCovered = isViewCovered(adView, coverRect, true);
      if (isCovered) {
        // When covered, the visible ratio replaces the on-screen reading: a fully visible 300 by
        // 250 ad whose largest overlap is 30000 square pixels gives (75000 - 30000) / 75000 * 100
        // = 60.
        double visibleRatio = calculateVisibleRatio(adView, coverRect);
        if (visibleRatio <= HALF_PERCENT) {
          if (coveringViews.size() > 0) {
            String str = "";
            for (CoverInfo coverInfo : coveringViews) {
              View coverView = coverInfo.getWeakReference().get();
              if (coverView != null) {
                float percentOfOverlap = (float) 100 * coverInfo.getArea() / (adView.getHeight() *
                    adView.getWidth());
                str += "\nOnScreen(" + String.format(Locale.TAIWAN, "%.2f", exposurePercent) +
                    "%) - Overlap(" + String.format(Locale.TAIWAN, "%.2f", percentOfOverlap)
                    + "%, " + coverView + " = " + String.format(Locale.TAIWAN, "%.2f", (
                    exposurePercent - percentOfOverlap)) + "%";
              }
              VponLog.logger.warning(TAG, kotlin.text.StringsKt.trimIndent("\n                        " + logTag
                  + ": Visible ratio (" + String.format(Locale.TAIWAN, "%.2f", visibleRatio)
                  + "%) is not reach. Because:\n                        {" + str
                  + "\n                        }\n                        "));
            }
          }
        }
        exposurePercent = visibleRatio;
      }
    }

    // locationRect holds the ad's full bounds on screen, including parts that are off screen or
    // covered.
    int[] location = new int[2];
    adView.getLocationOnScreen(location);
    locationRect.set(location[0], location[1], location[0] + adView.getWidth(),
        location[1] + adView.getHeight()
    );

    // The measured visibleRect goes in the exposedRect position, and the visibleRect position
    // receives null.
    onExposureMeasured(exposurePercent, visibleRect, null, locationRect);

    // This class sets exposureRecorded only here and never clears it, so within this class
    // onExposed runs at most once, after recordedPercent and exposedRect hold that first reading.
    if (exposurePercent != 0 && !exposureRecorded) {
      recordedPercent = exposurePercent;
      exposedRect.set(visibleRect);
      onExposed();
      exposureRecorded = true;
    }

  }

  /**
   * Posts measureTask 250 ms ahead without removing an earlier post, so a call made while a task
   * is pending queues a second one; onGlobalLayout avoids this by checking measuring.
   */
  public final void startMeasure() {
    VponLog.logger.verbose(TAG, "startMeasureExposure");
    measuring = true;
    handler.postDelayed(measureTask, TIME);
  }

  /**
   * If this is called during updateExposure, updateAndReschedule then sees measuring as false and
   * does not post again.
   */
  public final void stopMeasure() {
    VponLog.logger.verbose(TAG, "stopMeasureExposure");
    measuring = false;
    handler.removeCallbacks(measureTask);
  }

  public final double getExposurePercent() {
    return this.recordedPercent;
  }

  public final View getAdView() {
    return adView;
  }

  // Measures once and schedules the next measurement unless measuring was stopped meanwhile.
  public static final void updateAndReschedule(AbsExposureListener listener) {
    listener.updateExposure();
    if (listener.measuring) {
      listener.startMeasure();
    }
  }

  public final int getArea(Rect rect) {
    return rect.width() * rect.height();
  }

  public final boolean isRootView(View view) {
    // getRootView returns the view itself when it has no parent, so a detached view also counts as
    // a root.
    View rootView = view.getRootView();
    return rootView != null && rootView.equals(view);
  }

  public double calculateVisibleRatio(View view, Rect rect) {
    // Percentage of the full view area that remains after subtracting rect's area from the visible
    // area; the products are formed in double, so large sizes do not overflow int.
    double viewArea = (double) view.getWidth() * view.getHeight();
    Rect visibleRect = new Rect();
    view.getGlobalVisibleRect(visibleRect);
    return (
        ((double) visibleRect.width() * visibleRect.height()) - ((double) rect.width() * rect.height()))
        / viewArea * 100;
  }

  /**
   * Returns -99 when the parent is not a ViewGroup, and the child count when the child is not
   * found, which leaves isViewCovered no siblings to scan at that level.
   */
  public final int getChildIndex(View child) {
    int i;
    if (!(child.getParent() instanceof ViewGroup)) {
      return -99;
    }
    ViewGroup parent = (ViewGroup) child.getParent();
    for (i = 0; i < parent.getChildCount(); i++) {
      if (parent.getChildAt(i) == child) {
        break;
      }
    }
    return i;
  }

  public static final class Companion {
    public Companion() {
    }
  }

  public static final Companion COMPANION = new Companion();
}
