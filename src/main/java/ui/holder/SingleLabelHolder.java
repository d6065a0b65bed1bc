/*
 * View holder with one public TextView field, which the constructor leaves null.
 */
package ui.holder;

import android.view.View;
import android.widget.TextView;

import recycler.ItemHolder;

public final class SingleLabelHolder extends ItemHolder {
	public static final int VIEW_TYPE = 0;

	public TextView textView;

	public SingleLabelHolder(View view) {
		super(view);
	}
}
