/*
 * Binds forum topic data into a reusable RecyclerView card and wires its taps.
 * getM01CardViewHolder inflates a themed card layout, sizes its text from the stored font setting
 * and wraps it in M01CardViewHolder, which caches the child views. Each public
 * showM01CardViewHolder overload unpacks a Topic or a PopularTopicsTopicsItem into flat values and
 * hands them to the private overload, which sets colours, images, text, visibility and click
 * handlers. Follow and unfollow taps go to changeFollowTopic, which runs the request on an IO
 * thread and reports the row position back through ToolsInterface on the main thread.
 */
package com.valnolio.android.forum.tools;

import android.app.Activity;
import android.content.Intent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.forum.ContentActivity;
import com.valnolio.android.forum.activities.forum.ToolsInterface;
import com.valnolio.android.forum.activities.forum.TopicsActivity;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.ContentHistory;
import com.valnolio.android.forum.bean.Photos;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.Topic;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.retrofit.RetrofitTools;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Holds only static members: one holder type, a factory for it, and the binding and follow
 * helpers, so no per-instance state is kept.
 */
public class M01CardViewHolderTool {

    /**
     * Caches the card's child views once per inflated row so binding does not repeat findViewById;
     * the text fields are cast to M01TextView, so any layout given to it must use that type for
     * those ids or the cast fails.
     */
    public static class M01CardViewHolder extends RecyclerView.ViewHolder {
        public View click, feedIconBox;
        public ImageView feedIcon, feedAvatar, feedFavorite, feedShare;
        public M01TextView feedTitle, feedCategory, feedTime, feedResponse, feedSubtitle, feedUsername;

        public M01CardViewHolder(View item) {
            super(item);
            // With no view given, the fields stay null; the lookups expect the ids from the card
            // layouts inflated by getM01CardViewHolder.
            if (item != null) {
                click = item.findViewById(R.id.click);
                feedIconBox = item.findViewById(R.id.feed_icon_box);
                feedIcon = (ImageView) item.findViewById(R.id.feed_icon);
                feedAvatar = (ImageView) item.findViewById(R.id.feed_avatar);
                feedFavorite = (ImageView) item.findViewById(R.id.feed_favorite);
                feedShare = (ImageView) item.findViewById(R.id.feed_share);
                feedTitle = (M01TextView) item.findViewById(R.id.feed_title);
                feedCategory = (M01TextView) item.findViewById(R.id.feed_category);
                feedTime = (M01TextView) item.findViewById(R.id.feed_time);
                feedResponse = (M01TextView) item.findViewById(R.id.feed_response);
                feedSubtitle = (M01TextView) item.findViewById(R.id.feed_subtitle);
                feedUsername = (M01TextView) item.findViewById(R.id.feed_username);
            }
        }
    }

    /**
     * Core binder shared by both public overloads. RecyclerView reuses holders, so the branches
     * below set text, visibility or images even for empty data, and a reused row does not keep the
     * previous topic's values. An id of 0 or less turns off the history lookup, favourite toggling
     * and the tid extra; fid is non-null only for forum categories.
     */
    private static void showM01CardViewHolder(
            final Activity ac,
            M01CardViewHolder holder,
            final String FROM_SCREEN_VIEW,
            final String title,
            final Category cate,
            long updatedAt,
            final User user,
            int viewCount,
            int replyCount,
            final long id,
            final String fid,
            boolean isFavorite,
            final boolean isArticalSummary,
            final int position,
            final Photos photos,
            final String summary,
            final ToolsInterface toolsInterface
    ) {
        if (ac != null && holder != null) {
            // Records whether a thumbnail is shown; it later decides whether the summary line is
            // hidden.
            boolean hasIcon = false;
            ContentHistory contentHistory = null;
            // History is keyed by forum id and topic id, e.g. fid "12" and id 345 give "12_345";
            // without both, the card is treated as having no history entry.
            if (id > 0 && !TextUtils.isEmpty(fid)) {
                String key = fid + "_" + id;
                contentHistory = KeepParamTools.historyHashMap(ac).get(key);
            }
            if (ac != null) {
                // A history entry switches title, summary, category and username to the subdued
                // subtitle colour of the current theme: black_ resources when isNite is true,
                // light_ otherwise.
                if (contentHistory != null) {
                    if (KeepParamTools.isNite(ac)) {
                        holder.feedTitle.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_subtitle));
                        holder.feedSubtitle.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_subtitle));
                        holder.feedCategory.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_subtitle));
                        holder.feedUsername.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_subtitle));
                    } else {
                        holder.feedTitle.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_subtitle));
                        holder.feedSubtitle.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_subtitle));
                        holder.feedCategory.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_subtitle));
                        holder.feedUsername.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_subtitle));
                    }
                    // The reply count turns green only when replies have grown since the stored
                    // entry: stored 10 and now 12 gives green, stored 12 and now 12 gives the
                    // subdued colour.
                    if (replyCount > contentHistory.getReply()) {
                        holder.feedResponse.setTextColor(ContextCompat.getColor(ac, R.color.new_green_color));
                    } else if (KeepParamTools.isNite(ac)) {
                        holder.feedResponse.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_subtitle));
                    } else {
                        holder.feedResponse.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_subtitle));
                    }
                } else {
                    // With no history entry, title and summary use the stronger title colour, and
                    // category, reply count and username are all green.
                    if (KeepParamTools.isNite(ac)) {
                        holder.feedTitle.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_title));
                        holder.feedSubtitle.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_title));
                    } else {
                        holder.feedTitle.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_title));
                        holder.feedSubtitle.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_title));
                    }
                    holder.feedCategory.setTextColor(ContextCompat.getColor(ac, R.color.new_green_color));
                    holder.feedResponse.setTextColor(ContextCompat.getColor(ac, R.color.new_green_color));
                    holder.feedUsername.setTextColor(ContextCompat.getColor(ac, R.color.new_green_color));
                }
            }
            // A thumbnail is shown only when the auto-load setting is on and the topic has photos;
            // otherwise both the box and the image are GONE.
            if (KeepParamTools.isAutoLoadImage(ac) && photos != null) {
                ArrayList<String> photoList = photos.getItems();
                if (photoList.size() > 0) {
                    // Only the first photo is used, with any "320x240" in its URL replaced by
                    // "960x720", e.g. a URL ending in _320x240.jpg then ends in _960x720.jpg.
                    String photoUrl = photoList.get(0);
                    photoUrl = photoUrl.replaceAll("320x240", "960x720");
                    hasIcon = true;
                    holder.feedIconBox.setVisibility(View.VISIBLE);
                    holder.feedIcon.setVisibility(View.VISIBLE);
                    // Tablets request the image resized to 460 by 276 pixels; phones let Glide
                    // size it for the target view.
                    if (KeepParamTools.isTablet(ac)) {
                        Glide.with(ac).load(photoUrl).override(460, 276).into(holder.feedIcon);
                    } else {
                        Glide.with(ac).load(photoUrl).into(holder.feedIcon);
                    }
                } else {
                    holder.feedIconBox.setVisibility(View.GONE);
                    holder.feedIcon.setVisibility(View.GONE);
                }
            } else {
                holder.feedIconBox.setVisibility(View.GONE);
                holder.feedIcon.setVisibility(View.GONE);
            }

            // Empty or null titles are written as empty text so the reused view is cleared.
            if (!TextUtils.isEmpty(title)) {
                holder.feedTitle.setText(title);
            } else {
                holder.feedTitle.setText("");
            }

            // The category label is tappable only when it has a name; the listener reads the
            // captured cate when it is tapped.
            if (cate != null && !TextUtils.isEmpty(cate.getName())) {
                holder.feedCategory.setText(cate.getName());
                holder.feedCategory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ac != null && cate != null) {
                            if (!TextUtils.isEmpty(cate.getName())) {
                                Intent intent = new Intent(ac, TopicsActivity.class);
                                // CLEAR_TOP finishes any activities above an existing
                                // TopicsActivity in the task instead of stacking another copy on
                                // top.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("FROM_SCREEN_VIEW", FROM_SCREEN_VIEW);
                                // The category type picks the extra key: category gives cid,
                                // subcategory gives sid, forum gives fid; any other type opens
                                // TopicsActivity with none of the three.
                                if ("category".equals(cate.getType())) {
                                    intent.putExtra("cid", cate.getId());
                                } else if ("subcategory".equals(cate.getType())) {
                                    intent.putExtra("sid", cate.getId());
                                } else if ("forum".equals(cate.getType())) {
                                    intent.putExtra("fid", cate.getId());
                                }
                                ac.startActivity(intent);
                                BasicTools.sendGaEvent(ac, "Topics List", "Tapped forum", cate.getName());
                            }
                        }
                    }
                });
            } else {
                holder.feedCategory.setText("");
            }

            // updatedAt is in seconds, hence the multiplication by 1000; a value of 0 or less
            // leaves the time line empty.
            if (updatedAt > 0) {
                StringBuffer timeBuffer = new StringBuffer();
                // The span is relative to the current time with a one-second minimum resolution,
                // e.g. an update 90 seconds ago renders as about one minute ago.
                timeBuffer.append(
                        DateUtils.getRelativeTimeSpanString(
                                updatedAt * 1000, System.currentTimeMillis(), DateUtils.SECOND_IN_MILLIS).toString()
                );
                // A view count is appended after a full-width space only when it is positive.
                if (ac != null && viewCount > 0) {
                    timeBuffer.append("　");
                    // Above 1000 views the count is shown in thousands by integer division: 2500
                    // passes "2" to view_count_1000, while exactly 1000 still uses view_count with
                    // "1000".
                    if (viewCount > 1000) {
                        timeBuffer.append(ac.getString(R.string.view_count_1000, String.valueOf(viewCount / 1000)));
                    } else {
                        timeBuffer.append(ac.getString(R.string.view_count, String.valueOf(viewCount)));
                    }
                }
                holder.feedTime.setText(timeBuffer.toString());
            } else {
                holder.feedTime.setText("");
            }

            // Replies are shown only when positive; INVISIBLE rather than GONE keeps the view's
            // space so the row layout does not shift.
            if (replyCount > 0) {
                holder.feedResponse.setVisibility(View.VISIBLE);
                holder.feedResponse.setText(
                        ac.getString(R.string.feed_responses, String.valueOf(replyCount))
                );
            } else {
                holder.feedResponse.setVisibility(View.INVISIBLE);
                holder.feedResponse.setText("");
            }

            if (!TextUtils.isEmpty(summary)) {
                holder.feedSubtitle.setText(summary);
            } else {
                holder.feedSubtitle.setText("");
            }
            // Summary and thumbnail exclude each other: with an image, the summary is hidden even
            // if it has text.
            if (hasIcon) {
                holder.feedSubtitle.setVisibility(View.GONE);
            } else {
                holder.feedSubtitle.setVisibility(View.VISIBLE);
            }

            if (user != null) {
                // The avatar is requested at 20 * dpi pixels square, truncated to int, e.g. dpi
                // 2.0 gives 40 by 40 and dpi 1.5 gives 30 by 30.
                float dpi = KeepParamTools.floatDPI(ac);
                if (!TextUtils.isEmpty(user.getProfileImage())) {
                    // The profile image value is a path appended to the image server base from
                    // resources; without one, the bundled profileimage drawable is loaded at the
                    // same size.
                    String imageUrl = ac.getString(R.string.web_service_image_server) + user.getProfileImage();
                    Glide.with(ac).load(imageUrl).override(Float.valueOf(20 * dpi).intValue(), Float.valueOf(20 * dpi).intValue()).into(holder.feedAvatar);
                } else {
                    Glide.with(ac).load(R.drawable.profileimage).override(Float.valueOf(20 * dpi).intValue(), Float.valueOf(20 * dpi).intValue()).into(holder.feedAvatar);
                }

                if (!TextUtils.isEmpty(user.getUsername())) {
                    holder.feedUsername.setText(user.getUsername());
                    holder.feedUsername.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            // Opens the member screen only for a positive user id; the username is
                            // still shown for ids of 0 or less.
                            if (ac != null && user != null && user.getId() > 0) {
                                Intent intent = new Intent(ac, MemberActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("FROM_SCREEN_VIEW", FROM_SCREEN_VIEW);
                                intent.putExtra("uid", user.getId());
                                ac.startActivity(intent);
                            }
                        }
                    });
                } else {
                    holder.feedUsername.setText("");
                }
            } else {
                // Without a user, the default avatar is set directly and the name is cleared.
                holder.feedAvatar.setImageResource(R.drawable.profileimage);
                holder.feedUsername.setText("");
            }

            // The icon shows the current state and a tap requests the opposite: a favourited topic
            // sends isAdd false, any other sends true; topics with an id of 0 or less ignore the
            // tap.
            if (isFavorite) {
                if (KeepParamTools.isNite(ac)) {
                    holder.feedFavorite.setImageResource(R.drawable.item_favorited_nite);
                } else {
                    holder.feedFavorite.setImageResource(R.drawable.item_favorited);
                }
                holder.feedFavorite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (id > 0) {
                            changeFollowTopic(ac, toolsInterface, false, id, position);
                        }
                    }
                });
            } else {
                if (KeepParamTools.isNite(ac)) {
                    holder.feedFavorite.setImageResource(R.drawable.item_favorite_nite);
                } else {
                    holder.feedFavorite.setImageResource(R.drawable.item_favorite);
                }
                holder.feedFavorite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (id > 0) {
                            changeFollowTopic(ac, toolsInterface, true, id, position);
                        }
                    }
                });
            }

            // Sharing needs a title and a forum category, since the shared link is built from the
            // forum id and the topic id.
            if (!TextUtils.isEmpty(title) && cate != null && "forum".equals(cate.getType())) {
                holder.feedShare.setVisibility(View.VISIBLE);
                holder.feedShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ac != null) {
                            // The shared text is the title, a newline, then the topic link with
                            // the category id as f and the topic id as t; it goes as plain text to
                            // any app handling ACTION_SEND, and the same text is logged through
                            // BasicTools.sendGaEvent.
                            StringBuffer shareMessage = new StringBuffer();
                            shareMessage.append(title).append("\n");
                            shareMessage.append("https://www.valnolio.com/topicdetail.php?f=").append(cate.getId());
                            shareMessage.append("&t=").append(id);
                            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                            sharingIntent.setType("text/plain");
                            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, ac.getString(R.string.label_share));
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage.toString());
                            ac.startActivity(sharingIntent);
                            BasicTools.sendGaEvent(ac, "Share", "Shared form Home PopularFragment", shareMessage.toString());
                        }
                    }
                });
            } else {
                holder.feedShare.setVisibility(View.GONE);
            }

            holder.click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is stored in the shared static
                    // BasicTools.LastOpenContentPosition before the null check, so it is updated
                    // even when no screen opens.
                    BasicTools.LastOpenContentPosition = position;
                    if (ac != null && cate != null) {
                        Intent intent = new Intent(ac, ContentActivity.class);
                        intent.putExtra("FROM_SCREEN_VIEW", FROM_SCREEN_VIEW);
                        // For article summaries a tap asks ContentActivity for defaultlast and
                        // gotolast; the long press below reverses this choice.
                        if (isArticalSummary) {
                            intent.putExtra("defaultlast", true);
                            intent.putExtra("gotolast", true);
                        }
                        if (cate != null && "forum".equals(cate.getType())) {
                            // fid is passed as a String here; tid, title, favorite and reply are
                            // added only when they carry a value, so ContentActivity sees absent
                            // extras for 0, empty or false.
                            intent.putExtra("fid", String.valueOf(cate.getId()));
                        }
                        if (id > 0) {
                            intent.putExtra("tid", id);
                        }
                        if (!TextUtils.isEmpty(title)) {
                            intent.putExtra("title", title);
                        }
                        if (isFavorite) {
                            intent.putExtra("favorite", 1);
                        }
                        if (replyCount > 0) {
                            intent.putExtra("reply", replyCount);
                        }
                        ac.startActivity(intent);
                    }
                }
            });
            // A long press opens the same screen with the gotolast choice reversed: gotolast is
            // set only for non-summary topics, and defaultlast is never set.
            holder.click.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    BasicTools.LastOpenContentPosition = position;
                    if (ac != null && cate != null) {
                        Intent intent = new Intent(ac, ContentActivity.class);
                        intent.putExtra("FROM_SCREEN_VIEW", FROM_SCREEN_VIEW);
                        if (!isArticalSummary) {
                            intent.putExtra("gotolast", true);
                        }
                        if (cate != null && "forum".equals(cate.getType())) {
                            intent.putExtra("fid", String.valueOf(cate.getId()));
                        }
                        if (id > 0) {
                            intent.putExtra("tid", id);
                        }
                        if (!TextUtils.isEmpty(title)) {
                            intent.putExtra("title", title);
                        }
                        if (isFavorite) {
                            intent.putExtra("favorite", 1);
                        }
                        if (replyCount > 0) {
                            intent.putExtra("reply", replyCount);
                        }
                        ac.startActivity(intent);
                        // Returning true consumes the long press so no normal click follows;
                        // returning false when nothing opened lets the event through.
                        return true;
                    } else {
                        return false;
                    }
                }
            });
        }
    }

    /**
     * Binds a Topic, whose id is already a long and is passed through unchanged.
     */
    public static void showM01CardViewHolder(
            final Activity ac,
            M01CardViewHolder holder,
            final Topic dataBean,
            final String FROM_SCREEN_VIEW,
            final boolean isArticalSummary,
            final int position,
            final ToolsInterface toolsInterface
    ) {
        if (ac != null && dataBean != null && holder != null) {
            String title = dataBean.getTitle();
            Category cate = dataBean.getCategory();
            long updatedAt = dataBean.getUpdatedAt();
            User user = dataBean.getUser();
            int viewCount = dataBean.getViewCount();
            int replyCount = dataBean.getReplyCount();
            boolean isFavorite = dataBean.isFavorite();
            Photos photos = dataBean.getPhotos();
            String summary = dataBean.getSummary();
            // fid stays null unless the category is a forum, which also turns off the history
            // lookup in the core binder.
            String fid = null;
            if (cate != null && "forum".equals(cate.getType())) {
                fid = cate.getId();
            }
            long id = dataBean.getId();
            showM01CardViewHolder(ac, holder, FROM_SCREEN_VIEW, title, cate, updatedAt, user, viewCount, replyCount, id, fid, isFavorite, isArticalSummary, position, photos, summary, toolsInterface);
        }
    }

    /**
     * Binds a PopularTopicsTopicsItem, whose id arrives as a String and must be parsed.
     */
    public static void showM01CardViewHolder(
            final Activity ac,
            M01CardViewHolder holder,
            final PopularTopicsTopicsItem dataBean,
            final String FROM_SCREEN_VIEW,
            final boolean isArticalSummary,
            final int position,
            final ToolsInterface toolsInterface
    ) {
        if (ac != null && dataBean != null && holder != null) {
            String title = dataBean.getTitle();
            Category cate = dataBean.getCategory();
            long updatedAt = dataBean.getUpdatedAt();
            User user = dataBean.getUser();
            int viewCount = dataBean.getViewCount();
            int replyCount = dataBean.getReplyCount();
            String fid = null;
            if (cate != null && "forum".equals(cate.getType())) {
                fid = cate.getId();
            }
            boolean isFavorite = dataBean.isFavorite();
            Photos photos = dataBean.getPhotos();
            String summary = dataBean.getSummary();
            // Ids that are empty or contain a non-digit stay 0, e.g. "abc" or "-5" give 0, so the
            // core binder skips history, favourite taps and the tid extra; a digit string too long
            // for a long makes Long.valueOf throw NumberFormatException.
            long id = 0;
            if (!TextUtils.isEmpty(dataBean.getId()) && TextUtils.isDigitsOnly(dataBean.getId())) {
                id = Long.valueOf(dataBean.getId());
            }
            showM01CardViewHolder(ac, holder, FROM_SCREEN_VIEW, title, cate, updatedAt, user, viewCount, replyCount, id, fid, isFavorite, isArticalSummary, position, photos, summary, toolsInterface);
        }
    }

    /**
     * Inflation takes the parent for layout params but does not attach, as RecyclerView requires;
     * the theme and tablet checks are read once here, so a holder keeps the layout chosen when it
     * was created.
     */
    public static M01CardViewHolder getM01CardViewHolder(Activity ac, ViewGroup parent) {
        View feedView;
        if (KeepParamTools.isNite(ac)) {
            feedView = LayoutInflater.from(ac).inflate(R.layout.black_recommend_card_item, parent, false);
        } else {
            feedView = LayoutInflater.from(ac).inflate(R.layout.light_recommend_card_item, parent, false);
        }
        int padding = KeepParamTools.tabletPadding(ac);
        // On tablets the main sections get tabletPadding pixels left and right and 4 pixels top
        // and bottom, and the icon box wraps its content instead of filling the width.
        if (KeepParamTools.isTablet(ac)) {
            feedView.findViewById(R.id.feed_profile).setPadding(padding, 4, padding, 4);
            feedView.findViewById(R.id.feed_title).setPadding(padding, 4, padding, 4);
            feedView.findViewById(R.id.feed_subtitle).setPadding(padding, 4, padding, 4);
            feedView.findViewById(R.id.feed_count).setPadding(padding, 4, padding, 4);
            feedView.findViewById(R.id.feed_icon_box).setPadding(padding, 4, padding, 4);
            //粗略設定
            feedView.findViewById(R.id.feed_icon_box).getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            feedView.findViewById(R.id.feed_icon_box).getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        ((TextView) feedView.findViewById(R.id.feed_subtitle)).setTextSize(KeepParamTools.font(ac));
        ((TextView) feedView.findViewById(R.id.feed_username)).setTextSize(KeepParamTools.font(ac) - 2);
        ((TextView) feedView.findViewById(R.id.feed_category)).setTextSize(KeepParamTools.font(ac) - 2);
        ((TextView) feedView.findViewById(R.id.feed_time)).setTextSize(KeepParamTools.font(ac) - 4);
        ((TextView) feedView.findViewById(R.id.feed_response)).setTextSize(KeepParamTools.font(ac) - 4);
        ((TextView) feedView.findViewById(R.id.feed_ratings)).setTextSize(KeepParamTools.font(ac) - 4);
        // The title is the font setting plus 2 sp and fake-bold; the labels set above use the
        // setting itself for the summary, minus 2 for username and category and minus 4 for time,
        // replies and ratings, e.g. font 16 gives title 18, username 14 and time 12.
        TextView feedTitle = (TextView) feedView.findViewById(R.id.feed_title);
        feedTitle.setTextSize(KeepParamTools.font(ac) + 2);
        feedTitle.getPaint().setFakeBoldText(true);
        return new M01CardViewHolder(feedView);
    }

    /**
     * Sends the follow or unfollow request off the main thread and returns false at once; the
     * outcome reaches the caller only through the subscriber below.
     */
    private static boolean changeFollowTopic(
            final Activity ac,
            final ToolsInterface toolsInterface,
            final boolean isAdd,
            final long tid,
            final int position
    ) {
        // Observable.just wraps the flag so RetrofitTools.switchFollowTopic runs in map on the io
        // scheduler, and results are delivered on the Android main thread so the callback may
        // touch views.
        Observable.just(isAdd).map(new Func1<Boolean, Boolean>() {
            @Override
            public Boolean call(Boolean isAdd) {
                return RetrofitTools.switchFollowTopic(ac, isAdd, tid);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are only printed; toolsInterface is not called, so the row keeps
                    // its shown state.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    // On an emitted result the row position is passed to
                    // toolsInterface.changeFollowTopic when an interface was supplied.
                    @Override
                    public void onNext(Boolean isSuccess) {
                        if (toolsInterface != null) {
                            toolsInterface.changeFollowTopic(position);
                        }
                    }
                });
        return false;
    }
}
