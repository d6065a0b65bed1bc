/*
 * Watches the text of a reply box and makes a submit label active only while the text is
 * non-empty. Empty text greys the label, using the night or day colour, and removes its click
 * listener. Other text is stored in postContent, and clicks are fed to a subject that lets through
 * at most one every two seconds. A click that gets through checks the login first and shows a
 * sign-in prompt if needed. It then either opens the forced video dialog or posts the reply
 * through ForumPostAPIV6, with doUI as the observer. When the dialog reports a skip with a
 * non-empty response, the stored text is posted together with that response.
 */
package com.valnolio.android.forum.activities.content.subscriber;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.dialog.ForceVideoDialog;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.bean.TopicDetailBean;
import com.valnolio.android.forum.retrofitV6.api.ForumPostAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class ReplyChangeSubscriber implements Observer<CharSequence>, ForceVideoDialog.ForceVideoInterface {

    private final Activity ac;
    private final TopicDetailBean detailBean;
    private final Observer doUI;
    private final TextView replySubmit;
    /**
     * Latest non-empty text, or null once the box is emptied. It is read when a click passes the
     * throttle, not when the click is made.
     */
    private String postContent = null;

    private final PublishSubject<Object> clickSubject = PublishSubject.create();

    public ReplyChangeSubscriber(Activity ac, Observer doUI, TopicDetailBean detailBean, TextView replySubmit){
        this.ac = ac;
        this.doUI = doUI;
        this.detailBean = detailBean;
        this.replySubmit = replySubmit;
        // throttleFirst passes the first click and drops the others for two seconds, so a double
        // tap posts once.
        clickSubject.throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> reply(postContent));
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onNext(@NonNull CharSequence charSequence) {
        if (ac == null) return;
        if (detailBean == null) return;
        if (replySubmit == null) return;
        if (charSequence == null || charSequence.length() <= 0) {
            int greyColor;
            postContent = null;
            if (KeepParamTools.isNight(ac)) {
                greyColor = R.color.mockup_black_font_title;
            } else {
                greyColor = R.color.mockup_light_font_title;
            }
            replySubmit.setTextColor(ContextCompat.getColor(ac, greyColor));
            // With the listener removed, taps on an empty box never reach clickSubject.
            replySubmit.setOnClickListener(null);
        } else {
            postContent = charSequence.toString();
            replySubmit.setTextColor(ContextCompat.getColor(ac, R.color.new_green_color));
            replySubmit.setOnClickListener(view -> clickSubject.onNext(new Object()));
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void forceVideoSkip(String response) {
        if (ac == null) return;
        if (detailBean == null) return;
        if (TextUtils.isEmpty(postContent)) return;
        if (TextUtils.isEmpty(response)) return;
        // The dialog's response fills the argument that reply() passes as null.
        new ForumPostAPIV6(ac).postPostReply(detailBean.getFid(), detailBean.getTid(), postContent, response, doUI);
    }

    @Override
    public void forceVideoCancel() {

    }

    private void reply(String postContent) {
        if (ac == null) return;
        if (detailBean == null) return;
        if (!AccountTools.isLogin(ac)) {
            getBuilder().create().show();
            return;
        }

        // In this case posting waits for forceVideoSkip. forceVideoCancel does nothing, so a
        // cancelled dialog drops the reply.
        if (AccountTools.isForceVideo(ac)) {
            ForceVideoDialog.showDialog(ac, this);
            return;
        }
        new ForumPostAPIV6(ac).postPostReply(detailBean.getFid(), detailBean.getTid(), postContent, null, doUI);

    }

    // 沒有登入或註冊時 跳出提示
    private AlertDialog.Builder getBuilder() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(ac);
        builder.setTitle(R.string.title_not_signin);
        builder.setMessage(R.string.need_login_to_post_title);
        builder.setPositiveButton(R.string.label_login, (dialog, which) -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            login();
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        return builder;
    }

    //todo 進行登入或註冊
    private void login() {
        if (ac == null) return;
        final Intent intent = new Intent(ac, SignInActivity.class);
        // If SignInActivity is already in the task, the activities above it are cleared and that
        // instance is reused instead of a new one being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ac.startActivity(intent);
    }
}
