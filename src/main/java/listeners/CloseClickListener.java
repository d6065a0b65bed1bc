package listeners;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.SiteEventHandler;

/**
 * Gap class: an R8-merged click listener whose int selects the body; no first-commit file holds it.
 * The one kind the first commit uses, 2 (app/main/TaggedDelegate kind 5, the R8-inlined
 * {@code FullAdTools.initAdViews} of HomeActivity's full-screen ad), is written here from the built
 * {@code FullAdTools.OnClick}: a tap on the popup or its close button removes a loaded ad from the
 * container and hides the popup.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final SiteEventHandler host;
    public final FrameLayout adParent;
    public final FrameLayout container;
    public final int kind;

    public CloseClickListener(SiteEventHandler host, FrameLayout adParent, FrameLayout container, int kind) {
        this.host = host;
        this.adParent = adParent;
        this.container = container;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 2 has a body. Any other kind throws rather than ignoring the tap.
        if (kind != 2) {
            throw new IllegalStateException("CloseClickListener kind " + kind);
        }
        Activity activity = host.activity;
        // A missing activity or view makes the tap a no-op, and the popup stays as it is.
        if (activity == null || adParent == null || container == null) {
            return;
        }
        // Two children means an ad was added on load; removing it leaves the close button alone,
        // so the popup can be filled again.
        if (container.getChildCount() == 2) {
            container.removeViewAt(0);
        }
        // The popup is hidden even when no ad was loaded, so a tap always dismisses it.
        adParent.setVisibility(View.GONE);
    }
}
