/*
 * Shows a prompt asking a signed-in user to verify their email or activate their account, with the
 * wording chosen from the "action" extra and the user's email-verified flag. The layout and close
 * menu follow the night-mode setting. When the inherited auth is empty at creation,
 * Mobile01Utils.checkAuthAutoLogout runs on an IO thread. Back on the main thread, the activity
 * either relaunches itself with the original extras once a user is present, or shows the returned
 * text (or a token error) and finishes. The action button leads to ChangeEmailConfirmActivity for
 * an unverified email, otherwise to AppSettings.
 */
package com.valnolio.android.forum.activities.members;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.valnolio.android.commons.utils.Mobile01Utils;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.editor.EditorActivity;
import com.valnolio.android.forum.activities.settings.AppSettings;
import com.valnolio.android.forum.bean.UserDetail;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01Activity;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ToastVerificationActivity extends Mobile01Activity {

    private Activity ac;

    private Toolbar toolbar;

    private UserDetail userDetail = null;
    /**
     * Fallback wording, restored in onCreate when the extra is missing or empty; it is also
     * appended to the title in the non-home branch.
     */
    private String     action     = "在Mobile01發言";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (KeepParamTools.isNight(this)) {
            setMainLayout(R.layout.black_toast_verification);
        } else {
            setMainLayout(R.layout.light_toast_verification);
        }

        ac = this;

        Intent intent = getIntent();
        action = intent.getStringExtra("action");
        // getStringExtra gives null when the key is absent, and TextUtils.isEmpty treats null and
        // "" alike, so both cases fall back to the default.
        if (TextUtils.isEmpty(action)) {
            action = "在Mobile01發言";
        }

        // Set ToolBar
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("啟動帳號");
        setSupportActionBar(toolbar);

        // ac was assigned just above, so in practice this runs exactly when auth is null at
        // creation.
        if (ac != null && auth == null) {
            // The map step runs on an IO thread because of subscribeOn; onNext runs on the main
            // thread, so it may touch views and start activities.
            Observable.just(0).map(integer -> Mobile01Utils.checkAuthAutoLogout(ac))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(String string) {
                        // auth is read again here because the call above runs before this callback
                        // and may have changed it.
                        if (auth != null && auth.getUser() != null) {
                            // The relaunch nests the current extras under REQUEST_BUNDLE, names
                            // EditorActivity under REQUEST and keeps action, so the new instance
                            // shows the same wording; FLAG_ACTIVITY_CLEAR_TOP and finish() leave
                            // only one copy of this screen.
                            Intent intent = new Intent(ac, ToastVerificationActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("REQUEST_BUNDLE", getIntent().getExtras());
                            intent.putExtra("REQUEST", EditorActivity.class.getName());
                            intent.putExtra("action", action);
                            startActivity(intent);
                            finish();
                        } else if (auth == null || auth.getUser() == null) {
                            // An empty returned string falls back to the token_error resource.
                            if (!TextUtils.isEmpty(string)) {
                                Toast.makeText(ac, string, Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(ac, R.string.token_error, Toast.LENGTH_LONG).show();
                            }
                            finish();
                        }
                    }
                });
        }

        // Hidden by default; only the "首頁啟動帳號" branch makes the subtitle visible again.
        findViewById(R.id.subtitle).setVisibility(View.GONE);
        // With no auth, the layout keeps its default texts, the button gets no listener, and the
        // asynchronous check above decides what happens next.
        if (auth != null) {
            userDetail = auth.getUser();
            if (userDetail != null) {
                // Unverified email: the button opens ChangeEmailConfirmActivity with
                // VERIFICATION_ALL set to true. Verified email: the else branch shows the
                // account-not-enabled text and sends the user to AppSettings instead.
                if (!userDetail.isEmailVerified()) {
                    // Only the exact "首頁啟動帳號" action gets the subtitle text; any other action is
                    // spliced into the title as "確認你的信箱才能" + action.
                    if ("首頁啟動帳號".equals(action)) {
                        ((TextView) findViewById(R.id.title)).setText(R.string.toast_verification_title);
                        ((TextView) findViewById(R.id.subtitle)).setText(R.string.toast_verification_email);
                        ((TextView) findViewById(R.id.button)).setText("啟動帳號");
                        findViewById(R.id.subtitle).setVisibility(View.VISIBLE);
                    } else {
                        ((TextView) findViewById(R.id.title)).setText("確認你的信箱才能" + action);
                        ((TextView) findViewById(R.id.button)).setText("驗證信箱");
                    }
                    findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ac != null) {
                                Intent intent = new Intent(ac, ChangeEmailConfirmActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("VERIFICATION_ALL", true);
                                ac.startActivity(intent);
                                ac.finish();
                            }
                        }
                    });
                } else {
                    if (ac != null) {
                        ((TextView) findViewById(R.id.title)).setText("您的帳號尚未啟用");
                        ((TextView) findViewById(R.id.button)).setText("前往驗證");
                        findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ac != null) {
                                    Intent intent = new Intent(ac, AppSettings.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    ac.startActivity(intent);
                                    ac.finish();
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ForumGA.SendScreenName(ac);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 若使用者的裝置為深色時，使用黑色關閉icon選單
        if (KeepParamTools.isNight(ac)) {
            getMenuInflater().inflate(R.menu.black_close_menu, menu);
        } else {
            getMenuInflater().inflate(R.menu.light_close_menu, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // 關閉
            case android.R.id.home:
            case R.id.cancel:
                // Both the toolbar home button and the menu's cancel item close the screen; the
                // event is still passed to the superclass, and its return value is used.
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
