/*
 * Stand-in for xUtils 2.x com.lidroid.xutils.view.annotation.ResInject (xUtils is not served by
 * any registry): marks a field that ViewUtils.inject fills with the resource of the given id.
 */
package com.lidroid.xutils.view.annotation;

import com.lidroid.xutils.view.ResType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ResInject {
	int id();

	ResType type();
}
