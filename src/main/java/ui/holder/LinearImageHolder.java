/*
 * View holder with public references to a row's two icons, title, detail text and container; the
 * constructor only passes the view to ItemHolder and leaves every field null.
 */
package ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import recycler.ItemHolder;

public final class LinearImageHolder extends ItemHolder {
	public static final int VIEW_TYPE = 0;

	public ImageView leftIcon;
	public TextView detailView;
	public TextView titleView;
	public ImageView rightIcon;
	public LinearLayout container;


	public LinearImageHolder(View view) {
		super(view);
	}
}
