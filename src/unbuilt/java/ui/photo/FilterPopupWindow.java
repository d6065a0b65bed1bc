/*
 * Dropdown popup listing FilterItems from a CheckoutAdapter. Showing it marks the items that match
 * the data source's selected results, fades the anchor in and updates the title-bar arrow of the
 * listHost's PhotoPickerFragment. Dismissing hides the anchor, sets the dismissing flag and posts
 * an IndexedRunnable to the anchor. The real PopupWindow dismissal is reached only through
 * superDismiss. The dismissing flag blocks repeat dismiss calls until the next show clears it.
 */
package ui.photo;

import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch5.TaskHandler;
import app.market.adapter.CheckoutAdapter;
import app.tasks.IndexedRunnable;
import com.bumptech.glide.f_2;
import forum.model.FilterItem;
import forum.model.FilterOption;
import picker.PhotoPickerFragment;
import selector.FilterDataSource;

import java.util.ArrayList;
import java.util.List;

public final class FilterPopupWindow extends PopupWindow {

    public View anchorView;

    public RecyclerView recyclerView;

    public CheckoutAdapter adapter;

    public int maxHeight;

    /**
     * Set by dismiss and cleared by showAsDropDown, so only the first dismiss after a show does
     * its work.
     */
    public boolean dismissing;

    public TaskHandler listHost;

    public FilterDataSource dataSource;

    // used by the posted dismiss task once the fade-out has been set up
    public static void superDismiss(FilterPopupWindow window) {
        window.callSuperDismiss();
    }

    @Override
    public void showAsDropDown(View anchor) {
        List items = adapter.getItems();
        // With no items the popup is not shown and dismissing keeps its value.
        if (items.size() == 0) {
            return;
        }

        super.showAsDropDown(anchor);

        this.dismissing = false;
        final TaskHandler listener = listHost;
        if (listener != null) {
            PhotoPickerFragment fragment = (PhotoPickerFragment) listener.state;
            f_2.W(fragment.titleBar.getImageArrow(), true);
        }
        // The anchor fades to full opacity over 250 ms after a 250 ms delay.
        anchorView.animate().alpha(1f).setDuration(250).setStartDelay(250).start();

        final FilterDataSource mDataSource = this.dataSource;
        ArrayList items1 = adapter.getItems();
        for (int i = 0; i < items1.size(); i++) {
            FilterItem item = (FilterItem) items1.get(i);
            // Each item is cleared first, so selections from an earlier show do not carry over.
            item.selected = false;
            adapter.notifyItemChanged(i);
            for (int j = 0; j < mDataSource.selectedResults.size(); j++) {
                FilterOption option = mDataSource.getSelectedResults().get(j);
                // mark items that match a selected option
                if (TextUtils.equals(item.getName(), option.summary) || item.rowId == -1) {
                    item.selected = true;
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Override
    public void dismiss() {
        // Repeat calls while a dismissal is pending do nothing.
        if (dismissing) {
            return;
        }
        // The anchor is hidden at once, while showing fades it in.
        anchorView.setAlpha(0f);
        if (listHost != null) {
            PhotoPickerFragment fragment = (PhotoPickerFragment) this.listHost.state;
            f_2.W(fragment.titleBar.getImageArrow(), false);
        }

        dismissing = true;

        anchorView.post(new IndexedRunnable(21, this));
    }

    public final void setItems(List<FilterItem> items) {
        // The adapter gets its own copy, so later changes to the caller's list do not reach it.
        this.adapter.items = new ArrayList<>(items);
        this.adapter.notifyDataSetChanged();

        // resize filter list
        // more than 8 items caps the list at maxHeight
        if (items.size() > 8) {
            // Example: 9 items set the height to maxHeight, and exactly 8 wrap content.
            recyclerView.getLayoutParams().height = maxHeight;
        } else {
            recyclerView.getLayoutParams().height = RecyclerView.LayoutParams.WRAP_CONTENT;
        }
    }

    public final FilterItem getFirstItem() {
        // Returns null when the adapter holds no items.
        if (adapter.getItems().size() > 0) {
            if (adapter.getItems().size() > 0) {
                return (FilterItem) adapter.getItems().get(0);
            }
        }
        return null;
    }

    private void callSuperDismiss() {
        super.dismiss();
    }
}
