/*
 * Collects a comment for a post in an AlertDialog, prefilling it from a per-post draft cache or
 * from an existing message whose @id mentions are rewritten as tags, and keeps tagged users in a
 * DraftDialogBinding. The fragment registers with the default EventBus in onCreate and unregisters
 * in onDestroyView. In between, a CommentTagUserEvent adds or removes a user's mention in the text
 * and a PostDraft event inserts emoji text at the cursor. The tag button opens
 * CommentUserDialogFragment with the users whose mention link is still in the input, found by
 * reading the URLSpans through parsePostId. DelayedAction is posted 50 ms after dialog creation to
 * show the keyboard, and 50 ms after a pause with kind 0.
 */
package app.dialog2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.categorycache.ScreenTracker;
import app.compose5.EmojiAdapter;
import app.editor.MultiTextWatcher;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import app.utils.CollectionUtils;
import vip.billing.DialogClickHandler;

import grid.GridSpanLookup;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MessageInfoItem;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.BeanSubscriber;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.M01EventId;

import mention.DraftDialogBinding;

import forum.event.CommentTagUserEvent;
import forum.event.PostDraft;

import sorting.SelectableComparator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The fragment is also the tag button's click listener. Most of its state sits in public fields
 * filled by onCreate and onCreateDialog.
 */
public class CommentDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Matches an "id=" parameter at the start of the string or after ? or &, capturing the digits
     * in group 2. In "a?x=1&id=42" it yields 42; in "?uid=7" nothing matches because "id" follows
     * "u".
     */
    public static final Pattern userIdPattern = Pattern.compile("(^|[?&])id=(\\d+)");

    /**
     * Being static, the cache outlives single dialog instances and is keyed by post id. When a
     * dialog is created and the cache holds more than 20 entries, it is replaced by an empty map.
     */
    public static HashMap draftCache = null;

    public EditText commentInput = null;
    public TextView tagButton = null;
    public TextView titleView = null;
    public RecyclerView emojiRecycler = null;
    public FragmentActivity activity;

    /**
     * Assigned by callers such as CommentMoreDialog before the dialog is shown.
     */
    public BeanSubscriber commentListener = null;
    public MessageInfoItem messageInfo = null;

    /**
     * Created in onCreateDialog from the activity and messageInfo. The handlers and the tag button
     * read its tagUsers and candidateUsers.
     */
    public DraftDialogBinding mentionList = null;

    /**
     * Scaled display density, never left at 0: it falls back to 1 when there is no activity or the
     * reading is zero.
     */
    public float density = 0;
    public long threadId = 0;
    public long postId = 0;
    /**
     * Read from arguments with a default of 1. The title is set only when it is at least 1, so a
     * floor of 0 keeps the layout's own title.
     */
    public long floor = 0;
    public int page = 1;
    public String forceVideoId = null;

    /**
     * Returns the number in the id= parameter matched by userIdPattern; callers compare it with
     * user ids to tell which user a mention link points to. An empty or unmatched url gives 0, and
     * since callers only compare positive ids, 0 never counts as a match.
     */
    public static long parsePostId(String url) {
        long uid = 0;
        if (!TextUtils.isEmpty(url)) {
            Matcher matcher = userIdPattern.matcher(url);
            if (matcher.find()) {
                uid = CollectionUtils.parseLongSafe(matcher.group(2), 0);
            }
        }
        return uid;
    }

    /**
     * Packs the values under tid, pid, floor, page, message_info_item and force_video_id, the keys
     * onCreate reads back. Fragment arguments are kept when the fragment is re-created.
     */
    public static CommentDialog newInstance(long threadId, long postId, long floor, int page, MessageInfoItem messageInfo, String forceVideoId) {
        CommentDialog f = new CommentDialog();
        Bundle args = new Bundle();
        args.putLong("tid", threadId);
        args.putLong("pid", postId);
        args.putLong("floor", floor);
        args.putInt("page", page);
        args.putParcelable("message_info_item", messageInfo);
        args.putString("force_video_id", forceVideoId);
        f.setArguments(args);

        return f;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Without arguments the field defaults remain, including floor 0 and page 1.
        if (args != null) {
            this.threadId = args.getLong("tid", 0);
            this.postId = args.getLong("pid", 0);
            this.floor = args.getLong("floor", 1);
            this.page = args.getInt("page", 1);
            this.messageInfo = args.getParcelable("message_info_item");
            this.forceVideoId = args.getString("force_video_id");
        }

        // Registration comes before any view exists, so events can arrive before onCreateDialog
        // has run; both handlers check activity and commentInput first.
        EventBus eventBus = EventBus.getDefault();
        eventBus.register(this);

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        EventBus eventBus = EventBus.getDefault();
        eventBus.unregister(this);
    }

    @Override
    public final void onPause() {
        // Posts DelayedAction kind 0 to run 50 ms later on the current looper, after this pause
        // has completed.
        Handler handler = new Handler();
        handler.postDelayed(new DelayedAction(this, 0), 50);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        HashMap data = new HashMap<>();
        ScreenTracker.trackScreen(activity, 1, "/dialog/comment", data);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity theActivity = requireActivity();
        LayoutInflater inflater = theActivity.getLayoutInflater();
        View view;
        // Light and black layouts are expected to share the ids looked up below.
        if (AppConfig.isThemeBlack(theActivity)) {
            view = inflater.inflate(R.layout.black_comment_dialog_fragment, null);
        } else {
            view = inflater.inflate(R.layout.light_comment_dialog_fragment, null);
        }

        // activity is set here rather than in onCreate, so onResume's tracking and the event
        // handlers act only once onCreateDialog has run.
        this.activity = theActivity;
        this.mentionList = new DraftDialogBinding(theActivity, this.messageInfo);
        Activity mActivity = activity;
        DisplayMetrics dm = new DisplayMetrics();
        float scaledDensity;
        float f = 1;
        if (mActivity != null) {
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            scaledDensity = dm.scaledDensity;
        } else {
            scaledDensity = f;
        }
        // A zero density reading is replaced by 1 as well.
        if (scaledDensity == 0) {
            scaledDensity = f;
        }
        this.density = scaledDensity;

        commentInput = view.findViewById(R.id.comment);
        tagButton = view.findViewById(R.id.tag);
        titleView = view.findViewById(R.id.title);
        emojiRecycler = view.findViewById(R.id.emoji_recycler);
        tagButton.setOnClickListener(this);
        // The floor is formatted into the compose_comment_floor string only for floors of 1 or
        // more.
        if (activity != null) {
            if (this.floor >= 1) {
                String titleStr = activity.getString(R.string.compose_comment_floor, this.floor);
                titleView.setText(titleStr);
            }
        }

        // Puts the cursor after whatever text the layout supplies.
        commentInput.setSelection(commentInput.getText().length());
        // EnterKeyListener consumes editor actions that arrive with an Enter key event.
        commentInput.setOnEditorActionListener(new EnterKeyListener());
        // Runs DelayedAction kind 1 after 50 ms, which focuses the input and asks for the soft
        // keyboard; the freshly inflated view is not yet in a dialog window at this point.
        commentInput.postDelayed(new DelayedAction(this, 1), 50);

        // All cached drafts are dropped at once: with 21 entries, the next dialog starts from an
        // empty map.
        if (draftCache == null || draftCache.size() > 20) {
            draftCache = new HashMap<>();
        }
        // postId is boxed to a Long for the lookup, so only Long keys match.
        if (draftCache.containsKey(postId)) {
            String draft = (String) draftCache.get(postId);
            commentInput.setText(draft);
        }

        // Attached after the draft is restored, so restoring the draft does not reach the watcher,
        // while the message prefill below does.
        commentInput.addTextChangedListener(new MultiTextWatcher(1, this));

        // When the message has text, the prefill replaces any draft restored above.
        if (this.messageInfo != null && !TextUtils.isEmpty(messageInfo.getMsg())) {

            String message = messageInfo.getMsg();
            if (activity != null && this.mentionList != null && this.commentInput != null && this.messageInfo != null && !TextUtils.isEmpty(message)) {

                ArrayList<User> userTag = mentionList.tagUsers;
                if (!CollectionUtils.isArrayListEmpty(userTag)) {
                    for (User user : userTag) {

                        // Users that are null, have no positive id or have an empty username are
                        // skipped and their mentions stay untouched.
                        if (user == null || user.getId() <= 0 || TextUtils.isEmpty(user.getUsername())) {

                        } else {

                            long userId = user.getId();
                            // Spaces in the username become underscores before it is formatted
                            // into the tag string.
                            String username = user.getUsername().replaceAll(" ", "_");
                            String tagUser = activity.getString(R.string.topic_message_tag_user, userId, username);

                            // the id must not be followed by more digits
                            String patternTemplate = Pattern.quote("@" + userId) + "(?!\\d)";
                            // For user 12, "@12 hi" matches but "@123" does not. Pattern.quote and
                            // quoteReplacement keep characters of the id and the tag from acting
                            // as regex or replacement syntax.
                            Pattern userPattern = Pattern.compile(patternTemplate);
                            message = userPattern.matcher(message).replaceAll(Matcher.quoteReplacement(tagUser));
                        }

                    }

                    // Only when tagged users exist is the text parsed as HTML, so markup in the
                    // inserted tags becomes spans such as the URLSpans that isUserMentioned scans.
                    Spanned spanned = Html.fromHtml(message);
                    commentInput.setText(spanned);
                    commentInput.setSelection(commentInput.getText().length());
                } else {

                    // Without tagged users the message is set as plain text and no markup is
                    // parsed.
                    commentInput.setText(message);
                    commentInput.setSelection(commentInput.getText().length());
                }
            }
        }

        // The emoji grid has 6 columns; GridSpanLookup decides how many columns each item spans.
        int spanCount = 6;
        GridLayoutManager layoutManager = new M01GridLayoutManager(spanCount);
        layoutManager.setSpanSizeLookup(new GridSpanLookup(2));
        emojiRecycler.setLayoutManager(layoutManager);

        // The emoji adapter receives the mention binding and the density computed above.
        emojiRecycler.setAdapter(new EmojiAdapter(activity, this.mentionList, this.density));

        // The positive button is handled by DialogClickHandler kind 1 with this fragment. The
        // negative button has no listener, so it only closes the dialog.
        return new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.compose_comment_button, new DialogClickHandler(1, this))
                .setNegativeButton(R.string.message_cancel, null)
                .setView(view)
                .create();
    }

    /**
     * Returns true when any URLSpan in the input has a URL whose id= value equals p2. It returns
     * false when p2 is not positive, when there is no input or text, or when nothing matches.
     */
    public final boolean isUserMentioned(long p2) {
        boolean includeSpecial = false;
        if (this.commentInput != null && this.commentInput.getText() != null) {
            if (p2 > 0) {
                Editable str = this.commentInput.getText();
                URLSpan[] urls = str.getSpans(0, this.commentInput.length(), URLSpan.class);
                for (URLSpan url : urls) {
                    if (CommentDialog.parsePostId(url.getURL()) == p2) {
                        includeSpecial = true;
                        continue;
                    }
                }

            }
        }
        return includeSpecial;
    }


    @Override
    public final void onClick(View view) {
        if (this.activity != null) {
            if (view != null && view.getId() == R.id.tag) {
                // Tagged users come first, then candidates, merged through putUsers into a
                // LinkedHashMap<Long, User> that keeps first-insertion order. Only users whose
                // mention link is still in the text are passed on.
                long destId = postId;
                ArrayList<User> tagUsers = new ArrayList<>();
                ArrayList<User> preferRecentUsers = null;
                if (this.mentionList != null) {
                    LinkedHashMap<Long, User> users = new LinkedHashMap<>();
                    ArrayList<User> recentTagUsers = this.mentionList.tagUsers;
                    DraftDialogBinding.putUsers(users, recentTagUsers);
                    ArrayList<User> preferTagUsers = this.mentionList.candidateUsers;
                    DraftDialogBinding.putUsers(users, preferTagUsers);
                    preferRecentUsers = new ArrayList<>(users.values());
                }
                // Users with no positive id, or whose mention link is no longer in the text, are
                // left out; a tag that was deleted by hand is therefore not preselected.
                for (int i = 0; preferRecentUsers != null && i < preferRecentUsers.size(); i++) {
                    User user = preferRecentUsers.get(i);
                    if (user == null || user.getId() <= 0 || !this.isUserMentioned(user.getId())) {
                        continue;
                    }
                    tagUsers.add(user);
                }
                // The picker receives the post id under pid and the preselected users under
                // selected_users.
                Bundle args = new Bundle();
                args.putLong("pid", destId);
                args.putParcelableArrayList("selected_users", tagUsers);
                CommentUserDialogFragment f1 = new CommentUserDialogFragment();
                f1.setArguments(args);
                Mobile01UiTools.showDialogFragment(this.activity, f1, "CommentUserDialogFragment");
            }

        }
    }

    /**
     * Deselecting removes the user from tagUsers and deletes their mention text. Selecting stores
     * the event's candidate list and, unless the user is already mentioned, inserts the event's
     * HTML at the cursor.
     */
    @Subscribe
    public void onEvent(CommentTagUserEvent taggedUserEvent) {
        CharSequence charSequence;
        Editable text;
        if (this.activity != null) {
            if (taggedUserEvent != null) {
                if (this.commentInput != null) {
                    User user = taggedUserEvent.user;
                    if (user != null && user.getId() > 0) {
                        boolean selected = taggedUserEvent.selected;
                        DraftDialogBinding mentions = this.mentionList;
                        if (!selected) {
                            // drop the user from the tagged list
                            long userId = user.getId();
                            ArrayList<User> taggedList = mentions.tagUsers;
                            if (taggedList != null && userId > 0) {
                                // Walks backwards so that remove(i) does not shift entries not yet
                                // visited; every entry with this id is removed, duplicates
                                // included.
                                for (int i = taggedList.size() - 1; i >= 0; i--) {
                                    User tagged = mentions.tagUsers.get(i);
                                    if (tagged != null && tagged.getId() == userId) {
                                        mentions.tagUsers.remove(i);
                                    }
                                }
                            }
                            // remove the user's mention links from the input
                            long mentionId = user.getId();
                            if (this.commentInput != null && this.commentInput.getText() != null && mentionId > 0) {
                                text = this.commentInput.getText();
                                URLSpan[] urls = text.getSpans(0, text.length(), URLSpan.class);
                                // Ranges are collected first and deleted afterwards, because
                                // deleting text while going through the spans would move later
                                // offsets.
                                ArrayList<SpanRange> ranges = new ArrayList<>();
                                for (URLSpan url : urls) {
                                    if (CommentDialog.parsePostId(url.getURL()) == mentionId) {
                                        int spanStart = text.getSpanStart(url);
                                        int spanEnd = text.getSpanEnd(url);
                                        // Spans with no valid extent are skipped.
                                        if (spanStart >= 0 && spanEnd > spanStart) {
                                            ranges.add(new SpanRange(spanStart, spanEnd, mentionId));
                                        }
                                    }
                                }
                                Collections.sort(ranges, new SelectableComparator(2));
                                for (int i = 0; i < ranges.size(); i++) {
                                    SpanRange range = ranges.get(i);
                                    int start = range.start;
                                    int end = range.end;
                                    // Each range is checked again against the current length,
                                    // because earlier deletions shorten the text.
                                    if (start >= 0 && end <= text.length() && end > start) {
                                        // Any URLSpan overlapping the range is removed, not only
                                        // the ones for this user.
                                        URLSpan[] inner = text.getSpans(start, end, URLSpan.class);
                                        for (URLSpan span : inner) {
                                            text.removeSpan(span);
                                        }
                                        // also remove the space that follows the tag
                                        if (end < text.length() && text.charAt(end) == ' ') {
                                            // For example, a tag at 4..9 followed by a space
                                            // deletes 4..10.
                                            end++;
                                        }
                                        text.delete(start, end);
                                    }
                                }
                            }
                        } else {
                            // The candidate list is replaced on every selection, even when the
                            // user is already mentioned.
                            mentions.candidateUsers = taggedUserEvent.users;
                            if (!this.isUserMentioned(user.getId())) {
                                DraftDialogBinding current = this.mentionList;
                                if (user.getId() > 0) {
                                    if (current.tagUsers == null) {
                                        current.tagUsers = new ArrayList<>();
                                    }
                                    ArrayList<User> taggedList = current.tagUsers;
                                    // Duplicates are found by id, so the same user is never added
                                    // to tagUsers twice.
                                    boolean alreadyTagged = false;
                                    for (int i = 0; i < taggedList.size(); i++) {
                                        User tagged = taggedList.get(i);
                                        if (tagged != null && tagged.getId() == user.getId()) {
                                            alreadyTagged = true;
                                            break;
                                        }
                                    }
                                    if (!alreadyTagged) {
                                        current.tagUsers.add(user);
                                    }
                                }
                                String str = taggedUserEvent.html;
                                if (!TextUtils.isEmpty(str)) {
                                    int selectionStart = this.commentInput.getSelectionStart();
                                    // A negative selection start means there is no cursor, so the
                                    // tag goes to the end of the text.
                                    if (selectionStart < 0) {
                                        selectionStart = this.commentInput.getText().length();
                                    }
                                    int insertPosition = Math.min(selectionStart, this.commentInput.getText().length());
                                    charSequence = Html.fromHtml(str);
                                    text = this.commentInput.getText();
                                    text.insert(insertPosition, charSequence);
                                    text.insert(charSequence.length() + insertPosition, " ");
                                    // Inserting a 6-character tag at 5 puts the space at 11 and
                                    // the cursor at 12; the min keeps the cursor within the text.
                                    this.commentInput.setSelection(Math.min(text.length(), insertPosition + charSequence.length() + 1));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // 콜백
    @Subscribe
    public void onEvent(PostDraft postDraft) {
        if (activity != null) {
            if (postDraft != null) {
                if (commentInput != null) {
                    // Only events whose type is M01EventId.EMOJI are handled; their reason text is
                    // inserted at the selection start as a SpannableString.
                    if (postDraft.type == M01EventId.EMOJI) {
                        String str = postDraft.reason;
                        if (!TextUtils.isEmpty(str)) {
                            SpannableString spannable = new SpannableString(str);
                            Editable text = commentInput.getText();
                            int selectionStart = commentInput.getSelectionStart();
                            text.insert(selectionStart, spannable);
                        }
                    }
                }
            }
        }
    }

}
