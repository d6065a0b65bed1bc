/*
 * Reacts only when the one stored fragment's view is created. It then passes itself to the
 * manager's n0 and adds the new view to the stored container.
 */
package app.dispatch2;

import app.background.ItemCallback;
import app.util.MathUtils;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.a1_2;
import androidx.fragment.app.d0_2;

public final class ViewRemovalListener extends MathUtils {
    public final d0_2 fragment;
    public final FrameLayout container;

    public ViewRemovalListener(ItemCallback itemCallback, d0_2 fragment, FrameLayout frameLayout) {
        this.fragment = fragment;
        this.container = frameLayout;
    }

    @Override // app.util.MathUtils
    public final void onFragmentViewCreated(a1_2 manager, d0_2 fragment, View view) {
        // An identity comparison, so views created for other fragments are ignored.
        if (fragment == this.fragment) {
            manager.n0(this);
            ItemCallback.addToContainer(view, this.container);
        }
    }
}
