/*
 * Renders one page of a three-page onboarding tutorial. The page number is stored in the fragment
 * arguments by newInstance and read back in onCreate. onCreateView then picks the icon, title and
 * subtitle from that number and highlights the matching one of three page indicators. The page
 * number also goes into the analytics screen name on each resume.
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

/**
 * 登入教學
 *
 */
public class OnboardingHowItWorksFragment extends Fragment {

	private Activity ac;
	private AQuery raq;
	/**
	 * Expected as 1 to 3, and 0 until onCreate reads the arguments; any other value falls to the
	 * default branch, which shows page 1.
	 */
	private int page = 0;

	/**
	 * Keeping the page in the arguments rather than only in a field lets it survive the system
	 * recreating the fragment, because onCreate reads it back.
	 */
	public static OnboardingHowItWorksFragment newInstance(int page){
		Bundle args = new Bundle();
		args.putInt("page", page);
		OnboardingHowItWorksFragment fragment = new OnboardingHowItWorksFragment();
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
		View layout = inflater.inflate(R.layout.onboarding_how_it_works_fragment, container, false);

		ac = getActivity();
		raq = new AQuery(layout);
		// For example, page 2 shows the second image and texts and colours only page2 green with
		// the other two gray; page 0 or 4 looks exactly like page 1.
		switch (page){
			case 1:
				raq.id(R.id.icon).image(R.drawable.onboarding_tutorial1);
				raq.id(R.id.title).text(R.string.onboarding_how_it_works_title1);
				raq.id(R.id.subtitle).text(R.string.onboarding_how_it_works_subtitle1);
				// Context.getColor(int) needs API level 23 or newer.
				raq.id(R.id.page1).textColor(layout.getContext().getColor(R.color.new_green_color));
				raq.id(R.id.page2).textColor(layout.getContext().getColor(R.color.light_gray_color));
				raq.id(R.id.page3).textColor(layout.getContext().getColor(R.color.light_gray_color));
				break;

			case 2:
				raq.id(R.id.icon).image(R.drawable.onboarding_tutorial2);
				raq.id(R.id.title).text(R.string.onboarding_how_it_works_title2);
				raq.id(R.id.subtitle).text(R.string.onboarding_how_it_works_subtitle2);
				raq.id(R.id.page1).textColor(layout.getContext().getColor(R.color.light_gray_color));
				raq.id(R.id.page2).textColor(layout.getContext().getColor(R.color.new_green_color));
				raq.id(R.id.page3).textColor(layout.getContext().getColor(R.color.light_gray_color));
				break;

			case 3:
				raq.id(R.id.icon).image(R.drawable.onboarding_tutorial3);
				raq.id(R.id.title).text(R.string.onboarding_how_it_works_title3);
				raq.id(R.id.subtitle).text(R.string.onboarding_how_it_works_subtitle3);
				raq.id(R.id.page1).textColor(layout.getContext().getColor(R.color.light_gray_color));
				raq.id(R.id.page2).textColor(layout.getContext().getColor(R.color.light_gray_color));
				raq.id(R.id.page3).textColor(layout.getContext().getColor(R.color.new_green_color));
				break;

			default:
				raq.id(R.id.icon).image(R.drawable.onboarding_tutorial1);
				raq.id(R.id.title).text(R.string.onboarding_how_it_works_title1);
				raq.id(R.id.subtitle).text(R.string.onboarding_how_it_works_subtitle1);
				raq.id(R.id.page1).textColor(layout.getContext().getColor(R.color.new_green_color));
				raq.id(R.id.page2).textColor(layout.getContext().getColor(R.color.light_gray_color));
				raq.id(R.id.page3).textColor(layout.getContext().getColor(R.color.light_gray_color));
				break;
		}

		return layout;
	}

	@Override
	public void onResume(){
		super.onResume();

		// The screen name carries the page, so page 3 reports /howitworks?&p=3; ac is set in
		// onCreateView, which runs before onResume.
		BasicTools.initGaScreenNames(ac, "/howitworks?&p=" + page);
	}

}
