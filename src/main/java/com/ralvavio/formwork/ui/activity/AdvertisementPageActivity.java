/*
 * Splash advertisement carousel. The serialized Advert list passed under "AdvertisementData"
 * becomes one ViewPager page per ad, and each page shows the ad image through the shared
 * ImageLoader and records the ad's duration. A one-shot Timer scheduled in onResume runs
 * AdvertisementSwitchTask after one second, and onPause stops it. Page-change callbacks keep
 * currentPage and currentDuration in step, pause the timer while the user drags, and restart it
 * when scrolling stops. Swiping past the last page opens MainActivity and finishes. The skip
 * button and image taps go to separate listener classes that are given this activity.
 */
package com.ralvavio.formwork.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.obbetia.hightong.res.R;
import com.ralvavio.bean.Advert;
import com.ralvavio.formwork.adapter.ViewPagerAdapter;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.utils.ActivityCollector;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class AdvertisementPageActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

	public static final String TAG = "AdvertisementPageActivity";

	/**
	 * Filled from the Intent extra in onCreate and may be null; in that case no pages are built
	 * and the pager gets an empty list.
	 */
	List<Advert> adverts;

	@ViewInject(R.id.view_pager)
	ViewPager viewPager;
	// 放置ViewPager的每一页的布局
	private List<View> pageViews;
	private View currentPageView;
	private ImageView currentImageView;

	// 跳过按钮
	@ViewInject(R.id.btn_view_page)
	private Button skipButton;

	@ViewInject(R.id.tv_view_page)
	TextView countdownText;

	private ImageLoader imageLoader2;

	// 页面的页码
	private int dragStartPage;
	/**
	 * Set to currentPage when the pager starts settling after a release, and reset to -1 at the
	 * start of each drag, so a value of -1 at idle means the drag ended without the pager
	 * settling.
	 */
	private int settlingPage;
	private int idlePage;

	// 保存开启多张广告页时每页的广告时间长度
	private List<Integer> durations;

	// 以广告时长进行计时的计时器
	private Timer timer = null;

	// 起始页码为0，第二页为1
	int currentPage = 0;
	// 全部广告的总时长和当前页广告的时长
	Integer totalDuration = 0;
	/**
	 * Duration of the page now shown: the first ad's duration after initPages, then
	 * durations.get(page) on every selection; it stays null when there are no ads.
	 */
	Integer currentDuration;

	/**
	 * AdvertisementHandler is built with this activity when the instance is constructed; the lint
	 * warning about a leaking handler is suppressed.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new AdvertisementHandler(this);

	// 计时器是否因拖动而暂停
	private boolean timerPaused = false;

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 无标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 全屏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.advertisment_page);
		ActivityCollector.getInstance().add(this);
		ViewUtils.inject(this);

		// On a new instance this is always null, so it takes the ImageLoader singleton that
		// AppContext.initImageLoader initializes.
		if (imageLoader2 == null) {
			imageLoader2 = ImageLoader.getInstance();
		}

		skipButton.setOnClickListener(new AdvertisementSkipClickListener(this));

		// 获取数据
		adverts = (List<Advert>) getIntent().getSerializableExtra("AdvertisementData");
		initPages();
	}

	// 初始化需要展示的页面
	private void initPages() {
		// 初始化显示的页面
		System.out.println("有没有广告页" + (adverts == null ? 0 : adverts.size()));
		pageViews = new ArrayList<View>();
		durations = new ArrayList<Integer>();
		// ----------------------从后台获取得到的广告数据写入下面------------------------
		if (adverts != null) {
			// Example: ads with durations 3 and 5 give two pages, durations [3, 5],
			// currentDuration 3 and totalDuration 8, and countdownText shows 8.
			for (int i = 0; i < adverts.size(); i++) {
				currentPageView = View.inflate(this, R.layout.advertisment_view_page, null);
				currentImageView = (ImageView) currentPageView.findViewById(R.id.iv_advertisment);
				// 加载显示图片
				imageLoader2.displayImage(adverts.get(i).getPicLink(), currentImageView);
				// 给图片设置点击监听
				currentImageView.setOnClickListener(new AdvertisementButtonClickListener(this));
				// 将每张广告显示的时间保存在集合中
				durations.add(adverts.get(i).getDuration());
				// 页面加载完成后先开始显示第一页上的持续时间
				if (i == 0) {
					currentDuration = adverts.get(0).getDuration();
				}
				System.out.println("第" + i + "张广告时间是:" + adverts.get(i).getDuration());
				// 计算全部广告显示完成的总时间
				totalDuration += adverts.get(i).getDuration();

				// 将页面加入到集合中
				pageViews.add(currentPageView);
			}
			// 设置跳过按钮显示总的有效时长
			countdownText.setText(totalDuration.toString());
		}
		// ----------------------从后台获取得到的广告数据写入上面------------------------
		// 适配器
		viewPager.setAdapter(new ViewPagerAdapter(pageViews));
		// The listener is set after the adapter, so page 0 gets no selection callback; currentPage
		// starts at 0 and currentDuration was already set to match it in the loop.
		viewPager.setOnPageChangeListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 开启计时器
		startTimer();
	}

	/**
	 * 开启计时器
	 */
	final void startTimer() {
		// schedule(task, 1000) runs the task once after 1000 ms; it does not repeat.
		timer = new Timer();
		timer.schedule(new AdvertisementSwitchTask(this), 1000);
	}

	/**
	 * 取消计时器
	 */
	public void stopTimer() {
		// cancel stops pending tasks but the field keeps the cancelled Timer, so timer != null
		// stays true afterwards.
		if (timer != null) {
			timer.cancel();
		}
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	/**
	 * 获取当前页，下一页是以已经切换在显示
	 */
	@Override
	public void onPageSelected(int page) {
		// durations is indexed by page, so it holds one entry for each page built in initPages.
		this.currentPage = page;
		currentDuration = durations.get(page);
		System.out.println("监听" + page);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// The states 1, 2 and 0 are ViewPager's SCROLL_STATE_DRAGGING, SCROLL_STATE_SETTLING and
		// SCROLL_STATE_IDLE.
		if (state == 1) {
			// 手指在按屏幕的状态
			this.dragStartPage = currentPage;
			settlingPage = -1;
			idlePage = -1;
			// 正在按着屏幕，停掉计时器
			if (timer != null) {
				stopTimer();
				timerPaused = true;
			}
			System.out.println("state == 1");
		} else if (state == 2) {
			// 松开手指后页面自动滚动中
			settlingPage = currentPage;
			System.out.println("state == 2");
		} else if (state == 0) {
			// 滑动停止
			if (timerPaused) {
				startTimer();
				timerPaused = false;
			}
			this.idlePage = currentPage;
			// 在最后一页继续向后滑动（未切换页面）时进入主页
			if (dragStartPage == (pageViews.size() - 1) && idlePage == pageViews.size() - 1 && settlingPage == -1) {
				Intent intent = new Intent(this, MainActivity.class);
				this.startActivity(intent);
				// 结束计时器
				stopTimer();
				this.finish();
			}
			System.out.println("state == 0");
		}
	}

	@Override
	protected void onDestroy() {
		ActivityCollector.getInstance().remove(this);
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// Stopping here and restarting in onResume keeps the countdown from running while the
		// screen is hidden.
		stopTimer();
		super.onPause();
	}
}
