/*
 * Tab-host base that swaps the standard window title for the app's own title layout.
 */
package com.obbetia.hightong.cq;

import android.app.TabActivity;
import android.os.Bundle;
import android.view.Window;

/**
 * 
 * TabActivity基类
 * 
 */
public class BaseActivityForTab extends TabActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be requested before any content is set, which is why it comes straight after
		// super.onCreate.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
	}

	/*
	 * 由于使用了自定义标题栏，在初始化每个activity时需要调用该方法
	 */
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Applied after the content on every setContentView call, so a subclass gets the custom
		// title just by setting its layout.
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.title);
	}
}
