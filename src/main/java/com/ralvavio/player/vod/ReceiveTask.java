package com.ralvavio.player.vod;

import android.util.Log;

import java.net.DatagramPacket;
import java.net.MulticastSocket;

class ReceiveTask implements Runnable {
	final InteractionFragment owner;

	ReceiveTask(InteractionFragment interactionFragment) {
		owner = interactionFragment;
	}

	@Override
	public void run() {
		MulticastSocket socket = owner.socket;
		byte[] packBuffer = new byte[4096];
		DatagramPacket receivedpack = new DatagramPacket(packBuffer, packBuffer.length);
		receivedpack.setLength(packBuffer.length);
		Log.d("UDP", "Start run!");
		// The outer loop ends once the socket is closed. Any other failed receive is logged and
		// listening starts again on the same socket.
		while (true) {
			try {
				while (true) {
					// receive() shrinks the length to the last packet, so reset it each time
					receivedpack.setLength(packBuffer.length);
					socket.receive(receivedpack);
					// Bytes decode in the platform default charset and are trimmed before parsing.
					// Message 0 tells messageHandler to read this field.
					owner.receivedData = new String(receivedpack.getData(), 0, receivedpack.getLength()).trim();
					owner.messageHandler.sendEmptyMessage(0);
				}
			} catch (Exception e) {
				Log.d("UDP", e.toString());
				if (socket.isClosed()) {
					return;
				}
			}
		}

	}
}
