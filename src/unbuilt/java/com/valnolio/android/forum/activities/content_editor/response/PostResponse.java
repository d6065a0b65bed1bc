/*
 * Handles the server's reply to a compose request and decides whether the editor closes. The check
 * code is examined only when the shared error-toast helper returns true. Codes 200 and 201 close
 * the editor after an optional lottery toast: new posts go to the member screen, and other modes
 * return the mode to the caller. Code 0 and other codes keep the editor open with a toast, except
 * 500, which also logs the account out and restarts at the home screen.
 */
package com.valnolio.android.forum.activities.content_editor.response;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.bean.ComposeLottery;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

public class PostResponse extends UtilDoUI {

    private final Activity ac;

    private final String mode;

    public PostResponse(Activity ac, final String mode) {
        this.ac = ac;
        this.mode = mode;
    }

    @Override
    public void onNext(DefaultMetaBean bean) {
        // Nothing below runs when this helper returns false.
        if (Mobile01UiTools.toastError(ac, bean)) {
            int checkCode = RetrofitToolsV6.getCheckCode(bean);
            String message = RetrofitToolsV6.getErrorMessage(bean);
            boolean is200 = (checkCode == 200);
            boolean is201 = (checkCode == 201);
            boolean is0 = (checkCode == 0);
            // Codes 200 and 201 close the editor; 0 shows a failure toast and leaves the editor
            // open so the post is kept.
            if (is200 || is201 || is0) {
                if (is0) {
                    message = ac.getString(R.string.message_compose_failed);
                    Toast.makeText(ac, message, Toast.LENGTH_LONG).show();
                    return;
                } else if (bean instanceof ComposeLottery) {
                    ComposeLottery compose = (ComposeLottery) bean;
                    if (compose.getLottery() != null) {
                        StringBuffer sb = new StringBuffer();
                        sb.append(compose.getLottery().getTitle());
                        Toast.makeText(ac, sb, Toast.LENGTH_LONG).show();
                    }
                }

                // New posts reopen the member screen with CLEAR_TOP instead of returning a result;
                // other modes return "mode" to the caller with RESULT_OK.
                if ("add".equals(mode)) {
                    Intent intent = new Intent(ac, MemberActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ac.startActivity(intent);
                } else {
                    Intent data = new Intent();
                    data.putExtra("mode", mode);
                    ac.setResult(Activity.RESULT_OK, data);
                }
                ac.finish();
            } else {
                // The server's message takes priority; only an empty one falls back to a fixed
                // text, with one text for 500 and another for every other code.
                if (TextUtils.isEmpty(message)) {
                    message = (checkCode == 500) ? ac.getString(R.string.compose_failed_code_500) : ac.getString(R.string.compose_failed);
                }
                Toast.makeText(ac, message, Toast.LENGTH_LONG).show();

                if (checkCode == 500) {
                    // On 500 the account is logged out and setLastInitTime is called. The home
                    // screen then starts on top of a cleared stack and this editor finishes.
                    AccountTools.logout(ac, true);
                    KeepParamTools.setLastInitTime();
                    Intent intent = new Intent(ac, HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ac.startActivity(intent);
                    ac.finish();
                }
            }
        }
    }
}
