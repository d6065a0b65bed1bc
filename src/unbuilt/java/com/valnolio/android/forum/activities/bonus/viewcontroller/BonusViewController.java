/*
 * Binds one category row in the bonus grid with the item's title, category name, update time and
 * first photo as the cover. Tapping the row opens the matching topic. Rows whose item has no
 * category are blanked and lose their click handler.
 */
package com.valnolio.android.forum.activities.bonus.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.bonus.viewholder.BonusViewHolder;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.bean.BonusGalleryItem;
import com.valnolio.android.forum.bean.NewPhoto;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class BonusViewController {
    private final Activity ac;
    private final BonusViewHolder holder;
    private final SimpleDateFormat format;
    private boolean done = false;

    public BonusViewController(Activity ac, BonusViewHolder h) {
        this.ac = ac;
        this.holder = h;
        this.format = BasicTools.getSimpleDateFormat(true);
    }

    public void fillData(BonusGalleryItem item) {
        // Rows without a category are shown empty; the done flag makes one controller fill only
        // once.
        if ((ac == null) || (holder == null) || (item == null) || done) return;
        if (item.getCategory() == null) {
            Mobile01UiTools.setText(holder.title, "", false);
            Mobile01UiTools.setText(holder.category, "", false);
            Mobile01UiTools.setText(holder.time, "", false);
            Mobile01UiTools.setImage(ac, holder.cover, null, R.drawable.mobile01_image, 80, 80);
            holder.click.setOnClickListener(null);
            return;
        }
        // done is set only after the category check passes, so a row blanked earlier can still be
        // filled later by this controller.
        done = true;
        Mobile01UiTools.setText(holder.title, item.getTitle(), false);
        Mobile01UiTools.setText(holder.category, item.getCategory().getName(), false);

        // getUpdatedAt is multiplied by 1000 because the formatter takes milliseconds; for
        // example, 1500 becomes 1500000.
        long time = item.getUpdatedAt() * 1000L;
        Mobile01UiTools.setText(holder.time, format.format(time), false);
        ArrayList<NewPhoto> photos = item.getImageItems();
        // Only the first photo's medium URL is used; no photos, or an empty URL, leaves the
        // placeholder at 80 by 80.
        NewPhoto p = ((photos != null) && (!photos.isEmpty())) ? photos.get(0) : null;
        if ((p != null) && (!TextUtils.isEmpty(p.getMedium()))) {
            Mobile01UiTools.setImage(ac, holder.cover, p.getMedium(), R.drawable.mobile01_image, 80,80);
        } else {
            Mobile01UiTools.setImage(ac, holder.cover, null, R.drawable.mobile01_image,80,80);
        }
        holder.click.setOnClickListener(new OnClick(item));
    }
    
    private class OnClick implements View.OnClickListener{
        private final BonusGalleryItem item;
        public OnClick(BonusGalleryItem item){
            this.item=item;
        }
    
        @Override
        public void onClick(View view) {
            // Opens the topic screen with the item's id as tid and defaultlast set to true; an
            // item without a category does nothing.
            if ((ac == null) || (item == null) || (item.getCategory() == null)) return;
            Intent toy = new Intent(ac, TopicDetailActivity.class);
            toy.putExtra("defaultlast",true);
            toy.putExtra("tid",item.getId());
            ac.startActivity(toy);
        }
    }
}
