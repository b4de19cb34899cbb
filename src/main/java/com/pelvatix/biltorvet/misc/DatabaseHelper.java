package com.pelvatix.biltorvet.misc;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/*********
 * This is database helper class
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	// favourite car table name
	public static final String favouriteCarTable = "fav_cars";
	// favourite car ID column
	public static final String colBilID = "bilID";
	public static final String dbName = "biltorvetDB";

	// global database helper object
	private static DatabaseHelper databaseHelperInstance;

	// private constructor
	private DatabaseHelper(Context context) {
		// Schema version 1. Raising it runs onUpgrade, which drops the table and all saved
		// favourites.
		super(context, dbName, null, 1);
	}

	// returns the stored database helper instance, or stores and returns a
	// new database helper if none is stored
	public static DatabaseHelper getDatabaseHelper(Context context) {
		if (databaseHelperInstance == null)
			databaseHelperInstance = new DatabaseHelper(context.getApplicationContext());
		return databaseHelperInstance;
	}

	/*********
	 * This method delete the car ID from database
	 */
	public void deleteID(String carID) {
		SQLiteDatabase db = this.getWritableDatabase();
		String whereClause = colBilID + "=?";
		String[] whereArgs = new String[] { carID };
		// Deletes every row holding this ID. The table has no key, so inserting the same ID twice
		// stores duplicates.
		db.delete(favouriteCarTable, whereClause, whereArgs);
		db.close();
	}

	/*********
	 * This method return all the cars ID from database; the database stays
	 * open for the cursor, which the caller closes
	 */
	public Cursor getAllIDs() {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT " + colBilID + " FROM "
				+ favouriteCarTable, new String[] {});
		return cursor;
	}

	/*********
	 * This method insert new car row in database
	 */
	public void insertID(String carID) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(colBilID, carID);
		// colBilID is passed as the null-column hack, so an empty ContentValues still inserts a
		// row.
		db.insert(favouriteCarTable, colBilID, values);
		db.close();

	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Single TEXT column with no primary key or uniqueness constraint.
		String createTable = "CREATE TABLE " + favouriteCarTable + " ("
				+ colBilID + " TEXT)";
		db.execSQL(createTable);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		String dropTable = "DROP TABLE IF EXISTS " + favouriteCarTable;
		db.execSQL(dropTable);
		String dropTrigger = "DROP TRIGGER IF EXISTS dept_id_trigger";
		db.execSQL(dropTrigger);
		onCreate(db);

	}
}
