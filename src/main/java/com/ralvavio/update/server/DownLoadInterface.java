/*
 * Listener the downloader reports to; onSuccess hands over the finished apk file.
 */
package com.ralvavio.update.server;

import java.io.File;

/**
 * 下载回调：DownLoadManager 在主线程上通知开始、进度（百分比）、完成（下载好的 apk 文件）和失败。
 */
public interface DownLoadInterface {

	void onStart();

	void onProgressChange(int progress);

	void onSuccess(File file);

	void onFail();
}
