/*
 * Dialog fragment for editing the remark on a friend entry: it prefills a themed AlertDialog with
 * the user's current remark and, on confirm, sends an edit through UserApi.manageFriend. onCreate
 * takes the user, position and mode from the arguments, and onCreateDialog stores the activity,
 * input and dialog that the other methods read. onStart puts View listeners on both buttons so the
 * dialog stays open while a submit runs. After onDestroyView disposes pending requests and nulls
 * the fields, the submit and dismiss paths return early.
 */
package app.dialog4;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;

import app.account.request.UserApi;
import app.categorycache.ScreenTracker;
import app.editor.controls.EditorTaskRunnable;
import app.log.Logger2;
import app.observer.ResponseObserver;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.tools.AppConfig;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.HashMap;

public final class FriendDescDialogFragment extends DialogFragment {

    /**
     * Read from the "mode" argument, and 0 when that argument is absent.
     */
    public int mode;
    public int position;
    public FragmentActivity activity;
    public User user;

    /**
     * Collects observers of in-flight edits, and onDestroyView clears it.
     */
    public final CompositeDisposable pendingRequests = new CompositeDisposable();
    public AlertDialog dialog;
    public EditText commentInput;
    public boolean submitting;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();

        if (args != null) {
            this.mode = args.getInt("mode", 0);
            this.position = args.getInt("position", 0);
            // API 33 and later use the type-checked getParcelable, and earlier versions the
            // untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.user = args.getParcelable("user", User.class);
            } else {
                this.user = args.getParcelable("user");
            }
        }
    }

    @Override
    public final void onDestroyView() {
        // Clears the requests first, so no observer outlives the view fields that are nulled just
        // after.
        pendingRequests.clear();
        this.dialog = null;
        this.commentInput = null;
        this.activity = null;
        this.submitting = false;

        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        Handler handler = new Handler(Looper.getMainLooper());
        // Posts EditorTaskRunnable to the main looper 50 ms after the pause.
        handler.postDelayed(new EditorTaskRunnable(12, this), 50L);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // activity was stored by onCreateDialog, which runs before resume.
        ScreenTracker.trackScreen(activity, 2, "/dialog/friend_description", new HashMap<>());
    }

    @SuppressLint("InflateParams")
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = this.requireActivity();
        LayoutInflater factory = activity.getLayoutInflater();

        View v;

        if (AppConfig.isThemeBlack(activity)) {
            v = factory.inflate(R.layout.black_friend_desc_dialog_fragment, null);
        } else {
            v = factory.inflate(R.layout.light_friend_desc_dialog_fragment, null);
        }

        this.activity = activity;

        this.commentInput = v.findViewById(R.id.comment);
        String remark = this.user != null ? this.user.getRemark() : null;
        // A missing user or remark leaves the input empty rather than showing null.
        Mobile01UiTools.setText(this.commentInput, remark != null ? remark : "", false);

        AlertDialog d = new AlertDialog.Builder(activity)
            .setPositiveButton(R.string.message_confirm, new FriendDescDialogListener(this, 0))
            .setNegativeButton(R.string.message_cancel, new FriendDescDialogListener(this, 1))
            .setView(v)
            .create();

        // Kept in a field so setButtonsEnabled and onStart can reach the buttons later.
        this.dialog = d;
        return d;
    }

    public final void submitDescription() {
        // Returns without effect when a submit is already running, after the view is gone, or when
        // there is no user.
        if (submitting) return;
        FragmentActivity currentActivity = this.activity;
        if (currentActivity == null) return;
        EditText input = this.commentInput;
        if (input == null) return;
        User user = this.user;
        if (user == null) return;

        // The flag and the disabled buttons stop a second tap from sending a duplicate edit while
        // this one is pending.
        this.submitting = true;
        this.setButtonsEnabled(false);

        long uid = user.getId();
        String comment = input.getText().toString();

        ResponseObserver observer = new ResponseObserver(this, comment);
        // Registering the observer lets onDestroyView dispose it if the dialog closes mid-request.
        this.pendingRequests.add(observer);

        UserApi api = new UserApi(currentActivity, 1);
        // Sends an "edit" for this user id with the typed comment, and the observer receives the
        // outcome.
        api.manageFriend(uid, observer, "edit", comment);
    }

    public final void dismissDialog() {
        // Does nothing after onDestroyView, and a failing dismiss is logged instead of crashing.
        if (this.activity == null) return;
        try {
            this.dismiss();
        } catch (Exception e) {
            Logger2.errorWithCause(e, "FriendDescDialog dismiss 失敗");
        }
    }

    /**
     * Applies one enabled state to both confirm and cancel, skipping any button that is null.
     */
    public final void setButtonsEnabled(boolean enabled) {
        AlertDialog d = this.dialog;
        if (d != null) {
            View btn = d.getButton(DialogInterface.BUTTON_POSITIVE);
            if (btn != null) {
                btn.setEnabled(enabled);
            }
        }
        AlertDialog current = this.dialog;
        if (current != null) {
            View btn = current.getButton(DialogInterface.BUTTON_NEGATIVE);
            if (btn != null) {
                btn.setEnabled(enabled);
            }
        }
    }

    @Override
    public final void onStart() {
        // super.onStart shows the dialog, so the buttons exist only after this call.
        super.onStart();
        AlertDialog d = this.dialog;
        if (d != null) {
            View btn = d.getButton(DialogInterface.BUTTON_POSITIVE);
            if (btn != null) {
                // Overriding the button's View listener bypasses AlertDialog's auto-dismiss, which
                // keeps the dialog open while submitDescription runs.
                btn.setOnClickListener(new FriendDescViewClickListener(this, 0));
            }
        }
        AlertDialog current = this.dialog;
        if (current != null) {
            View btn = current.getButton(DialogInterface.BUTTON_NEGATIVE);
            if (btn != null) {
                btn.setOnClickListener(new FriendDescViewClickListener(this, 1));
            }
        }
    }
}
