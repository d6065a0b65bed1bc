/*
 * Lists users that can be tagged, looked up by keyword, and reports a tap on a row's button as the
 * chosen user. getList sends the action, tid and keyword to getPostTagList, logs a screen view and
 * calls startAPI on the TagUserDone. LoadUI replaces the list on a 200 or 201 reply and reports
 * every reply or error through endAPI. onBindViewHolder fills each row with a name and a round
 * profile image and attaches an OnClick that hands that row's User to selectUser.
 */
package com.valnolio.android.forum.activities.editor.dialog.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.editor.dialog.viewholder.TagUserViewHolder;
import com.valnolio.android.forum.activities.editor.interfaces.TagUserDone;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.FollowActionList;
import com.valnolio.android.forum.bean.TagUser;
import com.valnolio.android.forum.bean.TagUserResponse;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;
import java.util.HashMap;

import com.valnolio.android.forum.tools.UtilDoUI;

public class TagUserAdapter extends RecyclerView.Adapter<TagUserViewHolder> {

    private Activity ac;
    private String action = null;
    private long tid = 0;
    private TagUserDone tagUserDone = null;
    private ForumGetAPIV6 api = null;
    /**
     * Starts empty, so getItemCount is 0 before the first load. It becomes null when a successful
     * reply has no tag list, which getItemCount and onBindViewHolder treat as no rows.
     */
    private ArrayList<User> list = null;

    public TagUserAdapter(Activity ac, long tid, String action, TagUserDone tagUserDone){
        this.ac = ac;
        this.tid = tid;
        this.action = action;
        this.tagUserDone = tagUserDone;
        api = new ForumGetAPIV6(ac);
        list = new ArrayList<>();
    }
    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(TagUserViewHolder holder, int position) {

        // Uses the holder's layout position rather than the position argument. The size check
        // skips a row whose position is no longer in the list.
        int p = holder.getLayoutPosition();
        if(ac == null || holder == null || list == null || list.size() <= p){
            return;
        }
        User user = list.get(p);
        Mobile01UiTools.setText(holder.title,user.getUsername());

        String profile = user.getProfileImage();
        Mobile01UiTools.setCircleImage(ac, holder.icon, profile, R.drawable.profile_icon, 44);
        // A new listener is set on every bind, so a recycled holder's button reports the user it
        // now shows, not the one it showed before.
        holder.button.setOnClickListener(new OnClick(user));
    }

    @Override
    public TagUserViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if(ac == null ){
            return null;
        }
        return TagUserViewHolder.newInstance(ac, viewGroup);
    }

    public void getList(String keyword){
        // startAPI is called only after the request has been issued. The keyword is also sent with
        // the screen view.
        api.getPostTagList(action, tid, keyword, new LoadUI());
        HashMap<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        UtilGA.SendScreenName(ac, "/dialog/tag_user", params);
        tagUserDone.startAPI();

    }

    private class OnClick implements View.OnClickListener{
        private User user = null;
        public OnClick(User user){
            this.user = user;
        }
        @Override
        public void onClick(View v) {
            if(ac == null || user == null || v == null || tagUserDone == null){
                return;
            }

            tagUserDone.selectUser(user);

        }
    }
    /**
     * The list is refreshed only when the request completes. onError calls endAPI with null, so a
     * caller waiting on endAPI is told of failures.
     */
    private class LoadUI extends UtilDoUI{

        @Override
        public void onCompleted() {
            notifyDataSetChanged();
        }

        @Override
        public void onError(Throwable e) {
            tagUserDone.endAPI(null);
        }

        @Override
        public void onNext(DefaultMetaBean base) {
            TagUser tagUser = base instanceof TagUser ? (TagUser) base : null;
            TagUserResponse tagUserResponse = tagUser != null ? tagUser.getResponse() : null;
            int code = RetrofitToolsV6.getCheckCode(base);
            // Only a success code that comes with a response replaces the list. A failed reply
            // keeps the previous results, and notifyDataSetChanged in onCompleted redraws whatever
            // list is current.
            if((code == 200 || code == 201) && tagUserResponse != null){
                FollowActionList list = tagUserResponse.getTaglist();
                // A response without a tag list sets list to null, which shows zero rows.
                TagUserAdapter.this.list = list != null ? list.getItems() : null;
            }
            // The raw reply is passed on whether it succeeded or not, so the listener can read its
            // code or error itself.
            tagUserDone.endAPI(base);
        }
    }
}
