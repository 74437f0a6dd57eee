/*
 * Serializable holder of an int id and type plus a name and shortName, all stored unchanged; the
 * ints read 0 until set, and type has the same int type as Tv's type field.
 */
package com.ralvavio.bean;

import java.io.Serializable;

/**
 * A channel group (typeList).
 */
public class TvGroup implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String name;
	private String shortName;
	private int type;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

}
