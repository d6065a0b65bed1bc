/*
 * Shows an onboarding dialog with two buttons. ok logs an analytics event and closes the dialog.
 * button logs a different event, opens AppSettings at option number 10 and then closes the dialog.
 * The screen name is reported on each resume. The Activity captured in onCreateView is used for
 * the analytics calls and for building the settings intent.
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

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.settings.AppSettings;
import com.valnolio.android.forum.common.BasicTools;

public class OnboardingDialogContnetClickSettingFragment extends DialogFragment
        implements View.OnClickListener {
    /**
     * Used both as the analytics screen name and as the FROM_SCREEN_VIEW extra, which tells
     * AppSettings which dialog launched it.
     */
    private final String thisScreenName = "/onboarding/dialog/content_click_setting";
    private Activity ac;

    public static OnboardingDialogContnetClickSettingFragment newInstance() {
        OnboardingDialogContnetClickSettingFragment f = new OnboardingDialogContnetClickSettingFragment();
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
        View v = inflater.inflate(R.layout.onboarding_content_click_setting,
                container, false);
        ac = getActivity();
        v.findViewById(R.id.ok).setOnClickListener(this);
        v.findViewById(R.id.button).setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(View paramView) {
        if (paramView != null) {
            switch (paramView.getId()) {
            case R.id.ok: {
                // Unlike the settings branch, this call is not guarded by a null check on ac.
                BasicTools.sendGaEvent(ac, "Onboarding",
                        "Full screen - ok tapped", "");
                dismissAllowingStateLoss();
                break;
            }
            case R.id.button: {
                // If ac is null, the event and the navigation are skipped, but the dismissal below
                // still runs.
                if (ac != null) {
                    BasicTools.sendGaEvent(ac, "Onboarding",
                            "Full screen - settings tapped", "");

                    // Open the settings screen at the full screen tap option
                    Intent i = new Intent(ac, AppSettings.class);
                    // CLEAR_TOP reuses an existing AppSettings in the task and finishes any
                    // activities above it, so repeated taps do not stack copies.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The same number goes in both scroll_to and open_action; keep them equal when
                    // retargeting the option.
                    i.putExtra("scroll_to", 10);
                    i.putExtra("open_action", 10);
                    i.putExtra("FROM_SCREEN_VIEW", thisScreenName);

                    startActivity(i);
                }
                // The dialog closes even when no settings screen was opened.
                dismissAllowingStateLoss();
                break;
            }
            default:
                break;
            }
        }
    }

}
