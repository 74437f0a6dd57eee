/*
 * Lists the fees owed by the logged-in account in a gallery and shows the selected position
 * against the total. A background AsyncTask passes the card type and number that Hall_Login saved
 * in the "hall" preferences to DataHelper.getOwnFees. onPostExecute then either installs a
 * HallFeeItemAdapter and the count, or shows a dialog whose OK button closes the screen. Gallery
 * selection updates the 1-based position.
 */
package com.obbetia.hightong.cq;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.obbetia.hightong.cq.config.AppConfig;
import com.obbetia.hightong.cq.config.Constants;
import com.obbetia.hightong.cq.data.DataHelper;
import com.obbetia.hightong.cq.view.ConfirmDialog;
import com.obbetia.hightong.cq.view.MyGallery;

import java.util.List;

public class HallOwnFee extends BaseActivity implements AdapterView.OnItemSelectedListener{
	
	MyGallery feeList;
	/**
	 * Written in doInBackground and read in onPostExecute; a null value there means the load
	 * failed.
	 */
	List feeItems;
	ImageButton backButton;
	SharedPreferences prefs;
	TextView selectNumberView;
	TextView countNumberView;

	/**
	 * Does nothing for a null message; setCancelable(false) stops back from dismissing the dialog,
	 * so the user leaves only through OK, which finishes the activity.
	 */
	private void showErrorDialog(String msg){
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
	 * Same as showErrorDialog except that the cancel button is hidden.
	 */
	private void showNoticeDialog(String msg){
		if(msg!=null){
			ConfirmDialog dialog = new ConfirmDialog(this);
			dialog.getOkButton().setText("确定");
			dialog.getOkButton().setOnClickListener(new View.OnClickListener(){

				public void onClick(View v) {
					finish();
				}
			});
			dialog.getCancelButton().setVisibility(View.GONE);
			dialog.getMessageView().setText(msg);
			dialog.setCancelable(false);
			dialog.show();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hallownfee);
		
		prefs = getSharedPreferences("hall",0);

		backButton = (ImageButton)findViewById(R.id.ib_mapcover_back);
		backButton.setClickable(true);
		selectNumberView = (TextView)findViewById(R.id.tv_hall_selectnumber);
		countNumberView = (TextView)findViewById(R.id.tv_hall_countnumber);
		backButton.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				onBackPressed();
			}
			
		});
		
		feeList = (MyGallery)findViewById(R.id.hallownfee_feelist);		
		feeList.setOnItemSelectedListener(this);
		
		new AsyncTask(){

			// Keeps the exception message from the background step for onPostExecute; when the
			// exception carries no message, the fixed fallback text is shown.
			String errorMessage;

			@Override
			protected Object doInBackground(Object... params) {
				 try {
					DataHelper dataHelper = new DataHelper();
					// Both preference reads default to null when Hall_Login has not stored a
					// login.
					feeItems = dataHelper.getOwnFees(HallOwnFee.this,prefs.getString("type", null), AppConfig.SERVER_URL, Constants.CLIENT_ID, Constants.CLIENT_KEY,  prefs.getString("number", null));
					
				} catch (Exception e) {
					e.printStackTrace();
					errorMessage = e.getMessage();
				}
				return null;
			}

			@Override
			protected void onPostExecute(Object result) {
				if(feeItems!=null){
					HallFeeItemAdapter feeItemAdapter = new HallFeeItemAdapter(HallOwnFee.this,feeItems);
					
					feeList.setAdapter(feeItemAdapter);
					
					
					// Shown as "/N" next to selectNumberView, for example "/5" for five fee items.
					countNumberView.setText("/"+feeItems.size());
					
				}else{
					showErrorDialog(errorMessage != null ? errorMessage : "获取数据失败");
				}
			}
			
		}.execute(new Void[0]);
		
	}

	public void onItemSelected(AdapterView parent, View view, int position, long id) {
		// Positions are 0-based, so selecting the third fee shows "3".
		selectNumberView.setText(position+1+"");
		
	}

	public void onNothingSelected(AdapterView parent) {
		
	}

}
