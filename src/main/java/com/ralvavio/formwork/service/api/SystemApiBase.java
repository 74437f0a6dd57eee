/*
 * Declares app-wide keys and a last-update time as static fields, so every subclass shares one
 * copy. It also declares abstract hooks for request cancellation, init and setting the token.
 */
package com.ralvavio.formwork.service.api;

public abstract class SystemApiBase {
	public static String appId;
	public static String appSecret;
	public static String appKey;
	public static String deviceKey;
	public static long lastUpdateTime;
	
	public abstract void cancelAllRequests();
	
	public abstract boolean cancelRequest(String reqTag);
	
	public abstract void init(String tableName, String appId, String baseUrl);
	
	public abstract void setToken(String token);
}
