/*
 * Lifecycle observer that forwards its owner's resume, pause and destroy events to the ad view
 * held by an AdViewHolder. Each callback does nothing when the holder or its ad view is null.
 * Destroy also clears the holder's adView, so later resume or pause calls find null and do
 * nothing.
 */
package app.topic;

import app.ui.topicdetail.AdViewHolder;

public final class TopicDetailLifecycleObserver implements androidx.lifecycle.DefaultLifecycleObserver {
    public final AdViewHolder controller;
    /**
     * Held weakly so this observer does not keep the activity reachable.
     */
    public final java.lang.ref.WeakReference activityRef;

    public TopicDetailLifecycleObserver(android.app.Activity activity, AdViewHolder controller) {
        this.activityRef = new java.lang.ref.WeakReference(activity);
        this.controller = controller;
    }

    @Override
    public final void onResume(androidx.lifecycle.LifecycleOwner unused) {
        AdViewHolder adViewHolder = this.controller;
        if (adViewHolder != null) {
            com.google.android.gms.ads.admanager.AdManagerAdView adView = adViewHolder.adView;
            if (adView != null) {
                adView.resume();
            }
        }
    }

    @Override
    public final void onDestroy(androidx.lifecycle.LifecycleOwner unused) {
        AdViewHolder adViewHolder = this.controller;
        if (adViewHolder != null) {
            com.google.android.gms.ads.admanager.AdManagerAdView adView = adViewHolder.adView;
            if (adView != null) {
                adView.destroy();
                // Cleared after destroy so no later callback resumes or pauses a destroyed view.
                adViewHolder.adView = null;
            }
        }
    }

    @Override
    public final void onPause(androidx.lifecycle.LifecycleOwner unused) {
        AdViewHolder adViewHolder = this.controller;
        if (adViewHolder != null) {
            com.google.android.gms.ads.admanager.AdManagerAdView adView = adViewHolder.adView;
            if (adView != null) {
                adView.pause();
            }
        }
    }
}
