package com.valnolio.android.forum.bean;

import sh.b_2;

/**
 * The response has no setter, so getResponse returns null unless the field is filled some other
 * way.
 */
public class TwoAuthMetaBean extends DefaultMetaBean {
	@b_2("response")
	private TwoFactorToken response = null;

	public TwoAuthMetaBean() {
		super(0);
	}

	public TwoFactorToken getResponse() {
		return this.response;
	}

	/**
	 * The token string defaults to null and may be absent.
	 */
	public static class TwoFactorToken {
		@b_2("two_factor_token")
		private String twoFactorToken = null;

		public String getTwoFactorToken() {
			return this.twoFactorToken;
		}
	}
}
