/*
 * Loads the attendee list of one user activity into a TagUserModel and shows each attendee as a
 * toggleable row. getList starts a single request for the activity's id, with startAPI and endAPI
 * reported to the UtilDone host. LoadUI stores the response on 200 and clears the model on any
 * other code, then redraws. Taps come back through switchTagUser, which flips one user's selected
 * flag in the model and redraws that row.
 */
package com.valnolio.android.forum.activities.user_activity.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.user_activity.interfaces.SelectTagUserInterfaces;
import com.valnolio.android.forum.activities.user_activity.model.TagUserModel;
import com.valnolio.android.forum.activities.user_activity.viewcontroller.TagUserViewController;
import com.valnolio.android.forum.activities.user_activity.viewholder.TagUserViewHolder;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.bean.UserActivity;
import com.valnolio.android.forum.bean.UserActivityTagUserResponse;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.UsersGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.UtilDone;

import java.util.HashMap;

public class TagUserAdapter extends RecyclerView.Adapter<TagUserViewHolder> implements
		SelectTagUserInterfaces {

	private final Activity ac;
	private final UtilDone utilDone;
	private final TagUserModel model;
	private final UserActivity item;
	private final UsersGetAPIV6 api;

	public TagUserAdapter(Activity context,
	                      UtilDone utilDone,
	                      TagUserModel model,
						  UserActivity item) {
		this.ac = context;
		this.utilDone = utilDone;
		this.model = model;
		this.item = item;
		this.api = new UsersGetAPIV6(ac);
	}

	@Override
	public int getItemCount() {
		// Row count equals the model's size; there are no header rows, so positions map directly
		// to users.
		return null != model ? model.getSize() : 0;
	}

	@Override
	public void onBindViewHolder(TagUserViewHolder holder, int position) {
		if (null == ac || null == model) return;
		User item = model.getUser(position);
		// Rows whose user is null are left unbound.
		if (null == item) return;
		// A new controller is built on each bind, with this adapter as the tap target that leads
		// back to switchTagUser.
		TagUserViewController controller = new TagUserViewController(ac, holder, this);
		controller.fillData(position, item);
	}

	@Override
	public TagUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (null == ac) return null;
		return TagUserViewHolder.newInstance(ac, parent, viewType);
	}

	@Override
	public void switchTagUser(int position) {
		User item = model.getUser(position);
		// Flips the flag and writes the user back into the model at the same position, then
		// redraws only that row.
		item.setSelected(!item.isSelected());
		model.setUser(item, position);
		notifyItemChanged(position);
	}

	public void getList() {
		utilDone.startAPI();
		// Fetches attendees for the activity passed to the constructor; item must not be null when
		// this runs.
		api.getActivityAttendList(item.getId(), null, new LoadUI());
		HashMap<String, String> parameters = new HashMap<>();
		// Sends a screen-view hit with an empty parameter map.
		UtilGA.SendScreenName(ac, null, parameters);
	}

	private class LoadUI extends UtilDoUI {
		@Override
		public void onNext(DefaultMetaBean meta) {
			UserActivityTagUserResponse response = meta instanceof UserActivityTagUserResponse ? (UserActivityTagUserResponse) meta : null;
			int code = RetrofitToolsV6.getCheckCode(meta);
			// Any code other than 200 empties the model, so the host's endAPI sees an empty list
			// and can show the empty page.
			if (code == 200) model.setResponse(response);
			else model.clear();
			utilDone.endAPI(meta);
		}

		@Override
		public void onComplete() {
			notifyDataSetChanged();
		}
	}
}
