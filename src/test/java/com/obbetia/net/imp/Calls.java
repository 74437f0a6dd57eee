package com.obbetia.net.imp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Test support: a recording stand-in for any callback interface of the data layer. The managers
 * answer on the main looper, so await() idles it (up to 5 s) until a call other than onPrepare
 * has arrived.
 */
public final class Calls implements InvocationHandler {
	/** one recorded call */
	public static final class Call {
		public final String name;
		public final Object[] args;

		Call(String name, Object[] args) {
			this.name = name;
			this.args = args == null ? new Object[0] : args;
		}

		public Object arg(int i) {
			return args[i];
		}

		@Override
		public String toString() {
			return name + Arrays.toString(args);
		}
	}

	public final List<Call> calls = new ArrayList<Call>();

	public static <T> T listener(Class<T> type, Calls into) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, into));
	}

	@Override
	public synchronized Object invoke(Object proxy, Method m, Object[] args) {
		if (m.getDeclaringClass() == Object.class) {
			return "toString".equals(m.getName()) ? "Calls" : "equals".equals(m.getName()) ? proxy == args[0] : 0;
		}
		calls.add(new Call(m.getName(), args));
		return null;
	}

	/** The first result callback, after idling the main looper for at most 5 s. */
	public Call await() {
		return await(5000);
	}

	public Call await(long millis) {
		long end = System.currentTimeMillis() + millis;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			synchronized (this) {
				for (Call c : calls) {
					if (!"onPrepare".equals(c.name)) {
						return c;
					}
				}
			}
			if (System.currentTimeMillis() > end) {
				return null;
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				fail("interrupted");
			}
		}
	}

	/** await() that must end in the named callback; returns it. */
	public Call expect(String name) {
		Call c = await();
		if (c == null || !name.equals(c.name)) {
			fail("expected " + name + " but got " + (c == null ? "no callback" : c) + ", all: " + calls);
		}
		return c;
	}
}
