/*
 * Opens the friend description dialog when a row is long-pressed, in one of two host setups chosen
 * by variant. Both branches build the same arguments (mode 2000, the row index as position, and
 * the row's user). They differ only in where the host activity comes from: the primary field of a
 * ResourceHolder for variant 0, or the holder field of an ItemActionState for any other value.
 */
package invitations;

import app.core2.ItemActionState;
import app.dialog4.FriendDescDialogFragment;
import app.holder.ResourceHolder;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.valnolio.android.forum.bean.InviteUser;
import com.valnolio.android.forum.bean.User;

// Long click opens the friend description dialog (mode 2000) for the row's user.
public final class FriendLongClickListener implements View.OnLongClickListener {

    /**
     * Picks how target is cast in onLongClick: 0 means a ResourceHolder, any other value an
     * ItemActionState, and a mismatch throws ClassCastException.
     */
    public final int variant;
    public final Object target;
    public final int index;
    public final InviteUser box;

    /**
     * Argument order differs from field order: i is the row position, i2 the variant.
     */
    public FriendLongClickListener(int i, int i2, InviteUser inviteUser, Object obj) {
        this.variant = i2;
        this.target = obj;
        this.index = i;
        this.box = inviteUser;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (variant) {
            case 0:
                User user = this.box.getUser();
                FriendDescDialogFragment friendDescDialogFragment = new FriendDescDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("mode", 2000);
                bundle.putInt("position", this.index);
                bundle.putParcelable("user", user);
                friendDescDialogFragment.setArguments(bundle);
                Mobile01UiTools.showDialogFragment((Activity) ((ResourceHolder) this.target).primary, friendDescDialogFragment, "FriendDescDialog");
                break;
            default:
                User user2 = this.box.getUser();
                FriendDescDialogFragment friendDescDialogFragment2 = new FriendDescDialogFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("mode", 2000);
                bundle2.putInt("position", this.index);
                bundle2.putParcelable("user", user2);
                friendDescDialogFragment2.setArguments(bundle2);
                Mobile01UiTools.showDialogFragment((Activity) ((ItemActionState) this.target).holder, friendDescDialogFragment2, "FriendDescDialog");
                break;
        }
        // Returning true consumes the long press, so Android does not also deliver a normal click
        // for it.
        return true;
    }
}
