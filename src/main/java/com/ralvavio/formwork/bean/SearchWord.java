/*
 * Serializable hot-word entry read by SearchWordsAdapter. It holds the word, its count, and flags
 * for whether the delete button and the count badge are shown.
 */
package com.ralvavio.formwork.bean;

import java.io.Serializable;

/**
 * 
 * 热词（搜索历史） 
 *
 */
public class SearchWord implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name; // 热词名称
	private int count; // 出现次数
	private boolean showDelete; // 是否显示删除按钮
	/**
	 * When true, SearchWordsAdapter shows the count badge for this word.
	 */
	private boolean selected; // 是否选中
	
	
	
	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public boolean isShowDelete() {
		return showDelete;
	}

	public void setShowDelete(boolean showDelete) {
		this.showDelete = showDelete;
	}

	@Override
	public String toString() {
		// The output leaves out the selected flag.
		return "SearchWords [name=" + name + ", cunt=" + count
				+ ", isShowDelte=" + showDelete + "]";
	}
}
