/*
 * Menu reached after login, with one button that opens the account details screen and one that
 * opens the owed-fees screen. onResume checks the "user" flag in the "hall" preferences each time
 * the screen returns. If the flag is unset, it opens Hall_Login and closes this menu.
 */
package com.obbetia.hightong.cq;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class HallUserQuery extends BaseActivity implements View.OnClickListener{
	
	ImageButton backButton;
	ImageButton userMsgButton;
	ImageButton moneySearchButton;
	

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.ib_hall_user_query_usermsg:
			startActivity(new Intent(getApplicationContext(),HallUserQueryUserMessage.class));
			break;
		case R.id.ib_hall_user_query_moneysearch:
			startActivity(new Intent(getApplicationContext(),HallOwnFee.class));
			break;
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hall_user_query);
		
		backButton = (ImageButton)findViewById(R.id.ib_mapcover_back);
		backButton.setClickable(true);
		backButton.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				onBackPressed();
				
			}
			
		});
		
		userMsgButton = (ImageButton)findViewById(R.id.ib_hall_user_query_usermsg);
		userMsgButton.setOnClickListener(this);
		
		moneySearchButton = (ImageButton)findViewById(R.id.ib_hall_user_query_moneysearch);
		moneySearchButton.setOnClickListener(this);
		
		
		
	}

	@Override
	protected void onResume() {
		
		super.onResume();
		// Because this runs in onResume, the check repeats on every return from a child screen,
		// not just on first start.
		boolean user = getSharedPreferences("hall",0).getBoolean("user", false);
		if(!user){
			startActivity(new Intent(getApplicationContext(),Hall_Login.class));
			finish();
		}
	}

}
