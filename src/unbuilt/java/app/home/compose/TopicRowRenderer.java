/*
 * Draws one row of a Compose lazy list for the index it is called with, serving as the
 * item-content lambda passed to LazyListScope.items. Variant 0 draws popular-topic rows. Entries
 * whose ad type is one of three AdTools types become an AdItem. Other entries become a
 * HotTopicItem, with remembered click actions, a history flag read from the shared State, and a
 * divider. Variant 1 draws user-feed rows. A TopicItem2 becomes a TopicSummary whose text, author
 * and time depend on the mode string, and an AdItem2 becomes an AdItem; each is followed by a
 * divider. Both variants first merge the caller's changed flags with their own checks and skip the
 * row when the composer allows it.
 */
package app.home.compose;

import android.content.Context;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.MessageItem;
import com.valnolio.android.forum.bean.MessagesItemList;
import com.valnolio.android.forum.bean.ParticipatedPost;
import com.valnolio.android.forum.bean.ParticipatedPosts;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.User;

import feed.ContextActions;
import topics.TopicComposables;
import app.profile2.AdItem2;
import app.profile2.FeedItem;
import app.profile2.TopicItem2;

import androidx.compose.runtime.State;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class TopicRowRenderer implements kotlin.jvm.functions.Function4 {

    // 0: popular topic rows with ads, 1: user feed rows
    public final int variant;

    /**
     * The list indexed by each call: PopularTopicsTopicsItem elements for variant 0, FeedItem
     * elements for variant 1.
     */
    public final Object items;

    /**
     * AdTools for variant 0, passed to AdItem. For variant 1 it is the mode String: "topics",
     * "posts" or "messages" pick how a row is filled, and any other value gives rows without text.
     */
    public final Object adToolsOrMode;

    public final SimpleDateFormat dateFormat;

    /**
     * Context for variant 0, used to build the remembered actions. The topic-click Function1 for
     * variant 1.
     */
    public final Object contextOrOnTopicClick;

    public final long dividerColor;

    /**
     * The history State for variant 0. The category-click Function1 for variant 1.
     */
    public final Object historyStateOrOnCategoryClick;

    /**
     * Sets variant 0. The history state must be an State holding a Number; it is read each time a
     * topic row is drawn.
     */
    public TopicRowRenderer(List list, AdTools adTools, SimpleDateFormat simpleDateFormat, Context context, long dividerColor, State historyState) {
        this.variant = 0;
        this.items = list;
        this.adToolsOrMode = adTools;
        this.dateFormat = simpleDateFormat;
        this.contextOrOnTopicClick = context;
        this.dividerColor = dividerColor;
        this.historyStateOrOnCategoryClick = historyState;
    }

    /**
     * obj is the LazyItemScope, obj2 the row index, obj3 the composer and obj4 the caller's
     * changed flags. A non-null return is always Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) obj3;
                int changedFlags = ((Number) obj4).intValue();
                Context context = (Context) this.contextOrOnTopicClick;
                int flags;
                // Bits 0x6 describe the scope parameter. When the caller left them at 0, the
                // composer is asked: 4 means changed, 2 means unchanged.
                if ((changedFlags & 6) == 0) {
                    flags = (composer.changed(lazyItemScope) ? 4 : 2) | changedFlags;
                } else {
                    flags = changedFlags;
                }
                // Bits 0x30 do the same for the index: 32 means changed, 16 means unchanged.
                if ((changedFlags & 0x30) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // The row may be skipped only when the masked bits equal 146 (128+16+2): both
                // parameters unchanged, bit 0x80 set by the caller and bit 1 clear. For example,
                // flags 2|16|128 gives 146, so shouldCompose is false; a changed index adds 32 but
                // is masked out, leaving 130, and the row is drawn.
                boolean shouldCompose = (flags & 0x93) != 146;
                int forceFlag = flags & 1;
                if (composer.shouldExecute(shouldCompose, forceFlag)) {
                    // The index comes from LazyListScope.items with the list's size, so it stays
                    // within bounds while the list is not resized.
                    PopularTopicsTopicsItem popularTopicsTopicsItem = (PopularTopicsTopicsItem) ((List) this.items).get(index);
                    composer.startReplaceGroup(2094459860);
                    int adType = popularTopicsTopicsItem.getAdType();
                    // Only the three listed ad types become an AdItem; any other value, including
                    // ordinary topics, takes this branch.
                    if (adType != AdTools.TYPE_AD_TYPE1 && adType != AdTools.TYPE_AD_TYPE2 && adType != AdTools.TYPE_AD_TYPE3) {
                        composer.startReplaceGroup(2094717407);
                        // The State's value is read here on every draw of the row, so a change to
                        // it recomposes the rows that read it.
                        boolean isTopicInHistory = TopicComposables.isTopicInHistory(popularTopicsTopicsItem, ((Number) ((State) this.historyStateOrOnCategoryClick).getValue()).intValue(), composer);
                        boolean changed = composer.changedInstance(context) | composer.changedInstance(popularTopicsTopicsItem);
                        // rememberedValue returns the next slot in call order, so these remember
                        // blocks must keep their order and count. Each action is rebuilt only when
                        // the Context or the item instance changes, or when the slot holds the
                        // value compared with empty.
                        Object rememberedValue = composer.rememberedValue();
                        Object empty = j1.l_2.a;
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new PopularTopicAction(context, popularTopicsTopicsItem, 3);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) rememberedValue;
                        boolean changed2 = composer.changedInstance(context) | composer.changedInstance(popularTopicsTopicsItem);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new PopularTopicAction(context, popularTopicsTopicsItem, 4);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) rememberedValue2;
                        boolean changed3 = composer.changedInstance(context);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed3 || rememberedValue3 == empty) {
                            // Depends only on the Context, so it survives changes to the item.
                            rememberedValue3 = new ContextActions(context, 2);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) rememberedValue3;
                        boolean changed4 = composer.changedInstance(context) | composer.changedInstance(popularTopicsTopicsItem);
                        Object rememberedValue4 = composer.rememberedValue();
                        if (changed4 || rememberedValue4 == empty) {
                            rememberedValue4 = new PopularTopicAction(context, popularTopicsTopicsItem, 5);
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) rememberedValue4;
                        // HotTopicItem gets the date format, the history flag, two of the
                        // remembered Function0 actions and the Function1 action.
                        com.valnolio.android.forum.activities.topiclist.compose.HotTopicsScreenKt.HotTopicItem(popularTopicsTopicsItem, this.dateFormat, isTopicInHistory, function0, function1, function03, composer, 0, 0);
                        f1.u_2.g(f0.c_2.D(z1.n_2.a, 12, 0.0F, 0.0F, 0.0F, 14), (float) 0.5, this.dividerColor, composer, 54, 0);
                        composer.endReplaceGroup();
                    } else {
                        // A separate group key for the ad branch lets the composer replace the
                        // row's content when an entry switches between ad and topic.
                        composer.startReplaceGroup(2094617773);
                        com.valnolio.android.forum.compose.common.AdItemKt.AdItem(adType, (AdTools) this.adToolsOrMode, composer, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    // Skipping reuses the content composed last time for this index.
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) obj3;
                int changedFlags = ((Number) obj4).intValue();
                // The callbacks are read back from the fields that hold AdTools' companions in
                // variant 0; see the second constructor for the mapping.
                kotlin.jvm.functions.Function1 onCategoryClick = (kotlin.jvm.functions.Function1) this.historyStateOrOnCategoryClick;
                kotlin.jvm.functions.Function1 onTopicClick = (kotlin.jvm.functions.Function1) this.contextOrOnTopicClick;
                int flags;
                if ((changedFlags & 6) == 0) {
                    flags = (composer.changed(lazyItemScope) ? 4 : 2) | changedFlags;
                } else {
                    flags = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                boolean shouldCompose = (flags & 0x93) != 146;
                int forceFlag = flags & 1;
                if (composer.shouldExecute(shouldCompose, forceFlag)) {
                    // Every element must be a FeedItem; the branches below handle TopicItem2 and
                    // AdItem2 only.
                    FeedItem feedItem = (FeedItem) ((List) this.items).get(index);
                    composer.startReplaceGroup(210389829);
                    if (feedItem instanceof TopicItem2) {
                        composer.startReplaceGroup(210449937);
                        PopularTopicsTopicsItem topic = ((TopicItem2) feedItem).data;
                        ParticipatedPosts posts = topic.getPosts();
                        ArrayList postItems;
                        ParticipatedPost participatedPost;
                        // Takes the first participated post, or null when posts, its item list or
                        // the list's first element is missing. An empty list also gives null.
                        if (posts != null && (postItems = posts.getItems()) != null) {
                            participatedPost = (ParticipatedPost) kotlin.collections.CollectionsKt.firstOrNull(postItems);
                        } else {
                            participatedPost = null;
                        }
                        MessagesItemList messages;
                        ArrayList messageItems;
                        MessageItem messageItem;
                        // Takes the first message of that post in the same way, so it is null
                        // whenever the post is null.
                        if (participatedPost != null && (messages = participatedPost.getMessages()) != null && (messageItems = messages.getItems()) != null) {
                            messageItem = (MessageItem) kotlin.collections.CollectionsKt.firstOrNull(messageItems);
                        } else {
                            messageItem = null;
                        }
                        // Defaults: the topic's creation time, the topic author's username and,
                        // for modes other than "posts" and "messages", no text. Each mode case may
                        // override them.
                        long timestamp = topic.getCreatedAt();
                        User user = topic.getUser();
                        String username = user != null ? user.getUsername() : null;
                        String mode = (String) this.adToolsOrMode;
                        String text;
                        // A switch on a String throws NullPointerException when the mode is null,
                        // so the mode must be set.
                        switch (mode) {
                            case "topics":
                                // Uses the update time only when it is positive. For example,
                                // updatedAt 0 keeps createdAt.
                                if (topic.getUpdatedAt() > 0L) {
                                    timestamp = topic.getUpdatedAt();
                                }
                                text = null;
                                break;
                            // Text falls back from the post text to the topic summary when the
                            // text is null or empty. Username and time switch to the post's only
                            // when they are present and positive.
                            case "posts": {
                                if (participatedPost != null) {
                                    text = participatedPost.getText();
                                } else {
                                    text = null;
                                }
                                if (text == null || text.length() == 0) {
                                    text = topic.getSummary();
                                }
                                User postUser;
                                String postUsername;
                                if (participatedPost != null && (postUser = participatedPost.getUser()) != null) {
                                    postUsername = postUser.getUsername();
                                } else {
                                    postUsername = null;
                                }
                                // The username is read again through the same getters once it is
                                // known to be non-null.
                                if (postUsername != null) {
                                    username = participatedPost.getUser().getUsername();
                                }
                                if (participatedPost != null && participatedPost.getCreatedAt() > 0L) {
                                    timestamp = participatedPost.getCreatedAt();
                                }
                                break;
                            }
                            // Text falls back in three steps: message text, then post text, then
                            // topic summary, each step taken when the previous value is null or
                            // empty.
                            case "messages": {
                                if (messageItem != null) {
                                    text = messageItem.getText();
                                } else {
                                    text = null;
                                }
                                if (text == null || text.length() == 0) {
                                    if (participatedPost != null) {
                                        text = participatedPost.getText();
                                    } else {
                                        text = null;
                                    }
                                }
                                if (text == null || text.length() == 0) {
                                    text = topic.getSummary();
                                }
                                User messageUser;
                                String messageUsername;
                                if (messageItem != null && (messageUser = messageItem.getUser()) != null) {
                                    messageUsername = messageUser.getUsername();
                                } else {
                                    messageUsername = null;
                                }
                                if (messageUsername != null) {
                                    username = messageItem.getUser().getUsername();
                                }
                                // Time prefers the message's creation time, then the post's, each
                                // only when positive; otherwise the topic's creation time stays.
                                if (messageItem != null && messageItem.getCreatedAt() > 0L) {
                                    timestamp = messageItem.getCreatedAt();
                                } else if (participatedPost != null && participatedPost.getCreatedAt() > 0L) {
                                    timestamp = participatedPost.getCreatedAt();
                                }
                                break;
                            }
                            default:
                                text = null;
                                break;
                        }
                        String dateText = null;
                        // A non-positive timestamp gives no date. Any exception thrown while
                        // formatting also leaves dateText null instead of failing the row.
                        // Example: a timestamp of 60 becomes new Date(60000).
                        try {
                            // timestamps are in seconds
                            dateText = timestamp > 0L ? this.dateFormat.format(new Date(timestamp * 1000)) : null;
                        } catch (Exception e) {}
                        String rawTitle = topic.getTitle();
                        // A null title is shown as an empty string; a null category name is passed
                        // on as null.
                        String title = rawTitle == null ? "" : rawTitle;
                        Category category = topic.getCategory();
                        String name = category != null ? category.getName() : null;
                        // A reply count of zero or less is passed as null rather than 0.
                        Integer replyCount = topic.getReplyCount() > 0 ? Integer.valueOf(topic.getReplyCount()) : null;
                        String cover = topic.getCover();
                        boolean isSticky = topic.isSticky();
                        // Uses changed for the callback but changedInstance for the topic. The
                        // topic action is rebuilt when either differs from the last composition.
                        boolean changed = composer.changed(onTopicClick) | composer.changedInstance(topic);
                        Object rememberedValue = composer.rememberedValue();
                        Object empty = j1.l_2.a;
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new TopicItemCallback(onTopicClick, topic, 1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        kotlin.jvm.functions.Function0 topicAction = (kotlin.jvm.functions.Function0) rememberedValue;
                        kotlin.jvm.functions.Function0 categoryAction;
                        // A category action exists only when the topic has a category. The other
                        // branch opens and closes an empty group so that both paths keep a group
                        // at this position.
                        if (topic.getCategory() != null) {
                            composer.startReplaceGroup(214848961);
                            boolean changed2 = composer.changed(onCategoryClick) | composer.changedInstance(topic);
                            Object rememberedValue2 = composer.rememberedValue();
                            if (changed2 || rememberedValue2 == empty) {
                                rememberedValue2 = new TopicItemCallback(onCategoryClick, topic, 2);
                                composer.updateRememberedValue(rememberedValue2);
                            }
                            categoryAction = (kotlin.jvm.functions.Function0) rememberedValue2;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(214964590);
                            composer.endReplaceGroup();
                            categoryAction = null;
                        }
                        // TopicSummary gets the computed title, category name, username, date,
                        // reply count, cover and sticky flag, the mode-dependent text, and the two
                        // actions; the category action may be null.
                        TopicComposables.TopicSummary(title, name, username, dateText, replyCount, cover, isSticky, false, text, topicAction, null, categoryAction, null, 0.0F, composer, 0, 0, 26752);
                        f1.u_2.g(null, (float) 0.5, this.dividerColor, composer, 48, 1);
                        composer.endReplaceGroup();
                    } else {
                        // Any FeedItem that is neither TopicItem2 nor AdItem2 throws here instead
                        // of drawing a row.
                        if (!(feedItem instanceof AdItem2)) {
                            throw g1_2.unexpectedState(composer, 1530807422, false);
                        }
                        composer.startReplaceGroup(215319789);
                        // Feed ads get AdItem with null in place of AdTools, unlike variant 0,
                        // plus the same divider as topic rows.
                        com.valnolio.android.forum.compose.common.AdItemKt.AdItem(((AdItem2) feedItem).type, null, composer, 0);
                        f1.u_2.g(null, (float) 0.5, this.dividerColor, composer, 48, 1);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets variant 1. mode goes to the field that holds AdTools in variant 0, and the two
     * callbacks take the places of the Context and the history State.
     */
    public TopicRowRenderer(List list, String mode, SimpleDateFormat simpleDateFormat, kotlin.jvm.functions.Function1 onTopicClick, kotlin.jvm.functions.Function1 onCategoryClick, long dividerColor) {
        this.variant = 1;
        this.items = list;
        this.adToolsOrMode = mode;
        this.dateFormat = simpleDateFormat;
        this.contextOrOnTopicClick = onTopicClick;
        this.historyStateOrOnCategoryClick = onCategoryClick;
        this.dividerColor = dividerColor;
    }
}
