/*
 * Shows the user's favourite TV channels in a drag-sortable list and lets the user add, reorder,
 * delete or clear them. Each operation branches on LoginManager.isUser(). Logged-in users go
 * through CollectionApiImpl with listener objects. Guests read from LocalDbManager, write to
 * TvCollectionCache and post a message to LoveChannelHandler. The list is reloaded on every
 * onResume, and EDIT_MODE and LIST_STATE decide what the top-right and bottom buttons do.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbetia.hightong.res.R;
import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.adapter.MyTvCollectionAdapter;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.ui.DialogFactory;
import com.ralvavio.formwork.net.impl.CollectionApiImpl;
import com.ralvavio.utils.ActivityCollector;
import com.ralvavio.utils.LocalDbManager;
import com.ralvavio.utils.PreferenceUtils2;
import com.ralvavio.utils.TvCollectionCache;
import com.ralvavio.view.SelectChannelDialog;
import com.ralvavio.view.dslv.DragSortListView;
import com.ralvavio.view.dslv.SortFloatViewManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 喜爱页面
 * 
 */
public class LoveChannelActivity extends BaseActivity implements
		View.OnClickListener {
	TextView clearText;
	RelativeLayout noDataLayout, bottomLayout, firstAddLayout, firstSlideLayout;
	DragSortListView dragList;
	ImageView addIcon;
	Button topLeftButtonTemp;
	Button topRightButton;
	Handler handler;
	Context context = null;
	List<Tv> channels = new ArrayList<Tv>();
	MyTvCollectionAdapter channelAdapter;

	/**
	 * EDIT_MODE is 1 in normal mode and MODE_EDIT while edit mode is on; onClick also handles the
	 * value 2 by saving or reloading as it returns to 1.
	 */
	int EDIT_MODE = 1;
	int LIST_STATE = 1;

	private DialogFactory dialogFactory;

	private ImageView loadingIcon;

	String pageTitle, pageSubtitle, pageTag;

	private SortFloatViewManager floatViewManager;

	private static final int MODE_EDIT = 3;
	private static final int MODE_SORT = 5;
	private static final int MODE_DELETE = 7;

	/**
	 * These message codes are posted to handler after a guest-mode load, save or removal.
	 */
	private static final int MSG_LOAD_CHANNELS = 2;
	private static final int MSG_SAVE_DONE = 4;
	private static final int MSG_REMOVE_DONE = 6;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.baidu.navisdk.R.layout.nsdk_layout_rg_hud_dialog);
		context = this;
		ActivityCollector.getInstance().addActivity(this);
		if (dialogFactory == null) {
			dialogFactory = DialogFactory.getInstance();
		}
		findViews();
		bindListeners();
		createHandler();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading here rather than in onCreate picks up changes made while another screen was in
		// front.
		refreshChannels();
	}

	final void refreshChannels() {
		if (isLoggedIn()) {
			CollectionApiImpl.getInstance(context).getTvCollections(5000, 5000,
					new LoveChannelListListener(this));
		} else {
			// On the guest path, a null result from the local database becomes an empty list, so
			// the size checks below and the handler always get a list.
			channels = LocalDbManager.getInstance(context).getCollectTvs();
			if (channels == null) {
				channels = new ArrayList<Tv>();
			}
			handler.sendEmptyMessage(MSG_LOAD_CHANNELS);
			// Each first-use hint is shown once: with 0 channels the add hint appears and its flag
			// is cleared, with 2 or more the slide hint does the same, and with exactly 1 neither
			// shows.
			if (channels.size() == 0) {
				if (PreferenceUtils2.getBoolean(context,
						PreferenceUtils2.KEY_IS_USER_ADD_FIRST, true)) {
					firstAddLayout.setVisibility(View.VISIBLE);
					PreferenceUtils2.putBoolean2(context,
							PreferenceUtils2.KEY_IS_USER_ADD_FIRST, false);
				}
			} else if (channels.size() >= 2) {
				if (PreferenceUtils2.getBoolean(context,
						PreferenceUtils2.KEY_IS_USER_SLIDE_FIRST, true)) {
					firstSlideLayout.setVisibility(View.VISIBLE);
					PreferenceUtils2.putBoolean2(context,
							PreferenceUtils2.KEY_IS_USER_SLIDE_FIRST, false);
				}
			}
		}
	}

	private void bindListeners() {
		topLeftButtonTemp.setOnClickListener(this);
		topRightButton.setOnClickListener(this);
		bottomLayout.setOnClickListener(this);
		firstAddLayout.setOnClickListener(this);
		firstSlideLayout.setOnClickListener(this);
		dragList.setOnItemClickListener(new LoveChannelItemClickListener(this));
	}

	private void findViews() {
		topLeftButtonTemp = (Button) this
				.findViewById(R.id.lovechannel_top_left_bt);
		topRightButton = (Button) this
				.findViewById(R.id.lovechannel_top_right_bt);

		noDataLayout = (RelativeLayout) this
				.findViewById(R.id.lovechannel_nodata_rl);
		dragList = (DragSortListView) this.findViewById(R.id.lovechannel_dsl);
		bottomLayout = (RelativeLayout) this
				.findViewById(R.id.lovechannel_bottom_rl);
		addIcon = (ImageView) this.findViewById(R.id.lovechannel_bottom_add_iv);
		clearText = (TextView) this
				.findViewById(R.id.lovechannel_bottom_clear_tv);
		firstAddLayout = (RelativeLayout) this
				.findViewById(R.id.lovechannel_userfirstadd_rl);
		firstSlideLayout = (RelativeLayout) this
				.findViewById(R.id.lovechannel_userfirstslide_rl);
		loadingIcon = (ImageView) this
				.findViewById(R.id.lovechannel_loading_date);

		// One manager serves as both float view provider and touch listener for the list, with
		// removal turned off and sorting turned on.
		floatViewManager = createFloatViewManager(dragList);
		dragList.setFloatViewManager(floatViewManager);
		dragList.setOnTouchListener(floatViewManager);
		dragList.setDragEnabled(true);
		// The field initializer sets dropListener during construction, so it is already assigned
		// when findViews runs from onCreate.
		dragList.setDropListener(dropListener);
	}

	private void createHandler() {
		handler = new LoveChannelHandler(this);
	}

	public SortFloatViewManager createFloatViewManager(
			DragSortListView dslv) {
		SortFloatViewManager fv = new SortFloatViewManager(dslv);
		fv.setDragHandleId(R.id.mytvcollectionitem_rl);
		fv.setRemoveEnabled(false);
		fv.setSortEnabled(true);
		fv.setDragInitMode(2);
		fv.setRemoveMode(1);
		return fv;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.lovechannel_top_left_bt:
			// The back button only removes this activity from ActivityCollector; no finish() call
			// is made here.
			ActivityCollector.getInstance().removeActivity(this);
			break;
		case R.id.lovechannel_top_right_bt:
			// Nothing happens while channelAdapter is null. Entering edit mode makes the adapter
			// items editable, swaps the add icon for the clear text, sets a cancel background and
			// turns dragging off until the mode is left.
			if (channelAdapter != null) {
				if (EDIT_MODE == 1) {
					EDIT_MODE = MODE_EDIT;
					channelAdapter.setEditable(true);
					addIcon.setVisibility(View.GONE);
					clearText.setVisibility(View.VISIBLE);
					topRightButton
							.setBackgroundResource(R.drawable.title_cancle_bg);
					dragList.setDragEnabled(false);
				} else if (EDIT_MODE == 2) {
					EDIT_MODE = 1;
					if (LIST_STATE == 1) {
						saveChannels(channelAdapter.getTvs());
					} else {
						refreshChannels();
					}
					dragList.setDragEnabled(true);
				} else if (EDIT_MODE == MODE_EDIT) {
					EDIT_MODE = 1;
					channelAdapter.setEditable(false);
					addIcon.setVisibility(View.VISIBLE);
					clearText.setVisibility(View.GONE);
					topRightButton
							.setBackgroundResource(R.drawable.title_delete_bg);
					dragList.setDragEnabled(true);
				}
			}
			break;
		case R.id.lovechannel_bottom_rl:
			// In mode 1 the bottom bar opens the channel selection dialog; in any other mode it
			// asks for confirmation to clear all favourites.
			if (EDIT_MODE == 1) {// 点击+
				showClearDialog();
			} else {
				showConfirmDialog("您确定要清空喜爱频道吗？", "取消", "确定", false);
			}
			break;
		case R.id.lovechannel_userfirstadd_rl:
			firstAddLayout.setVisibility(View.GONE);
			break;
		case R.id.lovechannel_userfirstslide_rl:
			firstSlideLayout.setVisibility(View.GONE);
			break;

		}
	}

	/**
	 * 显示频道选择对话框
	 */
	private void showClearDialog() {
		// The dialog receives the current channels list, and its add and cancel buttons are wired
		// to listeners that also hold this activity.
		final SelectChannelDialog dialog = new SelectChannelDialog(context,
				channels);
		dialog.getAddButton().setOnClickListener(
				new LoveChannelConfirmClickListener(this, dialog));
		dialog.getCancelButton().setOnClickListener(
				new LoveChannelCancelClickListener(this, dialog));
		dialog.setCancelable(true);
		dialog.show();
	}

	void saveChannels(List<Tv> collectTvs) {
		// Logged-in users sync the whole list to the server, and collectTvs is also passed to the
		// listener; guests replace the cached list and get MSG_SAVE_DONE at once.
		if (isLoggedIn()) {
			CollectionApiImpl.getInstance(context).syncTvCollections(5000,
					5000, collectTvs, new LoveChannelSaveListener(this,
							collectTvs));
		} else {
			TvCollectionCache.getInstance(context).replaceTvs(collectTvs);
			handler.sendEmptyMessage(MSG_SAVE_DONE);
		}
	}

	/**
	 * 删除频道
	 */
	public void removeChannel(int id) {
		if (isLoggedIn()) {
			deleteChannelRemote(id);
		} else {
			TvCollectionCache.getInstance(context).removeTv(id);
			handler.sendEmptyMessage(MSG_REMOVE_DONE);
		}
	}

	/**
	 * 删除远程频道
	 */
	private void deleteChannelRemote(final int id) {
		// Only the id is set on the Tv sent for removal.
		Tv tv = new Tv();
		tv.setId(id);
		CollectionApiImpl.getInstance(context).removeTvCollection(tv, 5000,
				5000, new LoveChannelDeleteListener(this, id));
	}

	private boolean isLoggedIn() {
		return LoginManager.getInstance(context).isUser();
	}

	/**
	 * 显示确认对话框
	 */
	private void showConfirmDialog(String message, String no, String yes,
			boolean exit) {
		dialogFactory.createDialogWithTitle(context, message,
				no, yes, exit, new LoveChannelEditModeListener(this)).show();
	}

	/**
	 * 旋转加载图标
	 */
	final void startLoadingAnimation() {
		AnimationSet animationSet = new AnimationSet(true);
		// Rotates the icon 3600 degrees, ten full turns, around its centre in 5000 ms, about two
		// turns per second; the animation runs once.
		RotateAnimation rotateAnimation = new RotateAnimation(0, 3600,
				Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF,
				0.5F);
		rotateAnimation.setDuration(5000);
		animationSet.addAnimation(rotateAnimation);
		loadingIcon.startAnimation(animationSet);
		loadingIcon.setVisibility(View.VISIBLE);
	}

	final void stopLoadingAnimation() {
		// clearAnimation stops the spin before the icon is hidden.
		loadingIcon.clearAnimation();
		loadingIcon.setVisibility(View.GONE);
	}

	// 拖动监听
	private DragSortListView.DropListener dropListener = new LoveChannelDragListener(this);

}
