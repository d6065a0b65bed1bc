/*
 * Fills one blocked-user row and handles its two taps. fillData shows the name and avatar and
 * styles the button from the user's relationship. Tapping the row opens MemberActivity for that
 * user. Tapping the button flips the relationship locally, posts an add or del request, and hands
 * the result back through BlackInterface.change so the adapter rebinds the row.
 */
package com.valnolio.android.forum.activities.members.black.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.members.MemberActivity;
import com.valnolio.android.forum.activities.members.black.interfaces.BlackInterface;
import com.valnolio.android.forum.activities.members.black.viewholder.BlackViewHolder;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.EventTools;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.retrofitV6.api.UsersPostAPIV6;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

public class BlackViewController {

	private Activity ac = null;
	private BlackViewHolder holder = null;
	private final String TYPE_REMOVE_BLOCK = "remove_block";
	/**
	 * Set by the first fillData so that one controller fills its holder only once; the adapter
	 * makes a new controller on every bind.
	 */
	private boolean done = false;

	public BlackViewController(Activity ac, BlackViewHolder holder) {
		this.ac = ac;
		this.holder = holder;
	}

	public void fillData(BlackInterface bif, User user, int position) {
		if (ac == null || holder == null || bif == null || user == null || done) {
			return;
		}
		done = true;

		String username = user.getUsername();
		String image = user.getProfileImage();
		String relationship = user.getRelationship();
		Mobile01UiTools.setText(holder.username, username, false);
		Mobile01UiTools.setImage(ac, holder.icon, image, R.drawable.profile_icon, 48, 48);

		// 封鎖
		if (!TextUtils.isEmpty(relationship)) {
			// A non-empty relationship gets the action_add_black style, matching the add request
			// OnButton sends for it; an empty one gets action_remove_black, matching del.
			holder.button.setText(R.string.action_add_black);
			holder.button.setTextColor(ContextCompat.getColor(ac, R.color.color_white));
			holder.button.setBackgroundResource(R.drawable.textview_button_red_border);
		} else {
			holder.button.setText(R.string.action_remove_black);
			holder.button.setTextColor(ContextCompat.getColor(ac, R.color.color_red2));
			holder.button.setBackgroundResource(R.drawable.textview_button_red_border2);
		}
		holder.click.setOnClickListener(new OnClick(user));
		holder.button.setOnClickListener(new OnButton(bif, user, position));
	}

	/**
	 * 前往作者資料
	 */
	private class OnClick implements View.OnClickListener {

		private User user = null;

		public OnClick(User user) {
			this.user = user;
		}

		@Override
		public void onClick(View view) {
			if (ac == null || user == null) {
				return;
			}
			Intent intent = new Intent(ac, MemberActivity.class);
			// The user's id travels under the uid key.
			intent.putExtra("uid", user.getId());
			ac.startActivity(intent);
		}
	}

	private class OnButton implements View.OnClickListener {

		private BlackInterface bif = null;
		private User user = null;
		/**
		 * The row position as bound; change later writes the user back to this position.
		 */
		private int position = 0;

		public OnButton(BlackInterface bif, User user, int position) {
			this.bif = bif;
			this.user = user;
			this.position = position;
		}

		@Override
		public void onClick(View view) {
			if (ac == null || bif == null || user == null) {
				return;
			}
			UsersPostAPIV6 api = new UsersPostAPIV6(ac);
			// 封鎖
			if (!TextUtils.isEmpty(user.getRelationship())) {
				// The relationship is flipped before the request is sent; DoUI keeps the flip if
				// the server accepts it and flips it back otherwise.
				user.setRelationship("");
				api.postBlackMGT("add", user.getId(), new DoUI(position, user));
				EventTools.sendGaEvent(ac, "Blacklist", "Block", null);
			} else {
				user.setRelationship(TYPE_REMOVE_BLOCK);
				api.postBlackMGT("del", user.getId(), new DoUI(position, user));
				EventTools.sendGaEvent(ac, "Blacklist", "Unblock", null);
			}
		}

		private class DoUI extends UtilDoUI {

			private int position = 0;
			private User user = null;

			public DoUI(int position, User user) {
				this.position = position;
				this.user = user;
			}

			@Override
			public void onNext(DefaultMetaBean response) {
				if (ac == null || user == null || bif == null) {
					return;
				}

				// On a rejected reply the flip is undone: an empty value goes back to
				// remove_block, and a non-empty one goes back to empty.
				if (!RxToolsV6.checkMetaBean(ac, response)) {
					String relationship = user.getRelationship();
					relationship = TextUtils.isEmpty(relationship) ? TYPE_REMOVE_BLOCK : "";
					user.setRelationship(relationship);
				}
				// change runs on success and on failure alike, so the row is redrawn with whatever
				// state the user now holds.
				bif.change(user, position);
			}
		}
	}
}
