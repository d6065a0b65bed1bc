/*
 * Shows a set of emoji images in a RecyclerView, each cell loading the emoji's dark or regular
 * image link with Glide. The constructor turns the scale factor into a square pixel size, which
 * every bind passes to Glide as its override size. Each cell's image forwards taps to a
 * ComposeClickListener holding this adapter and its emoji item.
 */
package app.compose5;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.compose.dialogs.ComposeClickListener;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import app.utils.CollectionUtils;

import recycler.ItemHolder;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.EmojiItem;
import com.valnolio.android.forum.tools.AppConfig;

import com.valnolio.android.forum.bean.EmojisList;

public final class EmojiAdapter extends RecyclerView.Adapter<ItemHolder> {

  public final Activity activity;
  /**
   * Holds a pixel edge length, not the factor: the factor times 44, truncated. For example, 1.5
   * gives 66 and 0.9 gives 39.
   */
  public final int imageFactor;
  public final EmojisList.Emojis emojiSource;

  public EmojiAdapter(FragmentActivity composer, EmojisList.Emojis emojiSource, float imageFactor) {
    this.activity = composer;
    this.emojiSource = emojiSource;
    float imageSize = imageFactor * 44;
    this.imageFactor = Float.valueOf(imageSize).intValue();
  }

  @Override
  public final int getItemCount() {
    // emojiSource must be non-null; a list that isArrayListEmpty treats as empty yields 0 cells.
    EmojisList.Emojis emojiSource = this.emojiSource;
    if (!CollectionUtils.isArrayListEmpty(emojiSource.getEmojiItems())) {
      return emojiSource.getEmojiItems().size();
    } else {
      return 0;
    }
  }

  @Override
  public final void onBindViewHolder(ItemHolder holder, int position) {
    EmojiViewHolder viewHolder = (EmojiViewHolder) holder;
    Context context = this.activity;
    if (context != null) {
      ImageView cover = viewHolder.cover;
      // Positions at or past the item count are skipped, leaving the cell unbound.
      if (this.getItemCount() > position) {
        EmojisList.Emojis emojiSource = this.emojiSource;
        EmojiItem emojiItem = emojiSource.getEmojiItems().get(position);
        String emojiUrl = "";
        // The dark theme uses the item's dark image link, and any other theme uses its regular
        // link.
        if (AppConfig.isThemeBlack(context)) {
          emojiUrl = emojiItem.getDark();
        } else {
          emojiUrl = emojiItem.getLink();
        }
        BaseRequestOptions icon = new RequestOptions();
        int imageFactor = this.imageFactor;
        // Overriding width and height with the same value requests square images of imageFactor
        // pixels.
        RequestOptions options = (RequestOptions) icon.override(imageFactor, imageFactor);
        // Glide is bound to the application context, so the request follows the application's
        // lifecycle instead of the activity's.
        com.bumptech.glide.Glide.with(context.getApplicationContext()).load(emojiUrl).apply(options).into(cover);
        cover.setOnClickListener(new ComposeClickListener(2, this, emojiItem));

      }
    }
  }

  @Override
  public final ItemHolder onCreateViewHolder(ViewGroup group, int viewType) {
    View view = LayoutInflater.from(this.activity).inflate(R.layout.compose_emoji_item, group, false);
    EmojiViewHolder holder = new EmojiViewHolder(view);
    holder.cover = null;
    holder.cover = view.findViewById(R.id.cover);
    return holder;
  }
}
