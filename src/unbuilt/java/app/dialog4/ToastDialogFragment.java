/*
 * Shows a small centered dialog whose picture, message, progress bar and button row are each shown
 * or hidden according to values read from the arguments in onCreate. The button row appears only
 * when the button flag is set and a Refreshable listener was assigned before the view was built.
 * When seconds is positive, each onResume starts a timer that delivers one item on the main thread
 * to TaskHandler 26 after that many seconds. dismissSafely notifies the listener and then
 * dismisses the dialog. onDestroyView disposes the timer and drops the listener, binding and
 * activity, so later calls see nulls.
 */
package app.dialog4;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.ads.ho1;
import com.valnolio.android.forum.R;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import com.valnolio.android.forum.databinding.ToastDialogFragmentBinding;
import app.categorycache.ScreenTracker;
import app.dispatch5.TaskHandler;
import app.forum.helper.ViewFinder;
import forum.listener.Refreshable;
import app.log.Logger2;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.text.StringFormatter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/** Toast 樣式的對話框: 可顯示圖片、訊息、進度條與按鈕
 * */
public final class ToastDialogFragment extends DialogFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; dismissSafely uses it as the sign that a
     * view exists.
     */
    @Nullable
    public FragmentActivity activity;
    @NonNull
    public final CompositeDisposable disposables = new CompositeDisposable();
    @Nullable
    public ToastDialogFragmentBinding binding;
    /**
     * Not read from the arguments, so it must be assigned on the instance before onCreateView;
     * both the button row and dismissSafely depend on it.
     */
    @Nullable
    public Refreshable listener;
    /**
     * The current timer subscription, also kept in disposables; a new resume disposes it before
     * starting another.
     */
    @Nullable
    public LambdaObserver timer;
    /**
     * Timer length in seconds; 0 or less means no timer is started.
     */
    public int seconds;
    public String message;
    public boolean showProgress;
    public boolean showButtons;
    /**
     * A drawable resource id; 0 hides the image view.
     */
    public int imageResId;
    /**
     * Read in onCreateDialog, which runs after onCreate, so the argument value is already set by
     * then.
     */
    public boolean outsideCancel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final BaseBundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys fall back to false, 0 or null, which gives a bare dialog with no image,
            // progress, buttons, message or timer.
            this.outsideCancel = bundle.getBoolean("outside_cancel", false);
            this.imageResId = bundle.getInt("image", 0);
            this.showProgress = bundle.getBoolean("progress", false);
            this.showButtons = bundle.getBoolean("button", false);
            this.message = bundle.getString("message");
            this.seconds = bundle.getInt("seconds", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            Bundle savedInstanceState) {
        // The title feature is requested here as well as in onCreateDialog; getDialog can be null
        // when the fragment is not shown as a dialog.
        final Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        final View fragment = inflater.inflate(R.layout.toast_dialog_fragment, container, false);
        // missingId advances before each lookup, so the error names the first required view not
        // found; if cancel and confirm exist but container does not, it names R.id.container.
        int missingId = R.id.cancel;
        final TextView cancelView = (TextView) ViewFinder.findChildViewById(fragment, R.id.cancel);
        if (cancelView != null) {
            missingId = R.id.confirm;
            final TextView confirmView = (TextView) ViewFinder.findChildViewById(fragment, R.id.confirm);
            if (confirmView != null) {
                missingId = R.id.container;
                final LinearLayout buttonContainer = (LinearLayout) ViewFinder.findChildViewById(fragment, R.id.container);
                if (buttonContainer != null) {
                    missingId = R.id.image;
                    final ImageView imageView = (ImageView) ViewFinder.findChildViewById(fragment, R.id.image);
                    if (imageView != null) {
                        missingId = R.id.message;
                        final TextView messageView = (TextView) ViewFinder.findChildViewById(fragment, R.id.message);
                        if (messageView != null) {
                            missingId = R.id.progress;
                            final ProgressBar progressView = (ProgressBar) ViewFinder.findChildViewById(fragment, R.id.progress);
                            if (progressView != null) {
                                final LinearLayout root = (LinearLayout) fragment;
                                // The binding is built only after all six children are known to
                                // exist.
                                final ToastDialogFragmentBinding binding = ToastDialogFragmentBinding.bind(root);
                                this.binding = binding;
                                final FragmentActivity activity = getActivity();
                                this.activity = activity;

                                if (binding != null) {
                                    final View confirm = binding.confirm;
                                    final View cancel = binding.cancel;
                                    final View container2 = binding.container;
                                    final ImageView image = binding.image;
                                    final TextView message = binding.message;
                                    if (activity != null) {
                                        final ProgressBar progressBar = binding.progress;
                                        progressBar.setVisibility(showProgress ? View.VISIBLE : View.GONE);

                                        final String text = this.message;
                                        // A null or empty message hides the text view instead of
                                        // leaving a blank line.
                                        if (text != null && text.length() != 0) {
                                            message.setVisibility(View.VISIBLE);
                                            message.setText(text);
                                        } else {
                                            message.setVisibility(View.GONE);
                                        }

                                        if (imageResId != 0) {
                                            image.setVisibility(View.VISIBLE);
                                            image.setImageResource(imageResId);
                                        } else {
                                            image.setVisibility(View.GONE);
                                        }

                                        // Both conditions are needed: with showButtons true but no
                                        // listener, the row stays hidden and both click listeners
                                        // are removed.
                                        if (showButtons && listener != null) {
                                            container2.setVisibility(View.VISIBLE);
                                            cancel.setOnClickListener(new ToastDialogClickListener(this));
                                            confirm.setOnClickListener(new ToastDialogClickListener(this));

                                        } else {
                                            container2.setVisibility(View.GONE);
                                            cancel.setOnClickListener(null);
                                            confirm.setOnClickListener(null);
                                        }
                                    }
                                }

                                // The root is returned even when activity is null; the views then
                                // keep their layout defaults.
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; the message names that id, and the method
        // then returns null.
        ho1.B("Missing required view with ID: ".concat(fragment.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public void onDestroyView() {
        // The timer is disposed on its own before the composite is cleared, and the field is
        // nulled so no stale reference remains.
        final LambdaObserver timer = this.timer;
        if (timer != null) {
            DisposableHelper.dispose(timer);
        }
        this.timer = null;
        disposables.clear();

        // Dropping listener and activity makes dismissSafely skip the callback once the view is
        // gone.
        listener = null;
        binding = null;
        activity = null;

        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A screen view is reported on every resume, before the seconds check, so dialogs without
        // a timer are counted too.
        ScreenTracker.trackScreen(activity, 2, "/dialog/toast", null);
        final int seconds = this.seconds;
        if (seconds <= 0) return;

        // Any earlier timer is disposed first, so the item arrives the full number of seconds
        // after the latest resume; with seconds 3, a resume 2 seconds after the first one pushes
        // delivery to 5 seconds after the first.
        final LambdaObserver timer = this.timer;
        if (timer != null) {
            DisposableHelper.dispose(timer);
        }

        final TimeUnit unit = TimeUnit.SECONDS;
        final Scheduler computation = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(computation, "scheduler is null");
        // Observable.timer emits a single 0L after the delay on the computation scheduler, and
        // observeOn moves delivery to the main thread so TaskHandler can touch views; Math.max
        // keeps the delay from going negative.
        final Observable singleDelayed = Observable.timer(Math.max((long) seconds, 0L), unit, computation)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        // TaskHandler 26 gets the timer's single item; errors go to ON_ERROR_MISSING, which passes
        // them to RxJavaPlugins as OnErrorNotImplementedException, while completion and subscribe
        // are no-ops.
        final LambdaObserver subscription = new LambdaObserver(
                new TaskHandler(26, this),
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION, Functions.emptyConsumer()
        );
        singleDelayed.subscribe(subscription);
        // Kept in the timer field, so the next resume or onDestroyView can dispose it alone, as
        // well as in disposables.
        this.timer = subscription;
        disposables.add(subscription);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touching outside cancels the dialog only when outside_cancel was true in the arguments.
        dialog.setCanceledOnTouchOutside(outsideCancel);
        return dialog;
    }

    /**
     * When the activity is null, that is before the view exists or after it is destroyed, the
     * listener is not told, but the dialog is still dismissed.
     */
    public final void dismissSafely() {
        final FragmentActivity activity = this.activity;

        final Refreshable listener = this.listener;
        // The listener's redirectToSignIn runs before dismiss is called.
        if (activity != null && listener != null) {
            listener.redirectToSignIn();
        }
        // Any exception from dismiss is caught and logged with its message instead of reaching the
        // caller.
        try {
            this.dismiss();
        } catch (Exception e) {
            Logger2.error(StringFormatter.format("Failed to dismiss ToastDialog: ", e.getMessage()));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        final Window window = dialog != null ? dialog.getWindow() : null;
        // Centered, sized to its content in both directions and shown over a transparent
        // background so only the layout draws; unlike the site event dialog, outside-touch cancel
        // is not reset here.
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
