/*
 * Supplies the rows of a thread action menu to an ArrayAdapter-backed list, each row a title in a
 * dialog_menu_item_no_icon layout. One constructor builds the menu from a topic's detail and a
 * poster id, the other from a video's id strings. Each constructor records its choice in mode and
 * fills menuItems once. getCount, getItem and getView then read that array the same way in either
 * mode, so the array's order is the on-screen order.
 */
package app.compose5;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valnolio.android.forum.tools.authenticator.AccountTools;

import app.utils.CollectionUtils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.TopicDetailBean;

public final class ThreadMenuAdapter extends ArrayAdapter {

  public final Context context;
  /**
   * String resource ids shown as row titles, in display order; null only when the video
   * constructor receives a null context.
   */
  public final Integer[] menuItems;
  public final int itemLayout;

  /**
   * 0 when built from a topic detail, 1 when built from video ids; the getters branch on it.
   */
  public final int mode;

  public ThreadMenuAdapter(Activity activity, long userId, TopicDetailBean topicDetail) {
    super(activity, R.layout.dialog_menu_item_no_icon);
    mode = 0;
    this.context = activity;
    this.itemLayout = R.layout.dialog_menu_item_no_icon;
    int itemId;
    // A positive only-show-user value selects the cancel label for the first row, otherwise the
    // plain only-poster label.
    if (topicDetail.getOnlyShowUser() > 0L) {
      itemId = R.string.label_only_poster_cancel;
    } else {
      itemId = R.string.label_only_poster;
    }
    // When the signed-in account id equals userId the menu has six rows, adding block management
    // and topic editing; any other user gets five rows ending in title_block3.
    if (AccountTools.getUserId(activity) == userId) {
      menuItems = new Integer[]{
          itemId,
          R.string.label_share,
          R.string.label_recommend_topic,
          R.string.label_report_recommend,
          R.string.block_management,
          R.string.title_edit_topic
      };
    } else {
      menuItems = new Integer[]{
          itemId,
          R.string.label_share,
          R.string.label_recommend_topic,
          R.string.label_report_recommend,
          R.string.title_block3
      };
    }
  }

  /**
   * Builds the video menu; id strings that fail to parse become 0 through parseLongSafe.
   */
  public ThreadMenuAdapter(Context context, String videoId, String videoUserId) {
    super(context, R.layout.dialog_menu_item_no_icon);
    mode = 1;
    this.context = context;
    this.itemLayout = R.layout.dialog_menu_item_no_icon;
    long userId = AccountTools.getUserId(context);
    long threadId = CollectionUtils.parseLongSafe(videoId, 0L);
    long threadUserId = CollectionUtils.parseLongSafe(videoUserId, 0L);
    // With no context the array stays null, so getCount reports 0 and getItem returns null.
    if (context == null) {
      menuItems = null;
    } else {
      // The positive check keeps an account id of 0 from matching an unparsable owner id, which is
      // also 0. For example, videoUserId "abc" with account id 0 yields the three-row menu, while
      // a matching positive id puts the edit row first.
      if (userId > 0L && userId == threadUserId) {
        menuItems = new Integer[]{
            R.string.label_edit,
            R.string.label_share,
            R.string.label_recommend_topic,
            R.string.label_report_recommend
        };
      } else {
        menuItems = new Integer[]{
            R.string.label_share,
            R.string.label_recommend_topic,
            R.string.label_report_recommend
        };
      }
    }
  }

  /**
   * Both branches give the array length, or 0 when menuItems is null.
   */
  @Override
  public final int getCount() {
    Integer[] items;
    int count;
    switch (mode) {
      case 0 -> {
        items = menuItems;
        if (items != null) {
          count = items.length;
        } else {
          count = 0;
        }
      }
      default -> {
        items = menuItems;
        if (items != null) {
          count = items.length;
        } else {
          count = 0;
        }
      }
    }
    return count;
  }

  /**
   * Returns the Integer resource id at position, or null when the array is null or position is at
   * or past its end.
   */
  @Override
  public final Object getItem(int position) {
    Integer[] items;
    boolean valid;
    switch (mode) {
      case 0 -> {
        items = menuItems;
        if (items != null && items.length > position) {
          valid = true;
        } else {
          valid = false;
        }
        return valid ? items[position] : null;
      }
      default -> {
        items = menuItems;
        if (items != null && items.length > position) {
          valid = true;
        } else {
          valid = false;
        }
        return valid ? items[position] : null;
      }
    }
  }

  /**
   * Reuses the recycled row when one is given, otherwise inflates itemLayout without attaching it
   * to the parent so the list can add it, then sets the title from the row's resource id.
   */
  @Override
  public final View getView(int position, View view, ViewGroup group) {
    switch (mode) {
      case 0 -> {
        View convertView = view;
        Integer[] menu = menuItems;
        int layoutId = itemLayout;
        // The cast holds because mode 0 is only set by the constructor that takes an Activity.
        Activity activity = (Activity) context;
        if (convertView == null) {
          LayoutInflater inflater = LayoutInflater.from(activity);
          convertView = inflater.inflate(layoutId, group, false);
        }
        TextView title = convertView.findViewById(R.id.title);
        Integer titleId;
        if (menu != null && menu.length > position) {
          titleId = menu[position];
        } else {
          titleId = null;
        }
        // The Integer is unboxed for TextView's resource-id overload of setText, so the title
        // shows the string with that id.
        title.setText(titleId);
        return convertView;
      }
      default -> {
        View convertView = view;
        Integer[] menu = menuItems;
        int layoutId = itemLayout;
        Context context = this.context;
        Integer titleId;
        if (convertView == null) {
          LayoutInflater inflater = LayoutInflater.from(context);
          convertView = inflater.inflate(layoutId, group, false);
        }
        TextView title = convertView.findViewById(R.id.title);
        if (menu != null && menu.length > position) {
          titleId = menu[position];
        } else {
          titleId = null;
        }
        title.setText((int) titleId);
        return convertView;
      }
    }
  }
}
