/*
 * Creates and versions the codes.db database, which holds one table with an autoincrement id and
 * two TEXT columns. SQLiteOpenHelper calls onCreate when the database is first opened and
 * onUpgrade when mDBVersion rises. The upgrade drops the table, which discards every stored code,
 * and then recreates it.
 */
package com.pelvatix.biltorvet.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SmsDBHelper extends SQLiteOpenHelper {

	public static final String TABLE_CODES = "smstable";
	public static final String COLUMN_ID = "_id";
	public static final String KOTEJER_ID = "kotejerid";
    public static final String ACTIVATIONCODE = "smscode";
    
    private static final String mDBName = "codes.db";
    /**
     * Raising this value makes the next open run onUpgrade.
     */
    private static final int mDBVersion = 1;
    

    private static final String mDBCreate = "CREATE TABLE " + TABLE_CODES + " ("
            + COLUMN_ID+ " INTEGER PRIMARY KEY AUTOINCREMENT, "+KOTEJER_ID+" TEXT, "+ACTIVATIONCODE+" TEXT);";


    public SmsDBHelper(Context context) {
        super(context, mDBName, null, mDBVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(mDBCreate);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    	db.execSQL("DROP TABLE IF EXISTS " + TABLE_CODES); 
        onCreate(db); 
    }

}
