/*
 * Maps a response whose "response" object carries a "two_factor_token" string, on top of what
 * DefaultMetaBean maps. Either value is null when absent.
 */
package com.valnolio.android.forum.bean;

import com.google.gson.annotations.SerializedName;

public class TwoAuthMetaBean extends DefaultMetaBean {
	@SerializedName("response")
	private TwoFactorToken response = null;

	public TwoAuthMetaBean() {
		// Passes 0 to the DefaultMetaBean constructor.
		super(0);
	}

	public TwoFactorToken getResponse() {
		return this.response;
	}

	public static class TwoFactorToken {
		@SerializedName("two_factor_token")
		private String twoFactorToken = null;

		public String getTwoFactorToken() {
			return this.twoFactorToken;
		}
	}
}
