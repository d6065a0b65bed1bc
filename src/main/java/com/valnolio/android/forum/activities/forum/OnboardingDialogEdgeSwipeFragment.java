/*
 * Shows an onboarding dialog whose only control, close, dismisses it. The screen name is reported
 * each time the dialog resumes, and a tap sends no analytics event. AQuery wraps the inflated
 * layout only to attach that one listener.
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

public class OnboardingDialogEdgeSwipeFragment extends DialogFragment
        implements View.OnClickListener {
    /**
     * Reported as the analytics screen name on each resume.
     */
    private final String thisScreenName = "/onboarding/dialog/edgeswipe";
    private AQuery raq;
    private Activity ac;

    public static OnboardingDialogEdgeSwipeFragment newInstance() {
        OnboardingDialogEdgeSwipeFragment f = new OnboardingDialogEdgeSwipeFragment();
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // ac is assigned in onCreateView, which runs before onResume.
        BasicTools.initGaScreenNames(ac, thisScreenName + "?");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.onboarding_edgeswipe, container,
                false);
        ac = getActivity();
        raq = new AQuery(v);

        // Only the close view is wired, so every call to onClick comes from it.
        raq.id(R.id.close).clicked(this);

        return v;
    }

    @Override
    public void onClick(View paramView) {
        if (paramView != null) {
            switch (paramView.getId()) {
            case R.id.close: {
                // The dialog closes even if the host has already saved its state.
                dismissAllowingStateLoss();
                break;
            }
            default:
                break;
            }
        }
    }

}
