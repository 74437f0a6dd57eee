/*
 * Handles two message codes posted to ChannelListFragment's handler. Code 2 switches the left list
 * to the "all" pseudo group and loads its channels. Code 12 broadcasts playback state -1, which
 * the fragment's onStateChanged answers by hiding both lists.
 */
package com.ralvavio.player.vod;

import android.os.Handler;
import android.os.Message;

import com.ralvavio.player.control.PlaybackStateNotifier;

/**
 * 选台单消息处理
 */
class ChannelHandler extends Handler {
	final ChannelListFragment fragment;
    ChannelHandler(ChannelListFragment fragment) {
    	this.fragment=fragment;
	}
    
	@Override
    public void handleMessage(Message msg) {
    	switch (msg.what) {
    		case 2://切换到全部分组
    			// Position 1 is the "all" group that addPseudoGroups inserts. canSwitch is only
    			// ever set to false, so this fallback runs at most once per fragment instance.
    			if(!fragment.canSwitch){
    				return;
    			}
				if(fragment.channelAdapter!=null){
		            fragment.channelAdapter.setSelectedPosition(1);
					fragment.channelAdapter.notifyDataSetChanged();
	                fragment.setProgramMode(true);
					fragment.canSwitch=false;
					fragment.groupType=-1;
	                fragment.loadTvList(-1, 0);
				}
	        	break;
            case 12://选台单消失事件发送
                PlaybackStateNotifier.getInstance().notifyState(-1);
                break;
    		default:
    			break;
    	}
     }
}
