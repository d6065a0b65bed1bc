/*
 * Presents a title-less dialog of developer switches and token fields, backed by KeepParamTools
 * and AccountTools. onCreateView inflates the layout, and init fills each check box from its
 * stored flag and the two text fields from the account's plain and encrypted token. Confirm writes
 * the six check box states back and closes the dialog; cancel only closes it. The token fields are
 * shown but are not written back on confirm.
 */
package com.valnolio.android.forum.activities.member.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

public class ToolsFragment extends DialogFragment implements View.OnClickListener {
	private Activity ac;

	/**
	 * All widget fields stay null until init runs from onCreateView; onPause and onClick rely on
	 * that order.
	 */
	private CheckBox apiDemo = null;
	private CheckBox loggerParameter = null;
	private CheckBox loggerResponse = null;
	private CheckBox loggerResponseJson = null;
	private CheckBox cache = null;
	private CheckBox hiddenAd = null;

	private EditText token = null;
	private EditText tokenEncrypt = null;

	private TextView cancel = null;
	private TextView confirm = null;

	public static ToolsFragment newInstance() {
		Bundle args = new Bundle();
		ToolsFragment fragment = new ToolsFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onStart() {
		super.onStart();
		Dialog dialog = getDialog();
		if (dialog != null) {
			Window window = dialog.getWindow();
			// Only the gravity is changed; width and height keep the dialog defaults.
			WindowManager.LayoutParams lp = window.getAttributes();
			lp.gravity = Gravity.CENTER;
			window.setAttributes(lp);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Hides the soft keyboard for both token fields when the dialog pauses. This is skipped if
		// the view was never built.
		if (ac != null && token != null && tokenEncrypt != null) {
			BasicTools.hideKeyboard(ac, token);
			BasicTools.hideKeyboard(ac, tokenEncrypt);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		View view = inflater.inflate(R.layout.tools_dialog, container, false);
		ac = getActivity();
		init(view);
		return view;
	}

	private void init(View view) {
		// An early return here leaves every widget field null, which the null checks in onPause
		// tolerate.
		if (ac == null || view == null)
			return;

		apiDemo = view.findViewById(R.id.tools_api_demo);
		loggerParameter = view.findViewById(R.id.tools_logger_parameter);
		loggerResponse = view.findViewById(R.id.tools_logger_response);
		loggerResponseJson = view.findViewById(R.id.tools_logger_response_json);
		cache = view.findViewById(R.id.cache);
		hiddenAd = view.findViewById(R.id.hidden_ad);

		token = view.findViewById(R.id.token);
		tokenEncrypt = view.findViewById(R.id.token_encrypt);

		cancel = view.findViewById(R.id.cancel);
		confirm = view.findViewById(R.id.confirm);

		apiDemo.setChecked(KeepParamTools.isToolsApiDemo(ac));
		loggerParameter.setChecked(KeepParamTools.isToolsLoggerParameter(ac));
		loggerResponse.setChecked(KeepParamTools.isToolsLoggerResponse(ac));
		loggerResponseJson.setChecked(KeepParamTools.isToolsLoggerResponseJson(ac));
		cache.setChecked(KeepParamTools.isToolsCache(ac));
		hiddenAd.setChecked(KeepParamTools.isToolsHiddenAd(ac));


		// The first field shows the plain token and the second the stored encrypted form.
		token.setText(AccountTools.getUnencryptedToken(ac));
		tokenEncrypt.setText(AccountTools.getToken(ac));


		cancel.setOnClickListener(this);
		confirm.setOnClickListener(this);
	}


	private void dismissDialog() {
		try {
			this.dismissAllowingStateLoss();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onClick(View view) {
		if (ac == null || view == null)
			return;

		// Only confirm saves anything. The cancel button falls through to the same dismiss without
		// writing, so changes to the check boxes are discarded.
		if (view.getId() == R.id.confirm) {
			KeepParamTools.setToolsApiDemo(ac, apiDemo.isChecked());
			KeepParamTools.setToolsLoggerParameter(ac, loggerParameter.isChecked());
			KeepParamTools.setToolsLoggerResponse(ac, loggerResponse.isChecked());
			KeepParamTools.setToolsLoggerResponseJson(ac, loggerResponseJson.isChecked());
			KeepParamTools.setToolsCache(ac, cache.isChecked());
			KeepParamTools.setToolsHiddenAd(ac, hiddenAd.isChecked());

		}
		dismissDialog();
	}
}
