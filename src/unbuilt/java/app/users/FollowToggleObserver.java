/*
 * Handles the server reply to a follow or unfollow action on one user. On status 200 or 201 it
 * shows a success toast, rewrites that user's friend flag in the view model's list and posts a
 * friend-change event on the default event bus. On any other status it shows the server's
 * description in a toast, or a fallback text.
 */
package app.users;

import android.app.Application;
import android.widget.Toast;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.tools.BeanSubscriber;

import app.api.helper.ApiHelper;

import forum.event.FriendChangeEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Objects;

public final class FollowToggleObserver extends BeanSubscriber {
    /**
     * 0 means a follow, and any other value an unfollow.
     */
    public final int followAction;
    public final FollowListViewModel viewModel;
    public final String userName;
    public final User user;
    /**
     * Passed on unchanged in the posted event.
     */
    public final int position;

    public FollowToggleObserver(FollowListViewModel viewModel, String userName, User user, int position, int followAction) {
        super(1);
        this.followAction = followAction;
        this.viewModel = viewModel;
        this.userName = userName;
        this.user = user;
        this.position = position;
    }

    @Override
    public final void onMetaBean(DefaultMetaBean bean) {
        // Both branches run the same steps. They differ only in the friend flag written (true for
        // 0, false otherwise) and in the event code (2000 versus 2001).
        switch (this.followAction) {
            case 0: {
                int statusCode = ApiHelper.getMetaStatusCode(bean);

                // Both 200 and 201 count as success here, while the list load observer accepts
                // only 200.
                if (statusCode == 200 || statusCode == 201) {
                    Application application = this.viewModel.getApplication();
                    Objects.requireNonNull(application);
                    Toast.makeText(application, R.string.message_load_success, Toast.LENGTH_SHORT).show();

                    // userName is passed as the list type, so it decides which of the two follow
                    // lists is rewritten.
                    FollowListViewModel.updateFollowState(this.viewModel, this.userName, this.user.getId(), true);

                    EventBus bus = EventBus.getDefault();
                    bus.post(new FriendChangeEvent(this.userName, 2000, this.position, this.user));

                    return;
                }

                String metaDescription = ApiHelper.getMetaDescription(bean);
                Application application = this.viewModel.getApplication();
                Objects.requireNonNull(application);

                String msg;
                // A null description falls back to the fixed text Failed.
                if (metaDescription != null) {
                    msg = metaDescription;
                } else {
                    msg = "Failed";
                }

                Toast.makeText(application, msg, Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                int statusCode = ApiHelper.getMetaStatusCode(bean);

                if (statusCode == 200 || statusCode == 201) {
                    Application application = this.viewModel.getApplication();
                    Objects.requireNonNull(application);
                    Toast.makeText(application, R.string.message_load_success, Toast.LENGTH_SHORT).show();

                    FollowListViewModel.updateFollowState(this.viewModel, this.userName, this.user.getId(), false);

                    EventBus bus = EventBus.getDefault();
                    bus.post(new FriendChangeEvent(this.userName, 2001, this.position, this.user));

                    return;
                }

                String metaDescription = ApiHelper.getMetaDescription(bean);
                Application application = this.viewModel.getApplication();
                Objects.requireNonNull(application);

                String msg;
                if (metaDescription != null) {
                    msg = metaDescription;
                } else {
                    msg = "Failed";
                }

                Toast.makeText(application, msg, Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }

    @Override
    public final void onNext(Object obj) {
        // Both cases cast the item to DefaultMetaBean, so any other item type throws
        // ClassCastException before onMetaBean runs.
        switch (this.followAction) {
            case 0:
                onMetaBean((DefaultMetaBean) obj);
                break;
            default:
                onMetaBean((DefaultMetaBean) obj);
                break;
        }
    }
}
