/*
 * Home screen with an advertisement carousel above rows of channel groups. onCreate draws from the
 * groups and ads cached on MyApplication. Each onResume where loaded is false starts
 * AsyncTaskInit, which fetches both sets, stores them back on MyApplication, and rebuilds the
 * carousel (or a default banner when there are no ads) and the group rows. onPause clears the
 * container background, and onResume decodes it again. Selecting an ad shows that ad's description
 * below the carousel.
 */
package com.obbetia.hightong.cq;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obbetia.hightong.cq.adapter.AdImageAdapter;
import com.obbetia.hightong.cq.adapter.ChannelAdapter;
import com.obbetia.hightong.cq.config.AppConfig;
import com.obbetia.hightong.cq.config.Constants;
import com.obbetia.hightong.cq.data.DataHelper;
import com.obbetia.hightong.cq.domain.AdInfo;
import com.obbetia.hightong.cq.domain.ChannelGroup;
import com.obbetia.hightong.cq.util.DisplayUtil;
import com.obbetia.hightong.cq.util.MyApplication;
import com.obbetia.hightong.cq.view.CircleFlowIndicator;
import com.obbetia.hightong.cq.view.HorizontialListView;
import com.obbetia.hightong.cq.view.ViewFlow;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Home extends BaseActivity implements AdapterView.OnItemSelectedListener{
	
	ViewFlow adFlow;
	CircleFlowIndicator flowIndicator;
	LinearLayout bgLayout;
	LinearLayout adItemContainer;
	private ImageView  adPicView;
	
	LinearLayout listContainer;
	
	LayoutInflater inflater;
	/**
	 * Keys are ChannelGroup objects and values are channel lists; the iteration order sets the row
	 * order and the index each row's click handler uses.
	 */
	Map groupMap;
	
	List adList;
	MyApplication app;
	int screenWidth;
	int screenHeight;

	TextView  adDescribeView;
	
	
	
	/**
	 * onResume starts a load whenever this is false, and onPause sets it back to false.
	 */
	boolean loaded = false;
	
	
	MyApplication myApplication;
	
	/**
	 * Hides the carousel and its background and shows one static banner half as tall as it is
	 * wide; for a 720-pixel screen that is 720 by 360.
	 */
	final void showDefaultAd(){
		bgLayout.setVisibility(View.GONE);
		adFlow.setVisibility(View.GONE);
		adItemContainer.setVisibility(View.VISIBLE);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth, screenWidth/2);
		adPicView.setBackgroundResource(R.drawable.home_default);
		adPicView.setLayoutParams(params); 
		adPicView.setScaleType(ImageView.ScaleType.FIT_XY);		
	}

	// shows the message in a custom toast just above the tab bar
	private void showToast(String msg){
		if(msg!=null){
			LinearLayout toastLayout = (LinearLayout)LayoutInflater.from(getApplicationContext())
					.inflate(R.layout.toastlayout, null);
			TextView toastTextView = (TextView)toastLayout.findViewById(R.id.tv_toast);
			toastTextView.setText(msg);
			toastTextView.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.getScreenWidth(this), LinearLayout.LayoutParams.WRAP_CONTENT));
			toast.setView(toastLayout);
			// 80 is Gravity.BOTTOM, and getParent() must be a host activity containing
			// android.R.id.tabs, because the tab bar's height is used as the vertical offset.
			toast.setGravity(80, 0, getParent().findViewById(android.R.id.tabs).getHeight());
			toast.show();
		}
	}
		
	final void populateChannelGroups(){
		// Reads from MyApplication rather than from the current field, so rows always reflect what
		// was last stored there.
		groupMap = app.getChannelGroups();
		
		if(groupMap!=null){	
			
			Iterator it = groupMap.entrySet().iterator();
			
			// Existing rows are removed first, so a rebuild after AsyncTaskInit replaces rows
			// instead of adding a second set.
			listContainer.removeAllViews();
			
			
			// The counted loop and the iterator advance together, one entry per pass, over
			// groupMap.size() entries.
			for(int i=0 ; i<groupMap.size();i++){						
				java.util.Map.Entry entry_ = (java.util.Map.Entry)it.next();					
				View item = inflater.inflate(R.layout.home_item,null);	
				TextView tvGroupNameView = (TextView)item.findViewById(R.id.tv_home_item_tvgroupname);
				tvGroupNameView.setText(((ChannelGroup)entry_.getKey()).getName());
					
				HorizontialListView telvisionList = (HorizontialListView)item.findViewById(R.id.hslist_telvsion);
					
				
				
				// The click handler finds its group by index in keySet().toArray(), so it depends
				// on the map returning keys in the same order as when the rows were built.
				final int index = i;	
				
				telvisionList.setOnItemClickListener(new AdapterView.OnItemClickListener(){

					@Override
					public void onItemClick(AdapterView parent, View view,
							int position, long id) {
							Channel channel = (Channel)((List)app.getChannelGroups().get(Home.this.groupMap.keySet().toArray()[index])).get(position);	                       					                       
							toast.setDuration(Toast.LENGTH_SHORT);
							// Status 0 shows the unavailable message; any other status does
							// nothing here.
							if(channel.getStatus()==0){
								showToast("频道临时不可用");
							}

					}					
				});			
				// Item width is (screenWidth-40)/3 in integer division; for 720 pixels that is
				// 680/3 = 226.
				telvisionList.setChannelAdapter(new ChannelAdapter(Home.this,
						                (List)entry_.getValue(), 
						                 toast, 
						                 toastText, 
						                 (screenWidth-40)/3));
				
				// Row height is the item width plus half of it; for 720 pixels that is 226 + 113 =
				// 339.
				telvisionList.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT, 
						 (screenWidth-40)/3+(screenWidth-40)/6));
				listContainer.addView(item);						
		    }					
		}	
		
		
		
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		
		super.onConfigurationChanged(newConfig);
		// Passed on so the carousel can adjust to the new configuration.
		adFlow.onConfigurationChanged(newConfig);
		
	}

	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.homepage);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		app = (MyApplication)getApplication();
		app.addActivity(this);
		
		screenHeight = DisplayUtil.getScreenHeight(this);
		screenWidth = DisplayUtil.getScreenWidth(this);
		adList = app.getAdList();
		
		inflater = LayoutInflater.from(this);
		
		listContainer = (LinearLayout)findViewById(R.id.ll_listContain);
		
		bgLayout = (LinearLayout)findViewById(R.id.ll_bg);
		adItemContainer = (LinearLayout)findViewById(R.id.ll_home_ad_item_contain);
		adPicView = (ImageView)findViewById(R.id.iv_home_ad_item_pic);
		adDescribeView = (TextView)findViewById(R.id.tv_homepage_ad_discribe);
		
		myApplication = (MyApplication)getApplication();
		
		adFlow = (ViewFlow) findViewById(R.id.viewflow);
		// Before the first background load finishes, this uses whatever MyApplication holds, and
		// shows the default banner if it holds no ads.
		if (myApplication.getAdList() != null && myApplication.getAdList().size() > 0) {
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth, screenWidth / 2);
			adFlow.setLayoutParams(params);
			AdImageAdapter adFlowAdapter = new AdImageAdapter(Home.this,myApplication.getAdList(), screenWidth);
			adFlow.setFlowAdapter(adFlowAdapter);
			flowIndicator = (CircleFlowIndicator) findViewById(R.id.viewflowindic);
			if (adList != null) {
				flowIndicator.setAdData(adList, adDescribeView);				
			}
			adFlow.setFlowIndicator(flowIndicator);
			adFlow.setOnItemSelectedListener(this);
		}else{
			showDefaultAd();
		}
		
		populateChannelGroups();
	}

	@Override
	public void onItemSelected(AdapterView parent, View view, int position, long id) {
		// The carousel position indexes adList directly, so ads must be displayed in list order.
		if(adList!=null){
			adDescribeView.setText(((AdInfo)adList.get(position)).getDescription());
		}
	}

	@Override
	public void onNothingSelected(AdapterView parent) {		
		
	}
	
	@Override
	protected void onPause() {		
		super.onPause();
		
		Log.i("Home", "onPause-------防止内存溢出，释放资源");
		loaded = false;					
		// Dropping the background drawable releases its large bitmap while paused; onResume
		// decodes a new one.
		findViewById(R.id.ll_home_container).setBackgroundDrawable(null);
		System.gc();	
	}
	
	class AsyncTaskInit extends AsyncTask { 
		
		@Override
		protected Object doInBackground(Object... params) {		
			try {
				
				DataHelper dHelper = new DataHelper();
				// Groups and ads are fetched in one try block, so a failure in either discards
				// both and returns null.
				Map groups = dHelper.getChannelGroups(Home.this, AppConfig.SERVER_URL,Constants.CLIENT_ID,Constants.CLIENT_KEY);
				List ads = dHelper.getAdList(Home.this , AppConfig.SERVER_URL, null);
				return new Object[]{groups, ads};
				
			}catch(Exception exception){
				exception.printStackTrace();
			}
			 
			return null;
		}

		protected void onPostExecute(Object result) {			
			
			// On failure the previous data on MyApplication is left as is and is redrawn below,
			// after the toast.
			if (result != null) {
				Object[] data = (Object[])result;
				groupMap = (Map)data[0];
				adList = (List)data[1];
				app.setChannelGroups(groupMap);
				app.setAdList(adList);
			} else {
				Toast.makeText(Home.this, "数据加载失败，请检查网络", Toast.LENGTH_SHORT).show();
			}
			// Repeats the onCreate carousel setup with the data that was just stored.
			if (myApplication.getAdList() != null
					&& myApplication.getAdList().size() > 0) {
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
						screenWidth, screenWidth / 2);
				adFlow.setLayoutParams(params);
				
				AdImageAdapter adFlowAdapter = new AdImageAdapter(
						Home.this, myApplication.getAdList(),screenWidth);						

				adFlow.setFlowAdapter(adFlowAdapter);
				flowIndicator = (CircleFlowIndicator) findViewById(R.id.viewflowindic);

				if (adList != null) {					
					flowIndicator.setAdData(adList, adDescribeView);
				}			
				adFlow.setFlowIndicator(flowIndicator);
				adFlow.setOnItemSelectedListener(Home.this);
			}else{
				showDefaultAd();
			}					
			
			// Rebuilds the rows from MyApplication whether or not the load succeeded.
			populateChannelGroups();
		}
	}

	
 
	@Override
	protected void onResume() {		
		super.onResume();
		
		// Re-read on every resume, and used for the ad and row sizes in the next rebuild.
		screenHeight = DisplayUtil.getScreenHeight(this);
		screenWidth = DisplayUtil.getScreenWidth(this);
		
		if(!loaded){
			new AsyncTaskInit().execute(new Void[0]);
		}
			
		Log.i("Home","onResume");	
		try {
			// Title comes from a "title" key in "config" via DataHelper; any failure is only
			// logged and the title stays as it was.
			super.setMiddleTitle(new DataHelper().getConfigValue(this, "config", "title"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		findViewById(R.id.ll_home_container).setBackgroundDrawable(
				new BitmapDrawable((DisplayUtil.decodeBitmap(getApplicationContext(), 
						R.drawable.allbackground))));
	}

}
