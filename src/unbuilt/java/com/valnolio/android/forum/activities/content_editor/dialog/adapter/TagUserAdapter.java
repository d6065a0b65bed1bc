/*
 * Shows users that can be tagged and runs the search that fills them. getList sends the keyword to
 * the post tag list endpoint for the adapter's action and tid, reports the screen with the
 * keyword, and tells the TagUserDone listener that the request began. The LoadUI observer swaps in
 * the returned users, reports the outcome through endAPI and refreshes the view. Each bound row
 * shows a user's name and round profile image, and its button passes that user to selectUser.
 */
package com.valnolio.android.forum.activities.content_editor.dialog.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content_editor.dialog.viewholder.TagUserViewHolder;
import com.valnolio.android.forum.activities.content_editor.interfaces.TagUserDone;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.FollowActionList;
import com.valnolio.android.forum.bean.TagUser;
import com.valnolio.android.forum.bean.TagUserResponse;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;

public class TagUserAdapter extends RecyclerView.Adapter<TagUserViewHolder> {

    private final Activity ac;
    private final long tid;
    private final String action;
    private final TagUserDone tagUserDone;
    private final ForumGetAPIV6 api;
    /**
     * Replaced wholesale by each successful search and may become null; getItemCount and
     * onBindViewHolder treat null as empty.
     */
    private ArrayList<User> list;

    public TagUserAdapter(Activity ac, long tid, String action, TagUserDone tagUserDone) {
        this.ac = ac;
        this.tid = tid;
        this.action = action;
        this.tagUserDone = tagUserDone;

        api = new ForumGetAPIV6(ac);
        list = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        if (list != null)
            return list.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(TagUserViewHolder holder, final int position) {

        final int i = holder.getLayoutPosition();

        if (ac == null || holder == null) return;
        // Skips binding when the list is null or shorter than the position, which can happen
        // between the list swap in onNext and the refresh in onComplete.
        if (list == null || list.size() <= i) return;

        User user = list.get(i);
        Mobile01UiTools.setText(holder.title, user.getUsername());

        String url = user.getProfileImage();
        Mobile01UiTools.setCircleImage(ac, holder.icon, url, R.drawable.profile_icon, 44);

        // A new listener on each bind captures the user at that position, so a recycled row always
        // selects the user it currently shows.
        holder.button.setOnClickListener(new OnClick(user));
    }

    public TagUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (ac == null) return null;
        return TagUserViewHolder.newInstance(ac, parent);
    }

    /**
     * Each call starts a new request. startAPI fires right after the request is issued, and endAPI
     * fires from onNext, or from onError with a null bean.
     */
    public void getList(String keyword) {
        api.getPostTagList(action, tid, keyword, new LoadUI());

        HashMap<String, String> categoryMap = new HashMap<>();
        categoryMap.put("keyword", keyword);
        UtilGA.SendScreenName(ac, "/dialog/tag_user", categoryMap);
        tagUserDone.startAPI();
    }

    /**
     * Results replace the list in onNext, but the view refreshes only in onComplete. Errors end the
     * request with a null bean, leaving the previous list shown.
     */
    private class LoadUI extends DisposableObserver<DefaultMetaBean> {

        @Override
        public void onComplete() {
            notifyDataSetChanged();
        }

        @Override
        public void onError(Throwable e) {
            tagUserDone.endAPI(null);
        }

        @Override
        public void onNext(DefaultMetaBean defaultMetaBean) {

            TagUser tagUser = null;
            if (defaultMetaBean instanceof TagUser)
                tagUser = (TagUser) defaultMetaBean;

            TagUserResponse tagUserResponse = null;
            if (tagUser != null)
                tagUserResponse = tagUser.getResponse();

            // Only 200 and 201 count as success; any other code leaves the current list unchanged
            // but still reaches endAPI with the bean, so the listener can react.
            int code = RetrofitToolsV6.getCheckCode(defaultMetaBean);

            if (code == 200 || code == 201) {
                if (tagUserResponse != null) {

                    FollowActionList list = tagUserResponse.getTaglist();

                    // A success without a tag list sets the list to null, which empties the view
                    // after onComplete.
                    TagUserAdapter.this.list = list != null ? list.getItems() : null;
                }
            }

            tagUserDone.endAPI(defaultMetaBean);
        }
    }

    private class OnClick implements View.OnClickListener {

        private final User user;

        public OnClick(User user) {
            this.user = user;
        }

        @Override
        public void onClick(View v) {
            // Clicks are ignored when there is no activity, user or view, and nothing happens when
            // there is no listener.
            if (ac == null || user == null) return;
            if (v == null) return;
            if (tagUserDone != null)
                tagUserDone.selectUser(user);
        }
    }
}
