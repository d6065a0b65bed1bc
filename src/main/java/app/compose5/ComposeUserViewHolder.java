/*
 * Caches a user row's container, username and avatar views; the adapter that creates the holder
 * assigns these public fields after construction.
 */
package app.compose5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import recycler.ItemHolder;

public final class ComposeUserViewHolder extends ItemHolder {

  public LinearLayout container;
  public TextView usernameView;
  public ImageView avatarView;

  public ComposeUserViewHolder(View view) {
    super(view);
  }
}
