package app.useractivity;

import com.valnolio.android.forum.activities.user_activity.AttendActivity;
import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.tools.BeanSubscriber;

/**
 * Gap of the project's own, written from its callers: AttendJS's invite_agree (kind 1) and
 * invite_cancel (kind 0) hand it to UserApi.editInviteUser. The answer to either leaves the attend page
 * for the user-activity list through AttendActivity.returnToUserActivity, which nothing else calls; the
 * callers show no other difference between the two kinds.
 */
public final class InviteCallback extends BeanSubscriber {

    public final AttendActivity activity;
    /** 1: invite accepted, 0: invite cancelled. */
    public final int kind;

    public InviteCallback(AttendActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onNext(DefaultBean bean) {
        AttendActivity.returnToUserActivity(activity);
    }
}
