/*
 * Holds the blocked users the adapter pages through: setResponse takes the user list out of one
 * page's reply and either starts the list again or appends to it, and getUsers hands that same
 * list to the adapter.
 */
package com.valnolio.android.forum.activities.members.black.model;

import com.valnolio.android.forum.bean.BlackListBean;
import com.valnolio.android.forum.bean.User;

import java.util.List;

public class BlackModel {

	private BlackListBean response = null;

	private List<User> users = null;

	public BlackListBean getResponse() {
		return response;
	}

	public void setResponse(int page, BlackListBean response) {
		if (response == null || response.getResponse() == null) {
			return;
		}

		BlackListBean.Black black = null;
		BlackListBean.ResponseBean resposne = response.getResponse();

		if (resposne != null) {
			black = resposne.getBlackList();
		}

		if (black == null) {
			return;
		}

		// Page 1 replaces the list even when one exists, so a refresh drops earlier pages; page 3
		// with a list appends its users.
		if (page != 1 && users != null) {
			users.addAll(black.getUser());
		} else {
			users = black.getUser();
		}
	}

	public List<User> getUsers() {
		return users;
	}
}
