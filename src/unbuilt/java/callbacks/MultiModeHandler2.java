package callbacks;

import com.valnolio.android.forum.activities.WelcomeActivity;

import app.loaders.WelcomeDone;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Gap class: R8-merged callbacks of the welcome chain, kind selects the body.
 * 6: the chain's success consumer; takes the list of the four startup results and opens the
 * target screen (WelcomeDone.openTarget: home, or what a push, shortcut, link or install referrer
 * asks for).
 * 20: the SingleObserver the result list is delivered to; passes every signal on to the wrapped
 * observer.
 */
public final class MultiModeHandler2 implements Consumer, SingleObserver {

    public final int kind;
    public final Object target;

    public MultiModeHandler2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object results) {
        // The result list itself is not read; only its arrival matters. If the activity has
        // already been cleared, nothing opens.
        WelcomeActivity activity = ((WelcomeActivity) target).welcomeActivity;
        if (activity == null) {
            return;
        }
        new WelcomeDone(activity, activity.intent, activity.installReferrer, 1).openTarget();
    }

    /**
     * These three methods forward unchanged, so for kind 20 target must be a SingleObserver. One
     * instance cannot serve both kinds, because each casts target differently.
     */
    @Override
    public void onSubscribe(Disposable d) {
        ((SingleObserver) target).onSubscribe(d);
    }

    @Override
    public void onSuccess(Object value) {
        ((SingleObserver) target).onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        ((SingleObserver) target).onError(e);
    }
}
