/*
 * View holder with public fields for an image and title, subtitle, price and status texts; the
 * constructor passes the view to ItemHolder and sets none of them.
 */
package ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.ItemHolder;

public final class TextImageHolder extends ItemHolder {
	public static final int VIEW_TYPE = 0;

	public ImageView imageView;
	public TextView priceView;
	public TextView statusView;
	public TextView titleView;
	public TextView subtitleView;


	public TextImageHolder(View view) {
		super(view);
	}
}
