/*
 * Handles the server's reply after the editor posts. Handling goes on only when
 * Mobile01UiTools.toastError returns true, and then the check code decides the outcome. Code 0
 * shows a failure toast and keeps the editor open. Codes 200 and 201 may toast a lottery title,
 * then either open MemberActivity (in "add" mode) or return RESULT_OK with the mode, and finish
 * the editor. Any other code toasts the server's message or a fallback string, and 500 also signs
 * the user out and returns to HomeActivity.
 */
package com.valnolio.android.forum.activities.editor.response;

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

    public PostResponse(Activity ac, String mode) {
        this.ac = ac;
        this.mode = mode;
    }

    @Override
    public void onNext(DefaultMetaBean dBean) {
        // A false result from toastError ends handling here, and this class shows nothing further.
        if(!Mobile01UiTools.toastError(ac, dBean)) {
            return;
        }

        int checkCode = RetrofitToolsV6.getCheckCode(dBean);
        String message = RetrofitToolsV6.getErrorMessage(dBean);

        // Codes 200 and 201 close the editor; code 0 shows a failure toast and leaves the editor
        // open so the post is kept.
        if (checkCode == 0 || checkCode == 200 || checkCode == 201) {
            if (checkCode == 0) {
                String content = ac.getString(R.string.message_compose_failed);
                Toast.makeText(ac, content, Toast.LENGTH_LONG).show();
                return;

            } else if (dBean instanceof ComposeLottery) {
                ComposeLottery cBean = (ComposeLottery) dBean;
                // The lottery toast needs the reply to be a ComposeLottery that carries a lottery,
                // and it does not stop the editor from closing.
                if (cBean.getLottery() != null) {
                    StringBuffer sb = new StringBuffer();
                    sb.append(cBean.getLottery().getTitle());
                    Toast.makeText(ac, sb, Toast.LENGTH_LONG).show();
                }
            }

            if("add".equals(mode)) {
                Intent i = new Intent(ac, MemberActivity.class);
                // CLEAR_TOP brings an existing MemberActivity in the task forward and closes the
                // activities above it.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ac.startActivity(i);

            } else {
                Intent i = new Intent();
                // The mode string is returned with RESULT_OK, so the activity that opened the
                // editor can read which mode finished.
                i.putExtra("mode", mode);
                ac.setResult(Activity.RESULT_OK, i);
            }
            ac.finish();

        } else {
            // A non-empty server message is shown as given. Otherwise code 500 gets its own string
            // and every other code gets the general failure string.
            if (TextUtils.isEmpty(message)) {
                if (checkCode == 500) {
                    message = ac.getString(R.string.compose_failed_code_500);
                } else {
                    message = ac.getString(R.string.compose_failed);
                }
            }

            Toast.makeText(ac, message, Toast.LENGTH_LONG).show();

            // 500 error need to sign out first
            if (checkCode == 500) {
                AccountTools.logout(ac, true);

                KeepParamTools.setLastInitTime();

                // With CLEAR_TOP and finish(), the signed-out user lands on the home screen and
                // the editor is gone.
                Intent i = new Intent(ac, HomeActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                ac.startActivity(i);
                ac.finish();
            }
        }
    }
}
