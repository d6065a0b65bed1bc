/*
 * Fills one topic row of the tag listing from a topic item and wires its click handlers. fillData
 * sets the title, category and a byline. It attaches a CategoryClick to the category label and one
 * ContentClick to both the row and the cover image. It then sets the cover, the reply count and
 * the sticky or announcement badge. The cover, reply and badge steps set visibility in both
 * branches, because holders are reused across items and would otherwise keep the previous item's
 * state.
 */
package com.valnolio.android.forum.activities.tag.viewcontroller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.tag.click.CategoryClick;
import com.valnolio.android.forum.activities.tag.click.ContentClick;
import com.valnolio.android.forum.activities.tag.viewholder.TagViewHolder;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.Photos;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class TagViewController {

    private final Activity ac;
    private final TagViewHolder holder;

    public TagViewController(Activity ac, TagViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(PopularTopicsTopicsItem item) {
        if (ac == null || holder == null || item == null) {
            return;
        }
        Category category = item.getCategory();
        String title = item.getTitle();
        Mobile01UiTools.setText(holder.title, title, false);
        String categoryName = category != null ?
            category.getName() : null;
        Mobile01UiTools.setText(holder.category, categoryName, false);
        // The listener is set even when the category is null; CategoryClick then ignores the
        // click.
        CategoryClick categoryClick = new CategoryClick(ac, category);
        holder.category.setOnClickListener(categoryClick);
        String description = description(item);
        Mobile01UiTools.setText(holder.time, description, false);
        // The false flag means the detail screen opens without the defaultlast extra.
        ContentClick contentClick = new ContentClick(ac, item, false);
        holder.click.setOnClickListener(contentClick);
        Photos photos = item.getPhotos();
        String photo = getFirstPhoto(photos);
        // Only the first photo is shown, loaded with a placeholder drawable; with no photo the
        // cover is removed from the layout.
        if (!TextUtils.isEmpty(photo)) {
            Mobile01UiTools.setImage(ac, holder.cover, photo, R.drawable.mobile01_image, 80, 80);
            holder.cover.setVisibility(View.VISIBLE);
            holder.cover.setOnClickListener(contentClick);
        } else {
            holder.cover.setVisibility(View.GONE);
        }
        initReplyCount(item);
        initSticky(item);
    }

    /**
     * Returns null when there is no photo list or it is empty, otherwise the first entry.
     */
    private String getFirstPhoto(Photos photos) {
        if (photos == null) {
            return null;
        }
        if (UtilTools.isEmpty(photos.getItems())) {
            return null;
        }
        return photos.getItems().get(0);
    }

    private String description(PopularTopicsTopicsItem item) {
        StringBuffer sb = new StringBuffer();
        if (ac == null || item == null) {
            return sb.toString();
        }
        if (item.getUser() == null) {
            return sb.toString();
        }
        if (item.getUpdatedAt() <= 0) {
            return sb.toString();
        }
        User user = item.getUser();
        if (!TextUtils.isEmpty(user.getUsername())) {
            sb.append(user.getUsername()).append(" ‧ ");
        }
        sb.append(BasicTools.formatSampleTime(item.getUpdatedAt())).append("　");
        int viewCount = item.getViewCount();
        // Above 1000 views the count is shown in thousands by integer division, so 2500 gives "2".
        // Counts from 1 to 1000 show the exact number, and 0 or less adds nothing.
        if (viewCount > 1000) {
            String count = String.valueOf(viewCount / 1000);
            String viewCountStr = ac.getString(R.string.view_count_1000, count);
            sb.append(viewCountStr);
        } else if (viewCount > 0) {
            String viewCountStr = ac.getString(R.string.view_count, String.valueOf(viewCount));
            sb.append(viewCountStr);
        }
        return sb.toString();
    }

    private void initReplyCount(PopularTopicsTopicsItem item) {
        int count = ac != null && item != null ?
            item.getReplyCount() : 0;
        // The text is only set for a positive count. For zero the old text remains, but both reply
        // views are hidden.
        if (count > 0) {
            holder.response.setText(String.valueOf(count));
        }
        int visibility = count > 0 ?
            View.VISIBLE : View.GONE;
        holder.response.setVisibility(visibility);
        holder.responseHint.setVisibility(visibility);
    }

    private void initSticky(PopularTopicsTopicsItem item) {
        if (ac == null || item == null) {
            holder.sticky.setVisibility(View.GONE);
            return;
        }
        if (!item.isSticky() &&
            !item.isAnnouncement()) {
            holder.sticky.setVisibility(View.GONE);
            return;
        }
        holder.sticky.setVisibility(View.VISIBLE);
        // A topic that is both sticky and an announcement shows the sticky badge, colour and
        // border.
        if (item.isSticky()) {
            holder.sticky.setText(R.string.type_sticky);
            holder.sticky.setTextColor(
                ContextCompat.getColor(ac, R.color.color_sticky)
            );
            holder.sticky.setBackgroundResource(R.drawable.textview_button_sticky_border);
        } else if (item.isAnnouncement()) {
            holder.sticky.setText(R.string.type_announcement);
            holder.sticky.setTextColor(
                ContextCompat.getColor(ac, R.color.color_announcement)
            );
            holder.sticky.setBackgroundResource(R.drawable.textview_button_announcement_border);
        }
    }
}
