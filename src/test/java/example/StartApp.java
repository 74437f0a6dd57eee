package example;

import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import box.BoxServer;
import com.obbetia.hightong.cq.CqFlow;
import com.ralvavio.formwork.ui.activity.StartFlow;
import portal.PortalServer;
import qq.QqServer;

/**
 * The start command (README): Robolectric as the host. Starts the portal stand-in where the app's
 * assets/portal.properties points, the set-top-box stand-in beside it and the QQ stand-in on its
 * qq_address, launches the launcher (or, with -Dstart=Splash, the earlier generation's Splash by
 * explicit intent), lets the looper run, opens each screen the app starts, and prints the screen
 * reached with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		PortalServer portal = StartFlow.portal(null);
		BoxServer box = BoxServer.start();
		QqServer qq = QqServer.start(StartFlow.port("qq_address"));
		try {
			Intent intent;
			if ("Splash".equals(System.getProperty("start"))) {
				intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.obbetia.hightong.cq.Splash");
			} else {
				intent = RuntimeEnvironment.getApplication().getPackageManager()
						.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
			}
			Activity activity = launch(intent);
			long end = System.currentTimeMillis() + 40000, quiet = System.currentTimeMillis() + 10000;
			while (System.currentTimeMillis() < Math.min(end, quiet)) {
				shadowOf(Looper.getMainLooper()).idleFor(250, TimeUnit.MILLISECONDS);
				Thread.sleep(250);
				Intent next = shadowOf(activity).getNextStartedActivity();
				if (next != null && next.getComponent() != null) {
					System.out.println("started " + next.getComponent().getShortClassName());
					activity = launch(next);
					quiet = System.currentTimeMillis() + 10000;
				}
			}
			System.out.println("screen: " + activity.getClass().getName());
			System.out.println("texts: " + CqFlow.texts(activity.getWindow().getDecorView()));
		} finally {
			portal.stop();
			box.stop();
			qq.stop();
		}
	}

	private static Activity launch(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
