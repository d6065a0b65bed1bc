/*
 * A click listener whose constructor drops the ToastDialogFragment it receives, so it holds no
 * state.
 */
package app.dialog4;

import android.view.View;

import androidx.annotation.NonNull;

public final class ToastDialogClickListener implements View.OnClickListener {

    public ToastDialogClickListener(
            @NonNull ToastDialogFragment dialog
    ) {
        super();
    }

    // Clicks are ignored.
    @Override
    public void onClick(View view) {
    }
}
