/*
 * Stores string lists in a private SharedPreferences file, writing each element under key_index
 * and the element count under key_size. readList rebuilds a list from that count. One editor is
 * created in the constructor and shared by every call.
 */
package com.pelvatix.biltorvet.misc;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class SmsPrefs {

	private SharedPreferences prefs = null;
	private SharedPreferences.Editor editor = null;
	public SmsPrefs(Context context){
		 prefs = context.getSharedPreferences("PREFS_SMS_AUTOIT", Context.MODE_PRIVATE);
		 editor = prefs.edit();
	}
	
	public void save(){
		if(editor!=null)
			editor.commit();
	}
	
	public void writeList(String key, ArrayList<String> list) {        

	    // first we reset the array
	    int size_prev = prefs.getInt(key +"_size", 0);

	    // Clearing the old indexes first drops entries past the new size, e.g. shrinking from 5
	    // items to 3 removes key_3 and key_4.
	    for(int i=0;i<size_prev;i++) 
	    {
			    editor.remove(key+"_"+i);
	    }

	    for(int i=0;i<list.size();i++) 
	    {
	    	editor.putString(key+"_"+i, list.get(i));
	    }
	    editor.putInt(key +"_size", list.size());
	    editor.commit();
	}


	public List<String> readList(String key) {        
	    int size = prefs.getInt(key + "_size", 0);
	    List<String> data = new ArrayList<String>(size);
	    for(int i=0;i<size;i++)
	    	data.add(prefs.getString(key+"_"+i, null));
		return data;
	}

}
