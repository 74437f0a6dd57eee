/*
 * Shows a full-screen, three-image ViewPager guide and then opens MainActivity. There are two ways
 * out. scheduleJumpToMain starts a Timer that runs a GuidePageSwitchTask after 3000 ms.
 * onPageScrollStateChanged ends the guide when the user drags on the last page without the pager
 * settling. onPageSelected keeps currentPage up to date, and the scroll-state handler copies it
 * into three markers. Before the manual jump and in onDestroy the timer is cancelled and the
 * handler's pending messages are removed.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.obbetia.hightong.res.R;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.utils.ActivityCollector;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * 导航页面
 * */
public class GuidePageActivity extends BaseActivity implements ViewPager.OnPageChangeListener
{

	public static final String GUIDE_ACTIVITY_TAG = "GuideActivity";
	
	ViewPager viewPager;
	int currentPage = 0;
	
	/**
	 * Bound to this activity; its pending messages are cleared both on the manual jump and in
	 * onDestroy.
	 */
	Handler handler = new GuidePageHandler(this); 
	/**
	 * Stays null until scheduleJumpToMain runs in onCreate.
	 */
	Timer timer = null;
	
	private List<ImageView> pages; // 装载所有引导页
	
	/**
	 * Pages seen at the drag, settling and idle states of one gesture; -1 marks a state not
	 * reached during the current gesture.
	 */
	private int dragStartPage;
	private int settlingPage;
	private int idlePage;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		System.out.println("引导页被执行了");
		super.onCreate(savedInstanceState);
		// Set before setContentView so the guide is laid out without the status bar.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.guide);	
		ActivityCollector.getInstance().addActivity(this);
		
		viewPager = (ViewPager) findViewById(R.id.view_pager);
		
		ImageView pageOne = new ImageView(this);
		pageOne.setBackgroundResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_ic_net_refresh_newbie_close);
		
		ImageView pageTwo = new ImageView(this);
		pageTwo.setBackgroundResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_ic_net_refresh_night);
		
		ImageView pageThree = new ImageView(this);
		pageThree.setBackgroundResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_ic_north2d);
		
		// The order of adding is the page order, and getCount reads this list, so adding an image
		// adds a page.
		pages = new ArrayList<ImageView>();
		pages.add(pageOne);
		pages.add(pageTwo);
		pages.add(pageThree);
		
		System.out.println("pager: " + viewPager);
		
		// The adapter is set only after pages is filled, because getCount reads it immediately.
		viewPager.setAdapter(new GuidePagerAdapter());
		viewPager.setOnPageChangeListener(this);
		scheduleJumpToMain();
	}
	
	final void scheduleJumpToMain() {
		timer = new Timer();
		// java.util.Timer runs the task on its own background thread, not the UI thread, 3000 ms
		// after this call.
		timer.schedule(new GuidePageSwitchTask(this), 3000L);
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
	}

	
	private class GuidePagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return pages.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// The page views are their own keys, since instantiateItem returns the same ImageView
			// it adds.
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			((ViewPager) container).addView(pages.get(position));
			return pages.get(position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}

	}

	/*
	 * 下面是ViewPager状态监听函数
	 */
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		currentPage = position;
	}

	// 在onPageScrollStateChanged中，只能检测当前页面，所以需要自己记录来源页面和目的页面
	@Override
	public void onPageScrollStateChanged(int state) {
		// A new drag records its start page and resets the other two markers, so values from an
		// earlier gesture cannot leak in.
		if (state == ViewPager.SCROLL_STATE_DRAGGING) {
			dragStartPage = currentPage;
			settlingPage = -1;
			idlePage = -1;
			System.out.println("正在滑动" + dragStartPage + "***" + settlingPage + "***" + idlePage);
			System.out.println("------------------------------------");
		} else if (state == ViewPager.SCROLL_STATE_SETTLING) {
			settlingPage = currentPage;
			System.out.println("滑动完毕" + dragStartPage + "***" + settlingPage + "***" + idlePage);
			System.out.println("------------------------------------");
		} else if (state == ViewPager.SCROLL_STATE_IDLE) {
			idlePage = currentPage;
			System.out.println("不在滑动" + dragStartPage + "***" + settlingPage + "***" + idlePage);
			System.out.println("------------------------------------");
			
			// 判断：在最后一页上拖动，且没有经过自然滑动
			if(dragStartPage == pages.size() - 1 && idlePage == pages.size() - 1 && settlingPage == -1){
				// Cancelling first keeps the scheduled task from firing a second jump after this
				// one.
				timer.cancel();
				handler.removeCallbacksAndMessages(null);
				Intent i = new Intent(this, MainActivity.class);
				startActivity(i);
				finish();
			}
		}
	}
	
	@Override
	protected void onDestroy() {
		// Guarded because the timer is only created in scheduleJumpToMain.
		if (timer != null) {
			timer.cancel();
		}
		handler.removeCallbacksAndMessages(null);
		ActivityCollector.getInstance().removeActivity(this);
		super.onDestroy();
	}
}
