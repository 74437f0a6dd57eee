package com.obbetia.hightong.cq.config;

/**
 * Client identity sent with portal requests, and where the operator images live on the server.
 */
public class Constants {
	public static String CLIENT_ID = "3";
	public static String CLIENT_KEY = "cq-0-0";
	/** 运营商图片路径 */
	public static String imgsPath = "/img/operator/";
	/** 运营商图片文件名前缀 */
	public static String imgsName = "splash";
}
