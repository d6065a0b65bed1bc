package callbacks;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.State;
import androidx.fragment.app.FragmentResultListener;

import app.categories.CategoryDao;
import app.categorycache.CategoryCache;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.recaptcha.internal.y7_2;
import com.valnolio.android.forum.tools.recaptcha.ActivityHolder;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Gap of the project's own (s9), written from its callers: an R8-merged callback built as
 * new ImageHistoryCallback(kind, target) and handed to Rx, Play Services tasks, the activity
 * result registry and the fragment result API. One behaviour per kind:
 * 8 (ActivityHolder): the ready reCAPTCHA client is cached in the holder's token, which
 *   requestToken uses to skip waiting (nothing else sets it).
 * 9 (TopicListRenderer's launcher effect): the result goes to the current onResult function held in
 *   the State, as rememberLauncherForActivityResult does.
 * 18 (CategoryCache.loadRoots): the root categories from the cache database (CategoryDao.findRoots),
 *   with the same context/database guard as CategoryLoader's lookup.
 * Kinds left out (no file shows their body): 2 (MessageEditorActivity fragment result),
 * 6 (NoteEditorActivity.persistDraft's draft delete), 16 (InvitationsActivity QR scan result),
 * 17 (InviteListFragment's InvitationsActivity events), 23 (InvitationSearchDialogFragment search
 * click), 28 and 29 (tour DetailActivity reply text and favourite click); they do nothing.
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
        if (this.kind == 8) {
            ((ActivityHolder) this.target).token = (y7_2) result;
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        if (this.kind == 9) {
            ((Function1) ((State) this.target).getValue()).invoke(result);
        }
    }

    @Override
    public final Object apply(Object ignored) {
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
    }

    @Override
    public final void run() {
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
    }
}
