/*
 * Full-width popup showing the cover image of a SiteEvent passed in through the arguments. Tapping
 * the cover opens the event's URL with an ACTION_VIEW intent and closes the dialog. The close
 * button starts disabled and counts down 2, 1, 0 over three seconds. After the countdown it is
 * enabled and relabelled, and outside touches begin to cancel the dialog. All key events are
 * consumed. Showing the view passes the event to SiteEventDao.update, and each resume reports the
 * screen with today's date.
 */
package com.valnolio.android.forum.activities.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.SiteEvent;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.daos.SiteEventDao;
import com.valnolio.android.forum.databinding.SiteEventDialogFragmentBinding;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class SiteEventDialog extends DialogFragment {
    private SiteEventDialogFragmentBinding binding = null;
    /**
     * Read from the arguments in onCreate; when it is null, init sets no image and attaches no
     * listeners.
     */
    private SiteEvent event = null;
    private Activity ac;
    /**
     * Assigned in onCreateDialog and again in onStart; InitClose uses it to allow outside-touch
     * cancelling once the countdown ends.
     */
    private Dialog dialog;

    public static SiteEventDialog newInstance(SiteEvent event) {

        final Bundle args = new Bundle();
        args.putParcelable("event", event);

        SiteEventDialog fragment = new SiteEventDialog();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle bundle = getArguments();

        if (bundle != null) {
            this.event = bundle.getParcelable("event");
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        this.dialog = super.onCreateDialog(savedInstanceState);
        // request a window without the title
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // consume every key event so the dialog can't be dismissed by keys
        this.dialog.setOnKeyListener((dialog, keyCode, event) -> true);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.binding = SiteEventDialogFragmentBinding.inflate(getLayoutInflater());
        // ac must be set before init, which returns early without it.
        this.ac = getActivity();

        init();

        return (binding != null) ? binding.getRoot() : null;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.dialog = getDialog();

        Window window = (dialog != null) ? dialog.getWindow() : null;

        if ((dialog != null) && (window != null)) {
            // Outside touches are blocked here until the countdown's onComplete turns them back
            // on.
            dialog.setCanceledOnTouchOutside(false);

            window.setGravity(Gravity.CENTER);
            // The window fills the parent's width and wraps its height.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        final HashMap<String, String> params = new HashMap<>();

        params.put("date", getDate());

        UtilGA.SendScreenName(ac, "/site_event", params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so countdown callbacks that arrive after the view is gone find null and skip
        // their view updates.
        this.binding = null;
    }

    private String getDate() {
        // Formats the current time as eight digits, year then month then day, with the Taiwan
        // locale.
        return new SimpleDateFormat("yyyyMMdd", Locale.TAIWAN).format(System.currentTimeMillis());
    }

    private void init() {
        if (ac == null) {
            return;
        } else if ((binding == null) || (event == null)) {
            return;
        }

        Mobile01UiTools.setImage(ac, binding.cover, event.getCover(), R.drawable.image);
        binding.cover.setOnClickListener(v -> cover());
        binding.close.setOnClickListener(v -> close());

        // The dao receives the displayed event each time the view is created.
        new SiteEventDao(ac).update(event);

        initClose();
    }

    private void cover() {
        // With an empty or null URL the tap does nothing and the dialog stays open.
        if ((ac == null) || TextUtils.isEmpty(event.getUrl())) {
            return;
        }

        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(event.getUrl()));
        ac.startActivity(intent);

        // The dialog closes after the viewer has been launched.
        close();
    }

    private void close() {
        try {
            dismissAllowingStateLoss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // counts down 2, 1, 0 on the close button before it can be used
    private void initClose() {
        // interval emits 0, 1 and 2, one second apart, and take(3) stops after the third. The map
        // turns them into 2, 1 and 0, and the button is disabled on the main thread before
        // InitClose shows each number. The first number appears after one second.
        Observable.interval(1, TimeUnit.SECONDS).take(3)
                .observeOn(Schedulers.io()).map(num -> (2 - num))
                .observeOn(AndroidSchedulers.mainThread()).map(num -> {
            binding.close.setEnabled(false);
            return num;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new InitClose());
    }

    private class InitClose extends DisposableObserver<Long> {

        @Override
        public void onNext(@NonNull Long aLong) {
            // Skips the update if the view was destroyed during the countdown.
            if (binding == null) {
                return;
            }

            binding.close.setVisibility(View.VISIBLE);
            binding.close.setText(String.valueOf(aLong));
        }

        @Override
        public void onError(@NonNull Throwable e) {
        }

        /**
         * Runs after the third value, once 0 has been shown. It switches the button from a
         * countdown to a usable close label.
         */
        @Override
        public void onComplete() {
            // A null binding or dialog means the view is gone, so the button and touch settings
            // are left alone.
            if ((binding == null) || (dialog == null)) {
                return;
            }

            binding.close.setEnabled(true);
            binding.close.setText(R.string.label_close);
            dialog.setCanceledOnTouchOutside(true);
        }

    }

}
