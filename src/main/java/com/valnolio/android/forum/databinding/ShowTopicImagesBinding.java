/*
 * Binds the show_topic_images layout: a RelativeLayout root holding a ShowTimeViewPager, a page
 * TextView, four ImageView controls, and a source block made of a FrameLayout and two TextViews.
 * The inflate overloads build the view tree and pass its root to bind. bind resolves all nine
 * children by id in declaration order and constructs the binding only when every one is present.
 * Callers read the public final fields directly, and none of them can be reassigned after
 * construction.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.ShowTimeViewPager;

public final class ShowTopicImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView grid;

  @NonNull
  public final TextView page;

  @NonNull
  public final ShowTimeViewPager pager;

  @NonNull
  public final ImageView share;

  @NonNull
  public final FrameLayout source;

  @NonNull
  public final TextView sourceDescription;

  @NonNull
  public final TextView sourceText;

  private ShowTopicImagesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancel,
      @NonNull ImageView download, @NonNull ImageView grid, @NonNull TextView page,
      @NonNull ShowTimeViewPager pager, @NonNull ImageView share, @NonNull FrameLayout source,
      @NonNull TextView sourceDescription, @NonNull TextView sourceText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.download = download;
    this.grid = grid;
    this.page = page;
    this.pager = pager;
    this.share = share;
    this.source = source;
    this.sourceDescription = sourceDescription;
    this.sourceText = sourceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowTopicImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowTopicImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is not attached here; with false, it only supplies layout params for the root.
    View root = inflater.inflate(R.layout.show_topic_images, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowTopicImagesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. If cancel, download, grid and page
    // resolve but pager does not, id is R.id.pager at the break, that name goes into the message,
    // and share through source_text are never searched.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.grid;
      ImageView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.page;
      TextView page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.pager;
      ShowTimeViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.source;
      FrameLayout source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.source_description;
      TextView sourceDescription = ViewBindings.findChildViewById(rootView, id);
      if (sourceDescription == null) {
        break missingId;
      }

      id = R.id.source_text;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ShowTopicImagesBinding((RelativeLayout) rootView, cancel, download, grid, page,
          pager, share, source, sourceDescription, sourceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
