package com.obbetia.hightong.cq.config;

public class FileNames {
	/** 本地视频播放进度文件，存放在视频文件所在目录 */
	public static String PROGRESS_FILE = ".progress";
}
