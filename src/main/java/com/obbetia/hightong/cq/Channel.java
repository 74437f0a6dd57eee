package com.obbetia.hightong.cq;

import com.obbetia.hightong.cq.domain.Tv;

/**
 * A channel in a home-page group; status 0 means the channel is temporarily unavailable.
 */
public class Channel extends Tv {
	private static final long serialVersionUID = 1L;
	private final int status;

	public Channel(int id, String name, int channelType, String logoUrl, int status) {
		super(id, name, channelType, logoUrl);
		this.status = status;
	}

	public int getStatus() {
		return status;
	}
}
