/*
 * Demo screen that gets the shared reservation manager, logs each reminder it receives, starts it
 * in visitor mode and adds three numbered reservations; onDestroy cancels the pending reminder
 * through exit.
 */
package com.ralvavio.eventreserveremind;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.baidu.navisdk.R;
import com.ralvavio.bean.Epg;

public class MainActivity extends Activity {
	
	private EventReserveManage mEventReserveManage;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nsdk_layout_common_dialog);
		
		mEventReserveManage = EventReserveManage.getInstance(this);
		mEventReserveManage.setEventReserveListener(new EventReserveListener() {
			
			@Override
			public void remind(Epg epg) {
				Log.i("Main", "remind()  epg:"+epg.getEventName() );
				
			}
		});
		// Visitor mode is set before adding, because the handler uses it to choose the database
		// path when removing reminded entries.
		mEventReserveManage.start(false);
		
		for(int i=1; i<4; i++ ) {
			Epg epg = new Epg();
			epg.setId(i+"");
			epg.setEventName("我是"+i);
			epg.setStartTime((i*3000)+"");
			mEventReserveManage.addVisitorEvent(epg);
		}
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mEventReserveManage.exit();
	}
	
}
