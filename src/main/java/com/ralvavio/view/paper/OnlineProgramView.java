/*
 * A channel page that shows a pull-to-refresh list of channels with their EPG, or a loading or
 * empty panel in place of the list. showPrograms fills the list from the data it is given. Refresh
 * gestures and retry taps go only to the OnRefreshListener, and updateRefreshTime ends the refresh
 * animation. Item taps are handled by OnlineItemClickListener, which reads tvList, headerCount and
 * context from this view.
 */
package com.ralvavio.view.paper;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.obbetia.hightong.res.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.adapter.ChannelEpgAdapter;
import com.ralvavio.player.auth.TimeUtils;
import com.ralvavio.player.view.XListView;
import com.ralvavio.view.LoadingDate;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OnlineProgramView extends LinearLayout implements XListView.XListViewListener,LoadingDate.RetryListener{

	private XListView listView;				 //列表
	/**
	 * Number of header rows ahead of the channels; the click listener subtracts it, so tapped
	 * position 3 maps to tvList index 2 and position 0 is ignored.
	 */
	int headerCount =1;
	private LoadingDate loadingView;
	private ChannelEpgAdapter adapter;
	List<Tv> tvList;
	Context context;
	
	public interface OnRefreshListener{
		public void onRefresh(OnlineProgramView view);
	}
	private OnRefreshListener refreshListener;
	
	public OnlineProgramView(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	/**
	 * 显示Epg；
	 * @param listMap null 可以显示没有数据的页面
	 */
	public void showPrograms(HashMap<List<Tv>,Map<String,List<Epg>>> listMap) {
		//没有数据的情况下显示无数据的界面
		if(listMap ==null || listMap.size()==0){
			showEmpty();
			return;
		}
		showList();
		// Only one entry is used, the first the map's iterator returns; its key becomes tvList and
		// its value becomes the EPG map for the adapter.
		Iterator<Map.Entry<List<Tv>, Map<String, List<Epg>>>> iterator = listMap.entrySet().iterator();
		if(iterator.hasNext()) 
		{
			loadingView.setState(3);
			Map.Entry<List<Tv>, Map<String, List<Epg>>> entry = iterator.next();
			tvList = entry.getKey();
			Map<String, List<Epg>> mapEpg = entry.getValue();
			adapter = new ChannelEpgAdapter(context, tvList, mapEpg);
			listView.setAdapter(adapter);
		}
		else{
			showEmpty();
		}
		
	}
	
	public void showEmpty(){
		loadingView.setState(2);
		listView.setVisibility(View.GONE);
	}
	
	public void showLoading(){
		loadingView.setState(1);
		listView.setVisibility(View.GONE);
	}
	
	public void showList(){
		listView.setVisibility(View.VISIBLE);
		loadingView.setState(3);
	}
	
	private View  initView(){
		// Inflates into this view itself, so the returned view is this layout.
		View view = View.inflate(context, R.layout.fragment_online, this);
		listView = (XListView) view.findViewById(R.id.online_channel_programListView);
		loadingView = (LoadingDate) view.findViewById(R.id.vod_home_loading_date);
		loadingView.setOnTouchReflash(this);
		
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(this);
		listView.setOnItemClickListener(new OnlineItemClickListener(this));
		
		return view;
	}

	@Override
	public void onLoadMore() {
		//Dragloadmore Not set this
	}

	@Override
	public void onRefresh() {
		if(refreshListener !=null)
			refreshListener.onRefresh(this);
	}
	
	public void setOnRefreshLisioner(OnRefreshListener listener){
		refreshListener = listener;
	}
	
	/**
	 * 刷新时间
	 */
	public void updateRefreshTime() {
		// Stops both the refresh and load-more indicators, then labels the list with the corrected
		// clock time as month, day and HH:mm:ss.
		listView.stopRefresh();
		listView.stopLoadMore();
		Date date = new Date(TimeUtils.getCorrectedTime());
		SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日   HH:mm:ss");
		String dateString = sdf.format(date);
		listView.setRefreshTime(dateString);
	}

	@Override
	public void onRetry() {
		// Switches to the loading panel first, then asks the listener to reload.
		showLoading();
		onRefresh();
	}
	
	
}
