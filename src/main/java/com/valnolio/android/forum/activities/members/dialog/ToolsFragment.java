/*
 * Shows a centered, untitled dialog with six check boxes and two token fields, all filled from
 * stored settings and account data when the view is created. Tapping confirm writes the six check
 * box states back through KeepParamTools and then closes the dialog. Tapping cancel only closes
 * it. The fields are bound in init, so onClick and onPause depend on onCreateView having run
 * first.
 */
package com.valnolio.android.forum.activities.members.dialog;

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
    /**
     * Host activity, captured in onCreateView. init, onClick and onPause skip their work while it
     * is null, so nothing is read or saved before the view exists.
     */
    private Activity ac;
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

    /**
     * The arguments bundle is empty because the dialog takes no input and reads everything from
     * stored settings in init.
     */
    public static ToolsFragment newInstance() {
        Bundle args = new Bundle();
        ToolsFragment fragment = new ToolsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not being shown as a dialog, and the gravity
        // change is skipped in that case.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // This runs on every start, so the dialog is centered again each time it comes back to
            // the foreground.
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both token fields are checked because they stay null if init skipped binding. Hiding the
        // keyboard for each one closes it whichever field had focus.
        if (ac != null && token != null && tokenEncrypt != null) {
            BasicTools.hideKeyboard(ac, token);
            BasicTools.hideKeyboard(ac, tokenEncrypt);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature must be requested before the dialog's content is set, which is why this
        // comes before inflation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.tools_dialog, container, false);
        // ac is set before init because init does nothing without it.
        ac = getActivity();
        init(v);
        return v;
    }

    private void init(View v) {
        if (ac != null && v != null) {
            apiDemo = (CheckBox) v.findViewById(R.id.tools_api_demo);
            loggerParameter = (CheckBox) v.findViewById(R.id.tools_logger_parameter);
            loggerResponse = (CheckBox) v.findViewById(R.id.tools_logger_response);
            loggerResponseJson = (CheckBox) v.findViewById(R.id.tools_logger_response_json);
            cache = (CheckBox) v.findViewById(R.id.cache);
            hiddenAd = (CheckBox) v.findViewById(R.id.hidden_ad);
            token = (EditText) v.findViewById(R.id.token);
            tokenEncrypt = (EditText) v.findViewById(R.id.token_encrypt);
            cancel = (TextView) v.findViewById(R.id.cancel);
            confirm = (TextView) v.findViewById(R.id.confirm);
            // Each box starts at its stored value, so confirming without changes writes the same
            // values back.
            apiDemo.setChecked(KeepParamTools.isToolsApiDemo(ac));
            loggerParameter.setChecked(KeepParamTools.isToolsLoggerParameter(ac));
            loggerResponse.setChecked(KeepParamTools.isToolsLoggerResponse(ac));
            loggerResponseJson.setChecked(KeepParamTools.isToolsLoggerResponseJson(ac));
            cache.setChecked(KeepParamTools.isToolsCache(ac));
            hiddenAd.setChecked(KeepParamTools.isToolsHiddenAd(ac));
            // The plain and encrypted tokens are shown side by side. onClick reads neither field
            // back.
            token.setText(AccountTools.getUnencryptedToken(ac));
            tokenEncrypt.setText(AccountTools.getToken(ac));
            cancel.setOnClickListener(this);
            confirm.setOnClickListener(this);
        }
    }

    private void dismissDialog() {
        try {
            // The state-loss variant lets the dialog close even after the host has saved its
            // state. Any exception it still throws is printed and ignored, so a tap never crashes
            // the screen.
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (ac != null && v != null) {
            // Only confirm writes settings. Any other clicked view, here only cancel, goes
            // straight to the shared dismiss.
            if (v.getId() == R.id.confirm) {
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
}
