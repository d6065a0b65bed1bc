/*
 * Shows a centered dialog with a transparent window that lists drafts in a vertical RecyclerView.
 * onCreateView checks the required views, binds them and creates the adapter. It then starts a
 * Single that runs the loader on the io scheduler and delivers the result on the main thread to a
 * DraftListConsumer wrapping the adapter, with errors going to an ErrorConsumer. The observer is
 * added to the adapter's CompositeDisposable, so disposing that container cancels a load still in
 * flight. onCreateDialog and onStart strip the title and size the window.
 */
package app.dialog3;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.market.adapter.CheckoutAdapter;
import io.reactivex.rxjava3.exceptions.Exceptions;
import app.categorycache.ScreenTracker;
import com.valnolio.android.forum.databinding.DraftDialogFragmentBinding;
import app.listener.TaskCallable;
import consumers.DraftListConsumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import errors.ErrorConsumer;
import io.reactivex.rxjava3.internal.operators.single.SingleSubscribeOn;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import app.forum.helper.ViewFinder;

import com.google.android.gms.internal.ads.ho1;
import com.valnolio.android.forum.daos.CacheDao;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;

import java.util.HashMap;
import java.util.Objects;

public class DraftDialogFragment extends DialogFragment {

  /**
   * Stays null unless every required view is found; the theme block and the return below rely on
   * it being set.
   */
  public DraftDialogFragmentBinding binding = null;

  public FragmentActivity activity = null;
  public Dialog dialog = null;

  public CheckoutAdapter adapter = null;

  /**
   * Required views are checked in nested order, and missingId is updated before each lookup so the
   * error path names the view that failed. For example, a layout with a background but no progress
   * view reports R.id.progress.
   */
  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    // Requested here and again in onCreateDialog; a window feature has to be requested before
    // content is added to the window.
    this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    View view = this.getLayoutInflater().inflate(R.layout.draft_dialog_fragment, null, false);

    int missingId = R.id.background;
    LinearLayout background = (LinearLayout) ViewFinder.findDescendantById(view, R.id.background);
    if (background != null) {
      FrameLayout root = (FrameLayout) view;
      missingId = R.id.progress;
      if (ViewFinder.findDescendantById(view, R.id.progress) != null) {
        missingId = R.id.recycler;
        RecyclerView recycler = (RecyclerView) ViewFinder.findDescendantById(view, R.id.recycler);
        if (recycler != null) {
          binding = DraftDialogFragmentBinding.bind(view);

          activity = this.getActivity();
          adapter = new CheckoutAdapter(activity);

          this.binding.recycler.setLayoutManager(new M01LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
          this.binding.recycler.setAdapter(this.adapter);

          // load the drafts in the background and hand them to the adapter on the main thread
          CheckoutAdapter drafts = this.adapter;
          // The cache store is built from the adapter's owner cast to Activity; when that owner is
          // null, no load is started.
          Activity adapterActivity = (Activity) drafts.owner;
          if (adapterActivity != null) {
            CacheDao store = new CacheDao(adapterActivity);
            TaskCallable loader = new TaskCallable(8, store);
            // SingleFromCallable calls the loader only when subscribed, so nothing is read until
            // hop.subscribe below.
            SingleFromCallable source = new SingleFromCallable(loader);
            Scheduler io = Schedulers.io();
            Objects.requireNonNull(io, "scheduler is null");
            Scheduler main = AndroidSchedulers.mainThread();
            DraftListConsumer onSuccess = new DraftListConsumer(drafts);
            ErrorConsumer onError = new ErrorConsumer(22);
            ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
            try {
              // The inner operator moves the loader call onto the io scheduler, and the outer one
              // moves the success or error callback back to the main thread, where the adapter's
              // views may be updated.
              SingleObserveOn hop = new SingleObserveOn(new SingleSubscribeOn(source, io), main);
              try {
                // onSubscribe runs before the work is scheduled, so the observer holds the
                // subscription and can cancel it before the load starts.
                // The scheduled task goes into the subscription's own slot, so disposing the
                // subscription also cancels the pending io work.
                hop.subscribe(observer);
              } catch (NullPointerException e) {
                throw e;
              } catch (Throwable e) {
                // Fatal errors such as VirtualMachineError are rethrown unchanged. Any other
                // failure is wrapped in a NullPointerException that keeps the original as its
                // cause, and NullPointerExceptions pass through as they are.
                Exceptions.throwIfFatal(e);
                NullPointerException failure = new NullPointerException("subscribeActual failed");
                failure.initCause(e);
                throw failure;
              }
            } catch (NullPointerException e) {
              throw e;
            } catch (Throwable e) {
              // The outer guard applies the same rule to failures from building the chain, so a
              // NullPointerException rethrown by the inner guard passes straight through.
              Exceptions.throwIfFatal(e);
              NullPointerException failure = new NullPointerException("subscribeActual failed");
              failure.initCause(e);
              throw failure;
            }
            ((CompositeDisposable) drafts.source).add(observer);
          }

          // The background and the list get the same color: the black-theme resource when
          // AppConfig reports a black theme, otherwise the light one.
          if (activity != null && this.binding != null) {
            int resId = AppConfig.isThemeBlack(activity)
                ? R.color.mockup_black_background1
                : R.color.mockup_light_background1;
            this.binding.background.setBackgroundColor(activity.getColor(resId));
            this.binding.recycler.setBackgroundColor(activity.getColor(resId));
          }

          return binding.getRoot();
        }
      }
    }
    // Reached when any required view is missing; the message carries the resource name of
    // missingId, and the method returns null instead of a view.
    ho1.B("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    return null;
  }

  @Override public void onResume() {
    super.onResume();

    HashMap<String, String> params = new HashMap<>();
    // Reports the draft screen with an empty parameter map each time the dialog resumes.
    ScreenTracker.trackScreen(activity, 2, "/dialog/draft", params);
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    dialog = super.onCreateDialog(savedInstanceState);
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

    return dialog;
  }

  @Override public void onStart() {
    super.onStart();

    Window window = null;
    dialog = getDialog();
    if (dialog != null) window = dialog.getWindow();

    // Centers the window, lets it wrap its content and makes the window's own background
    // transparent, so only the layout's colored background shows. Skipped when there is no dialog
    // or window.
    if (dialog != null && window != null) {
      window.setGravity(Gravity.CENTER);
      window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
  }

}
