/*
 * Holds small view helpers: inflating a layout into a container and injecting its annotated views,
 * centering a list row, and cutting a string to a GBK byte budget.
 */
package com.ralvavio.player.auth;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lidroid.xutils.ViewUtils;

import java.io.UnsupportedEncodingException;

/**
 * UI 工具类
 * 
 */
public class UiUtils {
	/**
	 * 加载布局文件并提供注入视图
	 * 
	 * @param root
	 * @param resource
	 */
	public static void injectView(ViewGroup root, int resource) {
		// inflate with a non-null root attaches the layout to root and returns root, so injection
		// runs against the container itself.
		ViewUtils.inject(
				root,
				((LayoutInflater) root.getContext().getSystemService(
						Context.LAYOUT_INFLATER_SERVICE)).inflate(resource,
						root));
	}

	/**
	 * 使ListView 定位到中间位置
	 * 
	 * @param position
	 * @param listview
	 */
	public static void scrollToCenter(int position, ListView listview) {
		if (listview != null) {
			int visibleHeight = listview.getHeight();
			if (listview.getAdapter() != null) {
				View itemView = listview.getAdapter().getView(0, null, null);
				if (itemView != null) {
					itemView.measure(
							View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
							View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
					int itemHeight = itemView.getMeasuredHeight();
					// The offset assumes every row is as tall as row 0 measured without limits;
					// for a 600-pixel list and 80-pixel rows the row sits 260 pixels from the top.
					listview.setSelectionFromTop(position,
							(visibleHeight - itemHeight) / 2);
				}
			}
		}
	}
	
	
	/**
	 * 获取gbk格式下指定字节数的字符串
	 * 
	 * @param init
	 *            初始字符串
	 * @param limitlen
	 *            截断字节数
	 * @throws UnsupportedEncodingException
	 */
	public static String truncateGbk(String init, int limitlen) throws UnsupportedEncodingException {
		String ret = null;
		if (TextUtils.isEmpty(init)) {
			ret = "";
		} else {
			ret = init.substring(0, init.length() < limitlen?init.length():limitlen);
			int retlen = ret.getBytes("GBK").length;
			int cutlen = limitlen;
			// Characters are dropped one at a time from the end until the GBK size fits; for
			// "中文ab" with limit 5 the byte counts go 6, 6, then 5 at "中文a", which is returned.
			while (retlen > limitlen) {
				cutlen--;
				ret = init.substring(0, cutlen>init.length()?init.length(): cutlen);
				retlen = ret.getBytes("GBK").length;
			}
		}
		return ret;
	}
}
