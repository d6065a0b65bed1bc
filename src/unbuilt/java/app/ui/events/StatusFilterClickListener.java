package app.ui.events;

import android.view.View;

import app.binding.DraftDialogBinding;

/**
 * One listener class for all four status filters, told apart by index.
 */
public final class StatusFilterClickListener implements View.OnClickListener {
    public final int index;
    public final DraftDialogBinding binding;

    public StatusFilterClickListener(DraftDialogBinding draftDialogBinding, int i) {
        this.index = i;
        this.binding = draftDialogBinding;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 to 2 map to default, invited and accepted. Any other index, negatives
        // included, applies "checked".
        switch (this.index) {
            case 0:
                this.binding.applyFilter("default");
                return;
            case 1:
                this.binding.applyFilter("invited");
                return;
            case 2:
                this.binding.applyFilter("accepted");
                return;
            default:
                this.binding.applyFilter("checked");
                return;
        }
    }
}
