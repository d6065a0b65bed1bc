/*
 * Lists the five member-profile tabs in declaration order, each carrying the string resource id of
 * its label.
 */
package app.profile;

import com.valnolio.android.forum.R;

public enum MemberTab {
    Topics(R.string.label_member_topics),
    Posts(R.string.label_member_posts),
    Messages(R.string.label_member_messages),
    Store(R.string.label_member_store),
    Activity(R.string.label_member_activity);

    public final int labelRes;

    MemberTab(int labelRes) {
        this.labelRes = labelRes;
    }
}
