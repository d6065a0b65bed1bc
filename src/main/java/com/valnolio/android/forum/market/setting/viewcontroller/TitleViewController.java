/*
 * Writes a section heading into a title row once. A null or empty title, a missing activity or
 * holder, or a second call leaves the view untouched.
 */
package com.valnolio.android.forum.market.setting.viewcontroller;

import android.app.Activity;
import android.text.TextUtils;

import com.valnolio.android.forum.market.setting.viewholder.TitleViewHolder;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class TitleViewController {

    /**
     * Becomes true only after a non-empty title was written.
     */
    private boolean done = false;
    private final Activity ac;
    private final TitleViewHolder holder;

    public TitleViewController(Activity ac, TitleViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(String title) {
        if (ac!=null && this.holder!=null && !TextUtils.isEmpty(title) && !done) {
            done = true;
            Mobile01UiTools.setText(this.holder.title, title, false);
        }
    }
}
