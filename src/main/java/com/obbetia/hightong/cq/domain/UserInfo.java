/*
 * Immutable holder for a service-hall user's name, user id, card id and reserve balance, all kept
 * as strings.
 */
package com.obbetia.hightong.cq.domain;

/** 营业厅用户信息 */
public class UserInfo {
	private final String name;
	private final String userId;
	private final String cardId;
	/**
	 * A string as received; it is not parsed as a number here.
	 */
	private final String reserveBalance;

	public UserInfo(String name, String userId, String cardId, String reserveBalance) {
		this.name = name;
		this.userId = userId;
		this.cardId = cardId;
		this.reserveBalance = reserveBalance;
	}

	public String getName() {
		return name;
	}

	public String getUserId() {
		return userId;
	}

	public String getCardId() {
		return cardId;
	}

	public String getReserveBalance() {
		return reserveBalance;
	}
}
