package com.ralvavio.formwork.service.api;

/**
 * Signing and cipher helpers. buildSignature takes an int timestamp and buildSign a long one.
 */
public interface SignatureApi {
	public String decrypt(String content);
	public String encrypt(String content);
	public String getToken();
	public String md5(String src);
	public String buildSignature(String deviceKey, String token, String logId, int timestamp);
	public String buildSign(String deviceKey, int oper, long timestamp);
}
