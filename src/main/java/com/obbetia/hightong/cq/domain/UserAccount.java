/*
 * Immutable saved login: an account name and its stored password.
 */
package com.obbetia.hightong.cq.domain;

/** 本机保存过的登录账号 */
public class UserAccount {
	private final String account;
	private final String password;

	public UserAccount(String account, String password) {
		this.account = account;
		this.password = password;
	}

	public String getAccount() {
		return account;
	}

	/** 保存的密码（MD5），未保存时为空串 */
	public String getPassword() {
		return password;
	}

	/**
	 * Returns only the account, so the password stays out of any text built from it.
	 */
	@Override
	public String toString() {
		return account;
	}
}
