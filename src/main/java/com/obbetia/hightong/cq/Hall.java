/*
 * Shows a full-screen, swipeable gallery of hall pictures with a current/total counter, and sends
 * the scan button to the account menu or to login depending on a saved flag. onCreate first asks
 * DataHelper to download the pictures, then reads the cached list back, and fills in four copies
 * of a bundled drawable when nothing is cached. An anonymous BaseAdapter over that list feeds the
 * ViewFlow, and each page change updates the 1-based position shown before the total.
 */
package com.obbetia.hightong.cq;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetia.hightong.cq.config.AppConfig;
import com.obbetia.hightong.cq.config.Constants;
import com.obbetia.hightong.cq.data.DataHelper;
import com.obbetia.hightong.cq.util.DisplayUtil;
import com.obbetia.hightong.cq.util.NoNetException;
import com.obbetia.hightong.cq.view.OnPageSelectedListener;
import com.obbetia.hightong.cq.view.ViewFlow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Hall extends BaseActivity implements View.OnClickListener, OnPageSelectedListener{

	
	ImageButton backButton;
	ViewFlow viewFlow;
	TextView selectNumberView;
	TextView countNumberView;
	Button scanButton;
	/**
	 * Raw list that getView casts element by element to Bitmap, so anything added here must be a
	 * Bitmap.
	 */
	List hallPictures;
	DataHelper dataStore;
	
	
	@Override
	public final void onPageSelected(int icon) {
		selectNumberView.setText(icon+1+"");		
		
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.bt_hall_numberscan:
			// The "user" flag in the "hall" preferences is set to true by Hall_Login after a card
			// number passes validation; its default of false sends first-time users to login.
			if(getSharedPreferences("hall", 0).getBoolean("user", false)){
				startActivity(new Intent(getApplicationContext(),HallUserQuery.class));
			}else{
				startActivity(new Intent(getApplicationContext(),Hall_Login.class));
			}
			
			break;
		}
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hall);	
		
		
		backButton = (ImageButton)findViewById(R.id.ib_mapcover_back);
		backButton.setClickable(true);
		backButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				onBackPressed();			
			}
			
		});
		
		selectNumberView = (TextView)findViewById(R.id.tv_hall_selectnumber);
		countNumberView  = (TextView)findViewById(R.id.tv_hall_countnumber);
		scanButton       = (Button)findViewById(R.id.bt_hall_numberscan);
		scanButton.setOnClickListener(this);
		viewFlow = (ViewFlow) findViewById(R.id.viewflow);
		// Download failures are only logged; the finally block still builds the list, so the
		// gallery gets the cache or the fallback either way.
		try {
			dataStore = new DataHelper();
			dataStore.loadHallPictures(getApplicationContext(), AppConfig.SERVER_URL, Constants.CLIENT_ID, Constants.CLIENT_KEY);
		}catch(NoNetException ex){
			ex.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		} catch(Exception ex) {
			ex.printStackTrace();
		}finally{
			// static lookup of the cached pictures; falls back to the bundled image
			hallPictures = dataStore.getHallPictures(getApplicationContext());
			 if(hallPictures==null){
				 hallPictures = new ArrayList();
				 hallPictures.add(DisplayUtil.decodeBitmap(getApplicationContext(), R.drawable.hall_1));
				 hallPictures.add(DisplayUtil.decodeBitmap(getApplicationContext(), R.drawable.hall_1));
				 hallPictures.add(DisplayUtil.decodeBitmap(getApplicationContext(), R.drawable.hall_1));
				 hallPictures.add(DisplayUtil.decodeBitmap(getApplicationContext(), R.drawable.hall_1));
			 }
			 // Only the "/N" part is written here; selectNumberView supplies the current index, so
			 // together they read like "2/4".
			 countNumberView.setText("/"+hallPictures.size());
		}
		
		
			
		// getItem returns null and getItemId returns 0 for every position, so pages are told apart
		// only by their position.
		viewFlow.setAdapter(new BaseAdapter(){

			@Override
			public int getCount() {
				
				return hallPictures.size();
			}

			@Override
			public Object getItem(int position) {
				
				return null;
			}

			@Override
			public long getItemId(int position) {
				
				return 0;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) { 
				// Only a freshly created view gets the bitmap for position; a convertView passed
				// in is returned unchanged.
				if (convertView == null) {   
					Bitmap bitmap = (Bitmap)hallPictures.get(position);
					
					// Every page is sized to the whole screen, and FIT_XY stretches the bitmap to
					// that size whatever its aspect ratio.
					ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(DisplayUtil.getScreenWidth(Hall.this), DisplayUtil.getScreenHeight(Hall.this));
					
					convertView = new ImageView(Hall.this);  
					
					convertView.setLayoutParams(params);
					
					((ImageView)convertView).setScaleType(ImageView.ScaleType.FIT_XY);
					
					((ImageView)convertView).setImageBitmap(bitmap);
				}
				return convertView;
			}
		});
		
		viewFlow.setOnPageSelectedListener(this);

	}	
}
