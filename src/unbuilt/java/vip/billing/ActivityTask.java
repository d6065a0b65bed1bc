/*
 * Runs one of two UI actions for the VIP order screen, chosen by type. Type 0 shows the trial
 * notice in a confirm dialog whose button handler is a DialogClickHandler of type 0. That handler
 * in turn posts an ActivityTask of type 1 onto the UI thread. Type 1, or any other nonzero type,
 * logs the account out and returns to the home screen.
 */
package vip.billing;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valnolio.android.forum.tools.authenticator.AccountTools;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.activities.vip.VipOrderActivity;

public final class ActivityTask implements Runnable {

    public final VipOrderActivity vipOrderActivity;
    // 0: show the trial notice, otherwise return to the home screen
    public final int type;

    /**
     * Host screen used for strings, logout and navigation; both branches guard on
     * vipOrderActivity.activity being non-null, not on this field.
     */
    public final Activity activity;

    public ActivityTask(VipOrderActivity vipOrderActivity, Activity activity, int type) {
        this.type = type;
        this.vipOrderActivity = vipOrderActivity;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int type = this.type;
        VipOrderActivity vipOrderActivity = this.vipOrderActivity;
        Activity activity = this.activity;
        switch (type) {
            case 0:
                if (vipOrderActivity.activity != null) {
                    String string = activity.getString(R.string.title_message);
                    String string2 = activity.getString(R.string.new_setting_account_vip_trial_alert);
                    vipOrderActivity.showConfirmDialog(string, string2, new DialogClickHandler(0, vipOrderActivity));
                    View progressView = vipOrderActivity.progressView;
                    if (progressView != null) {
                        // The progress view is hidden only after the dialog has been requested,
                        // and only if the view exists.
                        progressView.setVisibility(8);
                        break;
                    }
                }
                break;
            default:
                if (vipOrderActivity.activity != null) {
                    AccountTools.logout(activity, true);
                    Intent intent = new Intent(activity, HomeActivity.class);
                    // The flag is set before starting so the home screen is launched with it;
                    // finish then closes this screen after logout.
                    intent.addFlags(67108864);
                    activity.startActivity(intent);
                    activity.finish();
                    break;
                }
                break;
        }
    }
}
