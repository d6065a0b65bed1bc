package ads;

import android.app.Activity;
import android.widget.TextView;

import app.draft.DraftState;

import io.reactivex.rxjava3.core.Observable;

/**
 * Gap of the project's own, written from its callers: the tour reply helper, the later
 * (R8) version of the first-commit tour/detail/subscriber/ReplyChangeSubscriber (ac, doUI, tour,
 * replySubmit, postContent, clickSubject). tour/detail/DetailActivity builds it with new
 * ToolbarBinding() and sets activity, callback (the reply's ReplySubscriber = doUI), tour (the
 * app.draft.DraftState it puts under "tour"), submitButton and clickSubject (a PublishSubject whose
 * throttled taps go to MultiHandler kind 9, the reply); ImageHistoryCallback kind 28 (the reply
 * text watcher = ReplyChangeSubscriber.onNext) keeps the text in content and wires submitButton to
 * ClickDispatcher kind 14 (clickSubject.onNext); DialogClickListener kind 14 (sign-in) reads activity.
 * editor/toolbar/ContentEditorToolbar names the same class with other fields (viewModel, params,
 * holder, controller, refresh()) whose bodies no file shows: those are not here.
 */
public final class ToolbarBinding {
    /**
     * All fields are public, set after construction, and start null; nothing here checks them.
     */
    public Activity activity;
    public Object callback;
    public DraftState tour;
    public TextView submitButton;
    /**
     * Held as a plain Observable; taps are pushed into it through ClickDispatcher kind 14.
     */
    public Observable clickSubject;
    /**
     * The latest reply text, kept by the text watcher.
     */
    public String content;
}
