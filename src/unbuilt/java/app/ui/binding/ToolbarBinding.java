/*
 * Binds an already inflated toolbar view rather than inflating one. Two static factories run the
 * same seven id lookups in the same order. A binding is returned only if all seven views are
 * found, and it holds just the back button ImageView and the title TextView. On the first missing
 * id, the factory passes that id's resource name to ho1.B in a message and returns null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.forum.helper.ViewFinder;

import com.google.android.gms.internal.ads.ho1;
import com.valnolio.android.forum.R;

public final class ToolbarBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView titleView;

    /**
     * Both fields are final and set only here. The other toolbar views found during binding are
     * not reachable through this object.
     */
    public ToolbarBinding(
        @NonNull ImageView backButton,
        @NonNull TextView titleView
    ) {
        this.backButton = backButton;
        this.titleView = titleView;
    }

    /**
     * The view passed in must be the toolbar root itself, since it is searched for descendants and
     * later cast to LinearLayout.
     */
    @NonNull
    public static ToolbarBinding bind(@NonNull View view) {
        int missingId;
        // Each step records its id in missingId before the lookup, so a break leaves the id of the
        // first missing view. For example, if toolbar_logo is absent, the back button and both
        // image buttons were found, and missingId holds R.id.toolbar_logo.
        missingId: {
        missingId = R.id.toolbar_back_button;
          ImageView backButton = (ImageView) ViewFinder.findDescendantById(view, R.id.toolbar_back_button);
          if (backButton == null) {
            break missingId;
          }
        missingId = R.id.toolbar_image_button;
          ImageView imageButton = (ImageView) ViewFinder.findDescendantById(view, R.id.toolbar_image_button);
          if (imageButton == null) {
            break missingId;
          }
        missingId = R.id.toolbar_image_button2;
          ImageView imageButton2 = (ImageView) ViewFinder.findDescendantById(view, R.id.toolbar_image_button2);
          if (imageButton2 == null) {
            break missingId;
          }
        missingId = R.id.toolbar_logo;
          ImageView logo = (ImageView) ViewFinder.findDescendantById(view, R.id.toolbar_logo);
          if (logo == null) {
            break missingId;
          }
        // The progress bar, text button and title must all exist too. Lookups stop at the first
        // absent one, so later ids are never checked after a failure.
        missingId = R.id.toolbar_progressBar;
          ProgressBar progressBar = (ProgressBar) ViewFinder.findDescendantById(view, R.id.toolbar_progressBar);
          if (progressBar == null) {
            break missingId;
          }
        missingId = R.id.toolbar_text_button;
          TextView textButton = (TextView) ViewFinder.findDescendantById(view, R.id.toolbar_text_button);
          if (textButton == null) {
            break missingId;
          }
        missingId = R.id.toolbar_title;
          TextView titleView = (TextView) ViewFinder.findDescendantById(view, R.id.toolbar_title);
          if (titleView == null) {
            break missingId;
          }
        // This cast throws ClassCastException if the given view is not a LinearLayout, even when
        // all seven children were found.
        LinearLayout rootLayout = (LinearLayout) view;

        return new ToolbarBinding(backButton, titleView);
        }
        // The resource name is looked up from the bound view's own Resources, which yields the
        // full package:id/name form of the first missing id.
        ho1.B("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Runs the same seven lookups in the same order as bind, with the same LinearLayout cast and
     * the same failure message, so both factories accept and reject exactly the same views.
     */
    @NonNull
    public static ToolbarBinding bindFromView(@NonNull View view) {
        int missingId;
        missingId: {
        missingId = R.id.toolbar_back_button;
          ImageView backButton = (ImageView) ViewFinder.findDescendantById(view, R.id.toolbar_back_button);
          if (backButton == null) {
            break missingId;
          }
        missingId = R.id.toolbar_image_button;
          ImageView imageButton = (ImageView) ViewFinder.findDescendantById(view, R.id.toolbar_image_button);
          if (imageButton == null) {
            break missingId;
          }
        missingId = R.id.toolbar_image_button2;
          ImageView imageButton2 = (ImageView) ViewFinder.findDescendantById(view, R.id.toolbar_image_button2);
          if (imageButton2 == null) {
            break missingId;
          }
        missingId = R.id.toolbar_logo;
          ImageView logo = (ImageView) ViewFinder.findDescendantById(view, R.id.toolbar_logo);
          if (logo == null) {
            break missingId;
          }
        missingId = R.id.toolbar_progressBar;
          ProgressBar progressBar = (ProgressBar) ViewFinder.findDescendantById(view, R.id.toolbar_progressBar);
          if (progressBar == null) {
            break missingId;
          }
        missingId = R.id.toolbar_text_button;
          TextView textButton = (TextView) ViewFinder.findDescendantById(view, R.id.toolbar_text_button);
          if (textButton == null) {
            break missingId;
          }
        missingId = R.id.toolbar_title;
          TextView titleView = (TextView) ViewFinder.findDescendantById(view, R.id.toolbar_title);
          if (titleView == null) {
            break missingId;
          }
        // As in bind, a non-LinearLayout view makes this cast throw ClassCastException after all
        // seven lookups have succeeded.
        LinearLayout rootLayout = (LinearLayout) view;

        return new ToolbarBinding(backButton, titleView);
        }
        ho1.B("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
