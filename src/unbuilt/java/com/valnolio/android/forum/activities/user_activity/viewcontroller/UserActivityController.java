/*
 * Binds one row of the user-activity list: the title, a rounded cover image, an event-time badge
 * that may count down to the start, a status label, and action buttons chosen from the activity's
 * flags. fillData stores the row position and update callback in fields that the click handlers
 * read later, so a handler reports the position from the most recent bind. Each handler first
 * posts a read mark to the server, then opens a link, a dialog or another screen.
 */
package com.valnolio.android.forum.activities.user_activity.viewcontroller;

import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.user_activity.AttendActivity;
import com.valnolio.android.forum.activities.user_activity.InvitationsActivity;
import com.valnolio.android.forum.activities.user_activity.TagUserActivity;
import com.valnolio.android.forum.activities.user_activity.UserActivityFragment;
import com.valnolio.android.forum.activities.user_activity.dialog.CheckInDialog;
import com.valnolio.android.forum.activities.user_activity.interfaces.UpdateItemInterface;
import com.valnolio.android.forum.activities.user_activity.viewholder.UserActivityHolder;
import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.EventTime;
import com.valnolio.android.forum.bean.UserActivity;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.firebase.LinkTools;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.UsersPostAPIV6;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDefaultUI;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class UserActivityController {
    private final FragmentActivity ac;
    private final UserActivityHolder holder;
    private final UsersPostAPIV6 api;
    /**
     * Set by fillData and read by OnClick at click time, not when the handler was created.
     */
    private int position = 0;
    private UpdateItemInterface updateItemInterface = null;
    /**
     * True once the current time has reached the start; recomputed by each initTime call.
     */
    private boolean isStart;
    /**
     * Formats the start and end as a two-digit month and day for the badge title.
     */
    private final SimpleDateFormat sdf;

    public UserActivityController(FragmentActivity ac, UserActivityHolder holder) {
        this.ac = ac;
        api = new UsersPostAPIV6(ac);
        this.holder = holder;
        isStart = true;
        sdf = new SimpleDateFormat("MM/dd", Locale.TAIWAN);
    }

    /**
     * The whole bind is skipped when no update callback is given, and any object that isn't a
     * UserActivity is ignored.
     */
    public void fillData(int position, Object o, UpdateItemInterface updateItemInterface) {
        if (ac != null && holder != null && o instanceof UserActivity) {
            UserActivity activity = (UserActivity) o;
            if (updateItemInterface != null) {
                this.position = position;
                this.updateItemInterface = updateItemInterface;
                Mobile01UiTools.setText(holder.title, activity.getTitle());
                String cover  = activity.getCover();
                // CenterCrop runs before RoundedCorners(20), so the corners are cut on the cropped
                // image and stay visible.
                Glide.with(holder.cover.getContext()).load(cover)
                        .transform(
                                new CenterCrop(),
                                new RoundedCorners(20))
                        .into(holder.cover);
                initTime(activity, activity.getEventTime());//活動日期
                initStatus(activity);
                holder.click.setOnClickListener(new OnClick(activity));
                holder.checkIn.setOnClickListener(new OnCheckIn(activity));
            }
        }
    }

    /**
     * Each toggle also sets or clears its click listener, so a recycled row never keeps a handler
     * for a hidden button or a previous item.
     */
    private void initStatus(UserActivity activity) {
        if (ac != null && activity != null) {
            if (!TextUtils.isEmpty(activity.getAttendStatusTitle())) {
                holder.status.setVisibility(View.VISIBLE);
                holder.status.setText(activity.getAttendStatusTitle());
            } else {
                holder.status.setVisibility(View.GONE);
            }
            // The attend button takes priority. The accept-invitation button shows only when
            // attending is off and an accept URL exists; otherwise both are hidden.
            if (activity.isShowAttendBtn()) {//是否顯示參加活動button
                holder.checkInDriver.setVisibility(View.VISIBLE);
                holder.checkIn.setVisibility(View.VISIBLE);
                holder.confirmInvitationDriver.setVisibility(View.GONE);
                holder.confirmInvitation.setVisibility(View.GONE);
                holder.confirmInvitation.setOnClickListener(null);
            } else {
                if (!TextUtils.isEmpty(activity.getAcceptInviteUrl())) {//是否顯示接受邀請button
                    holder.checkInDriver.setVisibility(View.GONE);
                    holder.checkIn.setVisibility(View.GONE);
                    holder.confirmInvitationDriver.setVisibility(View.VISIBLE);
                    holder.confirmInvitation.setVisibility(View.VISIBLE);
                    holder.confirmInvitation.setOnClickListener(new OnAcceptInvitation(activity));
                } else {
                    holder.checkInDriver.setVisibility(View.GONE);
                    holder.checkIn.setVisibility(View.GONE);
                    holder.confirmInvitationDriver.setVisibility(View.GONE);
                    holder.confirmInvitation.setVisibility(View.GONE);
                    holder.confirmInvitation.setOnClickListener(null);
                }
            }

            if (activity.isExport()) {//是否顯示TagUser button
                holder.tagUser.setVisibility(View.VISIBLE);
                holder.tagUserText.setVisibility(View.VISIBLE);
                holder.tagUser.setOnClickListener(new OnTagUser(activity));
            } else {
                holder.tagUser.setVisibility(View.GONE);
                holder.tagUserText.setVisibility(View.GONE);
                holder.tagUser.setOnClickListener(null);
            }

            if (!TextUtils.isEmpty(activity.getInviteUrl())) {//是否顯示InvitationList button
                holder.invitation.setVisibility(View.VISIBLE);
                holder.invitation.setOnClickListener(new OnInvitation(activity));
            } else {
                holder.invitation.setVisibility(View.GONE);
                holder.invitation.setOnClickListener(null);
            }

            // Unread rows get a faux-bold title and the unread marker.
            if (activity.isReaded()) {
                holder.title.getPaint().setFakeBoldText(false);
                holder.unread.setVisibility(View.GONE);
            } else {
                holder.title.getPaint().setFakeBoldText(true);
                holder.unread.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initTime(UserActivity activity, EventTime eventTime) {
        // Hiding first means that every path ending without a valid time leaves the badge
        // invisible.
        holder.eventTime.setVisibility(View.INVISIBLE);
        // A new controller is made for every bind, so the row's running countdown is kept on its
        // time view and stopped here.
        if (holder.eventTime.getTag() instanceof CountDownTimer) {
            ((CountDownTimer) holder.eventTime.getTag()).cancel();
            holder.eventTime.setTag(null);
        }
        if (ac != null && activity != null && eventTime != null) {
            String title = null;
            //秒
            long current = (System.currentTimeMillis() / 1000);
            long startDate = eventTime.getStartDate();
            long endDate = eventTime.getEndDate();

            isStart = current >= startDate;
            //結束時間無效
            if (endDate <= 0 || endDate < startDate) {
                holder.eventTime.setVisibility(View.INVISIBLE);
                return;
            }

            // With a start of 1000 and an end of 5000 seconds: at 500 the countdown runs, at 3000
            // the date-range title shows, and at 5000 the row is shown as ended.
            boolean isExpire = endDate <= current;

            // Ended rows get the grey badge, the subtitle text colour and the overlay gradient;
            // the others get green, the title colour and the plain gradient.
            int backGroundRes = isExpire ? R.drawable.cover_start_toast_item_gary : R.drawable.cover_start_toast_item_green;
            holder.eventTime.setBackgroundResource(backGroundRes);
            int textAttrRes = isExpire ? R.attr.subtitleTextColor : R.attr.titleTextColor;
            UtilTools.setTextAttrColor(ac, holder.title, textAttrRes);
            int backgroundRes = isExpire ? R.drawable.gradient_overlay_background : R.drawable.gradient_background;
            holder.overlay.setBackgroundResource(backgroundRes);

            // Seconds are multiplied by a long 1000 so the milliseconds are computed in long
            // arithmetic.
            String start = sdf.format(new Date(eventTime.getStartDate() * 1000L));
            String end = sdf.format(new Date(eventTime.getEndDate() * 1000L));

            title = ac.getString(R.string.user_activity_event_time_title, start, end);
            if (isExpire) {//已結束
                holder.eventTime.setText(R.string.user_activity_expire);
            } else {
                if (!isStart) {//未開始
                    // The countdown target is the start in milliseconds. The not-started text,
                    // built from the date range, is shown when the countdown finishes.
                    reciprocal(startDate * 1000L, ac.getString(R.string.not_started, title));
                } else {
                    holder.eventTime.setText(title);
                }
            }
            holder.eventTime.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each call starts a new timer that is kept on the row's time view, so the next bind of that
     * row can cancel it; it can also cancel itself in onTick.
     */
    private void reciprocal(long startDate, String finalTitle) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(startDate);

        Calendar now = Calendar.getInstance();
        long listFutureDate = c.getTimeInMillis() - now.getTimeInMillis();
        // The timer is started and stored in one step, and it ticks once per second for the time
        // left until the start.
        holder.eventTime.setTag(new CountDownTimer(listFutureDate, 1000) {
            public void onTick(long millisUntilFinished) {
                // Splits the remaining time into hours, minutes and seconds within the day:
                // 7,384,000 ms gives 02, 03 and 04.
                String hms = String.format(Locale.getDefault(), "%02d"
                        , TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished))
                );

                String ms = String.format(Locale.getDefault(),
                        "%02d"
                        , TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))
                );

                String ss = String.format(Locale.getDefault(),
                        "%02d"
                        , TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                );

                String days = String.format(Locale.getDefault(),
                        "%d 天後開始"
                        , TimeUnit.MILLISECONDS.toDays(millisUntilFinished));

                String eventTime;
                // A full day or more shows only the day count; less than a day shows the hours,
                // minutes and seconds.
                if (TimeUnit.MILLISECONDS.toDays(millisUntilFinished) > 0) {
                    eventTime = days;
                } else {
                    eventTime = String.format(Locale.getDefault(), "即將開始：%s：%s：%s", hms, ms, ss);
                }
                String title = eventTime;
                holder.eventTime.setText(title);
                // Stops itself once the fragment's static flag reports it is no longer alive. A
                // cancelled timer does not run onFinish.
                if (!UserActivityFragment.isLife) {
                    this.cancel();
                }
            }

            public void onFinish() {
                holder.eventTime.setText(finalTitle);
            }
        }.start());
    }

    /**
     * Sends the read mark without waiting for it. A reply is handed to
     * RetrofitToolsV6.updateMessageInbox.
     */
    private void postRead(UserActivity item) {
        if (ac != null && api != null && item != null) {
            UtilDefaultUI o = new UtilDefaultUI() {
                @Override
                public void onNext(DefaultBean defaultBean) {
                    if (ac != null && defaultBean != null) {
                        RetrofitToolsV6.updateMessageInbox(ac, defaultBean);
                    }
                }
            };
            api.postActivityReaded(item.getId(), item.getType(), o);
        }
    }

    /**
     * Marks the item read on the server and locally, reports it through the update callback with
     * the stored position, then opens its URL. Link failures are caught and printed so the click
     * does not crash.
     */
    private class OnClick implements View.OnClickListener {
        private final UserActivity item;

        public OnClick(UserActivity item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            if (ac != null && item != null && updateItemInterface != null) {
                postRead(item);//紀錄已讀
                item.markAsRead();
                updateItemInterface.update(position, item);
                try {
                    LinkTools.link(ac, item.getUrl());
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
    }

    /**
     * Posts the read mark and shows the check-in dialog under a fixed tag. The local read state
     * and the update callback are not touched here.
     */
    private class OnCheckIn implements View.OnClickListener {
        private final UserActivity item;

        public OnCheckIn(UserActivity item) {
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            if (ac != null && item != null) {
                postRead(item);//紀錄已讀
                CheckInDialog dialog = CheckInDialog.newInstance(item);
                Mobile01UiTools.showDialogFragment(ac, dialog, "CheckInDialog");
            }
        }
    }

    /**
     * Reads uid, time and data from the accept URL's query and opens the attend screen, but only
     * for items with a positive id.
     */
    private class OnAcceptInvitation implements View.OnClickListener {
        private final UserActivity item;

        public OnAcceptInvitation(UserActivity item) {
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            if (ac != null && item != null) {
                postRead(item);//紀錄已讀
                Uri uri = Uri.parse(item.getAcceptInviteUrl());
                String uid = uri.getQueryParameter("uid");
                String time = uri.getQueryParameter("time");
                String data = uri.getQueryParameter("data");

                if (item.getId() > 0) {
                    Intent intent = new Intent(ac, AttendActivity.class);
                    intent.putExtra("id", item.getId());
                    // uid and time are added only when they parse to a positive number, with 0 as
                    // the fallback. A query of uid=42&time=0&data= adds just the id and uid
                    // extras.
                    if (UtilTools.getLong(uid, 0) > 0) {
                        intent.putExtra("uid", UtilTools.getLong(uid, 0));
                    }
                    if (UtilTools.getLong(time, 0) > 0) {
                        intent.putExtra("time", UtilTools.getLong(time, 0));
                    }
                    if (!TextUtils.isEmpty(data)) {
                        intent.putExtra("data", data);
                    }
                    // With CLEAR_TOP, an attend screen already in the task is brought forward and
                    // the screens above it are closed.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ac.startActivity(intent);
                }
            }
        }
    }

    /**
     * Opens the tag-user screen with the whole item passed as the "item" extra.
     */
    private class OnTagUser implements View.OnClickListener {
        private final UserActivity item;

        public OnTagUser(UserActivity item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            if (ac != null && item != null) {
                postRead(item);//紀錄已讀
                Intent intent1 = new Intent(ac, TagUserActivity.class);
                intent1.putExtra("item", item);
                ac.startActivity(intent1);
            }
        }
    }

    /**
     * Opens the invitation list screen, passing the item in the same way as OnTagUser.
     */
    private class OnInvitation implements View.OnClickListener {
        private final UserActivity item;

        public OnInvitation(UserActivity item) {
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            if (ac != null && item != null) {
                postRead(item);//紀錄已讀
                Intent intent1 = new Intent(ac, InvitationsActivity.class);
                intent1.putExtra("item", item);
                ac.startActivity(intent1);
            }
        }
    }
}
