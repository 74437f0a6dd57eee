package com.obbetia.hightong.cq;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import portal.PortalServer;

/**
 * Earlier generation: a restart without network while the channels are still in memory; the
 * feedback page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { RealTabs.Host.class, RealTabs.Spec.class, RealTabs.Tabs.class, RealTabs.Group.class, RealTabs.Manager.class })
public class StartPagesTest {

	/** Exited from Main, process alive, no network: the next Splash shows the network dialog. */
	@Test
	public void offlineRestartShowsTheNetworkDialog() throws Exception {
		PortalServer portal = CqFlow.portal(null);
		try {
			CqFlow.startToMain().finish();
		} finally {
			portal.stop();
		}
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		CqFlow.launch(Splash.class);
		CqFlow.waitFor("the network dialog", () -> CqFlow.dialogTexts().contains("正在检测可用网络..."));
	}

	/** The feedback page shows no thanks for feedback nobody sent; its back button closes it. */
	@Test
	public void feedbackPageShowsNoThanks() {
		FeedBack page = CqFlow.launch(FeedBack.class);
		assertFalse(CqFlow.texts(page).contains("感谢您的反馈，我们会尽快处理"));
		page.findViewById(R.id.ib_mapcover_back).performClick();
		assertTrue(page.isFinishing());
	}
}
