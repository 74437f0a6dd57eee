/*
 * Dialog for picking TV channels to add. It loads the channel groups, then the channels of the
 * chosen group, and tracks checked channels in the adapter's static checked map. Network callbacks
 * store results in its fields and post message codes to its handler, which builds the adapters.
 * Click listeners reach the private load and lookup methods through the static access methods.
 */
package com.ralvavio.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;

import com.obbetia.hightong.res.R;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.TvGroup;
import com.ralvavio.formwork.adapter.TvChannelAdapter;
import com.ralvavio.formwork.adapter.TvGroupAdapter;
import com.ralvavio.formwork.net.impl.TvApiImpl;
import com.ralvavio.formwork.net.impl.TvGroupApiImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectChannelDialog extends Dialog {

	List<TvGroup> tvGroups;
	List<Tv> tvList;
	List<Tv> existingTvs;
	TvGroupAdapter groupAdapter;
	TvChannelAdapter tvAdapter;
	ListView groupListView;
	ListView tvListView;
	Button addButton;
	private Button cancelButton;

	Boolean addEnabled = false;
	String groupRequestTag;
	String tvRequestTag;
	Context context;
	/**
	 * selectedCount counts newly checked channels; new picks are numbered after lastSeq.
	 */
	int selectedCount;
	int lastSeq;

	private Window window = null;

	public SelectChannelDialog(Context context, List<Tv> existingTvs) {
		super(context, R.style.dialog_fullscreen3);
		
		if (this.existingTvs != null) {
			this.existingTvs.clear();
		}
		this.existingTvs = existingTvs;
		// Takes the seq of the list's last entry, not the largest one: for seqs 1, 2, 5, lastSeq
		// is 5, and an empty or null list gives 0.
		if (this.existingTvs != null && this.existingTvs.size() > 0) {
			this.lastSeq = this.existingTvs.get(this.existingTvs.size() - 1).getSeq();
		} else {
			this.lastSeq = 0;
		}
		
		selectedCount = 0;
		
		// Clears the static map so picks from an earlier dialog do not carry into this one.
		if (TvChannelAdapter.getCheckedMap() != null) {
			TvChannelAdapter.getCheckedMap().clear();
		}
		
		this.context = context;
		initViews();
	}

	public Button getAddButton() {
		return addButton;
	}

	public void setAddButton(Button addButton) {
		this.addButton = addButton;
	}

	public Button getCancelButton() {
		return cancelButton;
	}

	public void setCancelButton(Button cancelButton) {
		this.cancelButton = cancelButton;
	}

	/**
	 * Starts loading last, after both lists have listeners, so results reaching the handler find
	 * the views ready.
	 */
	public void initViews() {
		setContentView(R.layout.selectchannel);
	
		addButton = (Button) findViewById(R.id.selectchanne_add_bt);
		addEnabled = false;
		cancelButton = (Button) findViewById(R.id.selectchanne_cancel_bt);
		groupListView = (ListView) findViewById(R.id.selectchanne_tvgroup_lv);
		tvListView = (ListView) findViewById(R.id.selectchanne_tvlist_lv);

		groupListView.setOnItemClickListener(new TvGroupItemClickListener(this));
		tvListView.setOnItemClickListener(new TvListItemClickListener(this));
		
		initWindow();
		loadTvGroups();
	}

	static Boolean access$5400(SelectChannelDialog dialog, int tvId) {
		return dialog.isTvInList(tvId);
	}

	/**
	 * Scans the list by id; a null or empty existing list means no channel is present yet.
	 */
	private Boolean isTvInList(int tvId) {
		if (existingTvs != null && existingTvs.size() > 0) {
			for (int i = 0; i < existingTvs.size(); i++) {
				if (existingTvs.get(i).getId() == tvId) {
					return true;
				}
			}
		}
		
		return false;
	}
	
	private void loadTvGroups() {
		TvGroupApiImpl.getInstance(context).getTvGroups(5000, 5000, new TvGroupsCallback(this));
	}

	static void access$5500(SelectChannelDialog dialog, int groupId) {
		dialog.loadTvs(groupId);
	}
	
	private void loadTvs(int groupId) {
		TvApiImpl.getInstance(context).getTvsByGroup(groupId, 0, "", "", 5000, 5000, new TvsCallback(this));
	}
	
	/**
	 * Field initializers run before the constructor body, so the handler exists before initViews
	 * starts the first request.
	 */
	Handler handler = new SelectChannelHandler(this);

	public void initWindow() {
		window = getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.x = 0;// 新位置X坐标
		lp.y = 0;// 新位置Y坐标
		lp.alpha = 1.0f;// 透明度
		lp.gravity = Gravity.CENTER;
		window.setAttributes(lp);
	}
	
	static final int MSG_TV_GROUPS_LOADED = 2;
	static final int MSG_TV_GROUPS_FAILED = 3;
	static final int MSG_TVS_LOADED = 4;
	static final int MSG_TVS_FAILED = 5;
	
	/**
	 * Existing channels come first, as new Tv objects holding only id, seq, name and image link.
	 * Checked channels follow as the map's own objects, in the map's iteration order.
	 */
	public List<Tv> getSelectedTvs() {
		List<Tv> list = new ArrayList<Tv>();
		
		if (this.existingTvs != null && this.existingTvs.size() > 0) {
			for (int i = 0; i < this.existingTvs.size(); i++) {
				Tv tv = new Tv();
				tv.setId(this.existingTvs.get(i).getId());
				tv.setSeq(this.existingTvs.get(i).getSeq());
				tv.setName(this.existingTvs.get(i).getName());
				tv.setImageLink(this.existingTvs.get(i).getImageLink());
				list.add(tv);
			}
		}
		
		for(Map.Entry<Integer, Tv> entry: TvChannelAdapter.getCheckedMap().entrySet()) {
			Tv tv = entry.getValue();
			list.add(tv);
		}
		
		return list;
	}
	
	public Boolean isAddEnabled() {
		return addEnabled;
	}
}
