/*
 * Stand-in for xUtils 2.x com.lidroid.xutils.ViewUtils (xUtils is not served by any registry):
 * binds the @ViewInject fields, @ResInject fields and @OnClick methods of an object (static ones
 * too, up its superclasses until the framework's own classes) to the views of a view tree.
 */
package com.lidroid.xutils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.lidroid.xutils.view.ResType;
import com.lidroid.xutils.view.annotation.ResInject;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ViewUtils {
	private static final String TAG = "ViewUtils";

	private ViewUtils() {
	}

	/** Binds the activity's annotated members to the views of its content. */
	public static void inject(Activity activity) {
		inject(activity, activity.getWindow().getDecorView(), activity);
	}

	/** Binds the handler's annotated members to the views under root. */
	public static void inject(Object handler, View root) {
		inject(handler, root, root.getContext());
	}

	private static void inject(Object handler, View root, Context context) {
		for (Class<?> type = handler.getClass(); type != null && !isFramework(type); type = type.getSuperclass()) {
			for (Field field : type.getDeclaredFields()) {
				ViewInject viewInject = field.getAnnotation(ViewInject.class);
				if (viewInject != null) {
					View view = root.findViewById(viewInject.value());
					if (view != null) {
						setField(field, handler, view);
					} else {
						Log.w(TAG, "no view for " + type.getSimpleName() + "." + field.getName());
					}
				}
				ResInject resInject = field.getAnnotation(ResInject.class);
				if (resInject != null && resInject.type() == ResType.String) {
					setField(field, handler, context.getResources().getString(resInject.id()));
				}
			}
			for (Method method : type.getDeclaredMethods()) {
				OnClick onClick = method.getAnnotation(OnClick.class);
				if (onClick == null) {
					continue;
				}
				method.setAccessible(true);
				for (int id : onClick.value()) {
					View view = root.findViewById(id);
					if (view != null) {
						view.setOnClickListener(new MethodClickListener(handler, method));
					} else {
						Log.w(TAG, "no view for click of " + type.getSimpleName() + "." + method.getName());
					}
				}
			}
		}
	}

	private static boolean isFramework(Class<?> type) {
		String name = type.getName();
		return name.startsWith("android.") || name.startsWith("java.") || name.startsWith("javax.");
	}

	private static void setField(Field field, Object handler, Object value) {
		try {
			field.setAccessible(true);
			field.set(handler, value);
		} catch (IllegalAccessException | IllegalArgumentException e) {
			Log.e(TAG, "cannot inject " + field.getDeclaringClass().getSimpleName() + "." + field.getName(), e);
		}
	}

	/** Calls the annotated method with the clicked view (or with nothing if it takes no argument). */
	private static final class MethodClickListener implements View.OnClickListener {
		private final Object handler;
		private final Method method;

		MethodClickListener(Object handler, Method method) {
			this.handler = handler;
			this.method = method;
		}

		@Override
		public void onClick(View v) {
			try {
				if (method.getParameterTypes().length == 0) {
					method.invoke(handler);
				} else {
					method.invoke(handler, v);
				}
			} catch (InvocationTargetException e) {
				Throwable cause = e.getCause();
				if (cause instanceof RuntimeException) {
					throw (RuntimeException) cause;
				}
				if (cause instanceof Error) {
					throw (Error) cause;
				}
				throw new RuntimeException(cause);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
