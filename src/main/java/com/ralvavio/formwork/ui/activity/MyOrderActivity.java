/*
 * Lists programme reservations (Epg items) with an edit mode for cancelling one or all of them.
 * onCreate wires views, listeners and MyOrderHandler, then starts a load: logged-in users get
 * reservations from EventReserveApiImpl, visitors from ReserveManager. Cancellation follows the
 * same split and reports through MSG_CANCEL_DONE or the remote listener. The handler, adapter,
 * orderItems and editMode fields are shared with these helper classes, so handler must exist
 * before loadOrders runs.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.baidu.navisdk.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.adapter.EpgOrderAdapter;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.ui.DialogFactory;
import com.ralvavio.formwork.net.impl.EventReserveApiImpl;
import com.ralvavio.utils.ActivityCollector;
import com.ralvavio.utils.ReserveManager;

import java.util.ArrayList;
import java.util.List;

//预约管理
public class MyOrderActivity extends BaseActivity implements View.OnClickListener {

	EpgOrderAdapter adapter;
	private Button topLeftButton;
	Button topRightButton;
	RelativeLayout noDataLayout;
	RelativeLayout bottomLayout;
	ListView orderList;
	private ImageView loadingImage;

	/**
	 * Message codes read by MyOrderHandler for load and cancel outcomes.
	 */
	private static final int MSG_LOAD_LIST = 2;
	private static final int MSG_LOAD_RETRY = 3;
	private static final int MSG_CANCEL_DONE = 4;
	private static final int MSG_CANCEL_FAILED = 5;

	Handler handler;
	String pendingId;
	String pendingName;

	Boolean editMode = false;

	Context context = null;

	List<Epg> orderItems = new ArrayList<Epg>();

	private DialogFactory dialogHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nsdk_layout_rg_more_horizontal_list_item);
		context = this;
		ActivityCollector.getInstance().addActivity(this);

		if (dialogHelper == null) {
			dialogHelper = DialogFactory.getInstance();
		}
		findViews();
		bindListeners();
		initHandler();
		// The load is started from onCreate, not onResume, so returning to this screen does not by
		// itself refresh the list.
		loadOrders();
	}

	// 加载预约列表
	final void loadOrders() {
		if (isLoggedIn()) {
			// The server result arrives later through MyOrderListListener, which holds this
			// activity.
			EventReserveApiImpl.getInstance(context).getEventReserves(5000, 5000, new MyOrderListListener(this));
		} else {
			// Visitor reservations are read synchronously and the handler is told at once to
			// render them.
			orderItems = ReserveManager.getInstance(context).getAllReserves();
			handler.sendEmptyMessage(MSG_LOAD_LIST);
		}
	}

	private void initHandler() {
		handler = new MyOrderHandler(this);
	}

	private void bindListeners() {
		topLeftButton.setOnClickListener(this);
		topRightButton.setOnClickListener(this);
		bottomLayout.setOnClickListener(this);
		orderList.setOnItemClickListener(new MyOrderItemClickListener(this));
	}

	private void findViews() {
		topLeftButton = (Button) findViewById(com.obbetia.hightong.res.R.id.myorder_top_left_bt);
		topRightButton = (Button) findViewById(com.obbetia.hightong.res.R.id.myorder_top_right_bt);
		noDataLayout = (RelativeLayout) findViewById(com.obbetia.hightong.res.R.id.myorder_nodata_rl);
		orderList = (ListView) findViewById(com.obbetia.hightong.res.R.id.myorder_lv);
		bottomLayout = (RelativeLayout) findViewById(com.obbetia.hightong.res.R.id.myorder_bottom_rl);
		loadingImage = (ImageView) findViewById(com.obbetia.hightong.res.R.id.myorder_loading_date);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case com.obbetia.hightong.res.R.id.myorder_top_left_bt:
			ActivityCollector.getInstance().finishActivity(this);
			break;
		case com.obbetia.hightong.res.R.id.myorder_top_right_bt:
			// The toggle is ignored until an adapter exists.
			if (adapter != null) {
				// editMode, the adapter's delete buttons, the bottom bar and the button background
				// are switched together on each press.
				if (editMode) {
					adapter.setShowDelete(false);
					bottomLayout.setVisibility(View.GONE);
					editMode = false;
					topRightButton
							.setBackgroundResource(com.obbetia.hightong.res.R.drawable.title_delete_bg);
				} else {
					adapter.setShowDelete(true);
					bottomLayout.setVisibility(View.VISIBLE);
					editMode = true;
					topRightButton
							.setBackgroundResource(com.obbetia.hightong.res.R.drawable.title_cancle_bg);
				}
			}
			break;
		case com.obbetia.hightong.res.R.id.myorder_bottom_rl:
			// Clearing all reservations asks for confirmation; MyOrderDialogListener handles the
			// buttons.
			showConfirmDialog(
					"\u60a8\u786e\u5b9a\u8981\u6e05\u7a7a\u9884\u7ea6\u5217\u8868\u5417\uff1f",
					"\u53d6\u6d88",
					"\u786e\u5b9a", false);
			break;
		default:
			break;
		}
	}

	/**
	 * An id cancels one reservation; for visitors a null or empty id clears all of them, e.g.
	 * cancelOrder("") empties the visitor list, while logged-in calls pass the id as given to the
	 * server.
	 */
	public void cancelOrder(String id) {
		if (isLoggedIn()) {
			cancelOrderRemote(id);
		} else {
			if (id != null && !id.isEmpty()) {
				// Only the id is set on the Epg handed to removeVisitorReserve.
				Epg epg = new Epg();
				epg.setId(id);
				ReserveManager.getInstance(context).removeVisitorReserve(epg);
			} else {
				ReserveManager.getInstance(context).clearVisitorReserves();
			}
			// Posted after either visitor branch, so the handler reacts the same way to single and
			// full cancellation.
			handler.sendEmptyMessage(MSG_CANCEL_DONE);
		}
	}

	private void cancelOrderRemote(String id) {
		// The listener keeps the id so its callback knows which cancellation finished.
		EventReserveApiImpl.getInstance(context).removeReserve(id, 5000, 5000, new DeleteOrderRecordListener(this, id));
	}

	private boolean isLoggedIn() {
		return LoginManager.getInstance(context).isUser();
	}

	private void showConfirmDialog(String message, String leftText,
			String rightText, boolean canTouchCancel) {
		Dialog alertDialog = dialogHelper.createDialogWithTitle(context,
				message, leftText, rightText, canTouchCancel,
				new MyOrderDialogListener(this));
		alertDialog.show();
	}

	// 旋转加载图标
	final void showLoading() {
		// Ten full turns about the centre over five seconds, with no repeat; hideLoading clears
		// and hides it.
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
		loadingImage.clearAnimation();
		loadingImage.setVisibility(View.GONE);
	}

}
