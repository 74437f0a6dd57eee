/*
 * A video-on-demand menu page that shows categorized titles either as one row per category or as a
 * single grid, with an optional poster above. It falls back to loading or empty panels when there
 * is nothing to show. The caller sets a MenueConfig as the view's tag and then passes the category
 * list to showCategories, which picks the layout from the config's type. Taps on titles, on the
 * poster and on each row's more button start playback or open a second page, and retry taps go to
 * a VodRefreshListener.
 */
package com.ralvavio.view.paper;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obbetia.hightong.res.R;
import com.ralvavio.bean.zjsm.MenueConfig;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodCategory;
import com.ralvavio.formwork.adapter.VodGridAdapter;
import com.ralvavio.player.auth.PlaybackLauncher;
import com.ralvavio.view.ChildGridView;
import com.ralvavio.view.LoadingDate;
import com.ralvavio.view.VodShowItem;
import com.zero.tools.debug.Logs;

import java.util.List;
import java.util.Map;

public class VodPaperView extends LinearLayout implements View.OnClickListener, AdapterView.OnItemClickListener,LoadingDate.RetryListener{

	private static final String TYPE_SINGLE = "1";	  //类型（1：单列；2：网格排）
	private static final String TYPE_GRID = "2";
	
	private ImageView imageView;
	private RelativeLayout posterLayout;			//显示海报的布局
	
	private LinearLayout contentLayout;				  //包含所有的分类内容
	private ChildGridView gridView;					  //gridview整排的view
	private VodGridAdapter gridAdapter;
	ScrollView scrollView;
	private TextView titleView;
	
	private MenueConfig menuConfig;
	private List<Map.Entry<VodCategory,List<VOD>>> categories;				//影视列表
	Context context;
	private LoadingDate loadingView;
	private VodRefreshListener refreshListener;
	public static final String EXTRA_FIELDS="fields";
	/**
	 * Vertical scroll offset kept between saveScrollPosition and restoreScrollPosition; it is
	 * reset to 0 whenever new categories are shown.
	 */
	int scrollY = 0;
	
	public interface VodRefreshListener {
		public void onRefresh(VodPaperView tag);
	}
	
	public VodPaperView(Context context, Map.Entry<MenueConfig,List<Map.Entry<VodCategory,List<VOD>>>> entry) {
		super(context);
		this.context = context;
		initView();
	}
	
	/**
	 * 显示分类内容；单列类型按分类逐行显示，网格类型显示第一个分类的影片；
	 * 行的“更多”按钮的tag格式为"name&categoryId&code"。
	 */
	public void showCategories(  List<Map.Entry<VodCategory,List<VOD>>> categories){
		// New content always starts at the top and discards any saved offset.
		scrollY =0;
		scrollView.scrollTo(0, scrollY);
		// The tag must already hold the MenueConfig; with no tag the page shows the empty panel.
		menuConfig = (MenueConfig) getTag();
		if(menuConfig == null){
			showEmpty();
			return;
		}
		this.categories = categories;
		if(categories == null || categories.size() ==0){
			showEmpty();
			return;
		}
		showContent();
		String bg_imgeUrl = menuConfig.getImageLink();
		// Runs before the poster check, and can itself switch to the empty panel when a grid
		// category has no titles.
		showLayoutForType(menuConfig.getType());
		if (bg_imgeUrl != null&&! "".equals(bg_imgeUrl) ){
			posterLayout.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().displayImage(bg_imgeUrl, imageView);
			String titleName = menuConfig.getProgramName()!=null?menuConfig.getProgramName():"";
			titleView.setText(titleName);
			posterLayout.requestFocus();
		}else{
			posterLayout.setVisibility(View.GONE);
		}
		
	}
	
	public void showEmpty(){
		loadingView.setState(2);
		scrollView.setVisibility(View.GONE);
	}
	
	public void showLoading(){
		loadingView.setState(1);
		scrollView.setVisibility(View.GONE);
	}
	
	public void showContent(){
		loadingView.setState(3);
		scrollView.setVisibility(View.VISIBLE);
	}
	
	/**
	 * 保存滑动坐标
	 */
	public void saveScrollPosition(){
		scrollY= scrollView.getScrollY();
	}
	
	/**
	 * 切换页面返回时恢复到原来的坐标
	 */
	public void restoreScrollPosition(){
		// Restores the offset from the last saveScrollPosition, or 0 after construction or
		// showCategories.
		scrollView.scrollTo(0, scrollY);
	}

	private void initView() {
		scrollY =0;
		View view = View.inflate(context, R.layout.paper_vod, this);
		scrollView = (ScrollView) view.findViewById(R.id.sl_content);
		loadingView = (LoadingDate) view.findViewById(R.id.vod_home_loading_date);
		loadingView.setOnTouchReflash(this);
		
		titleView = (TextView) view.findViewById(R.id.tv_show_name);
		imageView = (ImageView) view.findViewById(R.id.iv_show_image);
		imageView.setOnClickListener(this);
		posterLayout =(RelativeLayout) view.findViewById(R.id.rl_show_image);
		contentLayout = (LinearLayout) view.findViewById(R.id.ll_vod_content);
		gridView = (ChildGridView) view.findViewById(R.id.grid_content);
		gridView.setFocusable(false);
		// Starts with no titles; showGridItems fills it later through setVods.
		gridAdapter = new VodGridAdapter(null,true);
		gridView.setAdapter(gridAdapter);
		gridView.setOnItemClickListener(this);
		scrollView.addOnLayoutChangeListener(new ScrollLayoutChangeListener(this));
	}
	
	/**
	 * 根据类型加载相应的布局
	 * @param type 
	 * 			类型值
	 */

	private void showLayoutForType(String type){
		// type must be non-null; a value other than "1" or "2" changes neither layout and leaves
		// whatever was shown before.
		if(type.equals(TYPE_SINGLE)){
			if(contentLayout.getVisibility()!=View.VISIBLE)
			contentLayout.setVisibility(View.VISIBLE);
			if(gridView.getVisibility()!=View.GONE)
				gridView.setVisibility(View.GONE);
			showCategoryRows(categories);
		}
		else if(type.equals(TYPE_GRID)){
			if(contentLayout.getVisibility()!=View.GONE)
				contentLayout.setVisibility(View.GONE);
			if(gridView.getVisibility()!=View.VISIBLE)
				gridView.setVisibility(View.VISIBLE);
			// Grid mode reads index 0, so categories must be non-empty, which showCategories
			// checks before this call.
			List<VOD> vods =categories.get(0).getValue();
			if(vods ==null || vods.size()==0)
				showEmpty();
			else
			showGridItems(vods);
		}
	}
	
	/**
	 * 展示整个分类物品的行,并设置每一行的相关的item的数据
	 * @param categories 分类及其影片
	 */
	private void showCategoryRows(List<Map.Entry<VodCategory,List<VOD>>> categories) {
		// Old rows are cleared first, so repeated calls do not stack duplicate rows.
		contentLayout.removeAllViews();
		for (Map.Entry<VodCategory,List<VOD>> data : categories) {
			VodShowItem item = createCategoryItem(data);
			// Categories without titles yield null and get no row.
			if(item !=null){
				contentLayout.addView(item);
			}
		}

		invalidate();
	}
	
	private VodShowItem createCategoryItem(Map.Entry<VodCategory, List<VOD>> data) {
		VodShowItem layout = null;
		VodCategory category = data.getKey();
		List<VOD> vods = data.getValue();
		String name = category.getName();
		String categoryId = category.getCategoryId();
		String code = menuConfig.getCode();
		layout =new VodShowItem(context);
		if(vods == null || vods.size()==0){
			return null;
		}
		else if(vods.size() ==6){	
			layout.getBtMore().setVisibility(View.VISIBLE);
			layout.getBtMore().setTag(name+"&"+categoryId+"&"+code);
			layout.getBtMore().setOnClickListener(new VodMoreClickListener(this));
		}
		else{
			layout.getBtMore().setVisibility(View.GONE);
		}
		// Each row gets its own adapter and a VodItemClickListener, which skips cells with no VOD
		// tag.
		VodGridAdapter adapter = new VodGridAdapter(vods, true);
		layout.getGridview().setAdapter(adapter);
		layout.getGridview().setOnItemClickListener(new VodItemClickListener(this));
		if(name !=null)
			layout.getParentName().setText(name);
		return layout;
	}
	
	/**
	 * 显示单个grid列表
	 * @param vods 影片
	 */
	private void showGridItems(List<VOD> vods){
		gridAdapter.setVods(vods, true);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		VOD vod = (VOD) view.getTag(R.id.tag_first);
		PlaybackLauncher.getInstance(context).playVod(vod);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		//点击子图像
		case R.id.iv_show_image:
		// The poster plays the menu's content ID as a VOD carrying only that ID; a null or empty
		// ID is only logged.
		String contenid = menuConfig.getContentID();
		if(contenid !=null && !contenid.equals("")){
			VOD vod = new VOD();
			vod.setContentID(contenid);
			PlaybackLauncher.getInstance(context).playVod(vod);
		}else
			Logs.i("contentID is null");
			break;
		default:
			break;
		}
	}

	public void setOnRefreshLisioner(VodRefreshListener listener) {
		refreshListener = listener;
		
	}

	@Override
	public void onRetry() {
		// Retry only notifies the listener and does not itself switch to the loading panel.
		if(refreshListener !=null)
			refreshListener.onRefresh(this);
	}

}
