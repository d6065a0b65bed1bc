/*
 * Bundles an ad view, wrapped in av0, with its configuration, custom data string and the view
 * class's canonical name. Java reports that name as null for anonymous or local classes, and view
 * must be non-null.
 */
package app.omid;

import android.view.View;

import com.google.android.gms.internal.ads.av0;

import app.adsession.AdViewConfig;

public final class AdViewContext {
  public final av0 view;
  public final AdViewConfig adConfig;
  public final String viewClassName;
  public final String customData;

  public AdViewContext(View view, AdViewConfig adConfig, String customData) {
    this.view = new av0(view);
    this.viewClassName = view.getClass().getCanonicalName();
    this.adConfig = adConfig;
    this.customData = customData;
  }
}
