/*
 * Runs on the thread that startMulticast starts. It blocks on the manager's multicast socket,
 * reusing one 4 KB buffer. Each payload is trimmed and stored in both manager.receivedJson and
 * PlayerState, then the handler is sent empty message 0 to parse it. Exceptions are logged, and
 * the loop stops only once the socket is null or closed.
 */
package com.ralvavio.player.auth;

import android.util.Log;

import java.net.DatagramPacket;

/**
 * UDP 接收后台任务
 * 依赖：receivedJson + handler + multicastSocket 三件套。
 * 业务线程仅调 manager.handler.sendEmptyMessage(0)，由 handler 异步派发。
 */
class UdpReceiveTask implements Runnable {
	final ScreenCastManager manager;

	UdpReceiveTask(ScreenCastManager manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		// 接受数据
		byte[] receive = new byte[1024 * 4];
		DatagramPacket pack = new DatagramPacket(receive, receive.length);// 接受数据包
		pack.setLength(receive.length);
		Log.d("UDP", "Start run! 等待接收数据********");
		boolean flag = true;
		while (flag) {
			try {
				// 每次接收前恢复完整缓冲区长度
				pack.setLength(receive.length);
				manager.multicastSocket.receive(pack);
				Log.d("UDP", "Start run! 等待接收数据********" + pack.getData());
				// Decoded with the platform default charset; trim strips the surrounding
				// whitespace.
				String message = new String(pack.getData(), pack.getOffset(), pack.getLength()).trim();
				manager.receivedJson = message;
				Log.d("UDP", "接收的json串     ：" + manager.receivedJson);
				PlayerState.setErrorMessage(manager.receivedJson);
				// 发送空消息：通知 handler 解析
				manager.handler.sendEmptyMessage(0);
			} catch (Exception e) {
				Log.d("UDP", e.toString() + "    接收出现异常");
				// Other errors, such as a timeout or a bad read, keep the loop running.
				if (manager.multicastSocket == null || manager.multicastSocket.isClosed()) {
					flag = false;
				}
			}
		}
	}
}
