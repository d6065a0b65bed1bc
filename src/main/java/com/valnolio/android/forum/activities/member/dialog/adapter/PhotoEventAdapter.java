/*
 * Shows a grid of event photos that the user can pick as an avatar, as rows in a RecyclerView. The
 * constructor starts a request through AccountGetAPIV6, and LoadList flattens the reply into
 * PhotoBean rows and refreshes the view. Until that data arrives, or if it has no rows, the view
 * type is 0 and an empty-icon row is created instead. Tapping a photo passes its link to the
 * PostList callback and posts an avatar update through AccountPostAPIV6, with that callback
 * receiving the result, so setPostDuUI must be called before any tap takes effect.
 */
package com.valnolio.android.forum.activities.member.dialog.adapter;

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
import com.valnolio.android.forum.activities.member.dialog.PhotoEventDialogFragment;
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
     * Stays null until the fetch started in the constructor succeeds, and LoadList replaces it as
     * a whole rather than appending.
     */
    private ArrayList<PhotoBean> list;
    private PhotoEventDialogFragment.PostList postDuUI;

    /**
     * The request starts right away, so the first layout pass normally sees a null list and shows
     * the empty row.
     */
    public PhotoEventAdapter(Activity ac) {
        this.ac = ac;
        api = new AccountGetAPIV6(ac);
        api.getAvatarList(new LoadList());
    }

    public void setPostDuUI(PhotoEventDialogFragment.PostList postDuUI) {
        this.postDuUI = postDuUI;
    }

    @Override
    public int getItemCount() {
        return UtilTools.getSize(list, 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the empty-state row and type 1 is a photo row; onCreateViewHolder branches on
        // these values.
        if (list == null || list.size() == 0)
            return 0;

        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // When the list is empty or too short for this position, binding is skipped, which leaves
        // the empty row as inflated.
        if (ac == null || UtilTools.isEmpty(list) || list.size() <= position)
            return;

        PhotoBean bean = list.get(position);

        // Item
        if (holder instanceof ListViewHolder) {
            ListViewHolder h = (ListViewHolder) holder;

            if (bean != null) {
                Mobile01UiTools.setText(h.title, bean.getTitle());

                String link = bean.getLink();
                Mobile01UiTools.setImage(ac, h.cover, link, R.drawable.mobile01_image);

                // A new listener is made on every bind, so a recycled row always carries the bean
                // it currently shows.
                h.click.setOnClickListener(new OnItemClick(bean, position));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup group, int position) {
        RecyclerView.ViewHolder holder;

        // Item
        if (position == 1) {
            // The night-mode flag is read on each creation, so rows made after a theme change use
            // the matching layout.
            boolean night = KeepParamTools.isNight(ac);

            View view = night
                    ? LayoutInflater.from(ac).inflate(R.layout.black_photo_event_item, group, false)
                    : LayoutInflater.from(ac).inflate(R.layout.light_photo_event_item, group, false);
            holder = new ListViewHolder(view);
        }

        // Empty
        else {
            View view = LayoutInflater.from(ac).inflate(R.layout.empty_icon_item, group, false);
            holder = new EmptyHolder(view);
        }

        return holder;
    }

    /**
     * Receives the avatar-list reply on the callback path provided by UtilDoUI.
     */
    private class LoadList extends UtilDoUI {
        @Override
        public void onNext(DefaultMetaBean data) {
            // If toastError returns false, the method returns at once: the list is left as it was
            // and no refresh is requested.
            if (!Mobile01UiTools.toastError(ac, data))
                return;

            EventPhotosBean bean = (EventPhotosBean) data;
            if (bean.getResponse() != null && bean.getResponse().getItems() != null) {
                ArrayList<PhotoBean> list = new ArrayList<>();

                ArrayList<EventPhotoBean> items = bean.getResponse().getItems();
                // Each URL becomes its own row under its event's title; for example, events with 3
                // and 2 URLs give 5 rows, and an event with a null URL list adds none.
                for (int i = 0; items != null && i < items.size(); i++) {
                    EventPhotoBean bean2 = items.get(i);

                    ArrayList<String> url = bean2.getUrl();
                    for (int j = 0; url != null && j < url.size(); j++) {
                        String strUrl = url.get(j);
                        list.add(new PhotoBean(bean2.getTitle(), strUrl));
                    }
                }

                PhotoEventAdapter.this.list = list;
            }

            // Called even when the response or items were null, so the view redraws with the
            // previous list.
            PhotoEventAdapter.this.notifyDataSetChanged();
        }
    }

    private class OnItemClick implements View.OnClickListener {
        private final int position;
        private final PhotoBean photoBean;

        public OnItemClick(PhotoBean photoBean, int position) {
            this.position = position;
            this.photoBean = photoBean;
        }

        @Override
        public void onClick(View v) {
            // The tap is ignored until setPostDuUI has supplied a callback.
            if (ac == null || photoBean == null || postDuUI == null) return;

            postDuUI.setPhotoBean(photoBean.getLink());

            // The callback learns the chosen link first and is then handed to the post request as
            // its result handler.
            new AccountPostAPIV6(ac).postUpdateAvatar(photoBean.getLink(), null, null, true, postDuUI);
        }
    }

    // ItemView
    private class ListViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout click;
        public ImageView cover;
        public TextView title;

        public ListViewHolder(@NonNull View v) {
            super(v);

            // If the view were null, the three fields would stay null.
            if (v != null) {
                click = v.findViewById(R.id.click);
                cover = v.findViewById(R.id.cover);
                title = v.findViewById(R.id.title);
            }
        }
    }

    private class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(@NonNull View v) {
            super(v);
        }
    }

    // Item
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
}
