/*
 * Saves and loads the channel list, the two-entry EPG map and the booked EPG list as
 * Java-serialized files at dir + "/" + name, and deletes such files. Each save writes one object,
 * flushes it, and returns true only when both steps finish. Each load reads through openTable,
 * which rejects classes outside a short list of package prefixes, and returns null on any caught
 * failure. Errors are printed, never thrown, so callers must check the boolean or null result.
 */
package com.ralvavio.player.auth;

import android.util.Log;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.List;
import java.util.Map;

/**
 * 储存类表的工具类，使用序列化的方式进行储存
 * 
 * 
 */
public class TableStore {
	// 储存类表的文件夹目录
	public static final String ROOT_DIR = "/mnt/sdcard";
	// 公共电视表文件名称
	public static final String TV_FILE = "tvs";
	// 两条epg 的表
	public static final String TWO_EPG_FILE = "twoepgs";
	// 预约epg 的表
	public static final String ORDER_EPG_FILE = "orderepgs";

	/**
	 * 打开表文件，只解析表中会出现的类
	 * 
	 */
	private static ObjectInputStream openTable(String path) throws IOException {
		FileInputStream fis = new FileInputStream(path);
		try {
		// Overriding resolveClass checks each class named in the stream before it is loaded.
		// Arrays (names starting with "[") and java.lang, java.util, java.math and
		// com.ralvavio.bean classes pass. Anything else raises InvalidClassException, which the
		// loaders catch as an IOException and turn into a null result.
		return new ObjectInputStream(fis) {
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc)
					throws IOException, ClassNotFoundException {
				String className = desc.getName();
				if (!className.startsWith("[")
						&& !className.startsWith("java.lang.")
						&& !className.startsWith("java.util.")
						&& !className.startsWith("java.math.")
						&& !className.startsWith("com.ralvavio.bean.")) {
					throw new InvalidClassException(className,
							"unexpected class in table file");
				}
				return super.resolveClass(desc);
			}
		};
		} catch (IOException e) {
			fis.close();
			throw e;
		}
	}

	/**
	 * 保存电视表
	 * 
	 */
	public static boolean saveTvs(List<Tv> tvs, String dir, String name) {
		ObjectOutputStream oos = null;
		boolean success = false;
		try {
			// FileOutputStream creates or truncates the file; a missing directory gives
			// FileNotFoundException and a false result.
			oos = new ObjectOutputStream(new FileOutputStream(dir + "/" + name));
			oos.writeObject(tvs);
			oos.flush();
			success = true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (oos != null) {
				try {
					// Closing the object stream also closes the file stream beneath it; a failure
					// here is only printed and does not change a result already set to true.
					oos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return success;
	}

	/**
	 * 读取公共电视表
	 * 
	 */
	public static List<Tv> loadTvs(String dir, String name) {

		ObjectInputStream is = null;
		List<Tv> tvData = null;
		try {
			is = openTable(dir + "/" + name);
			tvData = (List<Tv>) is.readObject();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return tvData;
	}

	/**
	 * 保存两条epg到内存卡
	 * 
	 */
	public static boolean saveTwoEpgs(Map<String, List<Epg>> twoEpgsMap,
			String dir, String name) {
		ObjectOutputStream oos = null;
		boolean success = false;
		try {
			oos = new ObjectOutputStream(new FileOutputStream(dir + "/" + name));
			oos.writeObject(twoEpgsMap);
			oos.flush();
			success = true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (oos != null) {
				try {
					oos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return success;
	}

	/**
	 * 读取两条EPG
	 * 
	 */
	public static Map<String, List<Epg>> loadTwoEpgs(String dir, String name) {

		ObjectInputStream is = null;
		Map<String, List<Epg>> twoEpgData = null;
		try {
			is = openTable(dir + "/" + name);
			twoEpgData = (Map<String, List<Epg>>) is.readObject();
			Log.d("1111","读取的两条epg的数据位  ："+twoEpgData.toString());

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return twoEpgData;
	}

	/**
	 * 保存预约的Epgs到内存卡
	 * 
	 */
	public static boolean saveOrderEpgs(List<Epg> orderEpgs, String dir,
			String name) {
		ObjectOutputStream oos = null;
		boolean success = false;
		try {
			oos = new ObjectOutputStream(new FileOutputStream(dir + "/" + name));
			oos.writeObject(orderEpgs);
			oos.flush();
			success = true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (oos != null) {
				try {
					oos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return success;
	}

	/**
	 * 读取预约的Epgs
	 * 
	 */
	public static List<Epg> loadOrderEpgs(String dir, String name) {
		// Checking existence first returns null for a missing file without printing a
		// FileNotFoundException trace, unlike the other two loaders.
		if (new File(dir + "/" + name).exists()) {
			ObjectInputStream is = null;
			List<Epg> orderEpgData = null;
			try {
				is = openTable(dir + "/" + name);
				orderEpgData = (List<Epg>) is.readObject();
				Log.d("1111","读取的预约epg的数据位  ："+orderEpgData);

			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} finally {
				if (is != null) {
					try {
						is.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			return orderEpgData;
		}
		return null;
	}

	/**
	 * 删除表
	 * 
	 */
	public static void deleteTable(String dir, String name) {
		// An absent file is skipped and the delete result is not checked, so the log line runs
		// whether or not anything was removed.
		File file = new File(dir + "/" + name);
		if (file.exists()) {
			file.delete();
		}
		Log.d("1111","删除类表 路径  ："+dir+"/"+name);

	}
}
