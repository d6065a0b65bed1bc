/*
 * Binds a placeholder row for categories of an unrecognised type by showing a fixed "--" title.
 */
package com.valnolio.android.forum.activities.exclude.dialog.viewcontroller;

import android.app.Activity;

import com.valnolio.android.forum.activities.exclude.dialog.viewholder.MenuEmptyViewHolder;
import com.valnolio.android.forum.activities.topiclist.interfaces.ClickInterface;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.tools.Mobile01UiTools;

/**
 * 空白選單區控制器
 */
public class MenuEmptyController {
    private final Activity ac;
    private final MenuEmptyViewHolder holder;

    /**
     * The click interface and position are accepted only to match the other controllers'
     * constructors; they are not stored.
     */
    public MenuEmptyController(Activity ac, MenuEmptyViewHolder holder, ClickInterface clickInterface, int position){
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(Category myBean){
        if(this.ac == null || this.holder == null || myBean == null) return;
        // The bean is only null-checked; its content never affects the text.
        Mobile01UiTools.setText(holder.title, "--" ,false);
    }

}
