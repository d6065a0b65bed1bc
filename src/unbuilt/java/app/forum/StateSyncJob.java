/*
 * Coroutine bodies that copy one Compose state into another each time they run. Variant 0 copies
 * the keyword of a SearchParam state into a text state. Variant 1 sets a Boolean state to true
 * when a download state is in progress, finished or cancelled. create rebuilds the job with the
 * same states and variant for each new continuation, and invoke runs that copy right away.
 */
package app.forum;

import photo.DownloadCancelEvent;
import photo.DownloadState;
import photo.SuccessState;
import photo.DownloadingState;
import photo.ErrorResult;

import app.settings.ui.SettingsCallbacks;

import com.valnolio.android.forum.activities.search.event.SearchParam;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class StateSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final MutableState state;
    public final MutableState target;

    public StateSyncJob(MutableState state, MutableState target, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.state = state;
        this.target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (variant) {
            case 0:
                {
                    MutableState target = this.target;
                    return new StateSyncJob(state, target, continuation, 0);
                }
            default:
                {
                    MutableState target = this.target;
                    return new StateSyncJob(state, target, continuation, 1);
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (variant) {
            case 0:
                {
                    // invoke calls the fresh job's invokeSuspend directly and returns Unit. The
                    // body has no suspending call, so the whole copy happens inside this call.
                    StateSyncJob job = (StateSyncJob) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    job.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    StateSyncJob job = (StateSyncJob) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    job.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (variant) {
            case 0:
                {
                    com.bumptech.glide.d_2.G(obj);
                    String query = ((SearchParam) state.getValue()).getKeyword();
                    // A null keyword becomes the empty string, so target never receives null from
                    // this branch. state must hold a SearchParam, or the cast throws.
                    String str = query == null ? "" : query;
                    target.setValue(str);
                    return Unit.INSTANCE;
                }
            default:
                {
                    com.bumptech.glide.d_2.G(obj);
                    DownloadState downloadState = (DownloadState) state.getValue();
                    // An ErrorResult leaves target unchanged and returns Unit. Any other
                    // DownloadState type goes to SettingsCallbacks.throwUnsupported, and the
                    // branch returns null.
                    if (!(downloadState instanceof DownloadingState) && !(downloadState instanceof SuccessState)
                            && !(downloadState instanceof DownloadCancelEvent)) {
                        if (!(downloadState instanceof ErrorResult)) {
                            SettingsCallbacks.throwUnsupported();
                            return null;
                        }
                    } else {
                        // This branch only ever writes true; nothing here sets the flag back to
                        // false.
                        target.setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
