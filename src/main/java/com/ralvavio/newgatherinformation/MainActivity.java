/*
 * Activity that sets a layout from the com.baidu.navisdk R class and, on first creation, adds a
 * PlaceholderFragment into the window's content area. It also inflates an options menu and
 * consumes one matching menu item.
 */
package com.ralvavio.newgatherinformation;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.R;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nsdk_layout_common_dialog);
		// Only on a fresh start: after recreation the fragment manager restores the fragment it
		// already had, so adding it again would stack a second copy.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction().add(android.R.id.content, new PlaceholderFragment()).commit();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The item id is compared with a string resource id. A match consumes the event; anything
		// else falls through to the default handling.
		if (item.getItemId() == R.string.nsdk_string_rg_unknown_road) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * A placeholder fragment containing a simple view.
	 */
	public static class PlaceholderFragment extends Fragment {

		public PlaceholderFragment() {
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			// attachToRoot is false because the fragment framework attaches the returned view to
			// the container itself.
			View rootView = inflater.inflate(R.layout.nsdk_layout_common_progress_dialog_animation, container, false);
			return rootView;
		}
	}

}
