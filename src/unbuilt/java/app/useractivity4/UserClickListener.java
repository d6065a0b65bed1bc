/*
 * Sends the stored user to the presenter's openProfile on click; the kind picks a branch, but
 * every branch makes the same call.
 */
package app.useractivity4;

import app.core2.ItemActionState;

import android.view.View;

import com.valnolio.android.forum.bean.User;

public final class UserClickListener implements View.OnClickListener {
    public final int kind;
    public final ItemActionState presenter;
    public final User user;

    public UserClickListener(ItemActionState itemActionState, User user2, int i) {
        this.kind = i;
        this.presenter = itemActionState;
        this.user = user2;
    }

    @Override
    public final void onClick(View view) {
        // All three branches are identical, so kind does not change what a click does.
        switch (this.kind) {
            case 0:
                this.presenter.openProfile(this.user);
                return;
            case 1:
                this.presenter.openProfile(this.user);
                return;
            default:
                this.presenter.openProfile(this.user);
                return;
        }
    }
}
