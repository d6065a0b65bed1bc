/*
 * Lists one row per notification option key and sends toggles back to the server. getList starts a
 * fetch whose LoadUI callback stores the response in the shared model, rebuilds the row list from
 * the model's option map and reports to the UtilDone host; onComplete then refreshes the rows.
 * Each bound row gets a DoPost tied to its key. DoPost flips that option's status, writes it back
 * into the map and posts the whole map, and PostUI refreshes the rows when the post finishes.
 */
package com.valnolio.android.forum.activities.settings.notifications.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.settings.notifications.model.NotificationsModel;
import com.valnolio.android.forum.activities.settings.notifications.viewcontroller.NotificationsViewController;
import com.valnolio.android.forum.activities.settings.notifications.viewholder.NotificationsViewHolder;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.NotificationBean;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.retrofitV6.api.SettingsGetAPIV6;
import com.valnolio.android.forum.retrofitV6.api.SettingsPostAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.UtilDone;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class NotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private final Activity activity;
    private final UtilDone utilDone;
    private final NotificationsModel model;
    private final SettingsGetAPIV6 api;

    /**
     * Key/option pairs copied from the model's options by getHolders. The list starts empty
     * because the model has no options when the adapter is constructed.
     */
    private ArrayList<HolderType> holders;
    /**
     * Set when a load returns a code other than 200, and cleared when getList is called with
     * isHandle true.
     */
    private boolean done = false;

    public NotificationsAdapter(Activity activity, UtilDone utilDone, NotificationsModel model)
    {
        this.activity = activity;
        this.utilDone = utilDone;
        this.model = model;
        api = new SettingsGetAPIV6(activity);
        holders = getHolders();
    }

    @Override
    public int getItemCount()
    {
        return holders != null ? holders.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if (activity == null || holder == null) return;
        HolderType type = holders.get(position);
        if (!(holder instanceof NotificationsViewHolder)) return;
        NotificationsViewHolder NotificationViewHolder = (NotificationsViewHolder) holder;
        // Rows whose option is null are left unfilled.
        if (type.option == null) return;
        // A new DoPost is made on each bind, so a row's toggle is tied to its map key rather than
        // to its position.
        DoPost post = new DoPost(type.key);
        NotificationsViewController controller = new NotificationsViewController(activity, NotificationViewHolder);
        controller.fillData(post, type.option);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if (activity == null) return null;
        return NotificationsViewHolder.newInstance(activity, parent);
    }

    private ArrayList<HolderType> getHolders()
    {
        ArrayList<HolderType> holders = new ArrayList<>();
        Map<String, NotificationBean.OptionBean> roles = model.getOptions();
        // A null option map gives an empty list; row order follows the map's key iteration order.
        Iterator<String> keys = roles != null ? roles.keySet().iterator() : null;
        while (keys != null && keys.hasNext())
        {
            String key = keys.next();
            NotificationBean.OptionBean role = roles.get(key);
            holders.add(new HolderType(key, role));
        }
        return holders;
    }

    public void getList(boolean isHandle)
    {
        // isHandle true clears done; false keeps its current value.
        done = !isHandle && done;
        utilDone.startAPI();
        api.getNotifications(new LoadUI());
        HashMap<String, String> params = new HashMap<>();
        MarketGA.SendScreenName(activity, null, params);
    }

    private class HolderType
    {
        public String key;
        public NotificationBean.OptionBean option;

        public HolderType(String key, NotificationBean.OptionBean option)
        {
            this.key = key;
            this.option = option;
        }
    }

    public class DoPost
    {
        private final String key;

        public DoPost(String key)
        {
            this.key = key;
        }

        public void post(NotificationBean.OptionBean option)
        {
            if (activity == null || model == null || option == null) return;
            Map<String, NotificationBean.OptionBean> roles = model.getOptions();
            if (roles == null || !roles.containsKey(key)) return;
            // The status is inverted on the passed option itself and stored back under the same
            // key, so the model's map changes before the server answers. The whole map is sent,
            // not just this key.
            option.setStatus(!option.isStatus());
            roles.put(key, option);
            String token = AccountTools.getToken(activity);
            SettingsPostAPIV6 api = new SettingsPostAPIV6(activity);
            // The second argument tells the post API whether a login token exists.
            api.postNotificationSet(roles, !TextUtils.isEmpty(token), new PostUI());
        }
    }

    private class PostUI extends UtilDoUI
    {
        @Override
        public void onNext(DefaultMetaBean meta)
        {
            RxToolsV6.checkMetaBean(activity, meta);
        }

        @Override
        public void onComplete()
        {
            // Rebinds every row once the post finishes.
            notifyDataSetChanged();
        }
    }

    private class LoadUI extends UtilDoUI
    {
        @Override
        public void onNext(DefaultMetaBean meta)
        {
            NotificationBean response = meta instanceof NotificationBean ? (NotificationBean) meta : null;
            int code = RetrofitToolsV6.getCheckCode(meta);
            // Only a check code of 200 updates the model. Any other code keeps the old options and
            // sets done, and the rows are rebuilt in both cases.
            if (code == 200) model.setResponse(response);
            else done = true;
            holders = getHolders();
            // endAPI runs before onComplete calls notifyDataSetChanged, so the host hides the
            // spinner and checks for the empty page before the list redraws.
            utilDone.endAPI(meta);
        }

        @Override
        public void onComplete()
        {
            notifyDataSetChanged();
        }
    }
}
