/*
 * Shows a site event as a dialog: the event arrives as a parcelable in the arguments, its image
 * fills the cover view, and clicks on the cover and on the close text go to SiteEventClickListener
 * with codes 0 and 1. Each time the view is built, the event is recorded in the site_event table
 * for today's date, replacing any earlier row for the same id and date. The close text starts
 * disabled while a short Rx stream, held in disposables until onDestroyView, runs its callbacks on
 * the main thread. The dialog has no title and ignores outside touches, and it sits centered at
 * full width over a transparent window background. Each resume reports a screen view tagged with
 * today's date.
 */
package app.dialog4;

import android.app.Dialog;
import android.content.Context;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.ads.ho1;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.SiteEvent;
import com.valnolio.android.forum.bean.SiteEventHistory;

import app.callback.ResumeConsumer;
import app.categories.EmojiDatabaseHelper;
import app.categorycache.ScreenTracker;
import kotlin.Pair;
import app.dispatch7.ResultHandler;
import app.forum.helper.ViewFinder;
import kotlin.collections.MapsKt;
import app.rx.MappedStream;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.core.Observable;
import app.rx.WrappedStream;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.ui.binding.ActivityBinding;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

/**
 * 站方活動的彈出視窗
 */
public final class SiteEventDialogFragment extends DialogFragment {

    /**
     * Holds the countdown subscription; it is cleared in onDestroyView so its callbacks cannot run
     * against a view that is gone.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set in onCreateView and cleared in onDestroyView; onResume hands it to ScreenTracker.
     */
    public FragmentActivity activity;
    /**
     * Read once from the arguments in onCreate; when it is null, the view is shown without image,
     * click listeners, database record or countdown.
     */
    public SiteEvent event;
    public ActivityBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();
        if (args != null) {
            // From API 33 the class-typed getParcelable is used; older releases fall back to the
            // untyped overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.event = args.getParcelable("event", SiteEvent.class);
            } else {
                this.event = args.getParcelable("event");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            Bundle savedInstanceState
    ) {
        final View fragment = inflater.inflate(R.layout.site_event_dialog_fragment, container, false);
        // missingId is moved forward before each lookup, so if close is found but cover is not,
        // the error names R.id.cover.
        int missingId = R.id.close;
        final TextView closeView = (TextView) ViewFinder.findChildViewById(fragment, R.id.close);
        if (closeView != null) {
            missingId = R.id.cover;
            final ImageView coverView = (ImageView) ViewFinder.findChildViewById(fragment, R.id.cover);
            if (coverView != null) {
                final ActivityBinding binding = new ActivityBinding((FrameLayout) fragment, closeView, coverView, 0);
                this.binding = binding;

                final FragmentActivity activity = getActivity();
                this.activity = activity;

                if (activity != null && binding != null) {
                    final ImageView cover = (ImageView) binding.first;
                    final SiteEvent event = this.event;
                    if (event != null) {
                        Mobile01UiTools.setImage(activity, cover, event.getImage(), R.drawable.image);
                        cover.setOnClickListener(new SiteEventClickListener(this, 0));
                        ((TextView) binding.third).setOnClickListener(new SiteEventClickListener(this, 1));
                        // The record is written synchronously on the thread that runs
                        // onCreateView, before close is disabled and the stream is subscribed, so
                        // each view creation adds one database write.
                        saveSiteEventInfo(activity, event);
                        ((TextView) binding.third).setEnabled(false);

                        // Builds a stream from the single value 1 through
                        // SiteEventCountdownHelper.countdownMapper with 3, and delivers its events
                        // on the main thread so the callbacks can touch views.
                        final Observable delayed = new MappedStream(
                                new WrappedStream(Observable.just(1L)),
                                SiteEventCountdownHelper.countdownMapper,
                                3
                        ).observeOn(AndroidSchedulers.mainThread());
                        // ResumeConsumer receives each item, errorLogger each error and
                        // ResultHandler 22 the completion; the subscribe callback is a no-op.
                        final LambdaObserver subscription = new LambdaObserver(
                                new ResumeConsumer(this),
                                SiteEventCountdownHelper.errorLogger,
                                new ResultHandler(22, this), io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer()
                        );
                        delayed.subscribe(subscription);
                        // Adding it to disposables ties its lifetime to the view, because
                        // onDestroyView disposes it.
                        disposables.add(subscription);
                    }
                }

                return (FrameLayout) binding.second;
            }
        }
        // Reached only when a required child is missing; the message names that id, and the method
        // then returns null.
        ho1.B("Missing required view with ID: ".concat(fragment.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public void onDestroyView() {
        // clear disposes the countdown but leaves the composite usable, so a view created again
        // can add a new subscription.
        disposables.clear();
        this.binding = null;
        this.activity = null;

        super.onDestroyView();
    }

    /** 這裡每次彈出就會紀錄一次資料
     */
    private static void saveSiteEventInfo(
            @NonNull Context context,
            @NonNull SiteEvent event
    ) {
        final long id = event.getId();
        final String date = EmojiDatabaseHelper.currentDateString();
        final EmojiDatabaseHelper helper = new EmojiDatabaseHelper(context);
        // The history for this id and date is read before the transaction starts and handed to
        // insertSiteEvent, so insertSiteEvent sees the row as it was before the DELETE removes it.
        final SiteEventHistory history = helper.findSiteEventHistory(id, date);

        final StringBuffer s1 = new StringBuffer();
        final StringBuffer s2 = new StringBuffer();

        // For id 42 this yields DELETE FROM site_event WHERE id=42 AND date='…' with today's date
        // string, so the insert that follows replaces, rather than duplicates, the day's row for
        // this event.
        s1.append("DELETE FROM site_event");
        s1.append(" WHERE ").append("id").append('=').append(id);
        s1.append(" AND ").append("date").append('=').append('\'').append(date).append('\'');
        s1.append(' ');

        // Produces INSERT INTO site_event (id, date, count, last_time) VALUES (?, ?, ?, ?); and
        // its four placeholders are left to insertSiteEvent.
        s2.append("INSERT INTO ").append("site_event");
        s2.append(" (");
        s2.append("id").append(',').append(' ');
        s2.append("date").append(',').append(' ');
        s2.append("count").append(',').append(' ');
        s2.append("last_time");
        s2.append(')');
        s2.append(' ');
        s2.append("VALUES (?, ?, ?, ?)");
        s2.append(';');
        s2.append(' ');

        SQLiteStatement s = null;
        try {
            // Delete and insert share one transaction: setTransactionSuccessful is reached only if
            // both succeed, so on any exception endTransaction rolls back and the old row stays.
            helper.database = helper.acquireWritableDatabase();
            helper.database.beginTransaction();

            s = helper.database.compileStatement(s1.toString());
            if (helper.database != null && s != null) {
                s.execute();
                s.close();
            }

            s = helper.database.compileStatement(s2.toString());
            helper.insertSiteEvent(s, event, history);
            helper.database.setTransactionSuccessful();
        } catch (Exception e) {
            // Failures are printed and swallowed, so the dialog still opens without the record.
            e.printStackTrace();
        } finally {
            // The finally block closes the statement, ends the transaction and closes the
            // database, each in its own try, so one failure does not skip the rest.
            if (s != null) {
                try {
                    s.close();
                } catch (Exception ignore) {}
            }

            try {
                if (helper.database != null) {
                    helper.database.endTransaction();
                }
            } catch (Exception ignore) {}

            try {
                if (helper.database != null) {
                    helper.database.close();
                }
            } catch (Exception ignore) {}
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Formats the current time as an eight-digit year-month-day string with the Taiwan locale;
        // it is sent under the key date with the screen view on each resume.
        final String date = new SimpleDateFormat("yyyyMMdd", Locale.TAIWAN).format(Long.valueOf(System.currentTimeMillis()));
        final Pair config = new Pair("date", date);
        final Map<String, String> data = MapsKt.hashMapOf(new Pair[] {
                config
        });
        ScreenTracker.trackScreen(activity, 2, "/site_event", (java.util.HashMap) data);
    }

    @Override
    public @NonNull Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // No title and no outside-touch cancel; key events go to BlockBackKeyListener.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new BlockBackKeyListener());
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        final Window window = dialog != null ? dialog.getWindow() : null;
        if (dialog != null && window != null) {
            // Outside-touch cancel is switched off again on each start; the window is centered,
            // spans the full width with its height fitted to content, and gets a transparent
            // background so only the layout draws.
            dialog.setCanceledOnTouchOutside(false);

            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
