/*
 * Each click calls openMemberProfile on the ResourceHolder with the user fixed at construction, so
 * one instance always opens the same user's profile, whatever variant it was given.
 */
package invitations;

import app.holder.ResourceHolder;

import android.view.View;

import com.valnolio.android.forum.bean.User;

// Passes the clicked user to the holder.
public final class UserRemoveClickListener implements View.OnClickListener {

    public final int variant;
    public final ResourceHolder presenter;
    public final User user;

    /**
     * The variant comes last here, after the holder and user.
     */
    public UserRemoveClickListener(ResourceHolder resourceHolder, User user, int i) {
        this.variant = i;
        this.presenter = resourceHolder;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                presenter.openMemberProfile(user);
                break;
            case 1:
                presenter.openMemberProfile(user);
                break;
            default:
                presenter.openMemberProfile(user);
                break;
        }
    }
}
