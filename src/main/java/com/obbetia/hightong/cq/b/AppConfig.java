package com.obbetia.hightong.cq.b;

/** The same server settings as config.AppConfig (SERVER_URL is inherited). */
public class AppConfig extends com.obbetia.hightong.cq.config.AppConfig {
}
