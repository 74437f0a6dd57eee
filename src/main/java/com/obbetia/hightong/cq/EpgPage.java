/*
 * Shows a programme guide: a horizontally scrolling row of category titles above a channel list
 * for the chosen category. Unless MyApplication.epgSkipReload asks to keep the current state,
 * onResume wires the views and starts EpgLoadTask. Clicking a title highlights it and fills the
 * list from the matching entry of the application's EPG map, using the selected day.
 */
package com.obbetia.hightong.cq;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbetia.hightong.cq.adapter.ChannelAdapter;
import com.obbetia.hightong.cq.util.DisplayUtil;
import com.obbetia.hightong.cq.util.MyApplication;
import com.obbetia.hightong.cq.view.MyHorizontalScrollView;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EpgPage extends BaseActivity implements View.OnClickListener {
	LinearLayout titleContainer;

	LayoutInflater inflater;

	ChannelAdapter channelAdapter;

	MyHorizontalScrollView titleScrollView;

	ListView channelList;

	MyApplication application;

	List currentItems;

	MyApplication myApp;

	View rightShade;

	View leftShade;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.epgpage);
		application = (MyApplication) this.getApplication();
	}

	@Override
	protected void onResume() {
		super.onResume();
		super.setMiddleTitle("节目导航");
		// The flag is one-shot: a value of 1 skips this reload and is reset to 0, so the next
		// resume reloads.
		if (1 == MyApplication.epgSkipReload) {
			MyApplication.epgSkipReload = 0;
		} else {
			myApp = (MyApplication) this.getApplication();
			myApp.addActivity(this);
			inflater = LayoutInflater.from(this);
			titleScrollView = (MyHorizontalScrollView) findViewById(R.id.hsv_epgpage_title);
			titleScrollView.setOnScrollListener(new EpgScrollListener(this));
			channelList = (ListView) findViewById(R.id.lv_epglist);
			rightShade = findViewById(R.id.v_epgpage_titleRight);
			leftShade = findViewById(R.id.v_epgpage_titleLeft);
			// The right shade is a tenth of the screen wide and pinned to the right edge. On a 720
			// px screen it is 72 px wide with a 648 px left margin.
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					DisplayUtil.getScreenWidth(this) / 10, RelativeLayout.LayoutParams.FILL_PARENT);
			lp.setMargins(DisplayUtil.getScreenWidth(this) - DisplayUtil.getScreenWidth(this) / 10, 0,
					0, 0);
			rightShade.setLayoutParams(lp);
			titleContainer = (LinearLayout) findViewById(R.id.ll_epgpage_titleContain);
			Log.d("YG", "外面" + titleContainer.getChildCount());
			new EpgLoadTask(this).execute();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onClick(View arg0) {
		// 重置所有分类标题的选中状态
		int length = titleContainer.getChildCount();
		for (int i = 0; i < length; i++) {
			View tempView = titleContainer.getChildAt(i);
			TextView tvItem = (TextView) tempView
					.findViewById(R.id.tv_epgtitleitem_tvtypename);
			View v_title_sel = tempView
					.findViewById(R.id.v_epgtitleitem_selsected);
			v_title_sel.setVisibility(View.INVISIBLE);
			tvItem.setTextColor(android.graphics.Color.WHITE);
		}
		TextView tvItem = (TextView) arg0
				.findViewById(R.id.tv_epgtitleitem_tvtypename);
		View v_title_sel = arg0.findViewById(R.id.v_epgtitleitem_selsected);
		v_title_sel.setVisibility(View.VISIBLE);
		tvItem.setTextColor(android.graphics.Color.parseColor("#DC9D0C"));

		// The tag must be the Integer position of the category. The iterator skips that many
		// entries and takes the next one, so a tag of 2 uses the third entry in the map's
		// iteration order. A tag at or beyond the map size makes next throw
		// NoSuchElementException.
		int index = (Integer) arg0.getTag();
		Set tvDataSet = myApp.getEpgData().entrySet();
		Iterator iter = tvDataSet.iterator();
		int now = 0;
		while (index > now) {
			iter.next();
			now++;
		}
		Map.Entry nowEntry = (Map.Entry) iter.next();
		currentItems = (List) (nowEntry.getValue());
		// This relies on onResume having taken the reload path at least once, which sets myApp and
		// channelList.
		channelList.setAdapter(new ChannelAdapter(this, currentItems, myApp
				.getSelectedDay(), myApp));
		channelList.startLayoutAnimation();
	}
}
