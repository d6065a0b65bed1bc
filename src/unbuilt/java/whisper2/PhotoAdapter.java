/*
 * Recycler adapter that shows a whisper draft's image paths as square thumbnails, each with a
 * delete button. It takes the list from the draft's getTags once at construction and sizes
 * thumbnails from the font scale. Binding loads the image for the row's position and gives the
 * delete button a ListItemClickListener with this adapter and that position.
 */
package whisper2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.listeners.ListItemClickListener;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import app.utils.CollectionUtils;

import recycler.ItemHolder;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.user_whisper_editor.UserWhisperEditorActivity;
import com.valnolio.android.forum.tools.AppConfig;

import whisper3.WhisperDraft;

import java.util.ArrayList;

public final class PhotoAdapter extends RecyclerView.Adapter<ItemHolder> {
    public final Activity activity;
    /**
     * Holds String image paths; a null list counts as zero rows.
     */
    public final ArrayList photos;
    /**
     * A font scale, not a pixel size; binding multiplies it by 80.
     */
    public final float imageSize;
    public final WhisperDraft editor;

    public PhotoAdapter(UserWhisperEditorActivity editorActivity, WhisperDraft whisperDraft) {
        this.activity = editorActivity;
        this.editor = whisperDraft;
        this.photos = whisperDraft.getTags();
        this.imageSize = AppConfig.getFontScale(editorActivity);
    }

    @Override // recycler.RecyclerAdapter
    public final int getItemCount() {
        return CollectionUtils.sizeOrZero(this.photos);
    }

    @Override // recycler.RecyclerAdapter
    public final void onBindViewHolder(ItemHolder itemHolder, int i) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) itemHolder;
        View view = photoViewHolder.cover;
        Activity activity = this.activity;
        if (activity != null) {
            ArrayList arrayList = this.photos;
            // Binding is skipped when the activity or list is missing or the position is past the
            // end. The recycled row then keeps whatever it showed before.
            if (!CollectionUtils.isArrayListEmpty(arrayList)) {
                int size = arrayList != null ? arrayList.size() : 0;
                if (size > i) {
                    // The side length is 80 times the font scale, truncated to an int. For
                    // example, a scale of 1.5 gives 120 for both width and height.
                    int i2 = (int) (80 * this.imageSize);
                    if (view != null) {
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        if (layoutParams != null) {
                            layoutParams.width = i2;
                        }
                        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                        if (layoutParams2 != null) {
                            layoutParams2.height = i2;
                        }
                    }
                    final String str = arrayList != null ? (String) arrayList.get(i) : null;
                    // An empty path leaves the image and the delete listener from any earlier
                    // binding in place.
                    if (!TextUtils.isEmpty(str)) {
                        ImageView imageView = photoViewHolder.cover;
                        // Loads the image at the computed square size, with a drawable resource as
                        // fallback.
                        Mobile01UiTools.setImage(activity, imageView, str, R.drawable.mobile01_image, i2, i2);
                        View view2 = photoViewHolder.delete;
                        if (view2 != null) {
                            // The listener receives this adapter, the position at bind time and
                            // the constant 1.
                            view2.setOnClickListener(new ListItemClickListener(this, i, 1));
                        }
                    }
                }
            }
        }
    }

    @Override // recycler.RecyclerAdapter
    public final ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching to the parent, because RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.user_whisper_photo_item, viewGroup, false);
        inflate.getClass();
        return new PhotoViewHolder(inflate);
    }
}
