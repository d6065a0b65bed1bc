/*
 * Applies window insets to a view: its start, end and bottom padding come from the queried insets,
 * its top padding is cleared, and its height becomes extraHeight plus the bottom inset.
 */
package app.ucrop.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.yalantis.ucrop.UCropActivity;

import androidx.core.graphics.Insets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Pads the view by the window insets and extends its height by the bottom inset. */
public final class BottomInsetListener implements OnApplyWindowInsetsListener {
    public final int extraHeight;

    public BottomInsetListener(int extraHeight) {
        this.extraHeight = extraHeight;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Bitmap.CompressFormat compressFormat = UCropActivity.a0;
        Insets systemBars = windowInsets.getInsets(519);
        view.setPaddingRelative(systemBars.left, 0, systemBars.right, systemBars.bottom);

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Height grows with the bottom inset, e.g. extraHeight 56 and bottom 24 give 80.
        int targetHeight = extraHeight + systemBars.bottom;
        // Layout params are reassigned only when the height differs, avoiding a new layout pass on
        // repeated inset dispatches.
        if (lp.height != targetHeight) {
            lp.height = targetHeight;
            view.setLayoutParams(lp);
        }
        return windowInsets;
    }
}
