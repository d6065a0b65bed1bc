/*
 * A foreground span that always draws blue and sets the text size from AppConfig.getScreenDpi
 * minus 2, converted with dpToPx on each draw.
 */
package app.editor;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import app.base3.BaseActivity;
import app.utils.CollectionUtils;

import com.valnolio.android.forum.tools.AppConfig;

public final class ScaledColorSpan extends ForegroundColorSpan {

    public final BaseActivity activity;
    public final int textSize;

    public ScaledColorSpan(BaseActivity activity) {
        super(Color.BLUE);

        this.activity = activity;

        textSize = AppConfig.getScreenDpi(activity) - 2;
    }

    @Override
    public final void updateDrawState(@NonNull TextPaint tp) {
        // The parent applies the blue colour first; only the size is set here.
        super.updateDrawState(tp);

        tp.setTextSize(CollectionUtils.dpToPx(this.activity, textSize));
    }
}
