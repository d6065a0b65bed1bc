/*
 * Click handler bound to an EventFilterDialogFragment found through owner.target. Kind 0 applies
 * the year held by UserActivityActivity: it retitles the toolbar, gives the year to the year
 * listing fragment, calls loadPage on its adapter and then dismisses the dialog. Any other kind
 * only dismisses it. Both paths stop early once the dialog's host activity is null.
 */
package app.ui.events;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.compose.dialogs.ResultSubscriber;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.user_activity.UserActivityActivity;

import app.useractivity.YearListingFragment;

public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    public final ResultSubscriber owner;

    public ActionClickListener(ResultSubscriber owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EventFilterDialogFragment state = (EventFilterDialogFragment) this.owner.target;
                // Both the host activity and the linked UserActivityActivity must be present
                // before anything is applied.
                if (state.hostActivity == null || state.userActivity == null) {
                    return;
                }
                UserActivityActivity activityActivity = state.userActivity;
                Context context = activityActivity.activity;
                if (context != null && activityActivity.yearFragment != null) {
                    // Failures while retitling or reloading are caught, so the dismissal below
                    // still runs.
                    try {
                        if (context != null && activityActivity.toolbarBinding != null) {
                            activityActivity.toolbarBinding.toolbarTitle.setText((context.getString(R.string.home_menu_user_activity_title_year, Integer.valueOf(activityActivity.year))));
                        }
                        YearListingFragment yearFragment = activityActivity.yearFragment;
                        // Copies the activity's year, which the dialog's selection listener sets,
                        // into the fragment and loads that same year.
                        int year = yearFragment.year = activityActivity.year;
                        yearFragment.adapter.loadPage(year);
                    } catch (Exception e) {
                    }
                }
                if (state.hostActivity == null) {
                    return;
                }
                // dismiss can throw, for instance after the state has been saved; the exception is
                // printed and the click ends.
                try {
                    state.dismiss();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                EventFilterDialogFragment dialogFragment = (EventFilterDialogFragment) this.owner.target;
                if (dialogFragment.hostActivity == null) {
                    return;
                }
                try {
                    dialogFragment.dismiss();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
