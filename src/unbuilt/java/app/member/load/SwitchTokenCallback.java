/*
 * Response subscriber for two member-screen requests, chosen by classId: role 0 handles the reply
 * to removing the avatar, and role 1 or any other value handles switching the signed-in account
 * with a token. The untyped onNext forwards each item to the typed onNext. Role 0 reacts only to a
 * 200 status. The token role clears the activity's tokenCallback and pending flag, then either
 * signs in with the returned user and resets dependent state, or shows a failure toast. onError
 * handles role 1 itself and passes every other role to the superclass.
 */
package app.member.load;

import android.widget.Toast;

import androidx.room.SessionUtils;

import app.api.helper.ApiHelper;
import app.log.Logger2;
import app.profile2.MemberViewModel;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.bean.Auth;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.VerifyToken;
import com.valnolio.android.forum.tools.BeanSubscriber;

import forum.event.ReloadEvent;

import checks.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class SwitchTokenCallback extends BeanSubscriber {
    public final int classId;
    public final MemberActivity activity;

    public SwitchTokenCallback(MemberActivity memberActivity, int i) {
        super(1);
        this.classId = i;
        this.activity = memberActivity;
    }

    @Override // com.valnolio.android.forum.tools.BeanSubscriber
    public final void onNext(DefaultMetaBean defaultMetaBean) {
        switch (this.classId) {
            case 0:
                // Any other status is ignored silently; on 200 the locally saved avatar is cleared
                // and the view model's retry is called.
                if (ApiHelper.getMetaStatusCode(defaultMetaBean) == 200) {
                    MemberActivity memberActivity = this.activity;
                    int defaultValue = MemberActivity.DEFAULT_VALUE;
                    SessionUtils.saveAvatar(memberActivity, null);
                    MemberViewModel memberViewModel = memberActivity.viewModel;
                    if (memberViewModel != null) {
                        memberViewModel.retry();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                return;
            default:
                MemberActivity memberActivity2 = this.activity;
                // Skips all work while the activity is finishing or destroyed, so no toast or view
                // model change happens on a closing screen.
                if (memberActivity2.isFinishing() || memberActivity2.isDestroyed()) {
                    return;
                }
                // The callback reference is cleared and the pending flag dropped for every outcome
                // that gets past the lifecycle check.
                memberActivity2.tokenCallback = null;
                MemberViewModel memberViewModel2 = memberActivity2.viewModel;
                if (memberViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                memberViewModel2.setPending(false);
                Auth response = null;
                VerifyToken verifyToken = defaultMetaBean instanceof VerifyToken ? (VerifyToken) defaultMetaBean : null;
                if (verifyToken != null) {
                    response = verifyToken.getResponse();
                }
                // Treated as failure unless the bean is a VerifyToken with status 200 and a
                // response whose user is set; the server's meta description is preferred over the
                // built-in failure text.
                if (verifyToken == null || ApiHelper.getBeanStatusCode(verifyToken) != 200 || response == null || response.getUser() == null) {
                    String metaDescription = ApiHelper.getMetaDescription(defaultMetaBean);
                    if (metaDescription == null) {
                        metaDescription = memberActivity2.getString(R.string.member_tools_switch_token_failed);
                    }
                    Toast.makeText(memberActivity2, metaDescription, Toast.LENGTH_LONG).show();
                    return;
                }
                // A false result from onLoginSuccess falls through to the long failure toast
                // below.
                if (SessionUtils.onLoginSuccess(memberActivity2, response, false)) {
                    ApiHelper.updateViewModelFromBean(memberActivity2, verifyToken);
                    // userId is re-read from the session and written into the intent's uid extra,
                    // so later reads of the intent see the switched account.
                    memberActivity2.userId = SessionUtils.getUserId(memberActivity2);
                    memberActivity2.getIntent().putExtra("uid", memberActivity2.userId);
                    MemberViewModel memberViewModel3 = memberActivity2.viewModel;
                    if (memberViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Block and mute flags are reset to false for the new account before the
                    // success toast, and a ReloadEvent is posted on the default EventBus for its
                    // subscribers.
                    memberViewModel3.isBlocked.emit(Boolean.FALSE, null);
                    MemberViewModel memberViewModel4 = memberActivity2.viewModel;
                    if (memberViewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    memberViewModel4.isMuted.emit(Boolean.FALSE, null);
                    Toast.makeText(memberActivity2, R.string.member_tools_switch_token_success, Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new ReloadEvent());
                    return;
                }
                Toast.makeText(memberActivity2, R.string.member_tools_switch_token_failed, Toast.LENGTH_LONG).show();
                return;
        }
    }

    @Override // com.valnolio.android.forum.tools.BeanSubscriber
    public void onError(Throwable e) {
        // Only role 1 gets custom handling; role 0 and any other value use BeanSubscriber's
        // default.
        if (this.classId != 1) {
            super.onError(e);
            return;
        }
        MemberActivity memberActivity = this.activity;
        // Mirrors the onNext token path with the same lifecycle check and cleanup, then logs the
        // error and shows a long failure toast.
        if (memberActivity.isFinishing() || memberActivity.isDestroyed()) {
            return;
        }
        memberActivity.tokenCallback = null;
        MemberViewModel memberViewModel = memberActivity.viewModel;
        if (memberViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        memberViewModel.setPending(false);
        Logger2.errorWithCause(e, "Switch account by token failed");
        Toast.makeText(memberActivity, R.string.member_tools_switch_token_failed, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onNext(Object obj) {
        // Both branches cast to DefaultMetaBean, so an item of another type throws
        // ClassCastException.
        switch (this.classId) {
            case 0:
                onNext((DefaultMetaBean) obj);
                return;
            default:
                onNext((DefaultMetaBean) obj);
                return;
        }
    }
}
