/*
 * Shows a list screen for picking a region whose kind comes from the "type" intent extra, with
 * titles set for kinds "1", "2" and "3". Each onResume reloads the list through NetRegionManager
 * with a RegionListCallback. If GPS is off, a location-settings prompt is shown once per activity
 * instance. After the activity has been stopped at least once, a later resume with GPS on and a
 * known location also runs a nearby-region lookup. The activity registers with ActivityCollector
 * in onCreate and removes itself in onDestroy.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.obbetia.hightong.res.R;
import com.ralvavio.bean.Region;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.formwork.ui.DialogFactory;
import com.ralvavio.service.net.impl.NetRegionManager;
import com.ralvavio.utils.ActivityCollector;

public class SelectRegionTypeActivity extends BaseActivity {

	TextView titleView;

	/**按钮-返回*/
	private Button backButton;
	
	/**
	 * Cleared the first time the GPS prompt is shown, so that dialog appears at most once for this
	 * activity instance.
	 */
	private boolean firstPrompt = true;
	
	ListView regionListView;
	
	private DialogFactory dialogHelper;
	
	/**
	 * Set in onStop and never reset, so every resume after the first stop qualifies for the nearby
	 * lookup.
	 */
	private boolean stopped = false;

	Context context;
	
	String regionType;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_regiontype);
		ActivityCollector.getInstance().addActivity(this);
		regionListView = (ListView) findViewById(R.id.lv_region_type);
		titleView = (TextView) findViewById(R.id.title_name);
		backButton = (Button) findViewById(R.id.top_left_bt);
		if (dialogHelper==null) {
			dialogHelper = DialogFactory.getInstance();
		}
		context = this;
		// A missing extra falls back to "1", which selects the first title branch in initViews and
		// is the kind sent to the list request.
		regionType = getIntent().getStringExtra("type");
		if (regionType == null) {
			regionType = "1";
		}
		initViews();
	}
	
	private void loadRegionList() {
		NetRegionManager.getInstance(this).getRegionList(regionType, 5000, 5000, new RegionListCallback(this));
	}

	private void initViews() {
		backButton.setOnClickListener(new FinishOnClickListener(this));
		if ("1".equals(regionType)) {
			titleView.setText("选择医院");
		}else if ("2".equals(regionType)) {
			titleView.setText("选择社区");
		}else if ("3".equals(regionType)) {
			titleView.setText("选择学校");
		}
	}
	
	@Override
	protected void onResume() {
		// The request runs on every resume, not only in onCreate, so the list is refreshed when
		// the user comes back to this screen.
		loadRegionList();
		if (!AppContext.isGpsEnabled(context)) {
			if (firstPrompt) {
				firstPrompt = false;
				String title = context.getResources().getString(com.baidu.navisdk.R.string.nsdk_string_navi_from_node_desc_format_night);
				String confirmText = context.getResources().getString(com.baidu.navisdk.R.string.nsdk_string_navi_to_node_desc_format);
				String message = context.getResources().getString(com.baidu.navisdk.R.string.nsdk_string_navi_to_node_desc_format_night);
				showConfirmDialog(title, message, confirmText, false);
			}
		}
		if (stopped) {
			// Needs the activity to have been stopped, GPS to be on, and the application to hold a
			// location; the first resume after creation never runs this lookup.
			if (AppContext.isGpsEnabled(context) && ((AppContext)getApplication()).hasLocation()) {
				findNearbyRegion();
			}
		}
		super.onResume();
	}
	
	@Override
	protected void onStop() {
		stopped = true;
		super.onStop();
	}
	
	protected void showConfirmDialog(String title,String message,
			String confirmButtonText, boolean noTitle) {
		dialogHelper.createDialogWithTitle(this, title, message,
				confirmButtonText, noTitle, new LocationSettingsCallback(this)).show();

	}
	
	
	private void findNearbyRegion() {
		// The lookup always asks for kind "1", whatever regionType holds, and reads the
		// coordinates from static fields on AppContext.
		NetRegionManager.getInstance(context).findRegion("1", AppContext.longitude, AppContext.latitude, 5000, 5000, new RegionLocateListener(this));
	}
	
	
	protected void showRegionDialog(String location, String region, String prompt,
			String confirmButtonText,boolean WifiNetBackGround, final Region hospital) {
		// The chosen Region goes to the RegionNavigateCallback, so the dialog's confirm action can
		// act on that region.
		dialogHelper.createDualTextDialog(this, location, region, prompt,
				confirmButtonText, WifiNetBackGround, new RegionNavigateCallback(this, hospital)).show();
	}
	
	@Override
	protected void onDestroy() {
		ActivityCollector.getInstance().removeActivity(this);
		super.onDestroy();
	}

	
}
