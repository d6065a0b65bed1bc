/*
 * Handles the photo viewer's overflow menu. Choosing the report item looks up the photo on the
 * viewer's current page, logs a report event, and opens that photo's report link in whatever app
 * handles VIEW intents.
 */
package app.background;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.libraries.places.internal.k20;
import com.google.android.libraries.places.widget.internal.placedetails.photoviewer.PlacesLightboxActivity;
import com.valnolio.android.forum.R;

import java.util.ArrayList;

import collections.CollectionUtilsKt;
import app.supplier.ExtendedSource;
import reporting.PlaceSearchRequest;

public final class PhotoMenuItemListener implements PopupMenu.OnMenuItemClickListener {

  public final PlacesLightboxActivity activity;

  public PhotoMenuItemListener(PlacesLightboxActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    ExtendedSource[] sources = PlacesLightboxActivity.j;
    item.getClass();
    // Any other item returns false, so the menu's default handling receives it. The report item
    // always returns true, even when nothing is opened.
    if (item.getItemId() == R.id.report_a_photo) {
      ArrayList pageDataList = activity.d;
      if (pageDataList == null) {
        sz.k.h("pageDataList");
        throw null;
      }
      ViewPager2 viewPager2 = activity.a;
      if (viewPager2 == null) {
        sz.k.h("viewPager");
        throw null;
      }
      // The pager's current position indexes the page list. When no entry comes back, nothing is
      // reported or opened.
      PhotoPageData photoPageData =
          (PhotoPageData) CollectionUtilsKt.getOrNull(viewPager2.getCurrentItem(), pageDataList);
      if (photoPageData == null) {
        return true;
      }
      String photoUri = photoPageData.reportUri;
      if (photoUri != null) {
        PlaceSearchRequest placeSearchRequest = activity.e;
        if (placeSearchRequest == null) {
          sz.k.h("analyticsReporter");
          throw null;
        }
        // The event is logged before the launch, so it is recorded even if no app can open the
        // link.
        placeSearchRequest.report(activity, 4, null);
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(photoUri));
        try {
          activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
          k20 notice = new k20(activity, activity.q(), 0);
          notice.show();
        }
        return true;
      }
      return true;
    }
    return false;
  }
}
