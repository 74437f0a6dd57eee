/*
 * Shows the collection layout and nothing more; it extends Activity directly, so it has none of
 * the base toast setup.
 */
package com.obbetia.hightong.cq;

import android.app.Activity;
import android.os.Bundle;

public class CollectionPage extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.collection);
	}
}
