/*
 * RecyclerView adapter that shows emoji images in fixed-size square cells. Each bound item loads
 * its dark or its normal image URL through Glide, depending on night mode. Clicks go to a
 * ComposeClickListener that carries the item and this adapter.
 */
package app.emoji;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import recycler.ItemHolder;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ActionCallback;

import com.bumptech.glide.Glide;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.EmojiItem;
import com.valnolio.android.forum.tools.KeepParamTools;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Objects;

import app.compose.dialogs.ComposeClickListener;

public final class EmojiAdapter extends RecyclerView.Adapter<ItemHolder> {

    public final FragmentActivity context;
    public final ArrayList items;
    public final ActionCallback listener;
    public final int imageSize;

    public EmojiAdapter(FragmentActivity context, ArrayList items,float density,ActionCallback listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        // Converts 50 dp to pixels and truncates; for example, density 2.625 gives 131.25, stored
        // as 131 px, and Glide resizes each image to that square.
        this.imageSize = (int) (50 * density);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int i) {
        EmojiViewHolder item = (EmojiViewHolder) holder;
        ImageView view = item.coverImage;
        // Reads the holder's current position instead of the passed index; the check below skips
        // binding when that position is past the end of the list.
        int pos = item.getAbsoluteAdapterPosition();
        if (getItemCount() > pos) {
            EmojiItem abstractItem = (EmojiItem) items.get(pos);

            String url = KeepParamTools.isNight(context) ? abstractItem.getDark() : abstractItem.getLink();

            RequestOptions options = new RequestOptions().override(imageSize, imageSize);
            Glide.with(context.getApplicationContext()).load(url).apply(options).into(view);
            view.setOnClickListener(new ComposeClickListener(1, abstractItem, this));
        }
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(context).inflate(R.layout.compose_emoji_item, parent, false);
        return new EmojiViewHolder(Objects.requireNonNull(view));
    }
}
