/*
 * Serializable name and seq pair; seq is text, so sorting by it as a String puts "10" before "2".
 */
package com.ralvavio.bean;

import java.io.Serializable;

/**
 * A hot search word (topSearchWords).
 */
public class TopSearchKey implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	private String seq;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSeq() {
		return seq;
	}

	public void setSeq(String seq) {
		this.seq = seq;
	}

}
