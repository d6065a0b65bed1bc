/*
 * On click, calls removeUser on its CommentUserDialogFragment with the stored user. The kind is
 * stored, but every value leads to that same call.
 */
package app.dialog2;

import android.view.View;

import com.valnolio.android.forum.bean.User;

public final class UserClickListener implements View.OnClickListener {

    public final CommentUserDialogFragment owner;
    public final int kind;
    public final User user;

    public UserClickListener(CommentUserDialogFragment owner, User user, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.user = user;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                {
                    this.owner.removeUser(this.user);
                    return;
                }
            default:
                {
                    this.owner.removeUser(this.user);
                }
        }
    }
}
