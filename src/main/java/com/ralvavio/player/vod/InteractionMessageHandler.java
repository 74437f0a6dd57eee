/*
 * Turns each received packet into a device list update on the main thread. For message 0 it parses
 * owner.receivedData; a DLNAPLAY_DISCOVER or DLNAPLAY_RESPONSE command adds the sender's address
 * unless it equals lastDeviceId or the phone's own address, and a response also sends key "0". The
 * list is then deduplicated, saved to PlayerState and bound to a new static adapter; any exception
 * is logged and the rest of the update is skipped.
 */
package com.ralvavio.player.vod;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.ralvavio.formwork.bean.JiltScreenDomain;
import com.ralvavio.formwork.net.impl.DlnaMessageBuilder;
import com.ralvavio.player.adapter.InteractionAdapter;
import com.ralvavio.player.auth.PlayerState;

class InteractionMessageHandler extends Handler {
	final InteractionFragment owner;

	InteractionMessageHandler(InteractionFragment interactionFragment) {
		owner = interactionFragment;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:
			try {
				JiltScreenDomain model = DlnaMessageBuilder.parseCommand(owner.receivedData);
				if (model != null && model.getCommand() != null) {
					if (model.getCommand().trim().equals("DLNAPLAY_DISCOVER")) {
						// Compares with the phone's address as formatted by ipToString, so the
						// phone's own discovery packet is not listed.
						if (!model.getIpAddress().equals(owner.lastDeviceId) && !owner.ipToString(owner.ipAddress).equals(model.getIpAddress())) {
							owner.deviceList.add(model.getIpAddress());
							owner.lastDeviceId = model.getIpAddress();
						}
					} else if (model.getCommand().trim().equals("DLNAPLAY_RESPONSE")) {
						Log.d("UDP", "接收到机顶盒的id地址 ");
						if (!model.getIpAddress().equals(owner.lastDeviceId) && !owner.ipToString(owner.ipAddress).equals(model.getIpAddress())) {
							owner.deviceList.add(model.getIpAddress());
							owner.lastDeviceId = model.getIpAddress();
							owner.sendKey("0");
						}
					}
				}
				// 去重
				for (int i = 0; i < owner.deviceList.size() - 1; i++) {
					// Walks from the end down to i+1 so removals don't shift unvisited indices,
					// keeping the first copy: ["a","b","a"] becomes ["a","b"].
					for (int j = owner.deviceList.size() - 1; j > i; j--) {
						if (owner.deviceList.get(j).equals(owner.deviceList.get(i))) {
							owner.deviceList.remove(j);
						}
					}
				}
				// 保存列表
				PlayerState.setHistoryList(owner.deviceList);
				Log.i("UDP", "盒子的ip地址    ：" + String.valueOf(owner.deviceList));
				// A non-empty list shows the second layout and closes the search dialog; the
				// timeout task still runs later.
				if (owner.deviceList.size() > 0) {
					owner.twoParentLayout.setVisibility(View.VISIBLE);
					owner.loadingDialog.cancel();
				} else {
					owner.twoParentLayout.setVisibility(View.GONE);
				}
				InteractionFragment.interactionAdapter = new InteractionAdapter(owner.getActivity(), owner.deviceList);
				InteractionFragment.interactionAdapter.setListener(new DeviceSelectionListener(this));
				owner.listView.setAdapter(InteractionFragment.interactionAdapter);
			} catch (Exception e) {
				Log.e("UDP", e.toString());
			}
			break;

		default:
			break;
		}
	}
}
