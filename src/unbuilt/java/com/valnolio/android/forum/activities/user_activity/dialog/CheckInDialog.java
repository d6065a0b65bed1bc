/*
 * Confirmation dialog shown before a check-in. The UserActivity given to newInstance travels
 * through the fragment arguments, and the layout follows the night or light setting. The confirm
 * button opens CheckInActivity with that item only when the checkbox is ticked. Closing always
 * goes through dismissAllowingStateLoss, and its exceptions are printed rather than rethrown.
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
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.user_activity.CheckInActivity;
import com.valnolio.android.forum.bean.UserActivity;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.tools.KeepParamTools;

import java.util.HashMap;

public class CheckInDialog extends DialogFragment {

    private Dialog dialog;
    private Activity ac;
    private TextView description;
    private CheckBox check;
    private TextView confirm;
    private ImageView cancel;
    private UserActivity item = null;

    /**
     * Stores the item under the "item" key that onCreate reads back; fragment arguments are kept
     * when the fragment is recreated, so the item comes back with it.
     */
    public static CheckInDialog newInstance(final UserActivity item) {
        final Bundle args = new Bundle();
        args.putParcelable("item", item);
        final CheckInDialog fragment = new CheckInDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle bundle = getArguments();
        if(bundle != null)
            this.item = bundle.getParcelable("item");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        this.dialog = super.onCreateDialog(savedInstanceState);
        this.dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return this.dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view;

        // Chooses the dark or light layout; both must contain the description, check, confirm and
        // cancel ids, because the lookups below and init rely on them.
        if(KeepParamTools.isNight(getActivity()))
            view = inflater.inflate(R.layout.black_user_activity_dialog_fragment, container, false);
        else
            view = inflater.inflate(R.layout.light_user_activity_dialog_fragment, container, false);

        this.description = view.findViewById(R.id.description);
        this.check = view.findViewById(R.id.check);
        this.confirm = view.findViewById(R.id.confirm);
        this.cancel = view.findViewById(R.id.cancel);
        // ac is set here, before init, which returns early while it is null.
        this.ac = getActivity();

        this.init();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.dialog = getDialog();
        final Window window = this.dialog != null ? this.dialog.getWindow() : null;
        if(this.dialog != null && window != null){
            // Touching outside closes the dialog, and the window spans the full width with its
            // height fitted to the content.
            this.dialog.setCanceledOnTouchOutside(true);
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen name with an empty parameter map each time the dialog resumes.
        final HashMap<String, String> mObj = new HashMap<>();
        UtilGA.SendScreenName(this.ac, "/user_activity", mObj);
    }

    private void init() {
        // Without an item no listeners are attached, so neither button responds.
        if(this.ac == null || this.item == null)
            return;

        // Text is drawn two units below the stored font setting; for example, a setting of 16
        // gives size 14.
        final int font = KeepParamTools.font(this.ac);
        this.description.setTextSize(font - 2);
        this.check.setTextSize(font - 2);
        this.confirm.setTextSize(font - 2);

        this.cancel.setOnClickListener(view -> close());
        this.confirm.setOnClickListener(view -> confirm());
    }

    private void confirm() {
        if(this.ac == null)
            return;

        // An unticked checkbox only shows a long toast and keeps the dialog open.
        if(!this.check.isChecked()) {
            Toast.makeText(this.ac, R.string.user_activity_checkbox_check, Toast.LENGTH_LONG).show();
            return;
        }
        final Intent intent = new Intent(this.ac, CheckInActivity.class);
        // CLEAR_TOP finishes any activities above an existing CheckInActivity in the task instead
        // of stacking a second copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("item", this.item);
        this.ac.startActivity(intent);
        close();
    }

    private void close() {
        try {
            // Allowing state loss lets the dismiss go through even after the host has saved its
            // state.
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
