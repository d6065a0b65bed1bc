/*
 * Click listener whose onClick does nothing.
 */
package ui.photo;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {}
}
