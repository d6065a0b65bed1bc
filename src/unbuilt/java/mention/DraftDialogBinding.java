package mention;

import android.app.Activity;

import com.valnolio.android.forum.bean.MessageInfoItem;
import com.valnolio.android.forum.bean.User;

import java.util.ArrayList;
import java.util.Map;

/**
 * Gap of the project's own, written from its callers app/dialog2/CommentDialog and
 * vip/billing/DialogClickHandler: the comment dialog's mention list. tagUsers starts as the tag
 * users of the message being edited (CommentDialog turns their "@id" in that message back into
 * mention links), candidateUsers is the last tag-user list the picker sent; both callers collect
 * the two lists into one LinkedHashMap keyed by user id through putUsers.
 */
public final class DraftDialogBinding {

    public final Activity activity;
    public ArrayList<User> tagUsers;
    /**
     * Stays null until the picker sends a list.
     */
    public ArrayList<User> candidateUsers;

    public DraftDialogBinding(Activity activity, MessageInfoItem messageInfo) {
        this.activity = activity;
        // A null messageInfo leaves tagUsers null, which putUsers treats like an empty list.
        this.tagUsers = messageInfo != null ? messageInfo.getTagUser() : null;
    }

    /** Adds each non-null user of list under its id; a null list adds nothing. */
    public static void putUsers(Map<Long, User> users, ArrayList<User> list) {
        if (list == null) {
            return;
        }
        for (User user : list) {
            if (user != null) {
                // put replaces any user already stored under that id, so for duplicates the later
                // list wins. LinkedHashMap keeps the first insertion position.
                users.put(user.getId(), user);
            }
        }
    }
}
