/*
 * Shows an onboarding dialog whose single button dismisses it. The screen name is reported each
 * time the dialog resumes, and no analytics event is sent on the tap. AQuery is used only to
 * attach the button's listener.
 */
package com.valnolio.android.forum.activities.forum;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.androidquery.AQuery;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.common.BasicTools;

public class OnboardingDialogSwipePageFragment extends DialogFragment
        implements View.OnClickListener {
    /**
     * Reported as the analytics screen name on each resume.
     */
    private final String thisScreenName = "/onboarding/dialog/swipepage";
    private AQuery raq;
    private Activity ac;

    public static OnboardingDialogSwipePageFragment newInstance() {
        OnboardingDialogSwipePageFragment f = new OnboardingDialogSwipePageFragment();
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // ac comes from onCreateView, which the lifecycle runs before onResume.
        BasicTools.initGaScreenNames(ac, thisScreenName + "?");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.onboarding_swipepage, container,
                false);
        ac = getActivity();
        raq = new AQuery(v);

        // This is the only listener, so onClick only ever receives this button.
        raq.id(R.id.button).clicked(this);

        return v;
    }

    @Override
    public void onClick(View paramView) {
        if (paramView != null) {
            switch (paramView.getId()) {
            case R.id.button: {
                // dismissAllowingStateLoss lets the dialog close after the host's state has been
                // saved.
                dismissAllowingStateLoss();
                break;
            }
            default:
                break;
            }
        }
    }

}
