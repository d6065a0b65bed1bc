/*
 * Watches the text of a reply box and keeps a submit button in step with it. Empty text clears the
 * stored text, sets a title colour chosen by night mode and removes the click handler. Non-empty
 * text stores the text, sets the new_green_color resource and makes clicks send a reply. Clicks
 * pass through a subject that keeps the first event in each two seconds, so taps within that
 * window are dropped. Sending needs a signed-in account; if the account must watch a video first,
 * a dialog is shown and forceVideoSkip sends the reply with the token it gets.
 */
package com.valnolio.android.forum.activities.tour.detail.subscriber;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.dialog.ForceVideoDialog;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.activities.tour.detail.event.TourEvent;
import com.valnolio.android.forum.retrofitV6.api.ForumPostAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.UtilDoObjUI;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class ReplyChangeSubscriber implements Observer<CharSequence>, ForceVideoDialog.ForceVideoInterface {

    private final Activity ac;
    private final UtilDoObjUI doUI;
    private final TourEvent tour;
    private final TextView replySubmit;
    /**
     * The latest non-empty text, or null when the box is empty; read when a throttled click fires
     * and again on video skip.
     */
    private String postContent = null;
    private final PublishSubject<Object> clickSubject = PublishSubject.create();

    public ReplyChangeSubscriber(Activity ac, UtilDoObjUI doUI, TourEvent tour, TextView replySubmit){
        this.ac = ac;
        this.doUI = doUI;
        this.tour = tour;
        this.replySubmit = replySubmit;

        // postContent is read when the event is emitted, not when the listener was set, so the
        // reply uses the text as it stands at the accepted click.
        clickSubject.throttleFirst(2, TimeUnit.SECONDS).subscribe(event -> reply(postContent));
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(CharSequence s) {
        if(ac == null || tour == null || replySubmit == null){
            return;
        }

        if(s == null || s.length() <= 0){
            postContent = null;
            int colorResId;
            if(KeepParamTools.isNight(ac)){
                colorResId = R.color.mockup_black_font_title;
            } else {
                colorResId = R.color.mockup_light_font_title;
            }
            replySubmit.setTextColor(ContextCompat.getColor(ac, colorResId));
            // With no listener, taps on an empty box send nothing into the subject.
            replySubmit.setOnClickListener(null);
        } else {
            postContent = s.toString();
            int color = ContextCompat.getColor(ac, R.color.new_green_color);
            replySubmit.setTextColor(color);

            // Each text change replaces the listener; every listener only pushes an event into the
            // subject.
            replySubmit.setOnClickListener(v -> clickSubject.onNext(new Object()));
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    private void reply(String post) {
        if(ac == null || tour == null){
            return;
        }

        // When not signed in, a dialog offers sign-in on its positive button, and the text is not
        // sent.
        if (!AccountTools.isLogin(ac)) {
            AlertDialog.Builder alert = new AlertDialog.Builder(ac);
            alert.setTitle(R.string.title_not_signin);
            alert.setMessage(R.string.need_login_to_post_title);
            alert.setPositiveButton(R.string.label_login, (dialog, which) -> {
                if(dialog != null){
                    dialog.dismiss();
                }
                login();
            });
            alert.setNegativeButton(R.string.cancel, (dialog, which) -> {
                if(dialog != null){
                    dialog.dismiss();
                }
            });
            alert.create().show();
            return;
        }

        if(AccountTools.isForceVideo(ac)){
            ForceVideoDialog.showDialog(ac, this);
            return;
        }
        // Posts with a null token; forceVideoSkip makes the same call with the token instead.
        new ForumPostAPIV6(ac).postPostReply(tour.getFid(), tour.getTid(), post, null, doUI);
    }

    private void login(){
        if(ac == null){
            return;
        }
        Intent signin = new Intent(ac, SignInActivity.class);
        signin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ac.startActivity(signin);
    }

    @Override
    public void forceVideoSkip(String token) {
        // Without stored text or a token, nothing is sent.
        if(ac == null || tour == null || TextUtils.isEmpty(postContent) || TextUtils.isEmpty(token)) {
            return;
        }

        new ForumPostAPIV6(ac).postPostReply(tour.getFid(), tour.getTid(), postContent, token, doUI);
    }

    @Override
    public void forceVideoCancel() {

    }
}
