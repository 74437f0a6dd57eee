/*
 * Shows the feedback layout and passes this activity to FeedBackListener, which handles the back
 * button.
 */
package com.obbetia.hightong.cq;

import android.os.Bundle;
import android.widget.ImageButton;

public class FeedBack extends BaseActivity {

	ImageButton backButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback);
		backButton = (ImageButton) findViewById(R.id.ib_mapcover_back);
		backButton.setClickable(true);
		backButton.setOnClickListener(new FeedBackListener(this));

	}

}
