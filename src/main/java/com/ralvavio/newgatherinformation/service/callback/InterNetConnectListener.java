package com.ralvavio.newgatherinformation.service.callback;

/**
 * 采集平台请求的公共回调（请求发出、失败码、异常），与用户平台的同名回调相同。
 */
public interface InterNetConnectListener extends com.ralvavio.service.uportal.callback.InterNetConnectListener {
}
