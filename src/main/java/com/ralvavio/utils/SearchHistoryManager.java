/*
 * Keeps a short, most-recent-first search history of VOD names and abbreviated names in the
 * "search_record" preferences file. Entry i is stored under Status_key+i (name) and Status_value+i
 * (abbreviation), with Status_key_size holding the count. getRecords rebuilds the list from these
 * keys, and saveRecords rewrites them. getInstance must be called with a context first, because
 * all storage goes through the context captured then.
 */
package com.ralvavio.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvavio.bean.zjsm.VOD;
import com.zero.tools.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryManager {
	public final String prefsName = "search_record";
	private ArrayList<VOD> records = new ArrayList<VOD>();
	private static SearchHistoryManager instance = null;
	private static Context appContext;
	
	private SearchHistoryManager() {
	}
	
	public static SearchHistoryManager getInstance(Context context){
		if(instance==null){
			appContext = context;
			instance = new SearchHistoryManager();
		}
		return instance;
	}
	
	public void addRecord(VOD item){
		records = new ArrayList<VOD>(getRecords());
		// Trimming comes before deduplication, so at most 6 entries are saved. For example, 6
		// stored plus a new one drops the oldest, leaving 5, and the new item makes 6.
		while(records.size()>=6){ //最多保留6条
			records.remove(records.size()-1);
		}
		
		for(int i=0;i<records.size();i++){
			String name = records.get(i).getName();
			if(name!=null){
				if(name.equals(item.getName())){ //去重
					records.remove(i);
				}
			}
		}
		
		// An item missing either name is not stored, and nothing is saved, even though the
		// in-memory list was already trimmed.
		if(StringUtils.isEmpty(item.getName())||StringUtils.isEmpty(item.getAbbName())) return;
		
		records.add(0, item);
		saveRecords(records);
	}
	
	public List<VOD> getRecords(){
		SharedPreferences sp = appContext.getSharedPreferences("search_record", 0); 
		int size = sp.getInt("Status_key_size", 0);
		List<VOD> adds = new ArrayList<VOD>();
		for(int i=0;i<size;i++){ 
			VOD temp = new VOD();
			temp.setName(sp.getString("Status_key"+i, ""));
			temp.setAbbName(sp.getString("Status_value"+i, ""));
			adds.add(temp);
		} 
		return adds;
	}
	
	public boolean saveRecords(List<VOD> items){
		SharedPreferences sp = appContext.getSharedPreferences("search_record", 0); 
		SharedPreferences.Editor editor = sp.edit();  
		editor.putInt("Status_key_size", items.size()); //记录条数
		// Keys past the new count from an earlier, longer list stay in the file but are never
		// read, because getRecords stops at the stored size.
		for(int i=0;i<items.size();i++){
			editor.putString("Status_key"+i, items.get(i).getName());
			editor.putString("Status_value"+i, items.get(i).getAbbName());
		}
		return editor.commit();
	}
}
