/*
 * Handles the two buttons of the dialog that StoreSettingSubscriber shows. It reaches the editor
 * screen through owner.activity.activity and acts only when that reference is non-null.
 */
package app.market4;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.valnolio.android.forum.market.setting.StoreSettingActivity;

/*
 * Buttons of the store setting dialog:
 *  - kind 0: finish the activity
 *  - other kinds: open StoreSettingActivity and finish the activity
 */
public final class StoreSettingDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final StoreSettingSubscriber owner;

    public StoreSettingDialogListener(StoreSettingSubscriber owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                Activity a = owner.activity.activity;
                if (a != null) {
                    a.finish();
                }
                break;
            }
            default: {
                Activity a = owner.activity.activity;
                if (a != null) {
                    Intent intent = new Intent(a, StoreSettingActivity.class);
                    // CLEAR_TOP removes any screens above an existing StoreSettingActivity in the
                    // task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    a.startActivity(intent);
                    // Called right after startActivity, so the switch uses a fade instead of the
                    // default animation.
                    a.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    // Finishing after the launch removes the editor, so the settings screen takes
                    // its place in the back stack.
                    a.finish();
                }
                break;
            }
        }
    }
}
