/*
 * Shows a looping banner of slides with one indicator dot per slide and a title line, and a
 * placeholder image when showEmpty is called. setAds builds the dots and an AdPagerAdapter that
 * reports Integer.MAX_VALUE pages and maps each position to slide position % size. onPageSelected
 * restarts the 3-second AutoScrollTask timer and highlights the matching dot and title. Clicking a
 * page passes the slide stored in the image's tag to the OnPosterSelectListener.
 */
package com.ralvavio.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.obbetia.hightong.res.R;
import com.ralvavio.bean.SlideShow;
import com.zero.tools.debug.Logs;

import java.util.List;

public class AutoViewPager extends FrameLayout implements ViewPager.OnPageChangeListener {
	private DisplayImageOptions displayOptions;
	ViewPager viewPager;
	private LinearLayout divideContainer;
	private TextView contentTextView;
	private FrameLayout divideLayout;
	private ImageView emptyImageView;
	private List<SlideShow> slides;
	private AdPagerAdapter adapter;
	OnPosterSelectListener onSelectPosterListener;

	/**
	 * The same Runnable instance is posted by startAutoScroll and removed by stopAutoScroll, so
	 * removeCallbacks can find it.
	 */
	Runnable autoScrollTask = new AutoScrollTask(this);

	public AutoViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
		initDisplayOptions();
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		// Inflating with this view as the root attaches the layout, so the returned view is this
		// FrameLayout and the lookups search its children.
		View layout = inflate(getContext(), R.layout.auto_viewpager, this);
		viewPager = (ViewPager) layout.findViewById(R.id.viewpager);
		emptyImageView = (ImageView) layout.findViewById(R.id.emptyImageView);
		viewPager.setOnPageChangeListener(this);
		divideLayout = (FrameLayout) layout.findViewById(R.id.divideFrameLayout);
		divideContainer = (LinearLayout) divideLayout.findViewById(R.id.divideLinearLayout);
		contentTextView = (TextView) divideLayout.findViewById(R.id.contentTextView);
	}

	private void initDisplayOptions() {
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(com.baidu.navisdk.R.drawable.nsdk_drawable_common_text_color_selector)
				.showImageForEmptyUri(com.baidu.navisdk.R.drawable.nsdk_drawable_common_text_color_selector)
				.displayer(new RoundedBitmapDisplayer(5))
				.showImageOnFail(com.baidu.navisdk.R.drawable.nsdk_drawable_common_text_color_selector)
				.cacheInMemory(true).imageScaleType(ImageScaleType.IN_SAMPLE_INT).cacheOnDisk(true)
				.considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	public void setAds(List<SlideShow> slides) {
		// A null list is ignored and the previous slides stay shown.
		if (slides != null) {
			// Change detection compares the toString forms; an equal one is treated as unchanged.
			if(this.slides != null && this.slides.toString().equals(slides.toString())){
				Logs.i("will load data is same ");
				return;
			}
			this.slides = slides;
			showContent();
			addDivideViews(slides.size());
			viewPager.removeAllViews();
			adapter = new AdPagerAdapter(slides);
			viewPager.setAdapter(adapter);
			// Starting at size*10 leaves ten full cycles to swipe back through. For example, 4
			// slides start at page 40, which shows slide 0 because 40 % 4 == 0.
			viewPager.setCurrentItem(slides.size() * 10);
		}
	}
	
	/**
	 * Every dot starts unselected; setSelectDivideView highlights one once a page is selected.
	 */
	private void addDivideViews(int size){
		divideContainer.removeAllViews();
		for(int i=0;i<size;i++){
			ImageView imageView = new ImageView(this.getContext());
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.WRAP_CONTENT, 
					FrameLayout.LayoutParams.WRAP_CONTENT);
			imageView.setLayoutParams(layoutParams);
			imageView.setPadding(0, 0, 0, 0);
			imageView.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_ic_route_plan_night);
			divideContainer.addView(imageView);
		}
	}
	
	private void setSelectDivideView(int selectIndex){
		// Before any ads are set there are no dots, and returning here avoids a modulo by zero
		// below.
		if(divideContainer.getChildCount() == 0){
			return;
		}
		int childCount = divideContainer.getChildCount();
		for(int i=0;i<childCount;i++){
			// Page indexes run far past the slide count, so they are reduced modulo the dot count.
			// For example, page 41 with 4 dots highlights dot 1 and shows title 1.
			if(i == selectIndex%childCount){
				((ImageView)divideContainer.getChildAt(i)).
					setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_ic_route_plan);
				if(adapter != null){
					CharSequence charSequence = adapter.getPageTitle(i);
					contentTextView.setText(charSequence);
				}
			}else{
				((ImageView)divideContainer.getChildAt(i)).
					setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_ic_route_plan_night);
			}
		}
	}

	/**
	 * 显示提示信息（数据为空）
	 */
	public void showEmpty() {
		viewPager.setVisibility(View.GONE);
		divideLayout.setVisibility(View.GONE);
		emptyImageView.setVisibility(View.VISIBLE);
	}

	/**
	 * 显示内容
	 */
	private void showContent() {
		viewPager.setVisibility(View.VISIBLE);
		divideLayout.setVisibility(View.VISIBLE);
		emptyImageView.setVisibility(View.GONE);
	}

	public void setOnSelectPosterListener(OnPosterSelectListener onSelectPosterListener) {
		this.onSelectPosterListener = onSelectPosterListener;
	}

	class AdPagerAdapter extends PagerAdapter {
		private List<SlideShow> slides;

		public AdPagerAdapter(List<SlideShow> slides) {
			this.slides = slides;
		}

		@Override
		public int getCount() {
			// Reporting Integer.MAX_VALUE pages for a finite list means forward swiping
			// practically never reaches an end.
			if (slides == null)
				return 0;
			else
				return Integer.MAX_VALUE;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return this.slides.get(position % this.slides.size()).getName();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Every position gets a new view, and many positions map to the same slide.
			View view = createImageView(slides.get(position % slides.size()));
			container.addView(view);
			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		private View createImageView(SlideShow ad) {
			ImageView image = new ImageView(getContext());
			image.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT));
			image.setContentDescription("");
			image.setScaleType(ImageView.ScaleType.FIT_XY);
			// The slide rides in the tag so the click listener can report which slide was tapped.
			image.setTag(ad);
			ImageLoader.getInstance().displayImage(ad.getImageLink(), image, displayOptions);
			image.setClickable(true);
			image.setOnClickListener(new PosterClickListener(this));
			
			return image;
		}

	}

	public interface OnPosterSelectListener {
		void onPosterSelected(SlideShow ad);
	}

	/** Reports the slide held in the clicked image's tag. */
	class PosterClickListener implements View.OnClickListener {
		/**
		 * The adapter argument is not stored; clicks go to the outer view's listener.
		 */
		PosterClickListener(AdPagerAdapter adapter) {
		}

		@Override
		public void onClick(View view) {
			if (onSelectPosterListener != null) {
				onSelectPosterListener.onPosterSelected((SlideShow) view.getTag());
			}
		}
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {
		// Restarting on every selection means a manual swipe also delays the next scheduled task
		// by a full 3 seconds.
		stopAutoScroll();
		startAutoScroll();
		
		setSelectDivideView(arg0);
		
		Logs.i("onPageSelected:" + arg0);
	}

	public void startAutoScroll() {
		// Removing first keeps at most one task pending, so repeated starts don't stack.
		stopAutoScroll();
		this.postDelayed(autoScrollTask, 3000);
	}

	public void stopAutoScroll() {
		this.removeCallbacks(autoScrollTask);
	}
	
}
