/*
 * One click listener serves several photo viewer controls, chosen by the action code. Code 0 opens
 * the overflow menu, code 1 opens the current photo's source link, and any other code logs event 3
 * and finishes the activity.
 */
package app.background;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupMenu;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.libraries.places.internal.k20;
import com.google.android.libraries.places.widget.internal.placedetails.photoviewer.PlacesLightboxActivity;
import com.valnolio.android.forum.R;

import java.util.ArrayList;

import collections.CollectionUtilsKt;
import reporting.PlaceSearchRequest;

public final class PhotoViewClickListener implements View.OnClickListener {

  public final int action;

  public final PlacesLightboxActivity activity;

  public PhotoViewClickListener(PlacesLightboxActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        view.getClass();
        PopupMenu popupMenu = new PopupMenu(activity, view);
        popupMenu.getMenuInflater().inflate(R.menu.photo_more_menu, popupMenu.getMenu());
        // Menu choices go to PhotoMenuItemListener, which handles the report item.
        popupMenu.setOnMenuItemClickListener(new PhotoMenuItemListener(activity));
        popupMenu.show();
        break;
      case 1:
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
        PhotoPageData photoPageData =
            (PhotoPageData) CollectionUtilsKt.getOrNull(viewPager2.getCurrentItem(), pageDataList);
        if (photoPageData == null) {
          break;
        }
        // Unlike the menu's report path, this opens the source link and logs no event. A null link
        // makes the click a no-op.
        String photoUri = photoPageData.sourceUri;
        if (photoUri != null) {
          Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(photoUri));
          try {
            activity.startActivity(intent);
          } catch (ActivityNotFoundException e) {
            k20 notice = new k20(activity, activity.q(), 0);
            notice.show();
          }
        }
        break;
      default:
        PlaceSearchRequest placeSearchRequest = activity.e;
        if (placeSearchRequest == null) {
          sz.k.h("analyticsReporter");
          throw null;
        }
        // The event is logged before finish is called.
        placeSearchRequest.report(activity, 3, null);
        activity.finish();
    }
  }
}
