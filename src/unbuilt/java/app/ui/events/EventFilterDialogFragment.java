/*
 * Dialog fragment for picking a year for UserActivityActivity. onCreateView checks four required
 * child views and binds the layout. It then records the host activity and starts an RxJava chain
 * that runs Delegate work on an io thread and hands the result to a ResultSubscriber on the main
 * thread. The listeners in this package read hostActivity, userActivity and yearOptions, which
 * this class starts as null, and skip their work while those are null. onStart sizes the window to
 * its content, centered, on a transparent background.
 */
package app.ui.events;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.Color;
import android.view.Gravity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.categorycache.ScreenTracker;
import app.compose.dialogs.ResultSubscriber;
import app.favorites.DropdownAdapter;
import androidx.viewbinding.ViewBindings;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.version.Delegate;

import com.valnolio.android.forum.databinding.EventDialogFragmentBinding;

import com.google.android.gms.internal.ads.ho1;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.user_activity.UserActivityActivity;
import com.valnolio.android.forum.tools.M01Spinner;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import java.util.ArrayList;

public class EventFilterDialogFragment extends DialogFragment {
    public EventDialogFragmentBinding binding;

    public Dialog dialog;
    /**
     * Set in onCreateView; the listeners treat null as a reason to do nothing.
     */
    public FragmentActivity hostActivity;

    public ArrayList yearList = null;

    public UserActivityActivity userActivity = null;
    /**
     * Its source list holds the year strings that ItemSelectionListener indexes by selected
     * position.
     */
    public DropdownAdapter yearOptions = null;

    public EventFilterDialogFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = getLayoutInflater().inflate(R.layout.event_dialog_fragment, null, false);
        // i tracks the ID being checked, so the failure message names the first missing view.
        int i = R.id.cancel;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.cancel);
        if (textView != null) {
            i = R.id.confirm;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.confirm);
            if (textView2 != null) {
                i = R.id.title;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (textView3 != null) {
                    i = R.id.year;
                    M01Spinner spinner = (M01Spinner) ViewBindings.findChildViewById(view, R.id.year);
                    if (spinner != null) {
                        this.binding = EventDialogFragmentBinding.bind(view);
                        this.hostActivity = getActivity();
                        // Emits a single 0 and moves it to an io thread, so Delegate.apply runs
                        // off the main thread.
                        Observable scheduled = Observable.just(0).observeOn(Schedulers.io());
                        Delegate delegate = new Delegate(this);
                        // The mapped value is switched back to the main thread and passed to a
                        // ResultSubscriber of kind 2 that holds this fragment.
                        new ObservableMap(scheduled, delegate::apply).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ResultSubscriber(2, this));
                        return this.binding.getRoot();
                    }
                }
            }
        }
        // Reached only when a required view is absent; the message carries that view's resource
        // name, and the method returns null.
        ho1.B("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports this dialog as a screen view each time onResume runs.
        ScreenTracker.trackScreen(this.hostActivity, 2, "/dialog/filter", null);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        this.dialog = super.onCreateDialog(savedInstanceState);
        // Window features must be requested before content is set, so this happens while the
        // dialog is being created.
        this.dialog.getWindow().requestFeature(1);
        return this.dialog;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window window = null;
        this.dialog = getDialog();
        if (this.dialog != null) {
            window = this.dialog.getWindow();
        }
        if (this.dialog != null && window != null) {
            window.setGravity(Gravity.CENTER);
            // Wrap-content size with a transparent background leaves only the inflated layout
            // visible, centered on screen.
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
