/*
 * Binds the light_compose_fragment layout, whose FrameLayout root holds 31 child views: two
 * EditText inputs, many ImageView and TextView items, several LinearLayout and FrameLayout
 * containers, a HorizontalScrollView, a ScrollView, an androidx Toolbar and a ProgressBar. inflate
 * builds the tree and passes it to bind, which resolves the 31 children by id in a fixed order. It
 * stops at the first absent one with an exception naming it and constructs the binding only when
 * all have been found. Callers then read the public final fields directly instead of searching the
 * tree again.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

/**
 * Each public field holds the view found under the id with the same words in snake case, e.g.
 * cArrow from R.id.c_arrow and uploadProgress from R.id.upload_progress.
 */
public final class LightComposeFragmentBinding implements ViewBinding {
  /**
   * Private and without a public alias, so callers reach the top FrameLayout only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cArrow;

  @NonNull
  public final TextView cName;

  @NonNull
  public final ImageView cameraTemp;

  @NonNull
  public final LinearLayout categoryBox;

  @NonNull
  public final TextView categoryHint;

  @NonNull
  public final ImageView categoryHintArrow;

  @NonNull
  public final ImageView composeBold;

  @NonNull
  public final ImageView composeCamera;

  @NonNull
  public final LinearLayout composeColorNow;

  @NonNull
  public final FrameLayout composeColors;

  @NonNull
  public final EditText composeContent;

  @NonNull
  public final ImageView composeEmoji;

  @NonNull
  public final TextView composeGif;

  @NonNull
  public final ImageView composeHtml;

  @NonNull
  public final ImageView composeItalic;

  @NonNull
  public final ImageView composeLink;

  @NonNull
  public final ImageView composePic;

  @NonNull
  public final ImageView composeUnderline;

  @NonNull
  public final TextView composeVendor;

  @NonNull
  public final ImageView composeVideo;

  @NonNull
  public final TextView composeVote;

  @NonNull
  public final TextView fName;

  @NonNull
  public final LinearLayout houseBox;

  @NonNull
  public final TextView houseHint;

  @NonNull
  public final ImageView houseHintArrow;

  @NonNull
  public final HorizontalScrollView menubar;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final EditText subject;

  @NonNull
  public final LinearLayout subjectBox;

  /**
   * Typed as the androidx.appcompat Toolbar, not android.widget.Toolbar; a layout that declares
   * the platform widget under R.id.toolbar makes bind throw ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar uploadProgress;

  /**
   * Takes the root plus all 31 views in the order bind finds them; being private, it is reached
   * only through bind, which passes only views it has found.
   */
  private LightComposeFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView cArrow,
      @NonNull TextView cName, @NonNull ImageView cameraTemp, @NonNull LinearLayout categoryBox,
      @NonNull TextView categoryHint, @NonNull ImageView categoryHintArrow,
      @NonNull ImageView composeBold, @NonNull ImageView composeCamera,
      @NonNull LinearLayout composeColorNow, @NonNull FrameLayout composeColors,
      @NonNull EditText composeContent, @NonNull ImageView composeEmoji,
      @NonNull TextView composeGif, @NonNull ImageView composeHtml,
      @NonNull ImageView composeItalic, @NonNull ImageView composeLink,
      @NonNull ImageView composePic, @NonNull ImageView composeUnderline,
      @NonNull TextView composeVendor, @NonNull ImageView composeVideo,
      @NonNull TextView composeVote, @NonNull TextView fName, @NonNull LinearLayout houseBox,
      @NonNull TextView houseHint, @NonNull ImageView houseHintArrow,
      @NonNull HorizontalScrollView menubar, @NonNull ScrollView scroll,
      @NonNull EditText subject, @NonNull LinearLayout subjectBox, @NonNull Toolbar toolbar,
      @NonNull ProgressBar uploadProgress) {
    this.rootView = rootView;
    this.cArrow = cArrow;
    this.cName = cName;
    this.cameraTemp = cameraTemp;
    this.categoryBox = categoryBox;
    this.categoryHint = categoryHint;
    this.categoryHintArrow = categoryHintArrow;
    this.composeBold = composeBold;
    this.composeCamera = composeCamera;
    this.composeColorNow = composeColorNow;
    this.composeColors = composeColors;
    this.composeContent = composeContent;
    this.composeEmoji = composeEmoji;
    this.composeGif = composeGif;
    this.composeHtml = composeHtml;
    this.composeItalic = composeItalic;
    this.composeLink = composeLink;
    this.composePic = composePic;
    this.composeUnderline = composeUnderline;
    this.composeVendor = composeVendor;
    this.composeVideo = composeVideo;
    this.composeVote = composeVote;
    this.fName = fName;
    this.houseBox = houseBox;
    this.houseHint = houseHint;
    this.houseHintArrow = houseHintArrow;
    this.menubar = menubar;
    this.scroll = scroll;
    this.subject = subject;
    this.subjectBox = subjectBox;
    this.toolbar = toolbar;
    this.uploadProgress = uploadProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The same FrameLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static LightComposeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the root's layout_ attributes in the XML are not
    // applied because the inflater has no parent from which to create layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightComposeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the fragment layout and not
    // parent; the optional addView afterwards gives the same attachment. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.light_compose_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightComposeFragmentBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and read only after the labeled block is left by break,
    // where it names the view that was not found.
    int id;
    // Java keeps labels apart from variable names, so the label missingId and the String of the
    // same name below do not clash.
    missingId: {
      // Lookups run in this order and stop at the first null, so if both c_name and subject were
      // absent, the exception would name only c_name.
      id = R.id.c_arrow;
      ImageView cArrow = ViewBindings.findChildViewById(rootView, id);
      if (cArrow == null) {
        break missingId;
      }

      id = R.id.c_name;
      TextView cName = ViewBindings.findChildViewById(rootView, id);
      if (cName == null) {
        break missingId;
      }

      id = R.id.camera_temp;
      ImageView cameraTemp = ViewBindings.findChildViewById(rootView, id);
      if (cameraTemp == null) {
        break missingId;
      }

      id = R.id.category_box;
      // The assignment casts the generic result to LinearLayout; a view of another type under this
      // id throws ClassCastException, not the missing-view exception.
      LinearLayout categoryBox = ViewBindings.findChildViewById(rootView, id);
      if (categoryBox == null) {
        break missingId;
      }

      id = R.id.category_hint;
      TextView categoryHint = ViewBindings.findChildViewById(rootView, id);
      if (categoryHint == null) {
        break missingId;
      }

      id = R.id.category_hint_arrow;
      ImageView categoryHintArrow = ViewBindings.findChildViewById(rootView, id);
      if (categoryHintArrow == null) {
        break missingId;
      }

      id = R.id.compose_bold;
      ImageView composeBold = ViewBindings.findChildViewById(rootView, id);
      if (composeBold == null) {
        break missingId;
      }

      id = R.id.compose_camera;
      ImageView composeCamera = ViewBindings.findChildViewById(rootView, id);
      if (composeCamera == null) {
        break missingId;
      }

      id = R.id.compose_color_now;
      LinearLayout composeColorNow = ViewBindings.findChildViewById(rootView, id);
      if (composeColorNow == null) {
        break missingId;
      }

      id = R.id.compose_colors;
      FrameLayout composeColors = ViewBindings.findChildViewById(rootView, id);
      if (composeColors == null) {
        break missingId;
      }

      id = R.id.compose_content;
      // compose_content must be an EditText or a subclass; a plain TextView with this id would
      // pass the null check yet fail the cast.
      EditText composeContent = ViewBindings.findChildViewById(rootView, id);
      if (composeContent == null) {
        break missingId;
      }

      id = R.id.compose_emoji;
      ImageView composeEmoji = ViewBindings.findChildViewById(rootView, id);
      if (composeEmoji == null) {
        break missingId;
      }

      id = R.id.compose_gif;
      TextView composeGif = ViewBindings.findChildViewById(rootView, id);
      if (composeGif == null) {
        break missingId;
      }

      id = R.id.compose_html;
      ImageView composeHtml = ViewBindings.findChildViewById(rootView, id);
      if (composeHtml == null) {
        break missingId;
      }

      id = R.id.compose_italic;
      ImageView composeItalic = ViewBindings.findChildViewById(rootView, id);
      if (composeItalic == null) {
        break missingId;
      }

      id = R.id.compose_link;
      ImageView composeLink = ViewBindings.findChildViewById(rootView, id);
      if (composeLink == null) {
        break missingId;
      }

      id = R.id.compose_pic;
      ImageView composePic = ViewBindings.findChildViewById(rootView, id);
      if (composePic == null) {
        break missingId;
      }

      id = R.id.compose_underline;
      ImageView composeUnderline = ViewBindings.findChildViewById(rootView, id);
      if (composeUnderline == null) {
        break missingId;
      }

      id = R.id.compose_vendor;
      TextView composeVendor = ViewBindings.findChildViewById(rootView, id);
      if (composeVendor == null) {
        break missingId;
      }

      id = R.id.compose_video;
      ImageView composeVideo = ViewBindings.findChildViewById(rootView, id);
      if (composeVideo == null) {
        break missingId;
      }

      id = R.id.compose_vote;
      TextView composeVote = ViewBindings.findChildViewById(rootView, id);
      if (composeVote == null) {
        break missingId;
      }

      id = R.id.f_name;
      TextView fName = ViewBindings.findChildViewById(rootView, id);
      if (fName == null) {
        break missingId;
      }

      id = R.id.house_box;
      LinearLayout houseBox = ViewBindings.findChildViewById(rootView, id);
      if (houseBox == null) {
        break missingId;
      }

      id = R.id.house_hint;
      TextView houseHint = ViewBindings.findChildViewById(rootView, id);
      if (houseHint == null) {
        break missingId;
      }

      id = R.id.house_hint_arrow;
      ImageView houseHintArrow = ViewBindings.findChildViewById(rootView, id);
      if (houseHintArrow == null) {
        break missingId;
      }

      id = R.id.menubar;
      // HorizontalScrollView and ScrollView are separate classes, so the views behind menubar and
      // scroll cannot be swapped in the layout without breaking these casts.
      HorizontalScrollView menubar = ViewBindings.findChildViewById(rootView, id);
      if (menubar == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.subject;
      EditText subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.subject_box;
      LinearLayout subjectBox = ViewBindings.findChildViewById(rootView, id);
      if (subjectBox == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upload_progress;
      // Last lookup; reaching the constructor below means all 31 children were found.
      ProgressBar uploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      // The root cast is deferred until every child has been found, so a wrong root type shows up
      // as ClassCastException only for layouts that are otherwise complete.
      return new LightComposeFragmentBinding((FrameLayout) rootView, cArrow, cName, cameraTemp,
          categoryBox, categoryHint, categoryHintArrow, composeBold, composeCamera, composeColorNow,
          composeColors, composeContent, composeEmoji, composeGif, composeHtml, composeItalic,
          composeLink, composePic, composeUnderline, composeVendor, composeVideo, composeVote, fName,
          houseBox, houseHint, houseHintArrow, menubar, scroll, subject, subjectBox, toolbar,
          uploadProgress);
    }
    // Resolves the failing numeric id to its resource name, e.g. <package>:id/toolbar when only
    // the toolbar is absent, so the NullPointerException message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
