package com.obbetia.hightong.cq.util;

/** The same "user" store as OauthUtil. */
public class PreferenceUtil extends OauthUtil {
}
