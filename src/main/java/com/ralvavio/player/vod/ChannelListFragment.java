/*
 * Shows a two-pane channel picker: tapping a group on the left loads its channels with EPG data on
 * the right, and tapping a channel starts live playback. On creation it registers callbacks with
 * the favourites, channel-list and EPG managers, then requests the group list. TvGroupsCallback
 * prepends the favourites and all pseudo groups, then either loads favourites for a logged-in user
 * or posts message 2 to fall back to all. Loaded channels land in currentTvs, an EPG load follows,
 * and showEpgs renders them through showTvList or refreshTvList according to programMode. Playback
 * state -1 hides both lists, and scroll events schedule that hide through message 12.
 */
package com.ralvavio.player.vod;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.obbetia.hightong.res.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.TvGroup;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.content.EpgManager;
import com.ralvavio.formwork.content.FavoriteChannelManager;
import com.ralvavio.formwork.content.FavoriteChannelManager.FavoriteChannelListener;
import com.ralvavio.formwork.content.FavoriteEpgManager;
import com.ralvavio.formwork.content.FavoriteEpgManager.FavoriteEpgListener;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.content.TvListManager;
import com.ralvavio.formwork.content.TvListManager.TvListObserver;
import com.ralvavio.formwork.net.impl.TvGroupApiImpl;
import com.ralvavio.formwork.lifecycle.Analytics;
import com.ralvavio.player.adapter.ChannelEpgAdapter;
import com.ralvavio.player.adapter.GroupAdapter;
import com.ralvavio.player.control.PlaybackStateListener;
import com.ralvavio.player.control.PlaybackStateNotifier;
import com.ralvavio.player.control.RemovalListener;
import com.ralvavio.player.control.RemovalNotifier;
import com.ralvavio.player.control.VodInfoListener;
import com.ralvavio.player.control.VodInfoNotifier;
import com.ralvavio.player.auth.HandlerDelayer;
import com.ralvavio.player.auth.PlaybackAuthorizer;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.player.auth.TimeUtils;
import com.ralvavio.player.auth.UiUtils;
import com.ralvavio.utils.TvListCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 左侧列表选台单界面
 * 
 */
public class ChannelListFragment extends Fragment implements PlaybackStateListener
							,VodInfoListener,RemovalListener
						{
	@ViewInject(R.id.online_player_selchannel_programlistview)//右侧频道列表
	private ListView programListView;
	@ViewInject(R.id.online_player_selchannel)//左侧分组列表
	ListView channelListView;
	@ViewInject(R.id.no_data_relativelayout)//无数据显示布局
	private RelativeLayout noDataLayout;
	@ViewInject(R.id.no_collect_imageview)//收藏为空时的显示图
	private ImageView noCollectImage;
	@ViewInject(R.id.no_data_text)//无数据时的提示文字内容
	private TextView noDataText;

	
	/**
	 * Built by TvGroupsCallback.onSuccess and null until the group list has loaded, which
	 * ChannelHandler checks before switching groups.
	 */
	GroupAdapter channelAdapter;//分组列表适配器
	private ChannelEpgAdapter programAdapter;// 右侧频道列表适配器
	
    private FavoriteChannelManager channelGroupsManager;
    private FavoriteChannelListener channelGroupsListener;
    private TvListManager tvListManager;
    private TvListObserver tvListListener;
    private FavoriteEpgManager epgManager;
    private FavoriteEpgListener epgListener;

	
	/**
	 * Guards the one-time fallback to the all group in ChannelHandler; this class and
	 * ChannelHandler only ever set it to false.
	 */
	boolean canSwitch=true;
	/**
	 * The list shown on the right, indexed by onTvSelected with the tapped row position; it is the
	 * same object passed to showTvList or refreshTvList, not a copy.
	 */
	private List<Tv> tvList = null;
	/**
	 * Holds -2 for favourites, -1 for all, or a server group's type; refreshTvList caches channels
	 * only when it is -1, and onDestroy resets it to 0.
	 */
	int groupType=0;//点击的分组所代表类型
	/**
	 * Latest channel list from the favourites or channel-list load; it starts empty, and
	 * setCurrentTvs swaps null for a new empty list, so it is never null.
	 */
	private List<Tv> currentTvs = new ArrayList<Tv>();

	
	final List<Tv> getCurrentTvs() {
		return currentTvs;
	}

	/**
	 * Stores a non-null list as given without copying, so clearing tvList later can also empty
	 * this list when both point to the same object.
	 */
	void setCurrentTvs(List<Tv> tvs) {
		if (tvs == null) {
			this.currentTvs = new ArrayList<Tv>();
		} else {
			this.currentTvs = tvs;
		}
	}

	/**
	 * Set to false for favourites by onGroupSelected and checkFavoriteLogin, and to true for
	 * server groups and for the all fallback in ChannelHandler.
	 */
	private boolean programMode = false;//true时用showTvList显示频道列表，false时用refreshTvList

	private boolean isProgramMode() {
		return programMode;
	}

	void setProgramMode(boolean programMode) {
		this.programMode = programMode;
	}
	
	/**
	 * ChannelHandler's implicit super() binds it to the Looper of the thread constructing the
	 * fragment, and it holds a reference to this fragment.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new ChannelHandler(this);

	/**
	 * Id of the in-flight group-list request. TvGroupsCallback.onPrepare writes it and clears it
	 * when that request succeeds, fails or throws.
	 */
	String requestId = null;
	
	/**
	 * 方法实现说明
	 * 
	 * @方法目的：布局实例化方法
	 * @方法名称：onCreateView
	 * @param inflater
	 *            加载器
	 * @param container
	 *            容器
	 * @param savedInstanceState
	 *            缓存实例
	 * @return 方法返回值说明
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.online_player_selchannel, container, false);
		// Fills the @ViewInject fields from the inflated view, so it must run before
		// bindListListeners or any method that touches those views.
		ViewUtils.inject(this, view);
		bindListListeners(view);
		// 初始化管理对象
        initTvListLoader();
        initChannelGroups();
        initEpgLoader();
        // 注册服务监听
		registerCallbacks();
        // 请求TV分组数据
		loadTvGroups();
		channelListView.setSelection(0);
        return view;
	}
	
	/**
	 * @方法目的：注册回调事件监听
	 */
	private void registerCallbacks() {
		VodInfoNotifier.getInstance().registerObserver(this);
		PlaybackStateNotifier.getInstance().registerObserver(this);
		RemovalNotifier.getInstance().registerObserver(this);
	}

	/**
	 * 方法实现说明
	 * @方法目的：绑定选台单左右侧的列表监听
	 * @param view
	 *            页面控件对象
	 */
	private void bindListListeners(View view) {
		channelListView.setOnItemClickListener(new ChannelItemClickListener(this));//左侧分组列表item点击事件
		programListView.setOnItemClickListener(new GroupItemClickListener(this));//右侧频道列表item点击事件
		channelListView.setOnScrollListener(new ChannelScrollListener(this));//左侧分组列表滚动监听
		programListView.setOnScrollListener(new GroupScrollListener(this));//右侧频道列表滚动监听
	}

    
    /**
     * 方法实现说明
     * @方法目的：左侧分组列表点击事件响应方法
     * @param position 点击的item索引
     */
	void onGroupSelected(int position) {
        // Position maps straight into the PlayerState group list because TvGroupsCallback built
        // the adapter from that same list, with favourites at 0 and all at 1.
        TvGroup tvGroup = PlayerState.getTvGroups().get(position);
		groupType=tvGroup.getType();
        // Favourites go through cancelGroupsLoad, which starts loadFavorites with the result
        // arriving in ChannelGroupsCallback; other groups request page 0 of their type.
        if (tvGroup.getType() == -2) {  // 喜爱
            setProgramMode(false);
            cancelGroupsLoad();
        } else {
        	setProgramMode(true);
        	loadTvList(tvGroup.getType(), 0);
        }
    }

	/**
	 * 方法实现说明
	 * @方法目的：右侧频道列表item点击事件响应方法
	 * @param position---item索引
	 */
	final void onTvSelected(int position) {
		// The position must fall within tvList, so the tapped row has to come from the adapter
		// built on that same list.
		Tv tv = tvList.get(position);
		
        // State -1 is broadcast first, so the picker hides through onStateChanged before playback
        // is authorized.
        PlaybackStateNotifier.getInstance().notifyState(-1);
        
		if (tv != null) {
			// The channel id stored here is the value that scrollToCurrentTv later matches rows
			// against.
			PlayerState.setSelectedGroupId(tv.getId()+"");
			PlayerState.setChannelName(tv.getName());
			PlayerState.setCurrentTv(tv);
			programAdapter.notifyDataSetChanged();
			PlaybackAuthorizer.getInstance(getActivity()).authorizeLive(true, tv);
			// Reads EpgManager's map keyed by channel id as a string. Entry 0 is the current
			// programme, and entry 1's event name goes to setPlayUrl. A one-entry list gets a
			// fixed string resource as that second value. When the map or list is missing or
			// empty, both values take that resource.
			Map<String, List<Epg>> epgMap = EpgManager.getInstance(getActivity()).getEpgMap();
			if (epgMap != null) {
				List<Epg> epgList = epgMap.get(tv.getId() + "");
				if (epgList != null) {
					if (epgList.size() > 0) {
						PlayerState.setCurrentEpg(epgList.get(0));
						PlayerState.setProgramName(epgList.get(0).getEventName());
						if (epgList.size() > 1) {
							Epg nextEpg = epgList.get(1);
							PlayerState.setPlayUrl(nextEpg.getEventName());
						} else {
							PlayerState.setPlayUrl(getResources().getString(com.baidu.navisdk.R.string.nsdk_string_od_download_finish));
						}
					} else {
						PlayerState.setProgramName(getResources().getString(com.baidu.navisdk.R.string.nsdk_string_od_download_finish));
						PlayerState.setPlayUrl(getResources().getString(com.baidu.navisdk.R.string.nsdk_string_od_download_finish));
					}
				} else {
					PlayerState.setProgramName(getResources().getString(com.baidu.navisdk.R.string.nsdk_string_od_download_finish));
					PlayerState.setPlayUrl(getResources().getString(com.baidu.navisdk.R.string.nsdk_string_od_download_finish));
				}
			} else {
				PlayerState.setProgramName(getResources().getString(com.baidu.navisdk.R.string.nsdk_string_od_download_finish));
				PlayerState.setPlayUrl( getResources().getString(com.baidu.navisdk.R.string.nsdk_string_od_download_finish));
			}
		}
	}
	

    /**
     * The manager instance is kept, and each call replaces the previous listener with a new one.
     * unregisterCallbacks removes the one stored last.
     */
    private void initChannelGroups() {
        if (channelGroupsManager == null) {
            channelGroupsManager = FavoriteChannelManager.getInstance(getActivity());
        }
        if (channelGroupsListener != null) {
            channelGroupsManager.removeListener(channelGroupsListener);
        }
        // The callback holds this fragment, which is why unregisterCallbacks removes it in
        // onDestroy.
        channelGroupsListener = new ChannelGroupsCallback(this);
        channelGroupsManager.addListener(channelGroupsListener);
    }
	

    /**
     * 方法实现说明
     * 
     * @方法目的：填充右侧的频道列表
     * @param tvs 频道信息列表
     * @param epgListMap 节目信息的外层Map
     */
    private void showTvList(List<Tv> tvs, Map<String, List<Epg>> epgListMap) {
        // A null or empty list shows the same favourites prompt as showEmptyState, but without
        // posting message 2.
        if (tvs != null && tvs.size() > 0) {
            tvList = tvs;
            noDataLayout.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.GONE);
            programListView.setVisibility(View.VISIBLE);
            programListView.setVisibility(View.VISIBLE);
            // A fresh adapter is built on every call rather than updating the old one.
            programAdapter = new ChannelEpgAdapter(getActivity(), tvs, epgListMap);
            programListView.setAdapter(programAdapter);
            scrollToCurrentTv(tvs);
        } else {
            noDataText.setText("你还没有喜爱频道哦！");
            noDataLayout.setVisibility(View.VISIBLE);
            noCollectImage.setVisibility(View.VISIBLE);
            programListView.setVisibility(View.GONE);
            programListView.setVisibility(View.INVISIBLE);
        }
    }
    
    /**
     * 方法实现说明
     * @方法目的：显示收藏为空或者无数据
     */
    final void showEmptyState(){
    	noDataLayout.setVisibility(View.VISIBLE);
        programListView.setVisibility(View.INVISIBLE);
        programListView.setVisibility(View.GONE);
        noCollectImage.setVisibility(View.VISIBLE);
        noDataText.setText("你还没有喜爱频道哦！");
        // Called after the favourites load fails; after showing the prompt it posts message 2, so
        // ChannelHandler switches to the all group unless it already has.
        handler.sendEmptyMessage(2);
    }

    /**
     * 方法实现说明
     * @方法目的：加载喜爱频道列表
     */
    private void cancelGroupsLoad() {
        // Starts FavoriteChannelManager's favourites load, with results reaching
        // ChannelGroupsCallback; before initChannelGroups has set the manager it does nothing.
        if (channelGroupsManager != null) {
            channelGroupsManager.loadFavorites();
        }
    }

	
    private void initTvListLoader() {
        if (tvListManager == null) {
            tvListManager = TvListManager.getLoader(getActivity());
        }
        // Works like initChannelGroups: the manager is kept, and the previous TvListCallback is
        // removed before a new one is added.
        if (tvListListener != null) {
            tvListManager.removeObserver(tvListListener);
        }
        tvListListener = new TvListCallback(this);
        tvListManager.addObserver(tvListListener);
    }
	
	
	/**
	 * 方法实现说明
	 * 
	 * @方法目的：更新频道列表
	 * @param tvs
	 *            电视频道列表
	 * @param epgListMap
	 *            节目信息的外层Map
	 */
	private void refreshTvList(List<Tv> tvs, Map<String, List<Epg>> epgListMap) {
		// Used when programMode is false. Only the all group (groupType -1) is written to
		// TvListCache, stamped with TimeUtils.getCorrectedTime(); no other group is cached.
		if (tvs != null && tvs.size() > 0) {
			tvList = tvs;
			noDataLayout.setVisibility(View.GONE);
			programListView.setVisibility(View.VISIBLE);

			if (groupType == -1) {
				TvListCache.getInstance(getActivity()).saveTvs(tvs, TimeUtils.getCorrectedTime());
			}
			programAdapter = new ChannelEpgAdapter(getActivity(), tvs, epgListMap);
			programListView.setAdapter(programAdapter);
			scrollToCurrentTv(tvs);
		} else {
			showNoTvData();
		}
	}
	
	
	private void scrollToCurrentTv(List<Tv> tvs) {
		if (tvs != null && tvs.size() > 0) {
			for (int i = 0; i < tvs.size(); i++) {
				Tv tv = tvs.get(i);
				// Matches the id saved by onTvSelected and uses only the first match; rows 0 to 2
				// never scroll. For example, a match at index 2 leaves the list as it is, while a
				// match at index 7 calls scrollToCenter(7).
				if ((tv.getId() + "").equals(PlayerState.getSelectedGroupId()) && i >= 3) {
					UiUtils.scrollToCenter(i, programListView);
					break;
				}
			}
		}
	}
	
	
    /**
     * 方法实现说明
     * @方法目的：根据点击的左侧分组下载右侧频道列表信息
     * @param groupType
     * @param requestPage
     */
	void loadTvList(int groupType, int requestPage) {
        if (tvListManager != null) {
            // The list is shown and the no-data view hidden before the request, so the old rows
            // stay visible until TvListCallback reports; without a manager nothing happens.
            noDataLayout.setVisibility(View.GONE);
            programListView.setVisibility(View.VISIBLE);
            tvListManager.loadTvList(groupType, requestPage);
        }
    }
	
    
    /**
     * 方法实现说明
     * @方法目的：下载频道信息数据失败时的无数据显示
     */
	final void showNoTvData() {
		// Because tvList is not a copy, clear() also empties currentTvs whenever both point to the
		// same list, as they do after showEpgs has rendered it.
		if (tvList != null && tvList.size() > 0) {
			tvList.clear();
		}
		noDataLayout.setVisibility(View.VISIBLE);
		programListView.setVisibility(View.GONE);
		noCollectImage.setVisibility(View.GONE);
		noDataText.setText("暂无相关数据");
	}

    
    private void initEpgLoader() {
        // The old observer is removed only when both fields are set, and the manager instance is
        // fetched again on every call.
        if (epgManager != null && epgListener != null) {
            epgManager.removeObserver(epgListener);
        }
        epgManager = FavoriteEpgManager.getInstance(getActivity());
        epgListener = new EpgCallback(this);
        epgManager.addObserver(epgListener);
    }

	
    /**
     * 方法实现说明
     * @param epgListMap
     *            节目单集合Map
     */
	void showEpgs(Map<String, List<Epg>> epgListMap) {
		// Renders the current channels with the given map, which is null after an EPG error;
		// programMode picks which renderer runs.
		if (getCurrentTvs() != null) {
			if (isProgramMode()) {
                showTvList(getCurrentTvs(), epgListMap);
            } else {
                refreshTvList(getCurrentTvs(), epgListMap);
            }
		}
	}
	
    final void loadEpgForTv(int tvId) {
        // The argument goes straight to loadFavoriteEpgs. The favourites and all paths pass 0,
        // other groups pass their group type, and the result returns through EpgCallback.
        if (epgManager != null) {
            epgManager.loadFavoriteEpgs(tvId);
        }
    }


	@Override
	public String getKey() {
		return null;
	}

	@Override
	public void onFullInfo(boolean needAuth, int programType, Tv tv, Epg epg,
			VOD vod, int authorizeState) {
		
	}

	@Override
	public void onStateChanged(int playerState) {
		Log.i("ceshi", "选台单是否隐藏  ："
				+ playerState);
		// State 1 shows both lists and -1 hides them, while any other state is only logged;
		// onTvSelected and message 12 both broadcast -1.
		if (playerState == 1) {// 显示
			programListView.setVisibility(View.VISIBLE);
			channelListView.setVisibility(View.VISIBLE);
		} else if (playerState == -1) {// 隐藏
			programListView.setVisibility(View.GONE);
			channelListView.setVisibility(View.GONE);
		}else{
			Log.i("ceshi", "选台单在此状态下不做处理   ："
					+ playerState);
		}
	}

	@Override
	public void onRemoved(int state) {
		// Removal state 2 schedules the same delayed hide message that scrolling does.
		if (state == 2) {
			requestFavorites();
		}
	}

	/**
	 * 方法实现说明
	 * 
	 * @方法目的：向handler发送隐藏选台单的消息
	 */
	public void requestFavorites() {
		// Passes message 12 and this fragment's handler to HandlerDelayer; when ChannelHandler
		// receives the message it broadcasts state -1. Both scroll listeners call this on every
		// scroll callback.
		HandlerDelayer.getInstance(getActivity()).sendDelayedMessage(handler,
				12);
	}
	

	/**
	 * 方法实现说明
	 * 
	 * @方法目的：请求TV分组数据
	 */
	public void loadTvGroups() {
		TvGroupApiImpl api = TvGroupApiImpl.getInstance(getActivity());
		// The two 5000 values are passed through as given, and results arrive in a new
		// TvGroupsCallback that also tracks the request id.
		api.getTvGroups(5000, 5000, new TvGroupsCallback(this));
	}

	
	/**
	 * 方法实现说明：在返回的分组集合中添加两个自定义的分组（喜爱、全部）
	 * @方法目的：添加 喜爱 和 全部 分组
	 * @param tvGroups
	 *            分组集合
	 * @return
	 */
	List<TvGroup> addPseudoGroups(List<TvGroup> tvGroups) {
		// 喜爱分组
		TvGroup favoriteGroup = new TvGroup();
		// Id and type -2 mark favourites, and onGroupSelected checks the type.
		favoriteGroup.setId(-2);
		favoriteGroup.setType(-2);
		favoriteGroup.setName("喜爱");
		favoriteGroup.setShortName("喜爱");
		tvGroups.add(0, favoriteGroup);
		// 全部分组
		TvGroup allGroup = new TvGroup();
		allGroup.setId(-1);
		allGroup.setType(-1);
		allGroup.setName("全部");
		allGroup.setShortName("全部");
		// Index 1 is the all group that ChannelHandler selects. Both inserts change the caller's
		// list and shift server groups by two, so [A, B] becomes [favourites, all, A, B].
		tvGroups.add(1, allGroup);
		return tvGroups;
	}

	
    /**
     * 方法实现说明
     * @方法目的：判定用户有没有登录
     */
    final void checkFavoriteLogin() {
        // Logged-in users start on favourites, matching adapter position 0 set by
        // TvGroupsCallback; everyone else gets message 2 and switches to all.
        if (LoginManager.getInstance(getActivity()).isUser()) {
            setProgramMode(false);// 改变模式
            cancelGroupsLoad();
        } else {
            handler.sendEmptyMessage(2);
        }
    }
	

	@Override
	public void onVodInfo(boolean needAuth, int programType, VOD vod,
			int authorizeRet) {
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Page start here pairs with page end in onPause.
		Analytics.onPageStart(this.getClass());
	}
	   
	@Override
	public void onPause() {
		super.onPause();
		Analytics.onPageEnd(this.getClass());
	}
	
	@Override
	public void onDestroy() {
		// Removes the three notifier observers added in registerCallbacks, then
		// unregisterCallbacks removes the three manager listeners.
		VodInfoNotifier.getInstance().unregisterObserver(this);
		PlaybackStateNotifier.getInstance().unregisterObserver(this);
		RemovalNotifier.getInstance().unregisterObserver(this);
        unregisterCallbacks();
        groupType=0;
		super.onDestroy();
	}
	
	
    private void unregisterCallbacks() {
		if (channelGroupsManager != null && channelGroupsListener != null) {
			channelGroupsManager.removeListener(channelGroupsListener);
		}
		if (tvListManager != null && tvListListener != null) {
			tvListManager.removeObserver(tvListListener);
		}

		if (epgManager != null) {
			epgManager.removeObserver(epgListener);
		}
	}
}
