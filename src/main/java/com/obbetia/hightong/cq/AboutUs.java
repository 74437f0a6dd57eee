/*
 * Shows an about screen whose back button is handled by AboutUsBackListener and whose name field
 * shows the installed app's version name. The version name is read from the package manager once,
 * during onCreate.
 */
package com.obbetia.hightong.cq;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

public class AboutUs extends BaseActivity {
	
	ImageButton backButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.adoutus);
		backButton=(ImageButton)findViewById(R.id.ib_mapcover_back);
		backButton.setClickable(true);
		backButton.setOnClickListener(new AboutUsBackListener(this));		
		// 显示版本号
		TextView versionTextView=(TextView)findViewById(R.id.tv_about_name);
		versionTextView.setText(getVersionText());
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/**
	 * 获取版本号文字
	 * @return 格式化后的版本号文字
	 */
	private String getVersionText() {
		// Stays null if the package lookup throws, because the exception is swallowed, and that
		// null is what the caller then puts in the TextView.
		String versionText=null;
		try {
			String pkName = this.getPackageName();
			String versionName = this.getPackageManager().getPackageInfo(pkName, 0).versionName;
			int versionCode = this.getPackageManager().getPackageInfo(pkName, 0).versionCode;
			// For a versionName of 1.2 this yields "version 1.2".
			versionText="version "+versionName;
		} catch (Exception e) {
		}
		return versionText;
	}
}
