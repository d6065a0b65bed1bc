/*
 * Shows an onboarding dialog for the double upvote gesture, with two buttons. ok logs an analytics
 * event and closes the dialog. setting logs its own event, opens AppSettings at option number 12
 * and closes the dialog. The screen name is reported on resume. AQuery wraps the inflated view
 * only to attach the click listeners.
 */
package com.valnolio.android.forum.activities.forum;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.androidquery.AQuery;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.settings.AppSettings;
import com.valnolio.android.forum.common.BasicTools;

public class OnboardingDialogDoubleUpvoteFragment extends DialogFragment
        implements View.OnClickListener {
    /**
     * Sent as the analytics screen name and as FROM_SCREEN_VIEW, so AppSettings can tell that this
     * dialog opened it.
     */
    private final String thisScreenName = "/onboarding/dialog/doubleupvote";
    private AQuery raq;
    private Activity ac;

    public static OnboardingDialogDoubleUpvoteFragment newInstance() {
        OnboardingDialogDoubleUpvoteFragment f = new OnboardingDialogDoubleUpvoteFragment();
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        BasicTools.initGaScreenNames(ac, thisScreenName + "?");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.onboarding_double_vote, container,
                false);
        ac = getActivity();
        raq = new AQuery(v);

        // Both buttons route to this fragment's onClick, which switches on the view id.
        raq.id(R.id.ok).clicked(this);
        raq.id(R.id.setting).clicked(this);

        return v;
    }

    @Override
    public void onClick(View paramView) {
        if (paramView != null) {
            switch (paramView.getId()) {
            case R.id.ok: {
                BasicTools.sendGaEvent(ac, "Onboarding",
                        "Double upvote - ok tapped", "");
                // dismissAllowingStateLoss still closes the dialog after the host's state has been
                // saved.
                dismissAllowingStateLoss();
                break;
            }
            case R.id.setting: {
                // If ac is null, no event is sent and no intent is built, but the dialog is still
                // dismissed below.
                if (ac != null) {
                    BasicTools.sendGaEvent(ac, "Onboarding",
                            "Double upvote - settings tapped", "");

                    // Open the settings screen at the double tap upvote option
                    Intent i = new Intent(ac, AppSettings.class);
                    // If AppSettings is already running in the task, it is reused and the
                    // activities above it are cleared.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // scroll_to and open_action both carry 12 and must change together.
                    i.putExtra("scroll_to", 12);
                    i.putExtra("open_action", 12);
                    i.putExtra("FROM_SCREEN_VIEW", thisScreenName);

                    startActivity(i);
                }
                dismissAllowingStateLoss();
                break;
            }
            default:
                break;
            }
        }
    }

}
