package com.obbetia.hightong.cq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Intent;
import android.view.Window;
import android.widget.TabHost;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host support for the earlier generation's tab screens. Robolectric's own shadows of TabActivity,
 * ActivityGroup, TabHost and TabSpec are fakes (a detached TabHost that starts no tab activity):
 * Host, Spec, Tabs and Group implement nothing, so the framework's classes run. The real
 * LocalActivityManager launches through ActivityThread, which Robolectric can't run; Manager does
 * its work with Robolectric's ActivityController: one child per id with its parent set, the
 * started child resumed and the one before paused, CLEAR_TOP or another class recreating the
 * child, and the children following the group's resume, pause and destroy.
 */
public final class RealTabs {
	private RealTabs() {
	}

	@Implements(TabHost.class)
	public static class Host extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class Spec {
	}

	@Implements(TabActivity.class)
	public static class Tabs extends ShadowActivity {
	}

	@Implements(ActivityGroup.class)
	public static class Group extends ShadowActivity {
	}

	@Implements(LocalActivityManager.class)
	public static class Manager {
		@RealObject
		LocalActivityManager real;
		private final Map<String, ActivityController<? extends Activity>> children = new HashMap<>();
		private final Map<ActivityController<? extends Activity>, Boolean> running = new HashMap<>();
		private ActivityController<? extends Activity> current;
		private boolean resumed;

		@Implementation
		protected Window startActivity(String id, Intent intent) throws ClassNotFoundException {
			ActivityController<? extends Activity> c = children.get(id);
			if (c != null && ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
					|| !c.get().getComponentName().equals(intent.getComponent()))) {
				children.remove(id);
				pause(c);
				c.stop().destroy();
				c = null;
			}
			if (current != null && current != c) {
				pause(current);
			}
			if (c == null) {
				c = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
				shadowOf(c.get()).setParent((Activity) ReflectionHelpers.getField(real, "mParent"));
				children.put(id, c);
				c.create().start().postCreate(null);
			}
			current = c;
			if (resumed && running.put(c, true) == null) {
				c.resume();
			}
			return c.get().getWindow();
		}

		private void pause(ActivityController<? extends Activity> c) {
			if (running.remove(c) != null) {
				c.pause();
			}
		}

		@Implementation
		protected Activity getCurrentActivity() {
			return current == null ? null : current.get();
		}

		@Implementation
		protected void dispatchResume() {
			resumed = true;
			if (current != null && running.put(current, true) == null) {
				current.resume();
			}
		}

		@Implementation
		protected void dispatchPause(boolean finishing) {
			resumed = false;
			if (current != null) {
				pause(current);
			}
		}

		@Implementation
		protected void dispatchStop() {
		}

		@Implementation
		protected void dispatchDestroy(boolean finishing) {
			for (ActivityController<? extends Activity> c : children.values()) {
				pause(c);
				c.stop().destroy();
			}
			children.clear();
			current = null;
		}
	}
}
