/*
 * Shows the video programs of one hospital in a grid. onCreate reads the "hospitalCode" extra,
 * binds the views and their listeners, then asks NetRegionManager for that region's info, handled
 * by HospitalRegionListener. loadPrograms picks the request by the region's type. "1" asks for the
 * operator program list with operProgramCode, "2" asks for the topic program list, and any other
 * type sends no request. Both requests use the shared pageNo and pageSize, and showVodList puts a
 * result list into the grid.
 */
package com.ralvavio.formwork.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.GridView;

import com.obbetia.hightong.res.R;
import com.ralvavio.bean.RegionVideo;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.adapter.VodGridAdapter;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.service.net.impl.NetRegionManager;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;
import com.ralvavio.utils.ActivityCollector;
import com.ralvavio.view.LoadingDate;
import com.ralvavio.view.pulltoreflash.PullToRefreshLayout;

import java.util.List;

/**
 * 医院视频列表界面
 */

public class HospitalVideoActivity extends BaseActivity{
	public static final int MODE_ONE = 0x0011;
	public static final int MODE_TWO = 0x0012;
	public static final int MODE_THREE = 0x0013;
	
	protected int mode;
	private GridView gridView;// 专区节目视图
	private Button backButton;// 返回按钮
	private NetVODManager vodManager;

	/**
	 * Pages are counted from 1.
	 */
	int pageNo = 1;

	/**
	 * Number of programs asked for in each request.
	 */
	int pageSize = 18;
	List<VOD> vodList;
	private String hospitalCode;
	private VodGridAdapter adapter;

	private LoadingDate loadingView;
	PullToRefreshLayout refreshLayout;
	private String operProgramCode;
	RegionVideo regionVideo;
	@SuppressLint("HandlerLeak")
	private Handler handler = new HospitalVideoHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hospital_video_page);
		ActivityCollector.getInstance().addActivity(this);
		// Null on a new instance, so the manager is always fetched here before any request can use
		// it.
		if (vodManager == null) {
			vodManager = NetVODManager.getInstance(this);
		}
		hospitalCode = getIntent().getStringExtra("hospitalCode");
		System.out.println("jieshou到的医院编码:   " + hospitalCode);
		bindViews();
		loadRegionInfo();
		
	}
	
	private void loadRegionInfo() {
		NetRegionManager.getInstance(this).getRegionInfo(
				hospitalCode,
				5000, 
				5000, 
				new HospitalRegionListener(this));
	}

	/**
	 * regionVideo and its type must be non-null, since getType() is compared with equals.
	 */
	void loadPrograms(RegionVideo regionVideo) {
		if (regionVideo.getType().equals("1")) {
			vodManager.getVodOperProgramList(regionVideo.getCode(),
											 operProgramCode,
											 pageNo,
											 pageSize, 
											 5000,
											 5000,
											 new HospitalVodListListener(this));
		} else if (regionVideo.getType().equals("2")) {
			// Topic lists go to a different callback class than operator lists, and
			// operProgramCode is not sent.
			vodManager.getVodTopicProgramList(regionVideo.getCode(),
											  pageNo, 
											  pageSize, 
											  5000,
											  5000,
											  new HospitalVodListCallback(this));
		}
	}

	private void bindViews() {
		backButton = (Button) findViewById(R.id.top_left_bt);
		// Back and item taps go to listener objects that hold this activity rather than to
		// anonymous classes.
		backButton.setOnClickListener(new HospitalVideoCloseListener(this));

		gridView = (GridView) findViewById(R.id.gv_show);
		gridView.setOnItemClickListener(new HospitalVideoItemClickListener(this));

		refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
		refreshLayout.setOnRefreshListener(new HospitalVideoRefreshListener(this));

		loadingView = (LoadingDate) findViewById(R.id.vod_second_loading_date);
	}
	
	void showVodList(List<VOD> vodList) {
		// A new adapter is built each time, so the grid shows only the given list and does not
		// append to what was there.
		adapter = new VodGridAdapter(vodList, false);
		gridView.setAdapter(adapter);
	}
	
	@Override
	protected void onDestroy() {
		// Unregisters from the collector it joined in onCreate.
		ActivityCollector.getInstance().removeActivity(this);
		super.onDestroy();
	}
}
