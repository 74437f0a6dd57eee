/*
 * Forwards a click on a hot-word row's delete button to the owning SearchWordsAdapter's listener,
 * with the word's name and the row position.
 */
package com.ralvavio.formwork.adapter;

import android.view.View;

// 热词列表中item删除按钮的监听器
class DeleteClickListener3 implements android.view.View.OnClickListener {

	/*
	 * final 修饰的实例变量需要在构造方法中进行初始化
	 */
	final SearchWordsAdapter adapter; // 所属的adapter

	DeleteClickListener3(SearchWordsAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// Clicks are ignored until a listener is set. The button tag must hold the Integer
		// position that getView stores.
		if(adapter.listener != null){
			// 获取按钮的tag值
			int position = (Integer) v.getTag();
			// 获取当前按钮点击对应的热词名称
			String name = adapter.words.get(position).getName();
			// 回调监听器的方法
			adapter.listener.onWordDelete(name, position);
		}
	}

}
