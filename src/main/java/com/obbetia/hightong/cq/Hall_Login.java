/*
 * Collects a card type and a card number, checks the number's trimmed length for the chosen type,
 * and on success saves the login in the "hall" preferences and opens HallUserQuery. The arrow
 * button posts message 1 to a Handler, which shows or hides the list of types. Picking a type
 * records its index in selectedType, copies its name into the type field and rotates the arrow
 * back. The saved "user", "number" and "type" keys are the ones Hall and the account screens read.
 */
package com.obbetia.hightong.cq;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import com.obbetia.hightong.cq.view.MessageDialog;

public class Hall_Login extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener{
	
	EditText cardTypeText;
	EditText cardIdEdit;
	Button submitButton;
	ImageButton backButton;
	ImageButton chooseNumberButton;
	ListView numberTypeList;
	
	/**
	 * The order defines the index in selectedType: 0, 1 and 2 map to the length rules 12, 18 and
	 * 12 in onClick and to the type codes "cID", "uID" and "iID".
	 */
	private String cardTypeNames[] = new String[]{
		"客户卡号",
		"用户证号",
		"智能卡号"
	};
	
	Handler handler;
	/**
	 * -1 means no type has been picked; onClick refuses to submit until onItemClick sets it to a
	 * list position.
	 */
	int selectedType = -1;
	
	private void showMessage(String msg){
		if(msg!=null){
			new MessageDialog(this, msg).show();
		}
	}

	@Override
	public void onClick(View view) {	
		
		if(selectedType < 0){
			showMessage("请选择卡号类型");
			
		}else if(cardIdEdit.getText().length()<=0){			
			showMessage("卡号不能为空");
			
		}else{
			if(selectedType==0){
				// For example, type 1 with a 17-character number shows the invalid-input message
				// and returns without saving anything.
				if(cardIdEdit.getText().toString().trim().length()!=12){
					showMessage("您输入序号不合法，请重新输入");
					return;
				}
			}else if(selectedType==1){
				if(cardIdEdit.getText().toString().trim().length()!=18){
					showMessage("您输入序号不合法，请重新输入");
					return;
				}
			}else if(selectedType==2){
				if(cardIdEdit.getText().toString().trim().length()!=12){
					showMessage("您输入序号不合法，请重新输入");
					return;
				}
			}
			
			SharedPreferences prefs = getSharedPreferences("hall",0);
			SharedPreferences.Editor prefsEditor = prefs.edit();
			prefsEditor.putBoolean("user", true);
			prefsEditor.putString("number", cardIdEdit.getText().toString().trim());
			if(selectedType==0){
				prefsEditor.putString("type","cID" );
			}else if(selectedType==1){
				prefsEditor.putString("type","uID" );
			}else if(selectedType==2){
				prefsEditor.putString("type","iID" );
			}
			// commit writes synchronously, so the flag and number are stored before HallUserQuery
			// checks them in onResume.
			prefsEditor.commit();
			
			startActivity(new Intent(getApplicationContext(), HallUserQuery.class));			
			// Finishing removes login from the back stack, so back from HallUserQuery does not
			// return here.
			finish();
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hall_user);
		
		cardTypeText = (EditText)findViewById(R.id.et_hall_cardtype);
		cardIdEdit = (EditText)findViewById(R.id.et_hall_user_cardid);
		
		
		submitButton = (Button)findViewById(R.id.bt_hall_user_submit);
		submitButton.setOnClickListener(this);
		backButton = (ImageButton)findViewById(R.id.ib_mapcover_back);
		backButton.setClickable(true);
		backButton.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				onBackPressed();				
			}			
		});		

	   numberTypeList = (ListView)findViewById(R.id.lv_hall_numbertypelist);
	   numberTypeList.setAdapter(new ArrayAdapter(getApplicationContext(), 
			   R.layout.hall_login_numbertype_item, 
			   R.id.tv_hall_login_numbertype,
			   cardTypeNames
			   ));
	   chooseNumberButton = (ImageButton)findViewById(R.id.ib_hall_choosenumber);
	   // Created on the UI thread inside onCreate, so handleMessage runs there and may change view
	   // visibility.
	   handler = new Handler(){

		// message 1 toggles the card type list
		@Override
		public void handleMessage(Message msg) {			
			switch(msg.what){
			case 1:
				if(numberTypeList.getVisibility()==View.GONE){
					numberTypeList.setVisibility(View.VISIBLE);
				}else{
					numberTypeList.setVisibility(View.GONE);
				}				
				break;
			}
		}
		   
	   };
	   
	   chooseNumberButton.setOnClickListener(new View.OnClickListener(){

		public void onClick(View v) {		
			Hall_Login.this.handler.sendEmptyMessage(1);
		}});
	   
	   numberTypeList.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		selectedType = position; 
		
		cardTypeText.setText(cardTypeNames[position]);
		
		// Turns the arrow from 180 to 0 degrees about its centre over 100 ms; setFillAfter keeps
		// the final angle once the animation ends.
		RotateAnimation rotateAnimation = new RotateAnimation(180, 0, chooseNumberButton.getWidth()/2, chooseNumberButton.getHeight()/2);
		rotateAnimation.setFillAfter(true);  
		rotateAnimation.setDuration(100l);
		chooseNumberButton.setAnimation(rotateAnimation);	
		rotateAnimation.start();
		chooseNumberButton.invalidate();
		numberTypeList.setVisibility(View.GONE);
		
	}
	
}
