/*
 * Turns a TextView into an action trigger driven by a stream of text. Each CharSequence passed to
 * onNext is recorded; non-empty text colours the view green and installs a click listener, while
 * empty or null text restores the theme's title colour and removes the listener. Events pushed
 * into the disposables subject are throttled to at most one per two seconds and handed to a
 * ResultHandler built around this object. When onFailure receives a non-empty message while text
 * is stored, it calls replyToTopic with the topic, that text and the message. The activity is held
 * weakly, and dispose releases both subscriptions, the click listener and the cached ForumApi
 * client.
 */
package app.history;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.valnolio.android.forum.tools.authenticator.AccountTools;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.bean.TopicDetailBean;
import com.valnolio.android.forum.tools.AppConfig;

import app.account.request.ForumApi;

import app.click.ClickDispatcher;
import app.dialog4.ResultCallback;
import app.dispatch7.ResultHandler;
import app.forum.ui.ReplySubscriber;

import io.reactivex.rxjava3.subjects.PublishSubject;

import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public final class TopicTitleBinder implements Observer, Disposable, ResultCallback {

    /**
     * The reference is weak, so this binder does not keep the activity from being collected;
     * getActivity also treats a finishing or destroyed activity as absent.
     */
    public final WeakReference<Activity> activityRef;
    public final ReplySubscriber callback;
    public final TopicDetailBean topic;
    public final TextView textView;

    public Disposable pendingDisposable;
    /**
     * The cached client is reused until the account token read in getClient changes; clientKey
     * holds the token the client was created for.
     */
    public ForumApi client;
    public String clientKey;

    public String lastText;
    public final PublishSubject disposables;
    public LambdaObserver request;

    public TopicTitleBinder(TopicDetailActivity activity, ReplySubscriber callback,
                     TopicDetailBean topic, TextView textView) {
        this.lastText = null;
        this.activityRef = new WeakReference<>(activity);
        this.pendingDisposable = null;
        this.client = null;
        this.clientKey = null;
        this.disposables = PublishSubject.create();
        this.request = null;

        this.callback = callback;
        this.topic = topic;
        this.textView = textView;

        // throttleFirst passes the first item and drops any others for the next two seconds; for
        // events at 0 s, 1 s and 2.5 s, only the ones at 0 s and 2.5 s get through.
        Observable observable = this.disposables.throttleFirst(2L, TimeUnit.SECONDS);
        ResultHandler r = new ResultHandler(1, this);
        // Errors reaching this observer go to RxJava's missing-error handler, which routes them to
        // the global error hook instead of to this class's onError.
        LambdaObserver es = new LambdaObserver(r, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(es);
        // The throttled subscription is kept so that dispose can cancel it and isDisposed can
        // check it.
        this.request = es;
    }

    @Override
    public void dispose() {
        if (this.pendingDisposable != null) {
            this.pendingDisposable.dispose();
            this.pendingDisposable = null;
        }
        if (this.request != null) {
            DisposableHelper.dispose(this.request);
            this.request = null;
        }
        TextView tv = this.textView;
        if (tv != null) {
            // Removing the listener stops clicks from reaching this binder after disposal.
            tv.setOnClickListener(null);
        }
        this.client = null;
        this.clientKey = null;
    }

    @Override
    public void onNext(Object t) {
        CharSequence reply = (CharSequence) t;
        Activity activity = this.getActivity();
        // Nothing changes once the binder is disposed or the activity is gone, finishing or
        // destroyed.
        if (this.isDisposed() || activity == null) return;

        TopicDetailBean topic = this.topic;
        if (topic == null) return;

        TextView tv = this.textView;
        if (tv == null) return;

        // Null and empty text are treated alike: no text is stored and the listener is removed, so
        // onFailure has nothing to send.
        boolean enabled = reply != null && reply.length() > 0;
        if (enabled) {
            String str = reply.toString();
            this.lastText = str;
            tv.setTextColor(activity.getColor(R.color.new_green_color));
            tv.setOnClickListener(new ClickDispatcher(11,this));
        } else {
            this.lastText = null;
            // The fallback colour follows the theme, using the black-theme title colour or the
            // light one.
            int color = AppConfig.isThemeBlack(activity) ?
                    R.color.mockup_black_font_title :
                    R.color.mockup_light_font_title;
            tv.setTextColor(activity.getColor(color));
            tv.setOnClickListener(null);
        }
    }

    @Override
    public void onError(Throwable e) {
        // When the text stream ends, with or without an error, the whole binder is torn down,
        // including the throttled subscription.
        this.dispose();
    }

    @Override
    public void onComplete() {
        this.dispose();
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.pendingDisposable = d;
    }

    @Override
    public boolean isDisposed() {
        Disposable pending = this.pendingDisposable;
        boolean pendingDone = pending == null || pending.isDisposed();
        LambdaObserver rq = this.request;
        boolean reqDone = rq == null || rq.isDisposed();
        // Reports disposed only when both the upstream subscription and the throttled one are
        // absent or disposed; before onSubscribe runs, pendingDisposable is null and counts as
        // done.
        return pendingDone && reqDone;
    }

    @Override
    public void onFailure(String errorMessage) {
        Activity activity = this.getActivity();
        if (activity == null) return;

        TopicDetailBean topic = this.topic;
        if (topic == null) return;

        String text = this.lastText;
        // Both the stored text and the message must be non-empty; the text is the last non-empty
        // value that onNext saw.
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(errorMessage)) {
            ForumApi client = this.getClient(activity);
            if (client != null) {
                client.replyToTopic(topic.getFid(), topic.getTid(), text, errorMessage, this.callback);
            }
        }
    }

    @Override
    public void onSuccess() {
        // ignore
    }

    public final Activity getActivity() {
        Activity activity = this.activityRef.get();
        // A finishing or destroyed activity is returned as null, so callers skip UI work on it.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            return activity;
        }
        return null;
    }

    public final ForumApi getClient(Activity activity) {
        Context ctx = activity.getApplicationContext();
        String token = AccountTools.getUnencryptedToken(ctx);
        // A new client is built when none exists or when the token differs from the one the cached
        // client was made with, for example after the account changes; TextUtils.equals treats two
        // null tokens as equal.
        if (this.client == null || !TextUtils.equals(this.clientKey, token)) {
            this.client = new ForumApi(ctx, 1);
            this.clientKey = token;
        }
        return this.client;
    }
}
