package callbacks;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.State;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentResultListener;

import ads.ToolbarBinding;

import app.categories.CategoryDao;
import app.categorycache.CategoryCache;
import app.click.ClickDispatcher;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.recaptcha.internal.y7_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.recaptcha.ActivityHolder;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Gap of the project's own, written from its callers: an R8-merged callback built as
 * new ImageHistoryCallback(kind, target) and handed to Rx, Play Services tasks, the activity
 * result registry and the fragment result API. One behaviour per kind:
 * 8 (ActivityHolder): the ready reCAPTCHA client is cached in the holder's token, which
 *   requestToken uses to skip waiting (nothing else sets it).
 * 9 (TopicListRenderer's launcher effect): the result goes to the current onResult function held in
 *   the State, as rememberLauncherForActivityResult does.
 * 18 (CategoryCache.loadRoots): the root categories from the cache database (CategoryDao.findRoots),
 *   with the same context/database guard as CategoryLoader's lookup.
 * 28 (tour DetailActivity's reply text): the first-commit tour ReplyChangeSubscriber.onNext on
 *   the ads.ToolbarBinding reply helper: text kept in content, submit coloured and wired to
 *   ClickDispatcher kind 14 (the throttled clickSubject), or cleared and unwired when empty.
 * Kinds left out (no file shows their body): 2 (MessageEditorActivity fragment result),
 * 6 (NoteEditorActivity.persistDraft's draft delete), 16 (InvitationsActivity QR scan result),
 * 17 (InviteListFragment's InvitationsActivity events), 23 (InvitationSearchDialogFragment search
 * click) and 29 (tour DetailActivity favourite click); they do nothing.
 */
public final class ImageHistoryCallback implements Action, Consumer, Function, OnSuccessListener, ActivityResultCallback, FragmentResultListener {
    public final int kind;
    public final Object target;

    public ImageHistoryCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object result) {
        // Only kind 8 acts. result is cast to y7_2, so a task yielding any other type throws here.
        if (this.kind == 8) {
            ((ActivityHolder) this.target).token = (y7_2) result;
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        // The State is read when the result arrives, so the result reaches the latest onResult
        // function, not the one present at registration.
        if (this.kind == 9) {
            ((Function1) ((State) this.target).getValue()).invoke(result);
        }
    }

    @Override
    public final Object apply(Object ignored) {
        // Every other kind, and kind 18 without a context or database, returns null; callers must
        // accept a null result.
        if (this.kind == 18) {
            CategoryCache store = (CategoryCache) this.target;
            // Returns null without a context or database, as the single-category lookup does.
            if (store.context != null && store.database != null) {
                return ((CategoryDao) store.database).findRoots();
            }
        }
        return null;
    }

    @Override
    public final void accept(Object value) {
        if (this.kind == 28) {
            // The tour reply text watcher (first-commit ReplyChangeSubscriber.onNext).
            ToolbarBinding reply = (ToolbarBinding) this.target;
            CharSequence s = (CharSequence) value;
            // Without the activity, tour or submit button the text is ignored, and content keeps
            // its previous value.
            if (reply.activity == null || reply.tour == null || reply.submitButton == null) {
                return;
            }
            // Empty text clears the content and detaches the click listener, so submit does
            // nothing until text returns.
            if (s == null || s.length() <= 0) {
                reply.content = null;
                // The idle colour follows night mode so the inactive button matches the title
                // text.
                int colorResId = KeepParamTools.isNight(reply.activity) ? R.color.mockup_black_font_title : R.color.mockup_light_font_title;
                reply.submitButton.setTextColor(ContextCompat.getColor(reply.activity, colorResId));
                reply.submitButton.setOnClickListener(null);
            } else {
                reply.content = s.toString();
                reply.submitButton.setTextColor(ContextCompat.getColor(reply.activity, R.color.new_green_color));
                // Taps go through clickSubject (ClickDispatcher kind 14) so the throttle applies.
                reply.submitButton.setOnClickListener(new ClickDispatcher(14, reply));
            }
        }
    }

    /**
     * Actions do nothing for any kind.
     */
    @Override
    public final void run() {
    }

    /**
     * Fragment results are ignored for every kind.
     */
    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
    }
}
