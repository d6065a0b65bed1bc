/*
 * Colours an HTML tag and draws it at the stored font value minus 2, read once from KeepParamTools
 * when the span is built and converted to pixels by UtilTools.getPixel.
 */
package com.valnolio.android.forum.activities.editor.tools;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.KeepParamTools;

public class HtmlTagSpan extends ForegroundColorSpan {
    private final Activity ac;
    private final int font;

    public HtmlTagSpan(Activity ac, int color) {
        super(color);

        this.ac = ac;
        this.font = KeepParamTools.font(ac) - 2;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        super.updateDrawState(tp);
        tp.setTextSize(UtilTools.getPixel(ac, font));
    }
}
