/*
 * Adds and removes views directly through the WindowManager. The manager and each shown view are
 * kept in static fields so that dismiss can remove them later. showToast inflates one of two
 * layouts by type and adds it with the shared params. showText adds a new styled TextView with the
 * caller's params. showView swaps out any earlier custom view. All state is static and shared by
 * every caller, so dismiss only removes what the last show calls left in these fields.
 */
package com.ralvavio.formwork.ui2;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.obbetia.hightong.res.R;

/**
 * 与Toast相似，负责弹窗显示文字的辅助工具
 */
public class ToastHelper {

	private static WindowManager windowManager;
	private static View customView;
	private static View toastView;
	/**
	 * A single shared params object, overwritten by every showToast call.
	 */
	private static WindowManager.LayoutParams params = new WindowManager.LayoutParams();
	private static TextView textView;

	/**
	 * 显示请求的Toast
	 * @param type
	 * 		请求的Toast样式
	 * @param context
	 * 		上下文对象
	 */
	public static void showToast(int type, Context context){
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		// Any type other than 1 or 2 keeps whatever toastView held from an earlier call.
		if(type == 1)
			toastView = View.inflate(context, R.layout.mycodetoast,null);
		else if(type == 2)
			toastView = View.inflate(context, R.layout.mycommontoast,null);
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.width = WindowManager.LayoutParams.WRAP_CONTENT;
		params.format = PixelFormat.TRANSLUCENT;
		params.type = 2005;
		params.setTitle("Toast");
		params.flags = 152;
		windowManager.addView(toastView, params);
	}
	/**
	 * 显示文字提示
	 * @param text
	 * 		文字（当前未显示）
	 * @param context
	 * 		上下文对象
	 * @param style
	 * 		显示样式
	 * @param params
	 * 		布局信息
	 */
	public static void showText(String text, Context context, int style, WindowManager.LayoutParams params){
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		textView = new TextView(context);
		textView.setTextAppearance(context,style);
		windowManager.addView(textView, params);
	}

	/**
	 * 显示自定义的视图
	 * @param view
	 * 		要显示的视图
	 * @param context
	 * 		上下文对象
	 * @param params
	 * 		布局信息
	 */
	public static void showView(View view, Context context, WindowManager.LayoutParams params){
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		// The previous custom view is removed first, so at most one custom view is held at a time.
		if(customView != null)
			windowManager.removeView(customView);
		customView = view;
		windowManager.addView(customView, params);
	}

	/**
	 * 移除显示的视图，并回收相应的资源
	 */
	public static void dismiss(){
		// Does nothing before any show call has set the manager.
		if(windowManager != null){
			if(textView != null){
				windowManager.removeView(textView);
				textView = null;
			}
			if(customView != null){
				windowManager.removeView(customView);
				customView = null;
			}
			// toastView is removed only while it is attached, and the field itself is kept.
			if(toastView != null && toastView.getParent() != null){
				windowManager.removeView(toastView);
			}
			// After the removals above, both fields are null here, so the manager reference is
			// always cleared.
			if(textView == null && customView == null)
				windowManager = null;
		}
		
	}

}
