/*
 * Subscriber that receives generated HTML and loads it into an editor's web view, for the content
 * editor (kind 0) or the whisper editor (any other kind). For the content editor, it also
 * configures the web view through the draft manager and refreshes the title. It then starts a
 * 30-second timer whose ticks drive draft saving, unless a live timer subscription already exists.
 * Empty or null HTML, or a missing activity or binding, makes it do nothing.
 */
package app.editor.controls;

import android.text.TextUtils;
import android.webkit.WebView;

import app.base3.BaseActivity;
import com.valnolio.android.forum.databinding.UserWhisperEditorBinding;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Observable;
import subscribers.BaseSubscriber;

import com.valnolio.android.forum.activities.content_editor.ContentEditorActivity;
import com.valnolio.android.forum.activities.user_whisper_editor.UserWhisperEditorActivity;
import com.valnolio.android.forum.tools.ErrorLoggingSubscriber;

public final class HtmlLoadObserver extends ErrorLoggingSubscriber {
    public final /* synthetic */ int kind;
    public final /* synthetic */ BaseActivity target;

    public /* synthetic */ HtmlLoadObserver(BaseActivity baseActivity, int i) {
        super(3);
        this.kind = i;
        this.target = baseActivity;
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                ContentEditorActivity contentEditorActivity = (ContentEditorActivity) this.target;
                if (contentEditorActivity.activity != null && contentEditorActivity.viewBinding != null && !TextUtils.isEmpty(str)) {
                    // Configuration runs before loading, so the page loads into a web view the
                    // draft manager has already set up.
                    contentEditorActivity.draftManager.configureWebView(contentEditorActivity.activity, contentEditorActivity.viewBinding.container);
                    contentEditorActivity.viewBinding.container.loadDataWithBaseURL("https://www.forum.example", str, "text/html", "UTF-8", null);
                    contentEditorActivity.updateTitleText();
                    BaseSubscriber baseSubscriber = contentEditorActivity.draftSubscription;
                    // Only one live timer is kept: a new one starts when none exists or the
                    // previous one was disposed. The new observer is stored so that later loads
                    // see it.
                    if (baseSubscriber == null || baseSubscriber.isDisposed()) {
                        // The first tick comes after 30 seconds, then one every 30 seconds; each
                        // tick reaches EditorSaveObserver.onNext.
                        Observable delayedObservable = Observable.interval(30L, java.util.concurrent.TimeUnit.SECONDS).subscribeOn(Schedulers.io());
                        EditorSaveObserver editorSaveObserver = new EditorSaveObserver(contentEditorActivity);
                        delayedObservable.subscribe(editorSaveObserver);
                        contentEditorActivity.draftSubscription = editorSaveObserver;
                        break;
                    }
                }
                break;
            default:
                String str2 = (String) obj;
                UserWhisperEditorActivity userWhisperEditorActivity = (UserWhisperEditorActivity) this.target;
                if (userWhisperEditorActivity.context != null && userWhisperEditorActivity.binding != null && !TextUtils.isEmpty(str2)) {
                    UserWhisperEditorBinding toolbarBinding = userWhisperEditorActivity.binding;
                    if (toolbarBinding != null) {
                        // Loads the HTML with a fixed base URL, the text/html type, UTF-8 encoding
                        // and no history URL.
                        toolbarBinding.container.loadDataWithBaseURL("https://www.forum.example", str2 != null ? str2 : "", "text/html", "UTF-8", null);
                        break;
                    }
                }
                break;
        }
    }
}
