/*
 * Fetches the logged-in account's details and shows name, user ID, card ID and reserve balance.
 * onCreate binds the views, then an AsyncTask calls DataHelper.getUserInfo with the type and
 * number saved in the "hall" preferences. A UserInfo result goes to bindUserInfo on the UI thread,
 * and a null result opens a dialog whose OK closes the activity.
 */
package com.obbetia.hightong.cq;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetia.hightong.cq.config.AppConfig;
import com.obbetia.hightong.cq.config.Constants;
import com.obbetia.hightong.cq.data.DataHelper;
import com.obbetia.hightong.cq.domain.UserInfo;
import com.obbetia.hightong.cq.view.ConfirmDialog;

public class HallUserQueryUserMessage extends BaseActivity {
	
	ImageButton backButton;
	TextView nameView;
	TextView userIdView;
	TextView cardIdView;	
	TextView reserveBalanceView;	
	SharedPreferences prefs;
	LinearLayout listContainer;

	/**
	 * Does nothing for a null message; the dialog cannot be cancelled with back, and its OK button
	 * finishes the activity.
	 */
	private void showMessageDialog(String msg){
		if(msg!=null){
			ConfirmDialog dialog = new ConfirmDialog(this);
			dialog.getOkButton().setText("确定");
			dialog.getOkButton().setOnClickListener(new View.OnClickListener(){

				public void onClick(View v) {
					finish();
				}
			});
			dialog.getMessageView().setText(msg);
			dialog.setCancelable(false);
			dialog.show();
		}
	}
    
	/**
	 * Any exception while filling the views is only logged, so views after the one that failed
	 * keep their layout text.
	 */
	protected final void bindUserInfo(UserInfo uInfo){
		try{
			nameView.setText(uInfo.getName());
			userIdView.setText(uInfo.getUserId()); 
			cardIdView.setText(uInfo.getCardId());
			reserveBalanceView.setText(uInfo.getReserveBalance());
		}catch(Exception e){
			e.printStackTrace();
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		
		prefs = getSharedPreferences("hall",0);
		prefs.edit();
		setContentView(R.layout.halluserqueryusermessage);

		nameView   = (TextView)findViewById(R.id.tv_hall_quer_user_msg_name);
		userIdView = (TextView)findViewById(R.id.tv_hall_quer_user_msg_userId);
		cardIdView = (TextView)findViewById(R.id.tv_hall_quer_user_msg_cardId);
		listContainer = (LinearLayout)findViewById(R.id.ll_listview_container);
		
		reserveBalanceView = (TextView)findViewById(R.id.tv_hall_quer_user_msg_reserveBalance);
		
		backButton = (ImageButton)findViewById(R.id.ib_mapcover_back);
		backButton.setClickable(true);
		backButton.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				onBackPressed();
			}
		
		});
		
		
	new AsyncTask(){

			// Set only when getUserInfo throws; onPostExecute shows it, or a fixed fallback text
			// when it is null.
			String errorMessage;

			@Override
			protected Object doInBackground(Object... params) {
				try{
					DataHelper dataHelper = new DataHelper();
					
					// Missing preferences are passed as empty strings here, whereas HallOwnFee
					// passes null for the same keys.
					UserInfo uInfo = dataHelper.getUserInfo(getApplicationContext(), AppConfig.SERVER_URL, Constants.CLIENT_ID, Constants.CLIENT_KEY, prefs.getString("type", ""),prefs.getString("number", ""));		          							
					return uInfo;
				   }catch(Exception e){
					   e.printStackTrace();
					   errorMessage = e.getMessage();
					   return null;
				   }
			}
			protected void onPostExecute(Object result) {	
				// A null result covers both a thrown exception and getUserInfo returning null; in
				// the second case errorMessage stays null and the fallback text is shown.
				if(result!=null){
					bindUserInfo(UserInfo.class.cast(result));					
				}else{
					showMessageDialog(errorMessage != null ? errorMessage : "获取用户信息失败");
				}
			}
			
		}.execute(new Void[0]);
		
	}


}
