/*
 * TextView that converts the text it displays when the stored language setting equals 1, and
 * passes all other text through unchanged.
 */
package com.valnolio.android.forum.tools;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.spreada.utils.chinese.ZHConverter;

public class M01TextView extends TextView {
    /**
     * Saved by every constructor so setText can look up the language setting through
     * KeepParamTools.
     */
    private Context context = null;

    public M01TextView(Context context) {
        super(context);
        this.context = context;
    }

    public M01TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public M01TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Conversion applies only for language 1 and non-empty text, using ZHConverter mode 1. The
        // result is a plain String, so any styling spans on the incoming text are dropped on this
        // path.
        if (KeepParamTools.getLanguage(context) == 1){
            if (!TextUtils.isEmpty(text)) {
                String content = String.valueOf(text);
                content = ZHConverter.convert(content, 1);
                text = content;
            }
        }
        super.setText(text, type);
    }
}
