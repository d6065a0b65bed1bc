/*
 * Runs one private-message interaction on the shared web state, chosen by mode. Modes 0 and 1 call
 * the page's revokePm or delPm script with the id held in userId, skipping ids of 0 or below and
 * printing script failures. Any other mode opens the member screen for that id with CLEAR_TOP. The
 * two-argument constructor fixes the mode at 2, the profile case.
 */
package webactions;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.valnolio.android.forum.tools.Mobile01UiTools;

import com.google.android.gms.internal.ads.MessageWebState;
import com.valnolio.android.forum.activities.member.MemberActivity;

public final class PmActionRunnable implements Runnable {
    public final int mode;
    public final long userId;
    public final MessageWebState state;

    public PmActionRunnable(final MessageWebState state, final long userId) {
        this.mode = 2;
        this.state = state;
        this.userId = userId;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                if (userId > 0) {
                    try {
                        // The id is concatenated into the script text; as a long it can only
                        // appear as a plain number.
                        Mobile01UiTools.runSingleScript((WebView) this.state.webView, " revokePm(" + this.userId + ");");
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                break;
            case 1:
                if (userId > 0) {
                    try {
                        Mobile01UiTools.runSingleScript((WebView) this.state.webView, " delPm(" + this.userId + ");");
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                break;
            // If a member screen is already in the task, CLEAR_TOP removes the screens above it.
            // The id is sent even when it is 0 or negative.
            default:
                ((FragmentActivity) this.state.context).startActivity(new Intent((FragmentActivity) this.state.context, MemberActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("uid", this.userId));
        }
    }

    /**
     * 私訊互動功能
     *
     * @param mode 0 => revokePm
     *             1 => delPm
     *             2 => profile
     */
    public PmActionRunnable(final int mode, final long userId, final MessageWebState state) {
        this.mode = mode;
        this.userId = userId;
        this.state = state;
    }
}
