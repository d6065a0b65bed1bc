/*
 * Turns the model's blocked users into list rows and fetches them page by page. getList requests
 * the current page. LoadUI stores a successful reply in the shared model, rebuilds the rows,
 * advances the page and tells the UtilDone callback, then redraws when the call completes. Binding
 * the second-to-last row loads the next page, and change writes back a row whose block state
 * BlackViewController toggled.
 */
package com.valnolio.android.forum.activities.members.black.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.members.black.interfaces.BlackInterface;
import com.valnolio.android.forum.activities.members.black.model.BlackModel;
import com.valnolio.android.forum.activities.members.black.viewcontroller.BlackViewController;
import com.valnolio.android.forum.activities.members.black.viewholder.BlackViewHolder;
import com.valnolio.android.forum.bean.BlackListBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.UsersGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.UtilDone;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BlackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements BlackInterface {

	// 列表項目種類
	public static final int TYPE_BLACK = 1001;

	private Activity ac = null;

	/**
	 * A row snapshot of the model's users, rebuilt only in the constructor and after each reply,
	 * so a longer model list appears only after that rebuild.
	 */
	private ArrayList<HolderType> holders = null;

	private UsersGetAPIV6 api = null;
	private UtilDone utilDone = null;

	private BlackModel model = null;

	/**
	 * page is the next page to request; loading blocks overlapping fetches, and done stops paging
	 * after a failed reply.
	 */
	private int page = 1;
	private boolean loading = false;
	private boolean done = false;

	public BlackAdapter(Activity ac, UtilDone utilDone, BlackModel model) {
		this.ac = ac;
		this.utilDone = utilDone;
		this.model = model;
		this.api = new UsersGetAPIV6(this.ac);
		this.holders = getHolders();
	}

	@Override
	public int getItemCount() {
		return holders != null ? holders.size() : 0;
	}

	@Override
	public int getItemViewType(int position) {
		if (holders == null) {
			return 0;
		}
		HolderType holder = holders.get(position);
		return holder.type;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (ac == null || holder == null) {
			return;
		}

		HolderType bean = holders.get(position);

		if (holder instanceof BlackViewHolder) {
			BlackViewHolder h = (BlackViewHolder) holder;
			BlackViewController controller = new BlackViewController(ac, h);
			controller.fillData(this, bean.user, position);
		}

		// With 20 rows, binding position 18 asks for the next page, as long as no fetch is running
		// and no failure has ended paging.
		if (holders.size() == position + 2 && !done && !loading) {
			getList(false);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (ac == null) {
			return null;
		}

		switch (viewType) {
			case TYPE_BLACK: {
				return BlackViewHolder.newInstance(ac, parent);
			}
		}
		return null;
	}

	private ArrayList<HolderType> getHolders() {
		ArrayList<HolderType> holders = new ArrayList<HolderType>();
		List<User> users = model.getUsers();

		for (int i = 0; users != null && i < users.size(); i++) {
			User user = users.get(i);
			HolderType holderType = new HolderType(TYPE_BLACK, user);
			holders.add(holderType);
		}
		return holders;
	}

	@Override
	public void change(User user, int position) {
		List<User> users = model.getUsers();
		// Only an in-range position is written. The user passed back is the same instance the rows
		// already hold, so the rebind shows its new state.
		if (user != null && UtilTools.getSize(users, 0) > position) {
			users.set(position, user);
			notifyItemChanged(position);
		}
	}

	public void getList(boolean refresh) {
		// A refresh clears done and restarts at page 1; a plain load keeps both.
		done = !refresh && done;
		page = refresh ? 1 : page;
		loading = true;

		utilDone.startAPI();
		api.getBlackList(page, new LoadUI());
        HashMap<String, String> param = new HashMap<String, String>();
        // The page number also goes into the analytics screen event under p.
        param.put("p", page + "");
		ForumGA.SendScreenName(ac, null, param);
	}

	private class HolderType {
		public int type = 0;
		public User user = null;

		public HolderType(int type, User user) {
			this.type = type;
			this.user = user;
		}
	}

	private class LoadUI extends UtilDoUI {

		@Override
		public void onNext(DefaultMetaBean response) {
			BlackListBean bean = (response instanceof BlackListBean) ? (BlackListBean) response : null;

			// Any code other than 200 marks the list as finished, so scrolling loads no more.
			if (RetrofitToolsV6.getCheckCode(response) == 200) {
				model.setResponse(page, bean);
			} else {
				done = true;
			}

			holders = getHolders();
			loading = false;
			// page advances even after a failure; after page 1 is stored, the next scroll load
			// asks for page 2.
			page++;
			utilDone.endAPI(response);
		}

		@Override
		public void onCompleted() {
			BlackAdapter.this.notifyDataSetChanged();
		}
	}
}
