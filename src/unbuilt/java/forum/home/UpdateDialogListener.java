/*
 * Button handler for the update-required dialog that HomeDataObserver builds. Type 0 is the
 * negative button: it dismisses the dialog and finishes the activity. Any other type is the
 * positive button: it tries to open the app's store page and then finishes the activity, so the
 * installed version cannot continue past the dialog.
 */
package forum.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.valnolio.android.forum.activities.HomeActivity;

public final class UpdateDialogListener implements DialogInterface.OnClickListener {
    public final int type;

    public final HomeActivity activity;

    public UpdateDialogListener(HomeActivity homeActivity, int type) {
        this.type = type;
        this.activity = homeActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.type;
        HomeActivity homeActivity = this.activity;
        switch (i2) {
            case 0:
                // Without an activity reference nothing happens, and the dialog stays on screen.
                if (homeActivity.activity != null) {
                    if (dialogInterface != null) {
                        try {
                            // A failed dismiss is printed and the activity still finishes.
                            dialogInterface.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    homeActivity.activity.finish();
                }
                return;
            default:
                Context context = homeActivity.activity;
                // With no activity, the only thing this button can do is close the dialog.
                if (context == null) {
                    if (dialogInterface != null) {
                        try {
                            dialogInterface.dismiss();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                } else {
                    // The store link is built from the running package name, so it always points
                    // at this app's own listing.
                    String packageName = context.getPackageName();
                    try {
                        homeActivity.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                    } catch (Exception e) {
                        // Fall back to the web store page when no market app can open the link.
                        try {
                            homeActivity.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                    }
                    // The activity finishes even when neither store link could be opened.
                    homeActivity.activity.finish();
                }
                return;
        }
    }
}
