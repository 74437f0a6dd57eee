/*
 * Stand-in for xUtils 2.x com.lidroid.xutils.view.ResType (xUtils is not served by any registry):
 * the kinds of resource @ResInject can put into a field; the app uses String only.
 */
package com.lidroid.xutils.view;

public enum ResType {
	String
}
