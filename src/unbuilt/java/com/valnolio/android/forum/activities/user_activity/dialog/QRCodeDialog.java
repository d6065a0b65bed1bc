/*
 * A dialog fragment showing a confirmation with a checkbox for the UserActivity passed in its
 * arguments. Once the box is ticked and confirm is tapped, it opens QRCodeActivity with that item
 * and dismisses itself. newInstance stores the item, and onCreate reads it back. onCreateView
 * inflates a night or light layout, binds views with ButterKnife and wires the buttons through
 * init. onStart sizes the window full width and centred. Each resume sends a screen name through
 * UtilGA.
 */
package com.valnolio.android.forum.activities.user_activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.qrcode.QRCodeActivity;
import com.valnolio.android.forum.bean.UserActivity;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.tools.KeepParamTools;

import java.util.HashMap;

public class QRCodeDialog extends DialogFragment {

    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.bottom_box)
    LinearLayout bottomBox;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.cancel)
    ImageView cancel;

    private Dialog dialog;
    private Activity ac;

    private UserActivity item = null;

    /**
     * Use this instead of the constructor. The item travels in the arguments Bundle, which the
     * fragment keeps across re-creation, and onCreate reads it from there.
     */
    public static QRCodeDialog newInstance(UserActivity item) {
        Bundle args = new Bundle();
        args.putParcelable("item", item);
        QRCodeDialog fragment = new QRCodeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle b = this.getArguments();

        if (b != null) {
            item = b.getParcelable("item");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // Removing the title must happen before the dialog's content is set, which is why it is
        // done here as the dialog is created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View v;

        // Both layouts must contain every id bound below, because ButterKnife's required lookups
        // throw when one is missing.
        if (KeepParamTools.isNight(getActivity())) {
            v = inflater.inflate(R.layout.black_user_activity_dialog_fragment, container, false);
        } else {
            v = inflater.inflate(R.layout.light_user_activity_dialog_fragment, container, false);
        }

        ButterKnife.bind(this, v);

        // Must be set before init, which returns early when ac is null.
        ac = getActivity();

        init();

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        dialog = getDialog();
        Window window = null;
        if (dialog != null) {
            window = dialog.getWindow();
        }

        // Width and gravity are applied in onStart, once the dialog and its window exist. The
        // window fills the screen's width and wraps its content's height.
        if (dialog != null && window != null) {
            dialog.setCanceledOnTouchOutside(true);

            window.setGravity(Gravity.CENTER);

            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        HashMap<String, String> params = new HashMap<>();
        // Sent with an empty parameter map on every resume, so a dialog returning to the
        // foreground reports the screen again.
        UtilGA.SendScreenName(ac, "/user_activity", params);
    }

    private void init() {
        // Without an activity or item, neither button gets a listener, so the dialog can only be
        // closed by a touch outside it or by Back.
        if (ac == null || item == null) {
            return;
        }

        cancel.setOnClickListener(v -> {
            close();
        });

        confirm.setOnClickListener(v -> {
            confirm();
        });
    }

    private void confirm() {
        if (ac == null) {
            return;
        }

        // Going on requires the checkbox to be ticked. Otherwise a long toast is shown and the
        // dialog stays open.
        if (!check.isChecked()) {
            Toast.makeText(ac, R.string.user_activity_checkbox_check, Toast.LENGTH_LONG).show();
            return;
        }

        Intent intent = new Intent(ac, QRCodeActivity.class);
        // If QRCodeActivity is already in the task, the activities above it are finished rather
        // than another copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("item", item);
        ac.startActivity(intent);

        close();
    }

    private void close() {
        try {
            // Allowing state loss lets this run even after the host has saved its state, where a
            // plain dismiss would throw.
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
