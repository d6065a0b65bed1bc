/*
 * Holds the views of a post row: nested LinearLayout rows and columns, avatar and badge images,
 * name, date, status and count texts, and a divider. The constructor only forwards the row view to
 * ItemHolder, so every field starts null and must be set before use.
 */
package calmeno;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import recycler.ItemHolder;

public final class PostHolder extends ItemHolder {
    public static final int VIEW_TYPE = 0;
    public LinearLayout rootLayout;
    public LinearLayout topRow;
    public LinearLayout middleRow;
    public LinearLayout bottomRow;
    public ImageView avatarImage;
    public TextView nameText;
    public TextView dateText;
    public ImageView badgeImage;
    public TextView statusText;
    public TextView countText;
    public LinearLayout leftColumn;
    public LinearLayout rightColumn;
    public LinearLayout footerRow;
    public View divider;

    public PostHolder(View view) {
        super(view);
    }
}
