/*
 * Shows an AlertDialog-based comment box with an emoji grid that the emoji button toggles. The
 * fragment is registered on EventBus from onCreate to onDestroyView, and EMOJI events insert their
 * text at the cursor. onCreateDialog inflates the binding and sets activity and dpi before
 * initView and initEmojis use them, then attaches confirm and cancel buttons. Confirm turns the
 * text into HTML, strips paragraph tags and decodes numeric entities. A non-empty result schedules
 * a keyboard hide and dismisses; an empty one shows a toast.
 */
package com.valnolio.android.forum.activities.user_whisper_editor.dialog;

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
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.user_whisper_editor.adapter.CommentEmojisAdapter;
import com.valnolio.android.forum.bean.EmojiItem;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.daos.EmojisDao;
import com.valnolio.android.forum.databinding.WhisperCommentDialogFragmentBinding;
import com.valnolio.android.forum.event.EditorEvent;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.M01EventId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommentDialog extends DialogFragment
        implements View.OnClickListener {

    /**
     * Assigned in onCreateDialog, so it is null before that and handlers check it.
     */
    private Activity activity;
    private float dpi = 0;
    private ArrayList<EmojiItem> emojis = null;
    private WhisperCommentDialogFragmentBinding binding = null;

    public static CommentDialog newInstance() {

        Bundle args = new Bundle();

        CommentDialog fragment = new CommentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        // Pairs with the unregister in onDestroyView; onEvent is the subscriber method EventBus
        // finds.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        HashMap<String, String> datas = new HashMap<>();
        UtilGA.SendScreenName(activity, "/dialog/comment", datas);
    }

    @Override
    public void onPause() {
        // 隱藏鍵盤
        Handler handler = new Handler();
        // Hides the keyboard 50 ms later on the calling thread's looper, after onPause has
        // returned.
        handler.postDelayed(() -> BasicTools.hideKeyboard(activity), 50);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // initView and initEmojis both need the binding, and initEmojis uses it without a null
        // check, so this must come first.
        binding = WhisperCommentDialogFragmentBinding.inflate(getLayoutInflater());
        activity = getActivity();
        // The density is passed to the emoji adapter.
        dpi = BasicTools.getFloatDpi(activity);

        initView();
        initEmojis();

        // AlertDialog buttons close the dialog after their listener runs; cancel has no listener,
        // so it only closes.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.compose_comment_button, new OnConfirm())
                .setNegativeButton(R.string.message_cancel, null);

        builder.setView(binding.getRoot());
        return builder.create();
    }

    /**
     * Uses EventBus's default posting-thread delivery and touches the EditText, so events must be
     * posted from the main thread.
     */
    @Subscribe
    public void onEvent(EditorEvent e) {
        if (activity != null && e != null && binding != null) {
            if (e.getType() == M01EventId.EMOJI) {
                String text = e.getText();
                if (!TextUtils.isEmpty(text)) {
                    SpannableString ss = new SpannableString(text);
                    int cursorPosition = binding.comment.getSelectionStart();
                    // Inserts at the cursor. For example, with text "hi", cursor 1 and emoji "X",
                    // the result is "hXi".
                    binding.comment.getText().insert(cursorPosition, ss);
                }
            }
        }
    }

    private void initView() {
        if (activity != null && binding != null) {
            binding.emoji.setOnClickListener(this);

            // 游標移到文字最後
            int position = binding.comment.getText().length();
            // Moves the cursor to the end of any existing text; on a fresh binding that is
            // position 0.
            binding.comment.setSelection(position);

            // Consumes hardware Enter key events so they add nothing. IME actions arrive with a
            // null event, return false and get default handling.
            binding.comment.setOnEditorActionListener((v, actionId, event) -> {
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            });

            // Waits 50 ms, then focuses the field and asks for the soft keyboard. Any failure is
            // printed and swallowed so the dialog still opens.
            binding.comment.postDelayed(() -> {
                if (activity != null && binding != null) {
                    try {
                        binding.comment.requestFocus();
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(binding.comment,
                                InputMethodManager.SHOW_IMPLICIT);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, 50);
        }
    }

    private void initEmojis() {
        // Queries EmojisDao only while the list is null or empty, so a second onCreateDialog on
        // the same instance reuses the loaded list.
        if (activity != null && UtilTools.isEmpty(emojis)) {
            EmojisDao emojisDao = new EmojisDao(activity);
            emojis = emojisDao.selectEmojis();
        }

        // The grid has six columns, and items from position 60 on take three spans. Items 0–59
        // fill ten rows of six, then items 60 and 61 share the eleventh row.
        M01GridLayoutManager manager = new M01GridLayoutManager(activity, 6);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position >= 60) {
                    return 3;
                }

                return 1;
            }
        });

        binding.recycler.setLayoutManager(manager);
        binding.recycler.setAdapter(new CommentEmojisAdapter(activity, emojis, dpi));
    }

    private void switchEmojiView() {
        if (binding == null) {
            return;
        }
        // GONE, rather than INVISIBLE, lets the grid give its space back when hidden; the starting
        // state comes from the layout.
        if (binding.recycler.getVisibility() == View.VISIBLE) {
            binding.recycler.setVisibility(View.GONE);
        } else {
            binding.recycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (activity == null || v == null) {
            return;
        }

        // In the shown code only the emoji view registers this listener.
        int vId = v.getId();
        if (vId == R.id.emoji) {
            switchEmojiView();
        }
    }

    private class OnConfirm implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (activity == null || binding == null) {
                return;
            }

            String message = getLinkToTag();

            if (!TextUtils.isEmpty(message)) {
                // Uses the main looper so the keyboard hide runs 50 ms later, after the dismissal.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> BasicTools.hideKeyboard(activity), 50);
                dismissAllowingStateLoss();

            } else {
                // 空白留言不做
                Toast.makeText(activity, R.string.market_reply_empty, Toast.LENGTH_LONG).show();
            }
        }

        /**
         * Html.toHtml wraps text in <p dir="ltr"> and writes non-ASCII characters as numeric
         * entities. The regex drops the paragraph tags and parseUnicode turns the entities back
         * into characters, while named entities such as &lt; stay as they are. Returns null when
         * views are missing, which the caller treats as empty.
         */
        private String getLinkToTag() {
            if (activity != null && binding != null && binding.comment.getText() != null) {
                return parseUnicode(Html.toHtml(binding.comment.getText())
                        .replaceAll("(<p dir=\"ltr\">)|(</p>)", ""));
            }
            return null;
        }

        private String parseUnicode(String str) {
            StringBuffer s = new StringBuffer();
            try {
                // Matches numeric entities such as "&#128512;"; "&#;" with no digits also matches
                // and makes parseInt throw, so the whole string is returned undecoded.
                Pattern r = Pattern.compile("&#\\d*;");
                Matcher m = r.matcher(str);

                while (m.find()) {

                    /*
                     * 將匹配到的結果中(&#;)通通拿掉, 剩餘的即是十進位數字,
                     * 再將數字轉成int轉成字元即可得到想要的文字
                     */
                    String unicodeNumber = m.group(0);
                    String replacedUnicodeNumber = null;
                    if (unicodeNumber != null) {
                        replacedUnicodeNumber = unicodeNumber.replaceAll("(&#)|;", "");
                    }
                    // parseInt also throws on numbers too large for an int, and Character.toChars
                    // throws above U+10FFFF. Any such failure returns the whole input undecoded.
                    int decimal = Integer.parseInt(replacedUnicodeNumber);

                    // 將字串中的數字實體換回字元
                    m.appendReplacement(s, new String(Character.toChars(decimal)));
                }
                // Copies the text after the last entity; without it the tail would be lost.
                m.appendTail(s);
            } catch (Exception e) {
                e.printStackTrace();
                return str;
            }

            return s.toString();
        }
    }

}
