/*
 * Immutable channel group pairing a numeric type with a display name.
 */
package com.obbetia.hightong.cq.domain;

/** 频道分组 */
public class ChannelGroup {
	private final int type;
	private final String name;

	public ChannelGroup(int type, String name) {
		this.type = type;
		this.name = name;
	}

	public int getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	/**
	 * Equality and hash use only type, so two groups with the same type but different names count
	 * as the same group in sets and map keys.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof ChannelGroup && ((ChannelGroup) o).type == type;
	}

	@Override
	public int hashCode() {
		return type;
	}
}
