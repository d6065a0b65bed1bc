/*
 * Shows a single message in a dialog fragment that has no title bar and a confirm button that
 * dismisses it. newInstance puts the message in the fragment arguments, onCreate reads it back,
 * and onCreateView inflates a night or day layout and wires up the views through init. onStart
 * makes the window full width and centred and lets a touch outside close it, and onResume reports
 * a screen view on each resume.
 */
package com.valnolio.android.forum.activities.user_activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.HashMap;

public class MessageDialog extends DialogFragment {
	private String message = null;
	private Dialog dialog;
	private Activity ac;

	private TextView description;
	private TextView confirm;

	/**
	 * Passing the text through arguments lets it survive when the system recreates the fragment,
	 * unlike a constructor parameter.
	 */
	public static MessageDialog newInstance(final String message) {
		Bundle args = new Bundle();
		args.putString("message", message);
		MessageDialog frag = new MessageDialog();
		frag.setArguments(args);
		return frag;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if(args != null){
			// A missing key leaves message null.
			this.message = args.getString("message", null);
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		this.dialog = super.onCreateDialog(savedInstanceState);
		// The title feature is requested before the dialog gets any content, which requestFeature
		// requires.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		return dialog;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		View jsonReturn = null;
		// The theme check needs the hosting Activity, so ac is taken before it.
		this.ac = getActivity();
		if (KeepParamTools.isNight(ac)) {
			// The layout is chosen by the night setting. Both layouts must supply the description
			// and confirm ids, because they are looked up below.
			jsonReturn = inflater.inflate(R.layout.black_user_activity_message_dialog_fragment, container, false);
		}
		else {
			jsonReturn = inflater.inflate(R.layout.light_user_activity_message_dialog_fragment, container, false);
		}
		
        /* bind widget */
		this.description = (TextView) jsonReturn.findViewById(R.id.description);
		this.confirm = (TextView) jsonReturn.findViewById(R.id.confirm);

        /* init view */
		this.ac = getActivity();
		// init runs after description and confirm are bound, because it uses both. It does nothing
		// when there is no host activity.
		init();

        /* return view */
		return jsonReturn;
	}

	@Override
	public void onStart () {
		super.onStart();
		this.dialog = getDialog();
		Window window = null;
		if (dialog != null) window = dialog.getWindow();
		// The layout is set in onStart because the dialog window exists by then and the size must
		// be applied after the dialog is shown.
		if (dialog != null && window != null) {
			dialog.setCanceledOnTouchOutside(true);
			window.setGravity(Gravity.CENTER);
			// The width fills the screen and the height wraps the content.
			window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		HashMap<String, String> params = new HashMap<>();
		// Runs on every resume, so bringing the dialog back to the foreground reports the screen
		// again, with empty parameters.
		UtilGA.SendScreenName(this.ac, "/user_activity", params);
	}

	/**************************************************************************
	 * Method
	 *************************************************************************/
	private void init() {
		// -------------- confirm -------------- //
		if (ac == null) return;
		Mobile01UiTools.setText(this.description, this.message);
		this.confirm.setOnClickListener(v -> close());
	}

	private void close() {
		try {
			// Dismissing while allowing state loss avoids the exception that dismiss throws after
			// the host has saved its state. Any other exception is printed, and the dialog stays
			// open.
			this.dismissAllowingStateLoss();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
