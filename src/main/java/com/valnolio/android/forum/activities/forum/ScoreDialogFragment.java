/*
 * Shows a dialog of score buttons for one post and reports the chosen score back through
 * ScoreDialogInterface. newInstance stores the post id and current score in the arguments.
 * onCreate reads them and sets a 10-point scale for logged-in users of rank 9 or above, otherwise
 * 5. onCreateView inflates the themed layout, highlights the current score and shows the admin
 * section only on the 10-point scale. A tap highlights the new score, then after 50 ms calls
 * changeScore and dismisses; analytics record each tap and a dialog left without one.
 */
package com.valnolio.android.forum.activities.forum;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.common.EventTools;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import java.util.HashMap;

public class ScoreDialogFragment extends DialogFragment implements View.OnClickListener{

	/**
	 * The post id passed to changeScore; it is 0 when the arguments lack it.
	 */
	public long pid;
	private int score;
	private View layoutView;
	public ScoreDialogInterface scoreDialogInterface;
	private Activity ac;
	private Handler handler = null;
	private boolean hasUpvote = false;
	/**
	 * Stays at 5 by default and for logged-out users; onCreate raises it to 10 for rank 9 and
	 * above.
	 */
	private int maxScore = 5;

	public static ScoreDialogFragment newInstance(final long pid, final int score) {
		Bundle args = new Bundle();
		args.putLong("pid", pid);
		args.putInt("score", score);

		ScoreDialogFragment fragment = new ScoreDialogFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(getArguments() != null){
			pid = getArguments().getLong("pid", 0);
			score = getArguments().getInt("score", 0);
		}

		FragmentActivity fragmentActivity = getActivity();

		if (fragmentActivity != null && AccountTools.isLogin(fragmentActivity)) {
			long rankId = AccountTools.getRankId(fragmentActivity);

			// Rank 9 or higher unlocks the 10-point scale, so rank 8 stays at 5.
			if (rankId >= 9) {
				this.maxScore = 10;
			} else {
				this.maxScore = 5;
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		HashMap<String, String> _map = new HashMap<String, String>();

		// ac is set in onCreateView, which runs before onResume, so the screen name is sent with
		// the attached activity.
		ForumGA.SendScreenName(ac, "/dialog/score", _map);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

		if(KeepParamTools.isNight(getActivity())){
			layoutView = inflater.inflate(R.layout.black_control_score, container, false);
		}else {
			layoutView = inflater.inflate(R.layout.light_control_score, container, false);
		}

		ac = getActivity();

		// Created during onCreateView on the main thread, so delayed score callbacks run on the UI
		// thread.
		handler = new Handler();

		// Highlights the score passed in; with score 0 no level matches, so every button is drawn
		// unselected.
		setScoreOut(score);

		// The admin section is visible only on the 10-point scale.
		if(maxScore == 10) {
			layoutView.findViewById(R.id.admin).setVisibility(View.VISIBLE);
		} else {
			layoutView.findViewById(R.id.admin).setVisibility(View.GONE);
		}

		layoutView.findViewById(R.id.score1).setOnClickListener(this);
		layoutView.findViewById(R.id.score2).setOnClickListener(this);
		layoutView.findViewById(R.id.score3).setOnClickListener(this);
		layoutView.findViewById(R.id.score4).setOnClickListener(this);
		layoutView.findViewById(R.id.score5).setOnClickListener(this);
		layoutView.findViewById(R.id.score6).setOnClickListener(this);
		layoutView.findViewById(R.id.score7).setOnClickListener(this);
		layoutView.findViewById(R.id.score8).setOnClickListener(this);
		layoutView.findViewById(R.id.score9).setOnClickListener(this);
		layoutView.findViewById(R.id.score10).setOnClickListener(this);

		return layoutView;
	}

	@Override
	public void onDestroy() {
		// Reports leaving the dialog when no score button was tapped during its life.
		if (!hasUpvote) {
			EventTools.sendGaEvent(ac, "Topic Detail", "Left supervote menu without upvoting", "");
		}

		super.onDestroy();
	}

	public void setScoreDialogInterface(ScoreDialogInterface scoreDialogInterface){
		this.scoreDialogInterface = scoreDialogInterface;
	}

	private void setScoreOut(int score) {
		// Visits all ten levels, marking the one equal to score as selected and resetting the
		// rest. It does nothing before the layout is inflated.
		for (int i = 1; layoutView != null && i <= 10; i++) {
			boolean isClick = score == i;
			setScoreLayout(i, isClick);
		}

	}

	private void setScoreLayout(int level, boolean isClick) {
		int layout = 0, text = 0, score = 0, out = 0;

		// Maps each level to its container id, text id, and a pair of plain and selected
		// drawables. On the 5-point scale, levels 1 to 5 use grades a to e, one each. On the
		// 10-point scale two levels share a grade: 3 and 4 both use b, and 9 and 10 both use e.
		switch (level) {
			case 1:
				layout = R.id.score1_out;
				text = R.id.score1_text;
				score = R.drawable.textview_green_score_a;
				out = R.drawable.textview_green_score_a_out;

				break;
			case 2:
				layout = R.id.score2_out;
				text = R.id.score2_text;
				score = maxScore == 10 ?
						R.drawable.textview_green_score_a :
						R.drawable.textview_green_score_b;
				out = maxScore == 10 ?
						R.drawable.textview_green_score_a_out :
						R.drawable.textview_green_score_b_out;

				break;
			case 3:
				layout = R.id.score3_out;
				text = R.id.score3_text;
				score = maxScore == 10 ?
						R.drawable.textview_green_score_b :
						R.drawable.textview_green_score_c;
				out = maxScore == 10 ?
						R.drawable.textview_green_score_b_out :
						R.drawable.textview_green_score_c_out;

				break;
			case 4:
				layout = R.id.score4_out;
				text = R.id.score4_text;
				score = maxScore == 10 ?
						R.drawable.textview_green_score_b :
						R.drawable.textview_green_score_d;
				out = maxScore == 10 ?
						R.drawable.textview_green_score_b_out :
						R.drawable.textview_green_score_d_out;

				break;
			case 5:
				layout = R.id.score5_out;
				text = R.id.score5_text;
				score = maxScore == 10 ?
						R.drawable.textview_green_score_c :
						R.drawable.textview_green_score_e;
				out = maxScore == 10 ?
						R.drawable.textview_green_score_c_out :
						R.drawable.textview_green_score_e_out;

				break;
			case 6:
				layout = R.id.score6_out;
				text = R.id.score6_text;
				score = R.drawable.textview_green_score_c;
				out = R.drawable.textview_green_score_c_out;
				break;
			case 7:
				layout = R.id.score7_out;
				text = R.id.score7_text;
				score = R.drawable.textview_green_score_d;
				out = R.drawable.textview_green_score_d_out;
				break;
			case 8:
				layout = R.id.score8_out;
				text = R.id.score8_text;
				score = R.drawable.textview_green_score_d;
				out = R.drawable.textview_green_score_d_out;
				break;
			case 9:
				layout = R.id.score9_out;
				text = R.id.score9_text;
				score = R.drawable.textview_green_score_e;
				out = R.drawable.textview_green_score_e_out;
				break;
			case 10:
				layout = R.id.score10_out;
				text = R.id.score10_text;
				score = R.drawable.textview_green_score_e;
				out = R.drawable.textview_green_score_e_out;
				break;
		}

		// Levels outside 1 to 10 leave every id at 0, so this check skips them.
		if(layoutView != null && layout != 0 && text != 0 && score != 0 && out != 0){
			// When selected, the container gets the grade's outlined drawable and the label turns
			// bold. Otherwise the container reverts to the theme background and the label to
			// normal weight.
			if(isClick) {
				layoutView.findViewById(layout).setBackgroundResource(out);
				((TextView) layoutView.findViewById(text)).getPaint().setFakeBoldText(true);
			}
			else {
				if (KeepParamTools.isNight(ac)) {
					layoutView.findViewById(layout).setBackgroundResource(R.color.mockup_black_background4);
				} else {
					layoutView.findViewById(layout).setBackgroundResource(R.color.mockup_light_background1);
				}

				((TextView) layoutView.findViewById(text)).getPaint().setFakeBoldText(false);
			}
			// The label background is the grade colour whether selected or not.
			layoutView.findViewById(text).setBackgroundResource(score);
		}
	}

	private void setScore(final int value){
		try {
			// Only a real tap counts as an upvote
			hasUpvote = true;

			EventTools.sendGaEvent(ac, "Topic Detail", "Tapped button in supervote menu", "Tapped " + value);

			setScoreOut(value);

			// Clearing pending callbacks first means a quick second tap replaces the first:
			// tapping 3 then 4 within 50 ms reports only 4.
			if(handler != null){
				handler.removeCallbacksAndMessages(null);
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						try {
							if (scoreDialogInterface != null) {
								scoreDialogInterface.changeScore(pid, value);
							}

							// dismissAllowingStateLoss lets the dismissal go through even after
							// the activity state has been saved.
							dismissAllowingStateLoss();

						} catch (Exception e) {
							e.printStackTrace();
						}
					}

				}, 50);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		// Each of the ten button ids maps to its own value; clicks from any other view are
		// ignored.
		if(v != null){
			int id = v.getId();
			if (id == R.id.score1) {
				setScore(1);
			} else if (id == R.id.score2) {
				setScore(2);
			} else if (id == R.id.score3) {
				setScore(3);
			} else if (id == R.id.score4) {
				setScore(4);
			} else if (id == R.id.score5) {
				setScore(5);
			} else if (id == R.id.score6) {
				setScore(6);
			} else if (id == R.id.score7) {
				setScore(7);
			} else if (id == R.id.score8) {
				setScore(8);
			} else if (id == R.id.score9) {
				setScore(9);
			} else if (id == R.id.score10) {
				setScore(10);
			}
		}
	}

}
