package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap class: the list rows' view holder, RecyclerView.ViewHolder under the name the holders
 * extend (it is abstract there, so the holders' super(view) needs this concrete base).
 */
public abstract class ItemHolder extends RecyclerView.ViewHolder {

    /**
     * Only forwards the row view; RecyclerView.ViewHolder refuses a null itemView.
     */
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
