/*
 * Shows a dialog for writing a comment on post pid in topic tid, in a dark or light layout, with
 * an emoji grid and a tag button that opens CommentUserDialogFragment. Users to tag and emojis
 * arrive as EventBus events, which insert tag-link HTML or emoji text at the cursor; the fragment
 * registers in onCreate and unregisters in onDestroyView. The text is kept as a draft per pid in a
 * static map shared by every instance, so reopening the dialog restores it, and sending clears it.
 * On confirm the editor content is turned into HTML, known tag links are collapsed to "@id", and
 * the result is posted through ForumPostAPIV6 with the UtilDoUI given to setDoUI; if none was
 * given, nothing is posted.
 */
package com.valnolio.android.forum.activities.content.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content.adapter.EmojisAdapter;
import com.valnolio.android.forum.activities.content.model.CommentModel;
import com.valnolio.android.forum.bean.MessageInfoItem;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.event.CommentTagUserEvent;
import com.valnolio.android.forum.event.EditorEvent;
import com.valnolio.android.forum.retrofitV6.api.ForumPostAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.UtilTextWatch;
import com.valnolio.android.forum.tools.M01EventId;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommentDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Static, so drafts outlive a single dialog within the process; keyed by pid and replaced by
     * an empty map once it holds more than 20 entries.
     */
    private static HashMap<Long, String> keepComment = null;

    private Activity ac = null;

    /**
     * Holds the tagged users and the last tagged user; created in onCreateDialog and needed by
     * initKeepComment, initEmojis and OnConfirm.
     */
    private CommentModel model = null;

    //////////////////////////////////////////////////////////////////////////////////
    // UI Variable
    //////////////////////////////////////////////////////////////////////////////////
    private EditText comment = null;
    private TextView tag = null;
    private TextView title = null;
    private RecyclerView emojiRecycler = null;

    private UtilDoUI doUI = null;

    //////////////////////////////////////////////////////////////////////////////////
    // Variable
    //////////////////////////////////////////////////////////////////////////////////
    private MessageInfoItem infoItem = null;
    private float dpi = 0;
    private long tid = 0;
    private long pid = 0;
    /**
     * Defaults to 1 when missing from the arguments; the title shows the floor only when it is at
     * least 1, so CommentMoreDialogFragment's edit path, which passes 0, keeps the layout's own
     * title.
     */
    private long floor = 0;
    private int page = 1;
    /**
     * Passed unchanged to postMessage and may be null.
     */
    private String forceVideoId = null;

    public static CommentDialogFragment newInstance(long tid, long pid, long floor, int page, MessageInfoItem infoItem, String forceVideoId) {

        Bundle args = new Bundle();

        args.putLong("tid", tid);
        args.putLong("pid", pid);
        args.putLong("floor", floor);
        args.putInt("page", page);
        // A non-null item means an existing message: its mid is sent with the post, and its text
        // prefills the editor.
        args.putParcelable("message_info_item", infoItem);
        args.putString("force_video_id", forceVideoId);

        CommentDialogFragment fragment = new CommentDialogFragment();

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();

        if (bundle != null) {
            tid = bundle.getLong("tid", 0L);
            pid = bundle.getLong("pid", 0L);
            floor = bundle.getLong("floor", 1L);
            page = bundle.getInt("page", 1);
            infoItem = bundle.getParcelable("message_info_item");
            forceVideoId = bundle.getString("force_video_id");
        }

        // Paired with the unregister in onDestroyView; both handlers also check that comment is
        // set.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        HashMap<String , String> params = new HashMap<String, String>();
        ForumGA.SendScreenName(ac, "/dialog/comment", params);
    }

    @Override
    public void onPause() {

        // A Handler with no Looper uses the current thread's looper; the keyboard is hidden 50 ms
        // later.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            BasicTools.hideKeyboard(ac);
        }, 50);

        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();

        View view = null;
        if(KeepParamTools.isNight(getActivity())){
            view = inflater.inflate(R.layout.black_comment_dialog_fragment, null);
        }else {
            view = inflater.inflate(R.layout.light_comment_dialog_fragment, null);
        }

        ac = getActivity();

        model = new CommentModel(ac, infoItem);
        dpi = BasicTools.getFloatDpi(ac);

        comment = view.findViewById(R.id.comment);
        tag = view.findViewById(R.id.tag);
        title = view.findViewById(R.id.title);
        emojiRecycler = view.findViewById(R.id.emoji_recycler);

        // initView needs the found views. initKeepComment and initEmojis both use model, which was
        // created above, and initEmojis also uses dpi.
        initView();//Should call after find view
        initKeepComment();
        initEmojis();

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.compose_comment_button, new OnConfirm())
                .setNegativeButton(R.string.message_cancel, null);

        alertDialog.setView(view);

        return alertDialog.create();
    }

    @Subscribe
    public void onEvent(CommentTagUserEvent e) {

        if (ac == null || e == null || comment == null) {
            return;
        }

        // Only USER-type events tag a user; any other type is ignored.
        if (e.getType() != M01EventId.USER) {
            return;
        }

        // The full user list is kept so that getLinkToTag can later collapse every tag link it
        // contains, not only the last one.
        model.setUsers(e.getUsers());
        model.setTagUser(e.getUser());

        String html = e.getHtml();

        if(!TextUtils.isEmpty(html)){
            // The cursor position is read before the composing text is cleared and is reused for
            // both inserts.
            int position = comment.getSelectionStart();

            // Composing spans are cleared before the new tag is inserted; earlier tag links are
            // kept.
            comment.clearComposingText();

            Spanned result = Html.fromHtml(html);

            comment.getText().insert(position, result);
            // Both inserts use the same index, so the space lands in front of the tag link. For
            // example, with the cursor at 5 the editor gets " " followed by the link from index 5.
            comment.getText().insert(position, " ");
        }
    }

    @Subscribe
    public void onEvent(EditorEvent e) {

        if (ac == null || e == null || comment == null) {
            return;
        }

        if (e.getType() == M01EventId.EMOJI) {
            String emoji = e.getText();

            if(!TextUtils.isEmpty(emoji)){
                SpannableString str = new SpannableString(emoji);

                // The emoji goes in at the start of the selection; the SpannableString carries no
                // spans of its own.
                comment.getText().insert(comment.getSelectionStart(), str);
            }
        }
    }

    private class OnConfirm implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {

            if(ac == null || model == null || comment == null){
                return;
            }

            String message = getLinkToTag();

            // A null result, returned when the editor or model is missing, also ends here with the
            // empty-reply toast.
            if(TextUtils.isEmpty(message)){
                Toast.makeText(ac, R.string.market_reply_empty, Toast.LENGTH_LONG).show();
                return;
            }

            // 回推最後一個被標記的使用者
            long id = 0;
            String username = null;
            if(model.getTagUser() != null){
                id = model.getTagUser().getId();
                username = model.getTagUser().getUsername();
            }

            ForumPostAPIV6 api = new ForumPostAPIV6(ac);

            // With an item, its mid is sent so the server gets the existing message; otherwise mid
            // is 0. If doUI is null no request is made, but the draft is still cleared and the
            // dialog dismissed below.
            if(infoItem != null && doUI != null){
                api.postMessage(tid, pid, page, message, infoItem.getMid(), id, username, forceVideoId, doUI);
            }else if(doUI != null){
                api.postMessage(tid, pid, page, message, 0, id, username, forceVideoId, doUI);
            }

            /// 清除暫存
            clearKeepComment();

            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                BasicTools.hideKeyboard(ac);
            }, 50);

            dismissAllowingStateLoss();
        }

        private String getLinkToTag() {

            if(ac == null || model == null || comment == null || comment.getText() == null){
                return null;
            }

            // Html.toHtml writes characters outside plain ASCII as numeric references, which
            // parseUnicode turns back into text.
            String message = Html.toHtml(comment.getText());

            // remove <p dir="ltr"> 與 </p>
            message = message.replaceAll("(<p dir=\"ltr\">)|(</p>)", "");

            // decode numeric character references
            message = parseUnicode(message);

            //check user before use do replace
            if(!UtilTools.isEmpty(model.getUsers())){
                for(User user : model.getUsers()){

                    long id = user.getId();
                    String username = user.getUsername();

                    username = username.replaceAll(" ", "_");
                    String html = ac.getString(R.string.topic_message_tag_user, id, username);

                    String at = "@" + id;

                    if(message.contains(html)){
                        message = message.replace(html, at);
                    }
                }
            }

            return message;
        }

        /**
         * Turns each decimal reference such as "&#20320;" into its character; values above 0xFFFF
         * become a surrogate pair.
         */
        private String parseUnicode(String str) {
            StringBuffer result = new StringBuffer();

            try {
                // The pattern also matches "&#;" with no digits; parseInt then throws, and the
                // whole input string is returned unchanged.
                Pattern pattern = Pattern.compile("&#\\d*;");
                Matcher matcher = pattern.matcher(str);

                while (matcher.find()) {
                    String data = matcher.group(0);

                    if(data != null){
                        data = data.replaceAll("(&#)|;", "");
                    }

                    // For example, "&#65;" gives 65, and Character.toChars turns that into "A".
                    int ch = Integer.parseInt(data);

                    matcher.appendReplacement(result, new String(Character.toChars(ch)));
                }

                matcher.appendTail(result);

            }catch (Exception e){
                e.printStackTrace();

                return str;
            }

            return result.toString();
        }
    }

    public void setDoUI(UtilDoUI doui) {
        this.doUI = doui;
    }

    private void initView() {
        tag.setOnClickListener(this);

        if (ac != null && floor >= 1) {
            String message = ac.getString(R.string.compose_comment_floor, floor);
            title.setText(message);
        }

        comment.setSelection(comment.getText().length());

        // Enter key events are consumed by returning true. A null event, as sent for soft-keyboard
        // actions, returns false so the default handling runs.
        comment.setOnEditorActionListener((v, actionId, event) -> {
            if (event != null) {
                return event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }

            return false;
        });

        // Focus and the soft keyboard are requested 50 ms later, and only if the fragment still
        // has its activity and field; failures are only printed.
        comment.postDelayed(() -> {
            if (ac != null && comment != null) {
                try {
                    comment.requestFocus();

                    InputMethodManager inputMethodManager = (InputMethodManager) ac.getSystemService(Context.INPUT_METHOD_SERVICE);

                    inputMethodManager.showSoftInput(comment, InputMethodManager.SHOW_IMPLICIT);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 50);
    }

    private void initEmojis() {

        // Six columns. Positions below 60 take one cell each, filling ten rows; from position 60
        // on, each item spans three cells, so two fit per row.
        final GridLayoutManager layoutManager = new M01GridLayoutManager(ac, 6);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position >= 60) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });

        emojiRecycler.setLayoutManager(layoutManager);
        emojiRecycler.setAdapter(new EmojisAdapter(ac, model, dpi));
    }

    private void initKeepComment() {

        // Once more than 20 drafts exist, all of them are dropped rather than trimmed.
        if (keepComment == null || keepComment.size() > 20) {
            keepComment = new HashMap<Long, String>();
        }

        if (keepComment.containsKey(pid)) {
            String reply = keepComment.get(pid);

            // The draft is restored before the watcher is attached, so restoring it does not write
            // it back.
            comment.setText(reply);
        }

        // Every change stores the whole current text as the draft for this pid.
        comment.addTextChangedListener(new UtilTextWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);

                if (ac != null && s != null) {
                    String reply = s.toString();

                    setKeepComment(reply);
                }
            }
        });

        // Runs after the draft restore and after the watcher is attached. With no tag user the
        // message replaces any restored draft; with one, it is inserted in front of the draft.
        // Either way the result is saved as the draft.
        if(infoItem != null && !TextUtils.isEmpty(infoItem.getMsg())){

            insertMessage(infoItem.getMsg());
        }
    }

    private void insertMessage(String message) {

        if(ac == null || model == null || comment == null || infoItem == null || TextUtils.isEmpty(message)){
            return;
        }

        User user = model.getTagUser();

        // The reverse of getLinkToTag: "@id" occurrences of the model's tag user become link HTML,
        // for example "@42" becomes the formatted topic_message_tag_user link.
        if(user != null) {

            long id = user.getId();
            String username = user.getUsername();
            username = username.replaceAll(" ", "_");
            String html = ac.getString(R.string.topic_message_tag_user, id, username);
            String at = "@" + id;
            message = message.replace(at, html);

            if(!TextUtils.isEmpty(message)){
                Spanned result = Html.fromHtml(message);
                comment.getText().insert(0, result);
            }
        } else {

            comment.setText(message);
        }
    }

    private void setKeepComment(String reply) {
        if (keepComment == null)
            return;

        // Overwrites the previous draft for the same pid.
        keepComment.put(pid, reply);
    }

    private void clearKeepComment() {
        if (keepComment == null)
            keepComment = new HashMap<Long, String>();

        // Recreating the map first means the removal always has a map to act on.
        keepComment.remove(pid);
    }

    @Override
    public void onClick(View v) {

        if(ac == null || v == null){
            return;
        }

        if(v.getId() == R.id.tag){

            // Opens the user picker for this post.
            CommentUserDialogFragment dialogFragment = CommentUserDialogFragment.newInstance(pid);
            Mobile01UiTools.showDialogFragment(ac, dialogFragment, "CommentUserDialogFragment");
        }
    }
}
