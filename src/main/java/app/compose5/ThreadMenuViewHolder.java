/*
 * Holds a menu row's title text view and container layout; the constructor leaves both fields null
 * for whoever creates the holder.
 */
package app.compose5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import recycler.ItemHolder;

public final class ThreadMenuViewHolder extends ItemHolder {

  public TextView title;
  public LinearLayout container;

  public ThreadMenuViewHolder(View view) {
    super(view);
  }
}
