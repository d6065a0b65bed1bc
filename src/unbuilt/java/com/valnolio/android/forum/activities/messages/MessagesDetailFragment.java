/*
 * Shows one private message thread in a WebView, with a reply box below it. onCreateView creates
 * the binding and the activity-bound helpers, then init loads the page. LoadHtml builds the view
 * URL on an io thread, and LoadWeb loads it on the main thread, adding the account token as a
 * header. Sending posts the typed text through PMPostAPIV6, fetching a reCAPTCHA token first when
 * AccountTools requires one. PostReply clears the box on success and calls init again, which
 * reloads the page and refreshes the inbox data through initMessage. compose opens
 * MessageEditorActivity for a full reply instead.
 */
package com.valnolio.android.forum.activities.messages;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.recaptcha.RecaptchaAction;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.messages.viewcontroller.WebViewViewController;
import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.MessageItem;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.databinding.MessagesWebviewFragmentBinding;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.PMGetAPIV6;
import com.valnolio.android.forum.retrofitV6.api.PMPostAPIV6;
import com.valnolio.android.forum.tools.DefaultUI;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.UtilTextDoUI;
import com.valnolio.android.forum.tools.authenticator.AccountTools;
import com.valnolio.android.forum.tools.recaptcha.RecaptchaV3Tools;
import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

public class MessagesDetailFragment extends ForumControlFragment {
    /**
     * Stays null until onCreate reads the arguments, and it is passed into both the page URL and
     * the view request.
     */
    private String location = null;
    private long uid = 0;
    private long mid = 0;
    /**
     * When true, the reply toolbar is hidden and only the page is shown.
     */
    private boolean isReadOnly = false;
    private FragmentActivity ac;
    private MessagesWebviewFragmentBinding binding;
    private WebViewViewController controller;
    private PMPostAPIV6 api;
    private RecaptchaV3Tools recaptchaV3Tools;

    public static MessagesDetailFragment newInstance(@Nullable final String location, final String closeLabel, long uid, final long mid, final boolean isReadOnly) {
        Bundle bundle = new Bundle();
        bundle.putString("location", location);
        bundle.putString("title", closeLabel);
        bundle.putLong("uid", uid);
        bundle.putLong("mid", mid);
        bundle.putBoolean("read_only", isReadOnly);

        MessagesDetailFragment fragment = new MessagesDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle bundle = getArguments();
        if (bundle != null) {
            // getString returns the default for a missing or null value, so newInstance(null, ...)
            // ends up with location "inbox".
            location = bundle.getString("location", "inbox");
            uid = bundle.getLong("uid", 0);
            mid = bundle.getLong("mid", 0);
            isReadOnly = bundle.getBoolean("read_only", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MessagesWebviewFragmentBinding.inflate(getLayoutInflater());
        ac = getActivity();
        // These helpers all need the activity, so they are built here, right after ac is set and
        // before init uses them.
        recaptchaV3Tools = new RecaptchaV3Tools(ac);
        api = new PMPostAPIV6(ac);
        controller = new WebViewViewController(ac, binding.content, location, uid, mid);
        init();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        UtilGA.SendScreenName(ac);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After the view is gone, late callbacks find binding null and return at their guards
        // instead of touching old views.
        binding = null;
    }

    private void init() {
        if (binding == null) return;
        // The controller sets up the WebView before the asynchronous URL load can reach it.
        controller.initWebView();

        // The single value 0 only starts the chain. The URL is built on an io thread, and the
        // result is delivered on the main thread, where LoadWeb touches the WebView.
        Observable.just(0)
                .observeOn(Schedulers.io())
                .map(new LoadHtml())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadWeb());

        binding.send.setOnClickListener(view -> send());
        binding.compose.setOnClickListener(view -> compose());
        binding.toolbar.setVisibility(isReadOnly ? View.GONE : View.VISIBLE);
        // init runs again after every reply, so each reply also triggers this refresh of the inbox
        // data.
        initMessage();
    }

    private void initMessage() {
        new PMGetAPIV6(ac).getView(location, mid, "1", new DefaultUI() {
            @Override
            public void onNext(DefaultBean defaultBean) {
                super.onNext(defaultBean);
                if (ac == null) return;
                // The response is only used to update the stored inbox; the page itself comes from
                // LoadWeb.
                RetrofitToolsV6.updateMessageInbox(ac, defaultBean);
            }
        });
    }

    private void compose() {
        // The item carries only the other user's id and this message id, which is all the editor
        // gets in "reply" mode.
        MessageItem item = new MessageItem();
        item.setUser(new User(uid));
        item.setId(mid);
        Intent intent = new Intent(ac, MessageEditorActivity.class);
        intent.putExtra("mode", "reply");
        intent.putExtra("message", item);
        // The activity starts the editor, so the result with request code 2025 goes to the
        // activity's onActivityResult.
        ac.startActivityForResult(intent, 2025);
    }

    private void send() {
        // A reply needs positive user and message ids, a built api and view, and non-empty text;
        // if any is missing, the tap does nothing.
        if (uid <= 0 || mid <= 0) return;
        if (api == null) return;
        if (binding == null) return;

        String content = binding.message.getText().toString();
        if (TextUtils.isEmpty(content)) return;

        // On the reCAPTCHA path the post waits for a token, and the keyboard is hidden right away
        // only on this path.
        if (AccountTools.isPmRecaptcha(ac)) {
            executeRecaptcha();
            BasicTools.hideKeyboard(ac);
        } else {
            api.postReply(uid, mid, 0, content, null, new PostReply());
        }
    }

    private void executeRecaptcha() {
        recaptchaV3Tools.executeRecaptcha(new RecaptchaV3Tools.RecaptchaCallback() {
            @Override
            public void onSuccess(String token) {
                // These checks are repeated because the token arrives later. By then the view may
                // be gone, and the text sent is whatever is in the box at that moment.
                if (uid <= 0 || mid <= 0) return;
                if (api == null) return;
                if (binding == null) return;

                String content = binding.message.getText().toString();
                if (TextUtils.isEmpty(content)) return;

                api.postReply(uid, mid, 0, content, token, new PostReply());
            }

            @Override
            public void onFailure(String error) {
                Toast.makeText(ac, R.string.toast_recaptcha_failed, Toast.LENGTH_LONG).show();
            }
        }, RecaptchaAction.custom("PM"));
    }

    private class LoadHtml implements Function<Integer, String> {
        @Override
        public String apply(Integer i) {
            // Returning null without an activity leaves LoadWeb with nothing to load.
            if (ac == null) return null;
            /*
             * GEN URL
             */
            final StringBuffer url = new StringBuffer();
            // BODY URL
            url.append(KeepParamTools.getUrlPmViewUrl(ac));
            // PARAM DARKMODE
            url.append("&dark=").append(KeepParamTools.isNight(ac));
            // PARAM MESSAGE ID AND LOCATION
            url.append("&m=").append(mid).append("&location=").append(location);
            // ADID
            String adid = KeepParamTools.androidAdId(ac);
            if (!TextUtils.isEmpty(adid)) url.append("&adid=").append(adid);

            // SIZE
            int scaled = KeepParamTools.font(ac);
            // Traced values: font 2 gives 5, then 25, clamped up to size 55; font 20 gives 23,
            // then 115; font 30 gives 33, then 165, clamped down to 160; font -3 gives 0, which
            // takes the else branch and size 100.
            scaled = scaled + 3;
            if (scaled > 0) {
                float f = scaled * 5F;
                if (f > 160) f = 160;
                if (f < 55) f = 55;
                // The clamped float is truncated to an int for the query parameter.
                int size = Float.valueOf(f).intValue();
                url.append("&size=").append(size);
            } else {
                url.append("&size=").append(100);
            }
            return url.toString();
        }
    }

    private class PostReply extends DefaultUI {
        @Override
        public void onNext(DefaultBean defaultBean) {
            // The box is cleared only on success, so the typed text is kept when the post fails.
            if (ac == null) return;
            if (binding == null) return;

            // Both 200 and 201 count as success and clear the box, but only 200 also updates the
            // stored inbox.
            int checkCode = RetrofitToolsV6.getCheckCode(defaultBean);
            if (checkCode == 200 || checkCode == 201) {
                binding.message.setText("");
                if (checkCode == 200) RetrofitToolsV6.updateMessageInbox(ac, defaultBean);
            } else {
                String message = RetrofitToolsV6.getErrorMessage(defaultBean);
                // A toast always appears on failure, using the server's message when there is one
                // and a generic load-failed text otherwise.
                if (TextUtils.isEmpty(message)) message = ac.getString(R.string.message_load_failed);
                Toast.makeText(ac, message, Toast.LENGTH_LONG).show();
            }
            // init runs on success and on failure alike, so it reloads the page, resets the
            // listeners and refreshes the inbox again.
            init();
        }
    }

    private class LoadWeb extends UtilTextDoUI {
        @Override
        public void onNext(@Nullable String url) {
            if (ac == null) return;
            if (binding == null) return;
            if (TextUtils.isEmpty(url)) return;

            Logger.e(url);

            // The token goes in a "token" request header only when one is stored; otherwise the
            // page is loaded without headers.
            String token = AccountTools.getUnencryptedToken(ac);
            if (!TextUtils.isEmpty(token)) {
                HashMap<String, String> header = new HashMap<>();
                header.put("token", token);
                binding.content.loadUrl(url, header);
            } else {
                binding.content.loadUrl(url);
            }
        }
    }
}
