/*
 * Live-highlights the raw HTML typed into the content EditText. update scans the text for tags. It
 * gives ordinary tags a blue HtmlTagSpan and img tags a clickable ImageURLSpan, then writes the
 * styled text back and restores the cursor from selection. TagListener keeps selection current and
 * re-runs update when an edit puts "<" or ">" at the edit start. Taps on an img tag load it into
 * image_preview, and any scroll of the scroll view hides the preview again.
 */
package com.valnolio.android.forum.activities.editor.tools;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.UtilTextWatch;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContentTools {
    private final Activity ac;
    private final EditText title;
    public final EditText content;
    private final ImageView preview;
    private final NestedScrollView scroll;
    private final TagListener listener;

    /**
     * Used with String.matches, so the whole tag must begin with exactly <img src=" (lower case,
     * one space) and end with /> or with a quote followed by >; a tag like <IMG SRC="a"> is only
     * coloured blue.
     */
    private final String RegexImg = "(\\<img src=\".*?\".*\\/>|\\<img src=\".*?\">)";
    /**
     * Finds each <...> run and lets quoted values contain >, so <a title="x>y"> is one match, not
     * two.
     */
    private final String RegexTag = "<(?:\"[^\"]*\"['\"]*|'[^']*'['\"]*|[^'\">])+>";
    /**
     * Case-insensitive img tag with a single- or double-quoted src; group 1 is the URL, e.g. <img
     * src="a.png"/> gives a.png.
     */
    private final String RegexTagSrc = "<[iI][mM][gG][^>]+[sS][rR][cC]\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>";
    /**
     * Cursor offset that update restores after replacing the text; TagListener writes it on every
     * non-empty edit.
     */
    public int selection = 0;

    /**
     * preview and scroll are looked up in the activity's layout and may be null. init highlights
     * any text already present and hooks the scroll listener.
     */
    public ContentTools(Activity ac, EditText title, EditText content) {
        this.ac = ac;
        this.title = title;
        this.content = content;
        this.preview = ac.findViewById(R.id.image_preview);
        this.scroll = ac.findViewById(R.id.scroll);
        this.listener = new TagListener();

        init();
    }

    private void init() {
        update();
        scroll();
    }

    public String getTitle() {
        if (ac == null || title == null) {
            return null;
        }

        return title.getText().toString();
    }

    public void setTitle(String t) {
        if (ac == null || title == null) {
            return;
        }

        title.setText(t);
        update();
    }

    public String getContent() {
        if (ac == null || content == null) {
            return null;
        }

        return content.getText().toString();
    }

    public void setContent(String text) {
        if (ac == null || content == null) {
            return;
        }

        content.setText(text);
        update();
    }

    public void insertContent(String text) {
        insertContent(text, 0);
    }

    /**
     * Inserts text at the cursor on the UI thread, then moves the cursor back by remove characters
     * so it can land inside the insertion. For example, <b></b> (7 chars) inserted at 10 with
     * remove 4 leaves the cursor at 13, between the tags. Null or empty text is ignored.
     */
    public void insertContent(String text, int remove) {
        if (ac == null || content == null || TextUtils.isEmpty(text)) {
            return;
        }

        ac.runOnUiThread(() -> {
            int cursorPosition = content.getSelectionStart();
            SpannableString ss = new SpannableString(text);
            content.getText().insert(cursorPosition, ss);

            cursorPosition += text.length();
            if (cursorPosition >= remove) {
                cursorPosition -= remove;
            }

            content.setSelection(cursorPosition);
        });
    }

    /**
     * 當卷動時隱藏 image_preview
     */
    private void scroll() {
        if (scroll == null) {
            return;
        }

        // The cast selects View's scroll-change overload for the lambda, because NestedScrollView
        // also offers its own listener type.
        scroll.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (preview != null) {
                preview.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds every span from scratch on a fresh SpannableString, so spans of tags that were edited
     * away disappear.
     */
    public void update() {
        if (ac == null || content == null || listener == null) {
            return;
        }

        // setText below fires onTextChanged, and text starting with "<" would call update again
        // endlessly if the listener stayed attached.
        content.removeTextChangedListener(listener); // 防止無限循環呼叫
        String str = content.getEditableText().toString();

        Matcher m = Pattern.compile(RegexTag).matcher(str);
        SpannableString spannableString = new SpannableString(str);
        while (m.find()) {
            String strTag = m.group();
            int start = m.start();
            int end = m.end();
            if (strTag.matches(RegexImg)) {
                showImg(spannableString, strTag, start, end);
            } else {
                showTag(spannableString, start, end);
            }
        }

        ac.runOnUiThread(() -> {
            if (content == null) {
                return;
            }

            try {
                content.setText(spannableString);
                content.addTextChangedListener(listener);
                // Each update installs a new touch listener in place of the previous one.
                content.setOnTouchListener(new ContentTouchListener());

                // setText resets the cursor, so the saved offset is reapplied after layout; an
                // offset past the end throws and is only logged.
                content.post(() -> {
                    try {
                        content.setSelection(selection);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 標示 tag 顏色
     */
    private void showTag(SpannableString spannableString, int start, int end) {
        spannableString.setSpan(new HtmlTagSpan(ac, Color.BLUE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 標示 img tag，點擊可預覽圖片
     */
    private void showImg(SpannableString spannableString, String strTag, int start, int end) {
        spannableString.setSpan(new ImageURLSpan(ac, preview, getImgSrc(strTag)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Returns null when no quoted src is found; ImageURLSpan then ignores clicks.
     */
    private String getImgSrc(String input) {
        Matcher m = Pattern.compile(RegexTagSrc).matcher(input);
        if (m.find()) {
            return m.group(1);
        }

        return null;
    }

    /**
     * EditText 異動時
     * 檢查 "<" and ">" 時，重組 tag for color effect
     */
    private class TagListener extends UtilTextWatch {
        @Override
        public void onTextChanged(CharSequence s, int st, int b, int c) {
            super.onTextChanged(s, st, b, c);

            if (ac == null || s == null || TextUtils.isEmpty(s.toString())) {
                return;
            }

            /**
             *  mark the cursor position
             *  used by update()
             */
            selection = st + c;
            // Checks the character at the edit start in the new text. Typing "<" at offset 5 sets
            // selection to 6 and finds "<" at 5, so the tags are re-highlighted. An index past the
            // end throws and is logged.
            try {
                String keyRemoved = s.toString().substring(st, st + 1);
                if ("<".equals(keyRemoved) || ">".equals(keyRemoved)) {
                    update();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
