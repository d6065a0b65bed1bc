package com.valnolio.android.forum.activities.members.black.interfaces;

import com.valnolio.android.forum.bean.User;

/**
 * Callback for a row to report a user whose block state changed.
 */
public interface BlackInterface {

	/**
	 * 更新使用者狀態
	 *
	 * @param user
	 * @param position
	 */
	public void change(User user, int position);

}
