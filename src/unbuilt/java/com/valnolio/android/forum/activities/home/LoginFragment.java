/*
 * Shows a login prompt with login and sign-up buttons, inflating a black or light layout according
 * to BasicTools.isThemeBlack. Each button opens its activity with FLAG_ACTIVITY_CLEAR_TOP and
 * "/home/login" as the FROM_SCREEN_VIEW extra, and onResume records the screen view in GA.
 */
package com.valnolio.android.forum.activities.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.authenticator.LoginActivity;
import com.valnolio.android.forum.activities.members.RegisterActivity;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.tools.Mobile01Fragment;

public class LoginFragment extends Mobile01Fragment {

    //這個屬性是用來GA分辨螢幕，請小心檢查不要重複
    private final String thisScreenName = "/home/login";
    private Activity ac = null;
    private AQuery raq = null;

    //fragment的static new instance
    public static LoginFragment newInstance() {
        //fragment需要的參數放這裡
        Bundle bundle = new Bundle();

        LoginFragment f = new LoginFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout;

        // The theme is chosen only when the view is inflated, so a theme change shows only once
        // the view is created again.
        if (BasicTools.isThemeBlack(getActivity())) {
            layout = inflater.inflate(R.layout.black_login_fragment, container, false);
        } else {
            layout = inflater.inflate(R.layout.light_login_fragment, container, false);
        }

        ac = getActivity();
        raq = new AQuery(layout);

        raq.id(R.id.login).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ac, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("FROM_SCREEN_VIEW", "/home/login");
                startActivity(intent);
            }
        });

        raq.id(R.id.signup).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ac, RegisterActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("FROM_SCREEN_VIEW", "/home/login");
                startActivity(intent);
            }
        });

        // The sign-up label is drawn fake-bold; it is read as a TextView, so the signup view must
        // be a TextView in both layouts.
        TextView feedTitle = raq.id(R.id.signup).getTextView();
        feedTitle.getPaint().setFakeBoldText(true);

        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records "/home/login?" with an empty query on every resume, using the activity captured
        // in onCreateView.
        BasicTools.initGaScreenNames(ac, thisScreenName + "?");
    }
}
