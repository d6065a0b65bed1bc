/*
 * Shows the first onboarding screen. Its button posts an OnboardingHotItWorksEvent(true) on the
 * default EventBus and leaves any navigation to whichever subscriber handles that event. The page
 * number from its arguments is used only in the analytics screen name.
 */
package com.valnolio.android.forum.activities.settings;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.androidquery.AQuery;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.event.OnboardingHotItWorksEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 登入教學
 *
 */
public class OnboardingStartFragment extends Fragment {

	private Activity ac;
	private AQuery raq;
	private int page = 0;

	public static OnboardingStartFragment newInstance(int page){
		Bundle args = new Bundle();
		args.putInt("page", page);
		OnboardingStartFragment fragment = new OnboardingStartFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		if(getArguments() != null)
			page = getArguments().getInt("page", 0);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

		// Inflate the layout for this fragment
		View layout = inflater.inflate(R.layout.onboarding_start_fragment, container, false);

		ac = getActivity();
		raq = new AQuery(layout);
		raq.id(R.id.button).clicked(new View.OnClickListener(){

			@Override
			public void onClick(View inView){
				// Nothing visible happens unless some subscriber is registered for this event type
				// when the button is tapped.
				EventBus.getDefault().post(new OnboardingHotItWorksEvent(true));
			}

		});

		return layout;
	}

	@Override
	public void onResume(){
		super.onResume();

		// Uses the same screen name format as the how-it-works pages, so a page of 0 reports
		// /howitworks?&p=0.
		BasicTools.initGaScreenNames(ac, "/howitworks?&p=" + page);
	}

}
