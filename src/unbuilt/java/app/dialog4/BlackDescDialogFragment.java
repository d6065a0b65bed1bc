/*
 * Dialog fragment that lets the user edit the remark stored for a user and sends it to
 * users/black_mgt.php as an edit. onCreate reads the user and position from the arguments, and
 * onCreateDialog builds a themed AlertDialog prefilled with the current remark. onStart replaces
 * the button handlers so confirm runs submitDescription and the dialog does not close by itself. A
 * submit sets submitting and disables both buttons, and its observer lives in pendingRequests,
 * which onDestroyView clears along with the view references.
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;

import app.account.request.UserApi;
import app.account.request.UserApiTask;
import app.api.helper.ApiHelper;
import app.categorycache.ScreenTracker;
import app.editor.controls.EditorTaskRunnable;
import app.forum.popup.RequestWrapper;
import app.log.Logger2;
import app.observer.ResponseObserver;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.tools.AppConfig;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import network.ApiClient;

import java.util.HashMap;

public final class BlackDescDialogFragment extends DialogFragment {

    public FragmentActivity activity;
    /**
     * Holds the observers of in-flight requests so they can all be disposed together when the view
     * goes away.
     */
    public final CompositeDisposable pendingRequests = new CompositeDisposable();
    public AlertDialog dialog;
    public EditText commentInput;
    public User user;
    public int position;
    /**
     * Set when a request is sent and reset in onDestroyView; it stops repeated taps from sending
     * duplicates.
     */
    public boolean submitting;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            this.position = args.getInt("position", 0);
            // From API 33 on, the type-checked getParcelable overload is used, and older releases
            // use the untyped form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.user = args.getParcelable("user", User.class);
            } else {
                this.user = args.getParcelable("user");
            }
        }
    }

    @Override
    public final void onDestroyView() {
        // Disposes every pending observer before the fields it may rely on are nulled below.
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

        // Posts EditorTaskRunnable to the main thread 50 ms after the pause.
        handler.postDelayed(new EditorTaskRunnable(11, this), 50L);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The activity field is set in onCreateDialog, which the framework runs before resume.
        ScreenTracker.trackScreen(activity, 2, "/dialog/black_description", new HashMap<>());
    }

    @SuppressLint("InflateParams")
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = this.requireActivity();
        LayoutInflater factory = activity.getLayoutInflater();

        View v;

        // The layout follows the app theme: a dark layout when AppConfig reports the black theme,
        // and a light one otherwise.
        if (AppConfig.isThemeBlack(activity)) {
            v = factory.inflate(R.layout.black_friend_desc_dialog_fragment, null);
        } else {
            v = factory.inflate(R.layout.light_friend_desc_dialog_fragment, null);
        }

        this.activity = activity;

        this.commentInput = v.findViewById(R.id.comment);
        String remark = this.user != null ? this.user.getRemark() : null;
        // A null user or null remark prefills the field with an empty string instead.
        Mobile01UiTools.setText(this.commentInput, remark != null ? remark : "", false);

        // These DialogInterface listeners apply only until onStart installs View listeners, and
        // the dialog is kept in a field so the helper methods can reach its buttons.
        this.dialog = new AlertDialog.Builder(activity)
            .setPositiveButton(R.string.message_confirm, new BlackDescDialogDialogListener(this, 0))
            .setNegativeButton(R.string.message_cancel, new BlackDescDialogDialogListener(this, 1))
            .setView(v)
            .create();

        return dialog;
    }

    public final void submitDescription() {
        // Each guard returns silently, so an in-flight submit, a released view or a missing user
        // sends nothing.
        if (submitting) return;
        FragmentActivity activity = this.activity;
        if (activity == null) return;
        EditText input = this.commentInput;
        if (input == null) return;
        User user = this.user;
        if (user == null) return;

        // Set before the request goes out, so a second tap during the network call is ignored
        // while the buttons are disabled.
        submitting = true;
        this.setButtonsEnabled(false);

        long userId = user.getId();
        String remark = input.getText().toString();

        // The observer receives the fragment and the new remark, and adding it to pendingRequests
        // ties its lifetime to the view.
        ResponseObserver obs = new ResponseObserver(this, remark);
        this.pendingRequests.add(obs);

        UserApi api = new UserApi(activity, 1);
        // Sends the edited note for this blocked user
        if (!TextUtils.isEmpty("edit") && userId > 0L) {
            HashMap map = ApiHelper.buildParams(activity);
            map.put("type", "edit");
            map.put("id", String.valueOf(userId));
            map.put("desc", remark);
            UserApiTask task = new UserApiTask(api, activity, map, 3);
            // Sent only for a positive user id, with the common ApiHelper parameters plus type, id
            // and desc.
            ApiClient.request("users/black_mgt.php", new RequestWrapper(task), obs);
        }
    }

    public final void dismissDialog() {
        // Does nothing once onDestroyView has cleared activity, and a failing dismiss is logged
        // rather than thrown.
        if (this.activity == null) return;
        try {
            this.dismiss();
        } catch (Exception e) {
            Logger2.errorWithCause(e, "BlackDescDialog dismiss 失敗");
        }
    }

    /**
     * Sets both buttons to the same enabled state, skipping either one that is null because the
     * dialog has not been shown.
     */
    public final void setButtonsEnabled(boolean enabled) {
        AlertDialog dialog = this.dialog;
        if (dialog != null) {
            View button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (button != null) {
                button.setEnabled(enabled);
            }
        }
        AlertDialog current = this.dialog;
        if (current != null) {
            View button = current.getButton(DialogInterface.BUTTON_NEGATIVE);
            if (button != null) {
                button.setEnabled(enabled);
            }
        }
    }

    @Override
    public final void onStart() {
        // super.onStart shows the dialog, and only after that does getButton return the buttons
        // instead of null.
        super.onStart();

        AlertDialog dialog = this.dialog;
        if (dialog != null) {
            View button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (button != null) {
                // A View listener on the button replaces AlertDialog's own click handling, so
                // confirm no longer dismisses the dialog automatically.
                button.setOnClickListener(new BlackDescViewClickListener(this, 0));
            }
        }

        AlertDialog current = this.dialog;
        if (current != null) {
            View button = current.getButton(DialogInterface.BUTTON_NEGATIVE);
            if (button != null) {
                button.setOnClickListener(new BlackDescViewClickListener(this, 1));
            }
        }
    }
}
