/*
 * Confirmation dialog for one UserActivity taken from the "item" argument. It inflates a dark or
 * light layout according to the theme, scales the text to the screen setting, and wires cancel
 * (type 0) and confirm (type 1) to UserActivityClickListener. That listener reads back this
 * fragment's public checkBox, activity and userActivity fields. onStart centres the window at full
 * width and lets a touch outside it cancel the dialog.
 */
package app.ui.events;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;

import app.categorycache.ScreenTracker;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.UserActivity;
import com.valnolio.android.forum.tools.AppConfig;

import java.util.HashMap;

public class UserActivityDialogFragment extends DialogFragment {
    public TextView descriptionView = null;
    /**
     * Public because the confirm listener checks it before opening the check-in screen.
     */
    public CheckBox checkBox = null;
    public TextView confirmView = null;
    public ImageView cancelView = null;
    public UserActivity userActivity = null;
    public FragmentActivity activity = null;
    public Dialog dialog = null;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            // Without arguments userActivity stays null, and onCreateView then skips the listener
            // setup.
            this.userActivity = (UserActivity) bundle2.getParcelable("item");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Hides the dialog title; it must happen before the dialog's content is shown.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The inflater receives the container but attachToRoot is false, so the dialog adds the
        // view itself.
        View inflate = AppConfig.isThemeBlack(getActivity()) ? layoutInflater.inflate(R.layout.black_user_activity_dialog_fragment, viewGroup, false) : layoutInflater.inflate(R.layout.light_user_activity_dialog_fragment, viewGroup, false);
        this.descriptionView = (TextView) inflate.findViewById(R.id.description);
        this.checkBox = (CheckBox) inflate.findViewById(R.id.check);
        this.confirmView = (TextView) inflate.findViewById(R.id.confirm);
        this.cancelView = (ImageView) inflate.findViewById(R.id.cancel);
        FragmentActivity hostActivity = getActivity();
        this.activity = hostActivity;
        // Text sizing and click listeners are set only when both the host activity and
        // userActivity exist; otherwise the buttons do nothing.
        if (!(hostActivity == null || this.userActivity == null)) {
            // setTextSize(float) uses sp units, so a screen value of 16 gives 14 sp text.
            float textSize = AppConfig.getScreenDpi(hostActivity) - 2;
            this.descriptionView.setTextSize(textSize);
            this.checkBox.setTextSize(textSize);
            this.confirmView.setTextSize(textSize);
            this.cancelView.setOnClickListener(new UserActivityClickListener(this, 0));
            this.confirmView.setOnClickListener(new UserActivityClickListener(this, 1));
        }
        return inflate;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Tracks the screen with an empty extras map on every resume.
        ScreenTracker.trackScreen(this.activity, 2, "/user_activity", new HashMap<>());
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog j0 = super.onCreateDialog(bundle);
        this.dialog = j0;
        // 1 is Window.FEATURE_NO_TITLE, requested on the new dialog's window before content is
        // set.
        j0.getWindow().requestFeature(1);
        return this.dialog;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Re-reads the dialog in case the framework replaced the one stored in onCreateDialog.
        this.dialog = getDialog();
        Dialog dialog = this.dialog;
        Window window = dialog != null ? dialog.getWindow() : null;
        Dialog dialog2 = this.dialog;
        if (dialog2 != null && window != null) {
            // A touch outside the window cancels the dialog, unlike the search dialog, which does
            // not set this.
            dialog2.setCanceledOnTouchOutside(true);
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
