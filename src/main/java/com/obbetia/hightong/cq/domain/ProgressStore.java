/*
 * Keeps a local video's playback position in a small binary file. save writes the video's absolute
 * path with writeUTF and then the seconds as a four-byte int; read skips the path and returns the
 * int.
 */
package com.obbetia.hightong.cq.domain;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/** 本地视频播放进度：进度文件里存放视频路径和秒数 */
public class ProgressStore {
	/**
	 * Single shared instance; the class holds no state, and read is static.
	 */
	private static final ProgressStore INSTANCE = new ProgressStore();

	public static ProgressStore getInstance() {
		return INSTANCE;
	}

	public void save(File progress, int pos, File video) throws IOException {
		// Opening the stream truncates the file, so only the latest position is kept.
		DataOutputStream out = new DataOutputStream(new FileOutputStream(progress));
		try {
			out.writeUTF(video.getAbsolutePath());
			out.writeInt(pos);
		} finally {
			out.close();
		}
	}

	/** 读出保存的秒数；文件不存在或损坏时为 0 */
	public static int read(File progress) {
		if (!progress.exists()) {
			return 0;
		}
		try {
			DataInputStream in = new DataInputStream(new FileInputStream(progress));
			try {
				// The path is skipped, not checked against any video.
				in.readUTF();
				return in.readInt();
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return 0;
		}
	}
}
