/*
 * Captures a target, a username, a user and a list position in a no-argument function so a user
 * action can run later. Kinds 0 and 1 pass the three values to a Function3 held as the target. Any
 * other kind treats the target as a FollowListViewModel and sends an "add" friend request, whose
 * result goes to a FollowToggleObserver built with the same username, user and position.
 */
package app.ui.lambdas;

import com.valnolio.android.forum.bean.User;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import app.account.request.UserApi;

import app.users.FollowListViewModel;
import app.users.FollowToggleObserver;

public final class DeferredUserAction implements Function0 {
    public final int kind;
    public final Object target;
    public final String username;
    public final User user;
    public final int position;

    /**
     * The fourth argument is the position and the fifth is the kind.
     */
    public DeferredUserAction(Object obj, String string, User user, int n, int n2) {
        this.kind = n2;
        this.target = obj;
        this.username = string;
        this.user = user;
        this.position = n;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        switch (n) {
            default: {
                FollowListViewModel viewModel = (FollowListViewModel) this.target;
                User user = this.user;
                // requireNonNull throws NullPointerException if the view model has no application,
                // and user must be non-null for getId.
                new UserApi(Objects.requireNonNull(viewModel.getApplication()), 1).manageFriend(user.getId(), new FollowToggleObserver(viewModel, this.username, user, this.position, 0), "add", null);
                return Unit.INSTANCE;
            }
            case 1: {
                Function3 callback = (Function3) this.target;
                Integer n2 = this.position;
                callback.invoke(this.username, this.user, n2);
                return Unit.INSTANCE;
            }
            case 0: {
                Function3 callback = (Function3) this.target;
                Integer n3 = this.position;
                callback.invoke(this.username, this.user, n3);
                return Unit.INSTANCE;
            }
        }
    }
}
