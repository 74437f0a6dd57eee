/*
 * Passes a video-source number to every registered ItemListener through notifyItemRemoved, using
 * the lazily created shared instance. The VALUE constants come in success and failure pairs of
 * opposite sign. notifyItemRemoved does not check its argument against them, so any int reaches
 * listeners. The registration hooks do nothing.
 */
package com.ralvavio.player.control;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述：控制器视频源索引变化通知者。
 */
public class ItemNotifier extends Observable<ItemListener>{
	
	protected final ArrayList<String> names = new ArrayList<String>();
	@SuppressWarnings("unused")
	private Map cache;
	
	/** 参数为返回类型-获取成功返回资源地址。*/
	public final static int VALUE_1 = 1;		
	/** 参数为返回类型-失败。*/
	public final static int VALUE_NEG_1 = -1;
	/** 参数为返回类型-获取成功返回资源地址。*/
	public final static int VALUE_2 = 2;	
	/** 参数为返回类型-失败。*/
	public final static int VALUE_NEG_2 = -2;	
	/** 参数为返回类型-获取成功返回资源地址。*/
	public final static int VALUE_3 = 3;			
	/** 参数为返回类型-失败。*/
	public final static int VALUE_NEG_3 = -3;
	
	/**
	 * 单例-1：静态字段,实例化本类。
	 */
	private static ItemNotifier instance;

	/**
	 * 单例-2：构造方法,创建或获得容器。
	 */
	public ItemNotifier() {
		if (this.cache == null) {
			this.cache = new HashMap();
		}
	}

	/**
	 * 单例-3：公有静态方法,如果必要,实例化本类。
	 */
	public static ItemNotifier getInstance() {
		if (instance == null) {
			instance = new ItemNotifier();
		}
		return instance;
	}
	
	/**到了视频源的最后一个--*/
	public void notifyItemRemoved(int num){
		// Listeners run in registration order, and one that throws stops the listeners after it
		// from being called.
		for (ItemListener o : observers) {
			o.onItemRemoved(num);
		}
	}

	@Override
	public void onObserverAdded(ItemListener o) {
		// 7a. 没用意义。
	}

	@Override
	public void onObserverRemoved(int i) {
		// 7b. 没用意义。
	}

	@Override
	public void onAllUnregistered() {
		// 7c. 没用意义。
	}
	
}
