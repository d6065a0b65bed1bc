/*
 * Binds the light_market_qna_dialog_fragment layout: an EditText, a header LinearLayout and a
 * title TextView, all under a LinearLayout root. inflate always funnels into bind. bind checks the
 * three children in order and returns a binding only when all of them are found, or throws on the
 * first one that is absent. The root is exposed twice, through getRoot and through the
 * dialogLayout field.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class LightMarketQnaDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText comment;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView title;

  private LightMarketQnaDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText comment, @NonNull LinearLayout dialogLayout, @NonNull LinearLayout header,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.comment = comment;
    this.dialogLayout = dialogLayout;
    this.header = header;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightMarketQnaDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightMarketQnaDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.light_market_qna_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightMarketQnaDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, while id
    // still names the view that failed.
    missingId: {
      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      // dialogLayout is the root view itself, cast rather than looked up, so it can never be the
      // view reported as missing.
      LinearLayout dialogLayout = (LinearLayout) rootView;

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView fills both the private root and dialogLayout, so getRoot() == dialogLayout holds
      // for every binding this returns.
      return new LightMarketQnaDialogFragmentBinding((LinearLayout) rootView, comment, dialogLayout,
          header, title);
    }
    // If the header is absent, for example, the message ends with
    // com.valnolio.android.forum:id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
