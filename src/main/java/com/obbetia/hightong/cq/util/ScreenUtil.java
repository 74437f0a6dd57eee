package com.obbetia.hightong.cq.util;

/** The same screen helpers as DisplayUtil. */
public class ScreenUtil extends DisplayUtil {
}
