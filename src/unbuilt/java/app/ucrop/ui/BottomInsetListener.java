package app.ucrop.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.yalantis.ucrop.UCropActivity;

import edges.EdgeInsets;

import insets.InsetsListener;
import insets.WindowInsetsWrapper;

/** Pads the view by the window insets and extends its height by the bottom inset. */
public final class BottomInsetListener implements InsetsListener {
    public final int extraHeight;

    public BottomInsetListener(int extraHeight) {
        this.extraHeight = extraHeight;
    }

    @Override
    public final WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper windowInsets) {
        Bitmap.CompressFormat compressFormat = UCropActivity.a0;
        EdgeInsets systemBars = windowInsets.impl.getInsets(519);
        view.setPaddingRelative(systemBars.left, 0, systemBars.right, systemBars.bottom);

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // The height is extraHeight plus the bottom inset, so 56 and 48 give 104.
        int targetHeight = extraHeight + systemBars.bottom;
        // Layout params are reassigned only when the height differs. This avoids a new layout
        // request on every insets pass.
        if (lp.height != targetHeight) {
            lp.height = targetHeight;
            view.setLayoutParams(lp);
        }
        return windowInsets;
    }
}
