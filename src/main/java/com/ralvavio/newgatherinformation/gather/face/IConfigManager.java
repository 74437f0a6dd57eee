/*
 * Declares the configuration contract. Implementations load settings from an input stream and set
 * the portal. They fetch ICS configuration and hand the result to a callback. They cancel pending
 * HTTP requests, either all of them or those matching one tag, and the tagged cancel returns a
 * boolean.
 */
package com.ralvavio.newgatherinformation.gather.face;

import com.ralvavio.newgatherinformation.service.callback.IcsConfigCallBack;

import java.io.InputStream;

public interface IConfigManager {

    /**
     * 获取数据库连接配置文件内容，初始化数据库链接,使用第三方数据库导入
     * @param inputStream
     */
    void initConfig(InputStream inputStream);

    /**
     * 获取门户网站
     * 配置配置文件内容
     * @param portal
     */
    void initPrtal(String portal);

    /**
     * 获取ICS信息
     * @param icsConfigCallBack
     */
    void getICSCONFIG(IcsConfigCallBack icsConfigCallBack);

    /**
     * 取消http请求
     */
    void cancelReq();

    /**
     * 取消http请求
     */
    boolean cancelReq(String TAG);

}
