/*
 * Sends one UDP packet to the multicast group on port 5001, on its own thread. The payload is
 * messageBuilder.decrypt applied to the phone's dotted address, and the key string passed in is
 * written to the log. A new socket is used for each send and closed in finally, and any failure is
 * logged instead of thrown.
 */
package com.ralvavio.player.vod;

import android.util.Log;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

class SendKeyTask implements Runnable {
	final InteractionFragment owner;

	private final String content;

	SendKeyTask(InteractionFragment interactionFragment, String str) {
		owner = interactionFragment;
		content = str;
	}

	@Override
	public void run() {

		try {
			String ipAdd = owner.ipToString(owner.ipAddress);
			Log.d("UDP", "发送key      *" + content.trim() + "   * " + ipAdd);
			String sendDate = owner.messageBuilder.decrypt(ipAdd);
			byte[] data = sendDate.getBytes();
			Log.d("UDP", "groupHost    0:" + owner.groupHost);
			InetAddress server = InetAddress.getByName(owner.groupHost);
			DatagramPacket sendPacket = new DatagramPacket(data, data.length, server, 5001);
			DatagramSocket sendSocket = new DatagramSocket();
			try {
				sendSocket.send(sendPacket);
				Log.d("UDP", "点击了发送按钮  :" + sendDate.toString());
			} finally {
				sendSocket.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.d("UDP", "发送失败0");
		}

	}

}
