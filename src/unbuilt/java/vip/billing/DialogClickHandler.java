/*
 * Dispatches dialog button clicks to one of several actions, chosen by the type given when the
 * listener is built, and casts target to the object that action needs. Type 0 hands off to
 * ActivityTask on the UI thread. Type 1 turns a comment dialog's text into HTML with plain @id
 * mentions and submits it. Type 2 records the pressed button, type 3 confirms an ActionReceiver,
 * and every other type opens a help page using target as the context.
 */
package vip.billing;

import app.dialog2.CommentDialog;
import app.dialog2.Mention;
import app.holder.ResourceHolder;
import app.log.Logger2;

import tasks.DelayedAction;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.widget.Toast;

import app.account.request.ForumApi;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.vip.VipOrderActivity;
import com.valnolio.android.forum.bean.MessageInfoItem;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.tools.BeanSubscriber;

import mention.DraftDialogBinding;

import comparators.ItemComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ads.core.AdsCore;
import ads.volley.ActionReceiver;
import ads.volley.PageListContent;
import ads.volley.ThemeUtils;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    // selects which click action this listener performs
    public final int type;

    /**
     * Context object for the chosen action; its runtime class must match the cast made for type in
     * onClick, or the click throws ClassCastException.
     */
    public final Object target;

    public DialogClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Fixes type to 4, which no case matches, so onClick takes the default branch and uses context
     * to open the help page.
     */
    public DialogClickHandler(ThemeUtils themeUtils, Context context) {
        this.type = 4;
        this.target = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int type = this.type;
        switch (type) {
            case 0:
                VipOrderActivity vipOrderActivity = (VipOrderActivity) this.target;
                Activity activity = vipOrderActivity.activity;
                if (activity != null) {
                    // Type 1 makes ActivityTask log out and return home; nothing happens when the
                    // screen's activity is already gone.
                    activity.runOnUiThread(new ActivityTask(vipOrderActivity, activity, 1));
                    return;
                }
                return;
            case 1:
                CommentDialog commentDialog = (CommentDialog) this.target;
                // A missing activity, mention binding or input field means the dialog is not set
                // up, so the click does nothing.
                if (commentDialog.activity == null || commentDialog.mentionList == null || commentDialog.commentInput == null) {
                    return;
                }
                ResourceHolder resourceHolder = null;
                if (commentDialog.commentInput.getText() != null) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(commentDialog.commentInput.getText());
                    URLSpan[] spans = builder.getSpans(0, builder.length(), URLSpan.class);
                    ArrayList mentions = new ArrayList();
                    LinkedHashSet userIds = new LinkedHashSet();
                    ArrayList users = null;
                    DraftDialogBinding draftBinding = commentDialog.mentionList;
                    if (draftBinding != null) {
                        // Tag users and candidate users are merged into one ordered map, and its
                        // values form the list of users whose ids count as valid mention targets.
                        LinkedHashMap userMap = new LinkedHashMap();
                        DraftDialogBinding.putUsers(userMap, (ArrayList) draftBinding.tagUsers);
                        DraftDialogBinding.putUsers(userMap, (ArrayList) draftBinding.candidateUsers);
                        users = new ArrayList(userMap.values());
                    }
                    for (int i = 0; users != null && i < users.size(); i++) {
                        User user = (User) users.get(i);
                        if (user != null && user.getId() > 0) {
                            userIds.add(Long.valueOf(user.getId()));
                        }
                    }
                    for (URLSpan span : spans) {
                        long userId = CommentDialog.parsePostId(span.getURL());
                        // A link becomes a mention only if its URL yields a positive id that
                        // belongs to one of those users and its span covers at least one
                        // character; other links are left as links.
                        if (userId > 0 && userIds.contains(Long.valueOf(userId))) {
                            int spanStart = builder.getSpanStart(span);
                            int spanEnd = builder.getSpanEnd(span);
                            if (spanStart >= 0 && spanEnd > spanStart) {
                                mentions.add(new Mention(spanStart, spanEnd, userId));
                            }
                        }
                    }
                    Collections.sort(mentions, new ItemComparator(3));
                    // Ids are stored as strings in sorted mention order, so a user mentioned twice
                    // appears once.
                    LinkedHashSet mentionedIds = new LinkedHashSet();
                    Iterator it = mentions.iterator();
                    while (it.hasNext()) {
                        mentionedIds.add(String.valueOf(((Mention) it.next()).userId));
                    }
                    // replace each mention link with plain "@id" text, from the end so offsets stay valid
                    for (int index = mentions.size() - 1; index >= 0; index--) {
                        Mention mention = (Mention) mentions.get(index);
                        int start = mention.start;
                        int end = mention.end;
                        if (start >= 0 && end <= builder.length() && end > start) {
                            for (URLSpan mentionSpan : builder.getSpans(start, end, URLSpan.class)) {
                                builder.removeSpan(mentionSpan);
                            }
                            // Example: a linked name for user 42 becomes the plain text "@42", and
                            // its link spans are removed first, so the HTML output carries no link
                            // for it.
                            builder.replace(start, end, "@" + mention.userId);
                        }
                    }
                    // Paragraph wrappers added by Html.toHtml are stripped so the message is
                    // inline HTML.
                    String html = Html.toHtml(builder).replaceAll("(<p dir=\"ltr\">)|(</p>)", "");
                    if (html != null) {
                        StringBuffer buffer = new StringBuffer();
                        try {
                            // turn numeric character references back into the characters they stand for
                            Matcher matcher = Pattern.compile("&#\\d*;").matcher(html);
                            // Example: "&#65;" becomes "A". Code points above the BMP become a
                            // surrogate pair through toChars.
                            while (matcher.find()) {
                                String entity = matcher.group(0);
                                matcher.appendReplacement(buffer,
                                        new String(Character.toChars(Integer.parseInt(entity != null
                                        ? entity.replaceAll("(&#)|;", "") : null))));
                            }
                            matcher.appendTail(buffer);
                            html = buffer.toString();
                        } catch (Exception e) {
                            // On a malformed reference the unconverted HTML is kept, because html
                            // is only reassigned after appendTail, and the failure is just logged.
                            Logger2.errorWithCause(e, "UtilTools.parseUnicode failed");
                        }
                    }
                    // The holder carries the message in primary and the mention id array in
                    // secondary, which are read back just below.
                    resourceHolder = new ResourceHolder(13, html, (String[]) mentionedIds.toArray(new String[0]));
                }
                String message = (String) resourceHolder.primary;
                // An empty message is not sent; the user sees a toast and the dialog stays open.
                if (TextUtils.isEmpty(message)) {
                    Toast.makeText(commentDialog.activity, R.string.market_reply_empty, 1).show();
                    return;
                }
                String[] tags = (String[]) resourceHolder.secondary;
                ForumApi forumApi = new ForumApi(commentDialog.activity, 1);
                MessageInfoItem messageInfoItem = commentDialog.messageInfo;
                // With a message info item its mid is sent with the reply, otherwise 0 is sent;
                // with no listener nothing is submitted.
                if (messageInfoItem != null && commentDialog.commentListener != null) {
                    forumApi.submitMessage(commentDialog.threadId, commentDialog.postId, commentDialog.page, message, messageInfoItem.getMid(), tags, commentDialog.forceVideoId, commentDialog.commentListener);
                } else {
                    BeanSubscriber subscriber = commentDialog.commentListener;
                    if (subscriber != null) {
                        forumApi.submitMessage(commentDialog.threadId, commentDialog.postId, commentDialog.page, message, 0L, tags, commentDialog.forceVideoId, subscriber);
                    }
                }
                if (CommentDialog.draftCache == null) {
                    CommentDialog.draftCache = new HashMap<>();
                }
                // The saved draft for this post is dropped whether or not a submit happened; the
                // cache is created on first use so the remove cannot hit a null map.
                CommentDialog.draftCache.remove(Long.valueOf(commentDialog.postId));
                // A DelayedAction holding this listener is posted to the main looper to run 50 ms
                // later, before the dialog is dismissed.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(15, this), 50L);
                commentDialog.dismiss();
                return;
            case 2:
                ((AtomicInteger) this.target).set(which);
                return;
            case 3:
                ((ActionReceiver) this.target).confirm();
                return;
            default:
                PageListContent pageListContent = AdsCore.instance.pageListContent;
                // Reached for type 4 from the ThemeUtils constructor and for any other unmatched
                // type; target must be a Context here.
                PageListContent.openUri((Context) this.target, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;
        }
    }
}
