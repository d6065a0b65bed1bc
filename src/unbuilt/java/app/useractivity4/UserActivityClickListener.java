/*
 * Handles taps on a user activity in a list row; the kind chosen at construction picks one of five
 * actions. Every branch first needs the holder's activity and the item to be non-null and silently
 * returns otherwise, then reports the tap through FragmentHolder.onItemClick before acting.
 * Depending on kind it opens the attend screen with invite details, shows a check-in dialog, marks
 * the item read and opens its link, or opens the invitations or tag-user screens with the item as
 * an extra.
 */
package app.useractivity4;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valnolio.android.forum.activities.user_activity.AttendActivity;
import com.valnolio.android.forum.activities.user_activity.InvitationsActivity;
import com.valnolio.android.forum.activities.user_activity.TagUserActivity;
import com.valnolio.android.forum.bean.UserActivity;
import com.valnolio.android.forum.firebase.LinkTools;

import app.utils.CollectionUtils;

import app.ui.events.UserActivityDialogFragment;

import com.valnolio.android.forum.tools.Mobile01UiTools;

import app.useractivity2.UserActivityAdapter;

import paging.ListHolder;

public final class UserActivityClickListener implements View.OnClickListener {
    public final UserActivity activity;
    public final FragmentHolder host;
    // 0 attend, 1 check-in dialog, 2 update the item and open it, 3 invitations, other tag users
    public final int kind;

    public UserActivityClickListener(FragmentHolder fragmentHolder, UserActivity userActivity, int i) {
        this.kind = i;
        this.host = fragmentHolder;
        this.activity = userActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FragmentHolder fragmentHolder = this.host;
                Context context = fragmentHolder.activity;
                if (context != null) {
                    UserActivity userActivity = this.activity;
                    if (userActivity != null) {
                        // The tap is reported before the id check, so it is reported even when no
                        // screen opens.
                        FragmentHolder.onItemClick(fragmentHolder, userActivity);
                        // uid, time and data are read from the query of the accept-invite URL.
                        Uri parse = Uri.parse(userActivity.getAcceptInviteUrl());
                        String queryParameter = parse.getQueryParameter("uid");
                        String queryParameter2 = parse.getQueryParameter("time");
                        String queryParameter3 = parse.getQueryParameter("data");
                        // The attend screen opens only for a positive id; otherwise nothing
                        // starts.
                        if (userActivity.getId() > 0) {
                            Intent intent = new Intent(context, AttendActivity.class);
                            intent.putExtra("id", userActivity.getId());
                            // uid and time are added only when their parsed value is above zero; a
                            // missing or non-numeric value adds no extra.
                            if (CollectionUtils.parseLongSafe(queryParameter, 0) > 0) {
                                intent.putExtra("uid", CollectionUtils.parseLongSafe(queryParameter, 0));
                            }
                            if (CollectionUtils.parseLongSafe(queryParameter2, 0) > 0) {
                                intent.putExtra("time", CollectionUtils.parseLongSafe(queryParameter2, 0));
                            }
                            if (!TextUtils.isEmpty(queryParameter3)) {
                                intent.putExtra("data", queryParameter3);
                            }
                            // If AttendActivity is already in the task, activities above it are
                            // cleared.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                FragmentHolder fragmentHolder2 = this.host;
                FragmentActivity fragmentActivity = fragmentHolder2.activity;
                if (fragmentActivity != null) {
                    UserActivity userActivity2 = this.activity;
                    if (userActivity2 != null) {
                        FragmentHolder.onItemClick(fragmentHolder2, userActivity2);
                        Bundle bundle = new Bundle();
                        // The dialog fragment gets the item through its arguments under item and
                        // is shown with the tag CheckInDialog.
                        bundle.putParcelable("item", userActivity2);
                        UserActivityDialogFragment userActivityDialogFragment = new UserActivityDialogFragment();
                        userActivityDialogFragment.setArguments(bundle);
                        Mobile01UiTools.showDialogFragment(fragmentActivity, userActivityDialogFragment, "CheckInDialog");
                        return;
                    }
                    return;
                }
                return;
            case 2:
                FragmentHolder fragmentHolder3 = this.host;
                FragmentActivity fragmentActivity2 = fragmentHolder3.activity;
                if (fragmentActivity2 != null) {
                    UserActivity userActivity3 = this.activity;
                    // This branch also needs the holder's adapter, since it refreshes the row.
                    if (userActivity3 != null && fragmentHolder3.adapter != null) {
                        FragmentHolder.onItemClick(fragmentHolder3, userActivity3);
                        // The item is marked read before being written back to the list.
                        userActivity3.markAsRead();
                        UserActivityAdapter userActivityAdapter = fragmentHolder3.adapter;
                        int i2 = fragmentHolder3.position;
                        if (userActivityAdapter.host != null) {
                            ListHolder listHolder = userActivityAdapter.listHolder;
                            // The stored item is replaced only when the position is inside the
                            // list: with five items, position 5 skips the set.
                            if (listHolder.items != null && listHolder.items.size() > i2 && listHolder.items != null) {
                                listHolder.items.set(i2, userActivity3);
                            }
                            // The row is redrawn at the holder's position, but only when the
                            // adapter has a host.
                            userActivityAdapter.notifyItemChanged(i2);
                        }
                        // Errors from opening the link are printed and swallowed, so the row
                        // update above remains.
                        try {
                            LinkTools.link(fragmentActivity2, userActivity3.getUrl());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                FragmentHolder fragmentHolder4 = this.host;
                Context context2 = fragmentHolder4.activity;
                if (context2 != null) {
                    UserActivity userActivity4 = this.activity;
                    if (userActivity4 != null) {
                        FragmentHolder.onItemClick(fragmentHolder4, userActivity4);
                        Intent intent2 = new Intent(context2, InvitationsActivity.class);
                        // The screen receives the whole item as a parcelable extra under item.
                        intent2.putExtra("item", userActivity4);
                        context2.startActivity(intent2);
                        return;
                    }
                    return;
                }
                return;
            default:
                FragmentHolder fragmentHolder5 = this.host;
                Context context3 = fragmentHolder5.activity;
                if (context3 != null) {
                    UserActivity userActivity5 = this.activity;
                    if (userActivity5 != null) {
                        FragmentHolder.onItemClick(fragmentHolder5, userActivity5);
                        Intent intent3 = new Intent(context3, TagUserActivity.class);
                        intent3.putExtra("item", userActivity5);
                        context3.startActivity(intent3);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
