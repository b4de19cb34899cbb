/*
 * Wraps one private SharedPreferences file for string reads and writes. setValue only stages a
 * change on a single shared editor, and nothing is stored until save commits it.
 */
package com.pelvatix.biltorvet.misc;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {

    private SharedPreferences prefs = null;
    private SharedPreferences.Editor editor = null;

    public Prefs(Context context) {
        prefs = context.getSharedPreferences("PREFS_AUTOIT", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public  String getValue(String key, String defaultvalue) {
        
        return prefs == null ? "Unknown" : prefs.getString(key, defaultvalue);
    }

    
    public void setValue(String key, String value) {

        if (editor != null) {
            editor.putString(key, value);
        }
    }

    
    public void save() {

        if (editor != null) {
            editor.commit();
        }
    }
}
