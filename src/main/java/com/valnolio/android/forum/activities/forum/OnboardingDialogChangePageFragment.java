/*
 * Shows an onboarding dialog with two buttons, and both of them dismiss it. The ok button only
 * closes the dialog. The setting button logs an analytics event and opens AppSettings with option
 * number 11 before closing. Each resume reports the screen name, and a cancel prints a fixed line
 * to standard output before the default handling runs.
 */
package com.valnolio.android.forum.activities.forum;

import android.app.Activity;
import android.content.DialogInterface;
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

public class OnboardingDialogChangePageFragment extends DialogFragment
        implements View.OnClickListener {
    /**
     * Reported as the analytics screen name on resume and handed to AppSettings as
     * FROM_SCREEN_VIEW, which tells the settings screen which dialog opened it.
     */
    private final String thisScreenName = "/onboarding/dialog/tapchange";
    private AQuery raq;
    private Activity ac;

    public static OnboardingDialogChangePageFragment newInstance() {
        OnboardingDialogChangePageFragment f = new OnboardingDialogChangePageFragment();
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
    public void onCancel(DialogInterface dialog) {
        // Runs only on cancel, such as a back press or an outside touch; dismissals from the
        // buttons do not reach this method.
        System.out.println("\u55b5\u55da");
        super.onCancel(dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.onboarding_changepage, container,
                false);
        ac = getActivity();
        raq = new AQuery(v);

        raq.id(R.id.ok).clicked(this);
        raq.id(R.id.setting).clicked(this);

        return v;
    }

    @Override
    public void onClick(View paramView) {
        if (paramView != null) {
            switch (paramView.getId()) {
            case R.id.ok: {
                // This lets the dialog close even after the host has saved its state, at the cost
                // of the dismissal not being kept in that saved state.
                dismissAllowingStateLoss();
                break;
            }
            case R.id.setting: {
                // ac is null only if the view was never created; the settings screen is then
                // skipped, but the dialog still closes.
                if (ac != null) {
                    BasicTools.sendGaEvent(ac, "Onboarding",
                            "Tap Change Page - settings tapped", "");

                    // Open the settings screen at the tap-to-change-page option
                    Intent i = new Intent(ac, AppSettings.class);
                    // If AppSettings is already in the task, the activities above it are finished
                    // and it is brought forward, rather than a second copy being stacked.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // scroll_to and open_action carry the same number, so pointing the dialog at
                    // another option means changing both.
                    i.putExtra("scroll_to", 11);

                    i.putExtra("open_action", 11);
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
