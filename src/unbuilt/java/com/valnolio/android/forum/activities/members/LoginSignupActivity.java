/*
 * Shows a choice screen that opens sign-up or login, then finishes itself so it does not stay
 * behind either one. The login path passes on the REQUEST_BUNDLE and REQUEST extras this activity
 * received, but only when a bundle was present; the sign-up path passes on nothing. On resume, the
 * screen closes itself if the user is already logged in.
 */
package com.valnolio.android.forum.activities.members;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.authenticator.LoginActivity;
import com.valnolio.android.forum.activities.signup.SignUpActivity;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.tools.Mobile01Activity;

public class LoginSignupActivity  extends Mobile01Activity {
    private Activity ac;
    @BindView(R.id.home_back)
    ImageView homeBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.signup)
    TextView signup;
    @BindView(R.id.login)
    TextView login;
    private Bundle forwardBundle = null;
    private String forward = null;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMainLayout(R.layout.login_signup);
        // Binding must come after the layout is set, because the annotated fields are looked up in
        // that layout.
        ButterKnife.bind(this);

        ac = this;

        if (getIntent() != null) {
            forwardBundle = this.getIntent().getBundleExtra("REQUEST_BUNDLE");
            forward = this.getIntent().getStringExtra("REQUEST");
        }

        // Sign-up starts without the forwarded request extras and closes this screen.
        signup.setOnClickListener(v -> {
            if(ac==null){
                return;
            }
            Intent t = new Intent(ac, SignUpActivity.class);
            t.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ac.startActivity(t);
            ac.finish();
        });

        login.setOnClickListener(v -> {
            if(ac==null){
                return;
            }
            Intent t = new Intent(ac, LoginActivity.class);
            t.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // REQUEST is forwarded only together with a non-null REQUEST_BUNDLE.
            if (forwardBundle != null) {
                t.putExtra("REQUEST_BUNDLE", forwardBundle);
                t.putExtra("REQUEST", forward);
            }
            ac.startActivity(t);
            ac.finish();
        });

        homeBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        ForumGA.SendScreenName(ac);
        // Closes this screen once a login has happened elsewhere, for example when returning from
        // the login screen.
        if (BasicTools.isLogin(ac)) {
            finish();
        }
        lockSlideMenu();
    }
}
