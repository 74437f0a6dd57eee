/*
 * Serializable menu entry with a name, id, size and url. size is kept as text, and getSizeValue
 * converts it to a number.
 */
package com.ralvavio.player.state;

import android.annotation.SuppressLint;

import java.io.Serializable;

public class Menu2 implements Serializable {
	private static final long serialVersionUID = 1L;
	private String name;
	private int id;
	private String size;
	private String url;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}


	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	@SuppressLint("NewApi")
	public int getSizeValue() {
		// A null or empty size gives 0. Otherwise the trimmed text is parsed, so " 12 " gives 12,
		// while whitespace-only or non-numeric text throws NumberFormatException.
		if (this.size != null && !size.isEmpty()) {
			return Integer.valueOf(this.size.trim());
		} else {
			return 0;
		}
	}

	@Override
	public String toString() {
		return "Menu [name=" + name + ", id=" + id + ", size=" + size
				+ ", url=" + url + "]";
	}

}
