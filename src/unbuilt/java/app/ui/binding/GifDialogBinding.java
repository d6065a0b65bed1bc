/*
 * Inflates one of two GIF dialog layouts, a black one and a light one, and wraps the button,
 * WebView container and search field in a binding. Each factory looks up the three ids in a fixed
 * order and stops at the first one it cannot find. When every view is found, it returns a binding
 * rooted at the LinearLayout. Otherwise it passes a message naming the missing resource to ho1.B
 * and returns null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.forum.helper.ViewFinder;

import com.google.android.gms.internal.ads.ho1;
import com.valnolio.android.forum.R;

public final class GifDialogBinding {
  @NonNull
  public final ImageView button;

  @NonNull
  public final WebView container;

  @NonNull
  public final EditText search;

  @NonNull
  public final LinearLayout rootLayout;

  public GifDialogBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull ImageView button,
      @NonNull WebView container,
      @NonNull EditText search
  ) {
    this.rootLayout = rootLayout;
    this.button = button;
    this.container = container;
    this.search = search;
  }

  @NonNull
  public static GifDialogBinding inflateBlackGif(@NonNull LayoutInflater inflater
  ) {
    // A null parent means the inflater has no parent from which to build LayoutParams, so any
    // layout_ attributes on the root element are not applied.
    View root = inflater.inflate(R.layout.black_gif_dialog_fragment, null, false);
    int missingId;
    // missingId serves both as a block label and as a variable. Each lookup first stores its id,
    // so a break leaves the id of the first missing view in missingId. The code after the block
    // runs only on that path.
    missingId: {
    missingId = R.id.button;
      ImageView button = (ImageView) ViewFinder.findDescendantById(root, R.id.button);
      if (button == null) {
        break missingId;
      }
    missingId = R.id.container;
      WebView container = (WebView) ViewFinder.findDescendantById(root, R.id.container);
      if (container == null) {
        break missingId;
      }
    missingId = R.id.search;
      EditText search = (EditText) ViewFinder.findDescendantById(root, R.id.search);
      if (search == null) {
        break missingId;
      }
    // The layout root must be a LinearLayout; if it is another type, this cast throws
    // ClassCastException.
    LinearLayout rootLayout = (LinearLayout) root;

    return new GifDialogBinding(rootLayout, button, container, search);
    }
    // Example: if button and container are found but search is not, missingId holds R.id.search,
    // and getResourceName turns it into the full package:id/search name shown in the message.
    ho1.B("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    return null;
  }

  @NonNull
  public static GifDialogBinding inflateLightGif(@NonNull LayoutInflater inflater
  ) {
    // Same steps and lookup order as inflateBlackGif. Only the inflated layout differs, so both
    // layouts must define button, container and search under the same ids.
    View root = inflater.inflate(R.layout.light_gif_dialog_fragment, null, false);
    int missingId;
    missingId: {
    missingId = R.id.button;
      ImageView button = (ImageView) ViewFinder.findDescendantById(root, R.id.button);
      if (button == null) {
        break missingId;
      }
    missingId = R.id.container;
      WebView container = (WebView) ViewFinder.findDescendantById(root, R.id.container);
      if (container == null) {
        break missingId;
      }
    missingId = R.id.search;
      EditText search = (EditText) ViewFinder.findDescendantById(root, R.id.search);
      if (search == null) {
        break missingId;
      }
    LinearLayout rootLayout = (LinearLayout) root;

    return new GifDialogBinding(rootLayout, button, container, search);
    }
    ho1.B("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    return null;
  }
}
