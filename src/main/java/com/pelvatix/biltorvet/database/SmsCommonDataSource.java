/*
 * Stores and reads rows of a kotejer id and an activation code in the SQLite table that
 * SmsDBHelper defines. open() must be called before any insert, query or update, because the
 * database field stays null until then. close() closes the helper's connection. getData turns
 * every row into an SmsDBModel through cursorToModel.
 */
package com.pelvatix.biltorvet.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.pelvatix.biltorvet.models.SmsDBModel;

import java.util.ArrayList;
import java.util.List;

public class SmsCommonDataSource {

    // Database fields
    private SQLiteDatabase database;
    private SmsDBHelper dbHelper;
    /**
     * The order of these columns sets the cursor indices that cursorToModel reads: 0 is the row
     * id, 1 the kotejer id and 2 the activation code.
     */
    private String[] dbColumns = { SmsDBHelper.COLUMN_ID,
            SmsDBHelper.KOTEJER_ID , SmsDBHelper.ACTIVATIONCODE};


    public SmsCommonDataSource(Context context) {
        dbHelper = new SmsDBHelper(context);
    }

    public void open() throws SQLException {
        database = dbHelper.getWritableDatabase();
    }

    public void close() {
        dbHelper.close();
    }

    public long createSmsCode(int kotejerId, int activationCode) {
        ContentValues values = new ContentValues();
        values.put(SmsDBHelper.KOTEJER_ID, kotejerId );
        values.put(SmsDBHelper.ACTIVATIONCODE, activationCode);
        // Android's insert returns the new row id, or -1 if the insert fails.
        return database.insert(SmsDBHelper.TABLE_CODES, null,
                values);
    }

    public List<SmsDBModel> getData() {
        List<SmsDBModel> smsList = new ArrayList<SmsDBModel>();

        Cursor cursor = database.query(SmsDBHelper.TABLE_CODES, dbColumns,
                null, null, null, null, null);

        // On an empty table moveToFirst fails and isAfterLast is already true, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            SmsDBModel smsModel = cursorToModel(cursor);
            smsList.add(smsModel);
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();
        return smsList;
    }
    private SmsDBModel cursorToModel(Cursor cursor) {
        SmsDBModel model = new SmsDBModel();
        model.setId(cursor.getLong(0));
        model.setKotejerid(cursor.getInt(1));
        model.setSmscode(cursor.getInt(2));
        return model;
    }

    /**
     * Returns the number of rows changed. vehicleId is written into the kotejer id column.
     */
    public int updateSmsCode(int vehicleId , int smsCode )
    {
        ContentValues initialValues = new ContentValues();
        initialValues.put(SmsDBHelper.KOTEJER_ID, vehicleId);
        initialValues.put(SmsDBHelper.ACTIVATIONCODE, smsCode);
        // no where clause: updates every row, so no where arguments either
        return database.update(SmsDBHelper.TABLE_CODES, initialValues, null, null);
    }

}
