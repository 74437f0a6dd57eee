package com.ralvavio.formwork.service.api;

/**
 * Signing and cipher helpers. buildSignature takes an int timestamp in one overload and a long in
 * the other.
 */
public interface SignatureApi {
	public String decrypt(String content);
	public String encrypt(String content);
	public String getToken();
	public String md5(String src);
	public String buildSignature(String deviceKey, String token, String logId, int timestamp);
	public String buildSignature(String deviceKey, int oper, long timestamp);
}
