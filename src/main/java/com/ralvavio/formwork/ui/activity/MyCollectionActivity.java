/*
 * Shows the user's favourite VOD items in a grid with an edit mode for deleting them. Logged-in
 * users get items from FavoriteService, visitors from LocalDbManager; either path ends in a
 * message to MyCollectionHandler, which shares this activity's fields such as collectionList,
 * adapter and editMode. Removal follows the same split, calling the remote service or
 * VodCollectionCache. onCreate must look up views, bind listeners and build the handler before
 * onResume starts a load, since loading posts to handler.
 */
package com.ralvavio.formwork.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.baidu.navisdk.R;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.adapter.VodCollectionAdapter;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.ui.DialogFactory;
import com.ralvavio.formwork.net.impl.FavoriteService;
import com.ralvavio.utils.ActivityCollector;
import com.ralvavio.utils.LocalDbManager;
import com.ralvavio.utils.VodCollectionCache;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseActivity implements
		View.OnClickListener {
	
	String tempString;

	VodCollectionAdapter adapter;
	private Button topLeftButton;
	Button topRightButton;
	RelativeLayout noDataLayout;
	RelativeLayout bottomLayout;
	GridView collectionGrid;
	private ImageView loadingImage;

	/**
	 * Message codes understood by MyCollectionHandler; load and remove outcomes are reported
	 * through them.
	 */
	private static final int MSG_LOAD_LIST = 2;
	private static final int MSG_LOAD_RETRY = 3;
	private static final int MSG_REMOVE_DONE = 4;
	private static final int MSG_REMOVE_FAILED = 5;

	Handler handler;
	String pendingKey;
	Boolean editMode = false;

	Context context = null;

	/**
	 * Starts as an empty list; loadCollections replaces it, and onResume sets it to null on
	 * non-default portals.
	 */
	List<VOD> collectionList = new ArrayList<VOD>();
	private DialogFactory dialogHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nsdk_layout_rg_main_layout);

		context = this;
		ActivityCollector.getInstance().addActivity(this);

		if (dialogHelper == null) {
			dialogHelper = DialogFactory.getInstance();
		}
		findViews();
		bindListeners();
		initHandler();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Loading runs on each resume, so coming back from another screen refetches the list; on a
		// non-default portal nothing is fetched and the handler is asked to render with a null
		// list.
		if ( AppConfig.useDefaultPortal ) {
			loadCollections();
		} else {
			collectionList = null;
			handler.sendEmptyMessage(MSG_LOAD_LIST);
		}		
	}

	private void initHandler() {
		handler = new MyCollectionHandler(this);
	}

	private void bindListeners() {
		topLeftButton.setOnClickListener(this);
		topRightButton.setOnClickListener(this);
		bottomLayout.setOnClickListener(this);
		// Item clicks go to a separate listener that receives this activity.
		collectionGrid.setOnItemClickListener(new MyCollectionItemClickListener(
				this));
	}

	private void findViews() {
		topLeftButton = (Button) findViewById(com.obbetia.hightong.res.R.id.mycollection_top_left_bt);
		topRightButton = (Button) findViewById(com.obbetia.hightong.res.R.id.mycollection_top_right_bt);
		noDataLayout = (RelativeLayout) findViewById(com.obbetia.hightong.res.R.id.mycollection_nodata_rl);
		collectionGrid = (GridView) findViewById(com.obbetia.hightong.res.R.id.mycollection_gv);
		bottomLayout = (RelativeLayout) findViewById(com.obbetia.hightong.res.R.id.mycollection_bottom_rl);
		loadingImage = (ImageView) findViewById(com.obbetia.hightong.res.R.id.mycollection_loading_date);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Closing through ActivityCollector keeps the collector's record consistent with the
		// registration made in onCreate.
		case com.obbetia.hightong.res.R.id.mycollection_top_left_bt:
			ActivityCollector.getInstance().finishActivity(this);
			break;
		case com.obbetia.hightong.res.R.id.mycollection_top_right_bt:
			// While adapter is still null the toggle does nothing, so edit mode cannot be entered
			// before a list has been set up.
			if (adapter != null) {
				// Each press flips editMode, the adapter's edit state, the bottom bar visibility
				// and the button background together, keeping all four in step.
				if (editMode) {
					adapter.setEditMode(false);
					bottomLayout.setVisibility(View.GONE);
					editMode = false;
					topRightButton
							.setBackgroundResource(com.obbetia.hightong.res.R.drawable.title_delete_bg);
				} else {
					adapter.setEditMode(true);
					bottomLayout.setVisibility(View.VISIBLE);
					editMode = true;
					topRightButton
							.setBackgroundResource(com.obbetia.hightong.res.R.drawable.title_cancle_bg);
				}
			}
			break;
		case com.obbetia.hightong.res.R.id.mycollection_bottom_rl:
			// The bottom bar asks for confirmation first; the button choice is handled by
			// MyCollectionEditModeListener.
			showConfirmDialog(
					"\u60a8\u786e\u5b9a\u8981\u6e05\u7a7a\u6240\u6709\u6536\u85cf\u5417\uff1f",
					"\u53d6\u6d88",
					"\u786e\u5b9a", false);
			break;
		default:
			break;
		}
	}

	// 加载收藏列表
	final void loadCollections() {
		if (isLoggedIn()) {
			// Logged-in users fetch from the server with the arguments 1 and 100 plus two 5000
			// values; the result arrives later through MyCollectionListListener, not here.
			FavoriteService.getInstance(context).getVodFavoritesCommon(1, 100, 5000,
					5000, new MyCollectionListListener(this));
		} else {
			collectionList = LocalDbManager.getInstance(context)
					.getCollectVods();
			// A null result from the local database becomes an empty list, so on this path the
			// handler does not receive null.
			if (collectionList == null) {
				collectionList = new ArrayList<VOD>();
			}
			handler.sendEmptyMessage(MSG_LOAD_LIST);
		}
	}

	// 删除或清空收藏
	public void removeCollection(String ids) {
		// ids is passed unchanged to whichever store applies; the remote listener also keeps it
		// for its callback.
		if (isLoggedIn()) {
			removeCollectionRemote(ids);
		} else {
			// Local removal finishes before returning, so the done message is posted straight
			// away.
			VodCollectionCache.getInstance(context).removeVod(ids);
			handler.sendEmptyMessage(MSG_REMOVE_DONE);
		}
	}

	private void removeCollectionRemote(String ids) {
		FavoriteService.getInstance(context).removeVodFavorite(ids, 5000, 5000, new MyCollectionDeleteListener(this, ids));
	}

	private boolean isLoggedIn() {
		return LoginManager.getInstance(context).isUser();
	}

	private void showConfirmDialog(String message, String leftText,
			String rightText, boolean canTouchCancel) {
		Dialog alertDialog = dialogHelper.createDialogWithTitle(context,
				message, leftText, rightText, canTouchCancel,
				new MyCollectionEditModeListener(this));
		alertDialog.show();
	}

	// 旋转加载图标
	final void showLoading() {
		// Rotates 3600 degrees, ten full turns, around the image centre over 5000 ms, two turns
		// per second; the animation is not repeated, so after five seconds the image stops turning
		// but stays visible until hideLoading.
		AnimationSet aniSet = new AnimationSet(true);
		RotateAnimation rotateAlph = new RotateAnimation(0, 3600,
				RotateAnimation.RELATIVE_TO_SELF, 0.5F,
				RotateAnimation.RELATIVE_TO_SELF, 0.5F);
		rotateAlph.setDuration(5000);
		aniSet.addAnimation(rotateAlph);
		loadingImage.startAnimation(aniSet);
		loadingImage.setVisibility(View.VISIBLE);
	}

	final void hideLoading() {
		// Clearing the animation before hiding leaves no running spin on the gone view.
		loadingImage.clearAnimation();
		loadingImage.setVisibility(View.GONE);
	}
}
