/*
 * RecyclerView adapter that loads users through UsersGetAPIV6 and shows each user's name and round
 * profile image. getList picks the request: a non-empty keyword asks for suggestions, otherwise
 * the following list at the current page. Each call sends a screen report and calls startAPI on
 * the UtilDone host; the LoadUI observer fills list, advances page and calls endAPI. Binding the
 * second-to-last row requests the next page while more may remain and no request is running.
 * Tapping a row's click view opens MemberActivity for that user's id.
 */
package com.valnolio.android.forum.activities.html_editor.dialog.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.html_editor.dialog.viewholder.EditUserViewHolder;
import com.valnolio.android.forum.activities.html_editor.model.EditorModel;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.FollowActionList;
import com.valnolio.android.forum.bean.MessageUsersAction;
import com.valnolio.android.forum.bean.MessageUsersResponse;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.UsersGetAPIV6;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDone;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class EditUserAdapter extends RecyclerView.Adapter<EditUserViewHolder> {

    private final Activity ac;
    private final EditorModel model;
    private final UtilDone utilDone;
    private final UsersGetAPIV6 api;

    /**
     * Replaced as well as appended: page 1 of the following list starts a new list, and a
     * suggestion response replaces it outright.
     */
    private ArrayList<User> list;

    /**
     * The next following-list page to request; a cleared getList sets it to 1, and each response
     * handled by onNext adds 1.
     */
    private int page = 1;
    /**
     * True from getList until onNext or onError, which blocks the next-page trigger from firing
     * twice for one request.
     */
    private boolean loading = false;
    private boolean done = false;
    private String keyword = null;
    /**
     * The observer of the latest request; onNext drops responses delivered to any older observer.
     */
    private LoadUI currentLoad;

    public EditUserAdapter(Activity ac, EditorModel model, UtilDone utilDone) {
        this.ac = ac;
        this.model = model;
        this.utilDone = utilDone;
        api = new UsersGetAPIV6(ac);
        list = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull EditUserViewHolder holder, int position) {
        final int p = holder.getLayoutPosition();
        if (ac == null)
            return;
        if (model == null)
            return;
        if (holder == null)
            return;
        // Guards against binding a position the list no longer holds after it was replaced with a
        // shorter one.
        if (list == null || list.size() <= p)
            return;

        User user = list.get(p);

        Mobile01UiTools.setText(holder.title, user.getUsername());

        String thumb = user.getProfileImage();

        Mobile01UiTools.setCircleImage(ac, holder.icon, thumb, R.drawable.profile_icon, 44);

        holder.button.setOnClickListener(new OnClick(user));

        OnUserClick click = new OnUserClick(user.getId());
        holder.click.setOnClickListener(click);

        //載入下一頁
        int size = UtilTools.getSize(list, 0);
        // With 20 users, binding position 18 (18 + 2 == 20) requests the next page once; loading
        // blocks repeats while it runs, and done stops paging after an empty or suggestion result.
        if ((p + 2 == size) && !done && !loading) {
            getList(false, keyword);
        }

    }

    @NonNull
    @Override
    public EditUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (ac == null)
            return null;

        return EditUserViewHolder.newInstance(ac, parent);
    }

    /**
     * clear=true resets done and page to 1 for a new query; clear=false keeps both and reuses the
     * stored keyword, which is how the scroll trigger fetches the next page of the same query.
     */
    public void getList(boolean clear, String keyword) {
        done = clear ? false : done;
        page = clear ? 1 : page;
        this.keyword = keyword;
        loading = true;
        // A new observer per request, so a reply to an earlier request cannot overwrite the
        // results of this one.
        currentLoad = new LoadUI();

        if (!TextUtils.isEmpty(keyword)) {
            // Suggestions are requested without a page number, so this branch has no paging.
            api.getSuggestions(keyword, currentLoad);
            // ga
            HashMap<String, String> params = new HashMap<>();
            params.put("keyword", keyword);
            UtilGA.SendScreenName(ac, "/dialog/edit_user", params);

            utilDone.startAPI();
        } else {
            api.getFollowingList(page, currentLoad);
            // ga
            HashMap<String, String> params = new HashMap<>();
            UtilGA.SendScreenName(ac, "/dialog/edit_user", params);

            utilDone.startAPI();
        }

    }

    private class LoadUI extends DisposableObserver<DefaultMetaBean> {

        @Override
        public void onComplete() {
            // Redraws all rows after onNext has updated list and page.
            notifyDataSetChanged();
        }

        @Override
        public void onError(Throwable e) {
            // On error loading is reset and endAPI is called without a response, so the progress
            // bar is hidden.
            loading = false;
            utilDone.endAPI((DefaultMetaBean) null);
        }

        @Override
        public void onNext(DefaultMetaBean item) {
            // A response for a request that a later getList call replaced is ignored.
            if (this != currentLoad) {
                return;
            }
            MessageUsersAction action = item instanceof MessageUsersAction ?
                    (MessageUsersAction) item : null;
            MessageUsersResponse response = action == null ? null : action.getResponse();

            // With a check code of 204, or without a MessageUsersAction carrying a response, the
            // list stays unchanged and done is set; loading is still cleared and page still
            // advanced below.
            if (RetrofitToolsV6.getCheckCode(item) == 204 || action == null || response == null) {
                done = true;
            } else {
                FollowActionList followingList = response.getFollowing();
                FollowActionList suggestionList = response.getSuggestions();

                if (followingList != null) {
                    // Page 1 starts a fresh list and later pages append, so 20 users on page 1
                    // plus 20 on page 2 give 40 rows.
                    if (page == 1 || list == null) {
                        list = new ArrayList<>();
                    }
                    list.addAll(followingList.getItems());


                } else if (suggestionList != null) {
                    // Suggestions arrive in a single response, so done is set and scrolling asks
                    // for no more.
                    list = suggestionList.getItems();
                    done = true;
                }
            }
            loading = false;
            // Advances after every handled response, including empty and suggestion ones.
            page = page + 1;
            utilDone.endAPI(item);
        }
    }

    private class OnClick implements View.OnClickListener {

        private final User user;

        public OnClick(User user) {
            this.user = user;
        }

        @Override
        public void onClick(View v) {
            if (ac == null)
                return;

            if (user == null)
                return;

            if (v == null)
                return;

            if (model == null)
                return;
        }

    }

    /**
     * 會員點擊
     */
    private class OnUserClick implements View.OnClickListener {

        private final long uid;

        public OnUserClick(long uid) {
            this.uid = uid;
        }

        @Override
        public void onClick(View v) {
            if (ac == null)
                return;

            // Ids of 0 or less open nothing; a positive id is passed to MemberActivity as the long
            // extra "uid".
            if (uid > 0) {
                Intent intent = new Intent(ac, MemberActivity.class);
                intent.putExtra("uid", uid);
                ac.startActivity(intent);

            }
        }
    }
}
