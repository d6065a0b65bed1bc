/*
 * RecyclerView decoration that spaces grid items evenly. It splits each column gap between
 * neighbouring items and adds spacing above the first row and below every row.
 */
package app.ui.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

public final class GridSpacingDecoration extends ItemDecoration {

    public final int spanCount;
    public final int spacing;

    public GridSpacingDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
        ViewHolder holder = parent.getChildViewHolder(child);
        int position = holder != null
                ? holder.getAbsoluteAdapterPosition()
                : -1;
        int spanCount = this.spanCount;
        int column = position % spanCount;
        int spacing;
        spacing = this.spacing;

        // With spanCount 3 and spacing 12, the columns get left/right offsets of 0/8, 4/4 and 8/0.
        // Each gap between neighbours totals 12 and the outer edges get none. spanCount must be
        // nonzero.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;

        if (position < spanCount)
            outRect.top = spacing;
        outRect.bottom = spacing;
    }
}
