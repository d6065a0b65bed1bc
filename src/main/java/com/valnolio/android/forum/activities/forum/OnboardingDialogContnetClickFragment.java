/*
 * Shows a one-button onboarding dialog; tapping the button logs an analytics event and dismisses
 * it. The screen name is reported each time the dialog resumes, using the Activity captured when
 * the view is created.
 */
package com.valnolio.android.forum.activities.forum;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.common.BasicTools;

public class OnboardingDialogContnetClickFragment extends DialogFragment
        implements View.OnClickListener {
    private final String thisScreenName = "/onboarding/dialog/content_click";
    private Activity ac;

    public static OnboardingDialogContnetClickFragment newInstance() {
        OnboardingDialogContnetClickFragment f = new OnboardingDialogContnetClickFragment();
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
        View v = inflater.inflate(R.layout.onboarding_content_click, container,
                false);
        ac = getActivity();
        // Only this button is wired, so it is the single view that reaches onClick.
        v.findViewById(R.id.button).setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(View paramView) {
        if (paramView != null) {
            switch (paramView.getId()) {
            case R.id.button: {
                // The event is sent before dismissing, while ac still refers to the attached host
                // Activity.
                BasicTools.sendGaEvent(ac, "Onboarding",
                        "Tap content switch fullscreen - ok tapped", "");

                // dismissAllowingStateLoss closes the dialog even if the host has already saved
                // its state.
                dismissAllowingStateLoss();
                break;
            }
            default:
                break;
            }
        }
    }

}
