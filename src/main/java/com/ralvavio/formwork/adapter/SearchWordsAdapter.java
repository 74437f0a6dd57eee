/*
 * Shows the hot-word list, one row per SearchWord, with an optional count badge and delete button.
 * Each newly inflated row gets a DeleteClickListener3 bound to this adapter. getView rewrites the
 * button's position tag on every bind, so a recycled row reports its current index. That listener
 * reads the package-visible words and listener fields and calls OnWordDeleteListener.onWordDelete.
 * Deletes therefore reach the caller only after setOnWordDeleteListener has been called.
 */
package com.ralvavio.formwork.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetia.hightong.res.R;
import com.ralvavio.formwork.bean.SearchWord;

import java.util.List;

/*
 * 热词adapter
 */
public class SearchWordsAdapter extends BaseAdapter {

	
	/**
	 * Package-visible so that DeleteClickListener3 can look up the clicked word by position.
	 */
	List<SearchWord> words; // 热词
	
	/*
	 * 设置热词显示 
	 */
	public void setWords(List<SearchWord> words) {
		this.words = words;
		notifyDataSetChanged();
	}

	public SearchWordsAdapter(List<SearchWord> words) {
		this.words = words;
	}

	@Override
	public int getCount() {
		// The list must be non-null before the view asks for a count, because a null list throws
		// here.
		return words.size();
	}

	@Override
	public Object getItem(int position) {
		return words.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SearchItemHolder holder;

		if (convertView == null) {
			holder = new SearchItemHolder();
			convertView = View.inflate(parent.getContext(),
					R.layout.sear_list_item, null);
			holder.wordNumber = (TextView) convertView
					.findViewById(R.id.tv_number);
			holder.wordName = (TextView) convertView.findViewById(R.id.tv_name);
			holder.deleteButton = (ImageView) convertView
					.findViewById(R.id.iv_delete);
			// 给删除按钮设置点击监听器
			holder.deleteButton.setOnClickListener(new DeleteClickListener3(this));
			// 设置tag
			convertView.setTag(holder);
		} else {
			holder = (SearchItemHolder) convertView.getTag();
		}

		SearchWord sWord = words.get(position);
		/*
		 * 热词 
		 */
		// 搜索的热词
		holder.wordName.setText(sWord.getName());
		// 给删除按钮设置tag
		holder.deleteButton.setTag(position);
		// 设置删除按钮的显示状态
		if (sWord.isShowDelete()) {
			// 显示删除按钮
			holder.deleteButton.setVisibility(View.VISIBLE);
		} else {
			holder.deleteButton.setVisibility(View.GONE);
		}
		// 判断是否选中
		if (sWord.isSelected()) {
			// 设置出现次数的显示和内容
			holder.wordNumber.setVisibility(View.VISIBLE);
			// Concatenating with an empty string turns the int count into text. setText(int) would
			// instead treat the number as a resource id.
			holder.wordNumber.setText(sWord.getCount() + "");

			// 前三个与后面的使用不同的背景
			if (position < 3) {
				// 设置背景
				holder.wordNumber.setBackgroundResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_assist_turn_outferry);
			} else {
				// Rows from position 3 onward use this background, and positions 0, 1 and 2 use
				// the one above.
				holder.wordNumber.setBackgroundResource(com.baidu.navisdk.R.drawable.nsdk_drawable_common_btn_back_pressed);
			}
		} else {
			// 设置出现次数不可显示
			holder.wordNumber.setVisibility(View.GONE);
		}
		return convertView;
	}

	// 内部类，对应listview中单个item显示的布局
	class SearchItemHolder {
		TextView wordNumber; // 热词的出现次数
		TextView wordName; // 热词内容
		ImageView deleteButton; // 热词的删除按钮
	}

	/**
	 * Null until setOnWordDeleteListener is called. The click listener checks for null before
	 * calling it.
	 */
	OnWordDeleteListener listener; // 热词列表中删除按钮监听器接口

	public void setOnWordDeleteListener(OnWordDeleteListener listener) {
		this.listener = listener;
	}

	// 热词列表中删除按钮监听器接口
	public interface OnWordDeleteListener {
		/**
		 * 当删除按钮被点击时调用
		 * @param name item中热词的短语
		 * @param position item对应的位置
		 */
		public void onWordDelete(String name, int position);
	}
}
