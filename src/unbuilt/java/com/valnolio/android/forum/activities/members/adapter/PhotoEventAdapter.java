/*
 * Lists selectable avatar photos and, when one is tapped, posts it as the user's new avatar. The
 * constructor immediately requests the list through AccountGetAPIV6. LoadList flattens the
 * response into one PhotoBean per URL and refreshes the adapter; until then the list is null and
 * rows use the empty-icon type. A tap hands its link to the PostList callback given to
 * setPostDuUI, which also receives the update result.
 */
package com.valnolio.android.forum.activities.members.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.members.dialog.PhotoEventDialogFragment;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.EventPhotoBean;
import com.valnolio.android.forum.bean.EventPhotosBean;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.retrofitV6.api.AccountGetAPIV6;
import com.valnolio.android.forum.retrofitV6.api.AccountPostAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;

public class PhotoEventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity ac;
    private final AccountGetAPIV6 api;
    /**
     * Null until LoadList stores a successful response; each response replaces the list rather
     * than appending to it.
     */
    private ArrayList<PhotoBean> list;
    /**
     * Result handler for avatar updates; clicks are ignored until it is set.
     */
    private PhotoEventDialogFragment.PostList postDuUI;

    public PhotoEventAdapter(Activity ac) {
        this.ac = ac;
        this.api = new AccountGetAPIV6(ac);

        LoadList duUI = new LoadList();
        api.getAvatarList(duUI);
    }

    public void setPostDuUI(PhotoEventDialogFragment.PostList postDuUI) {
        this.postDuUI = postDuUI;
    }

    @Override
    public int getItemCount() {
        // The count is delegated to UtilTools.getSize(list, 1). It must stay consistent with
        // getItemViewType, which reports type 0 for every position while the list is null or
        // empty.
        return UtilTools.getSize(list, 1);
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the whole list, not the position: 1 for photo rows, 0 for the
        // placeholder.
        int type = 0;

        if (list != null && list.size() != 0) {
            type = 1;
        }

        return type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Positions without a list entry, such as the placeholder while the list is empty, are
        // left unbound.
        if (ac == null || UtilTools.isEmpty(list) || list.size() <= position) {
            return;
        }

        PhotoBean item = list.get(position);

        if (holder instanceof ListViewHolder) {
            ListViewHolder h = (ListViewHolder) holder;

            if (item != null) {
                Mobile01UiTools.setText(h.title, item.getTitle());

                String img = item.getLink();
                Mobile01UiTools.setImage(ac, h.cover, img, R.drawable.mobile01_image);

                // A new listener on every bind captures this row's PhotoBean, so a recycled view
                // acts on the photo it currently shows.
                h.click.setOnClickListener(new OnItemClick(item, position));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder hr;

        // Type 1 uses the dark or light photo item layout. Any other type gets empty_icon_item,
        // which binds no data.
        if (viewType == 1) {
            View v;

            if (KeepParamTools.isNight(ac)) {
                v = LayoutInflater.from(ac).inflate(R.layout.black_photo_event_item, parent, false);
            } else {
                v = LayoutInflater.from(ac).inflate(R.layout.light_photo_event_item, parent, false);
            }

            hr = new ListViewHolder(v);
        } else {
            View v = LayoutInflater.from(ac).inflate(R.layout.empty_icon_item, parent, false);
            hr = new EmptyHolder(v);
        }

        return hr;
    }

    private class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private class ListViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout click;
        public ImageView cover;
        public TextView title;

        public ListViewHolder(@NonNull View itemView) {
            super(itemView);

            if (itemView != null) {
                click = (LinearLayout) itemView.findViewById(R.id.click);
                cover = (ImageView) itemView.findViewById(R.id.cover);
                title = (TextView) itemView.findViewById(R.id.title);
            }
        }
    }

    private class LoadList extends UtilDoUI {
        @Override
        public void onNext(DefaultMetaBean meta) {
            if (!Mobile01UiTools.toastError(ac, meta)) {
                return;
            }

            // The cast assumes the avatar-list call delivers an EventPhotosBean; any other meta
            // type would throw ClassCastException here.
            EventPhotosBean bean = (EventPhotosBean) meta;

            if (bean.getResponse() != null && bean.getResponse().getItems() != null) {
                ArrayList<PhotoBean> list = new ArrayList<>();
                ArrayList<EventPhotoBean> items = bean.getResponse().getItems();

                // Each URL of each item becomes its own row carrying that item's title. Items with
                // 2 and 3 URLs give 5 rows, and an item whose URL list is null adds none.
                for (int i = 0; items != null && i < items.size(); i++) {
                    EventPhotoBean itemPhoto = items.get(i);
                    ArrayList<String> url = itemPhoto.getUrl();

                    for (int j = 0; url != null && j < url.size(); j++) {
                        String photoUrl = url.get(j);
                        list.add(new PhotoBean(itemPhoto.getTitle(), photoUrl));
                    }
                }

                PhotoEventAdapter.this.list = list;
            }

            // Runs even when the response had no items, in which case the previous list stays
            // shown.
            PhotoEventAdapter.this.notifyDataSetChanged();
        }
    }

    private class PhotoBean {
        private final String title;
        private final String link;

        public PhotoBean(String title, String link) {
            this.title = title;
            this.link = link;
        }

        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
        }
    }

    private class OnItemClick implements View.OnClickListener {
        private final int position;
        private final PhotoBean photoBean;

        public OnItemClick(PhotoBean bean, int position) {
            this.position = position;
            this.photoBean = bean;
        }

        @Override
        public void onClick(View v) {
            if (ac == null || photoBean == null || postDuUI == null) {
                return;
            }

            // The link is stored on the callback before posting, so PostList.onNext knows which
            // URL to save when the reply arrives.
            postDuUI.setPhotoBean(photoBean.getLink());

            AccountPostAPIV6 api = new AccountPostAPIV6(ac);
            // Each tap starts its own request, but the shared callback keeps only the last link
            // set.
            api.postUpdateAvatar(photoBean.getLink(), null, null, true, postDuUI);
        }
    }
}
