/*
 * Stand-in for the com.download file-download package the app imports (not served by any
 * registry): what SiteFileFetch downloads (URL) and where to (folder and file name).
 */
package com.download;

public class SiteInfoBean {
	private final String siteURL;
	private final String filePath;
	private final String fileName;
	private final int splitter;

	/**
	 * @param splitter the number of parts the caller asks for; this stand-in fetches the file over
	 *            one connection, so it is only kept.
	 */
	public SiteInfoBean(String siteURL, String filePath, String fileName, int splitter) {
		this.siteURL = siteURL;
		this.filePath = filePath;
		this.fileName = fileName;
		this.splitter = splitter;
	}

	public String getSiteURL() {
		return siteURL;
	}

	public String getFilePath() {
		return filePath;
	}

	public String getFileName() {
		return fileName;
	}

	public int getSplitter() {
		return splitter;
	}
}
