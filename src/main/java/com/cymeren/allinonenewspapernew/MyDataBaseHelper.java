/*
 * Builds and reads the SQLite database of papers. On first open it runs each statement of a
 * bundled raw SQL file. After that, the three getters each return one column of a language's
 * papers through a shared query, and callers line those lists up by index.
 */
package com.cymeren.allinonenewspapernew;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Scanner;

public class MyDataBaseHelper extends SQLiteOpenHelper {
	Context context;

	public MyDataBaseHelper(Context context) {
		// onUpgrade does nothing at version 1, so raising this number would leave the existing
		// tables and rows as they are; the SQL file only runs when the database file is first
		// created.
		super(context, "epapers.db", null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The schema and the papers ship as one SQL file, its statements ended by ";".
		Scanner sql = new Scanner(context.getResources().openRawResource(R.raw.epapers)).useDelimiter(";\\s*");
		// A ";" inside a quoted SQL value would also split there, so the file's statements must
		// not contain one. The delimiter swallows the trailing ";" and newline, so no empty
		// statement runs at the end.
		while (sql.hasNext()) {
			db.execSQL(sql.next());
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public ArrayList<String> getEpaperTitle(String languageid) {
		return column("title", languageid);
	}

	public ArrayList<String> getEpaperURL(String languageid) {
		return column("url", languageid);
	}

	public ArrayList<String> getEpaperLogo(String languageid) {
		return column("logo", languageid);
	}

	// One column of a language's papers, always in id order so that the three lists stay parallel.
	ArrayList<String> column(String name, String languageid) {
		ArrayList<String> values = new ArrayList<String>();
		// The column name is pasted into the SQL, so only the fixed names from the three getters
		// should reach it, while the language id is bound as a parameter. The first
		// getReadableDatabase call runs onCreate when the file is new.
		Cursor cursor = getReadableDatabase().rawQuery("SELECT " + name + " FROM epaper WHERE languageid = ? ORDER BY id", new String[]{languageid});
		while (cursor.moveToNext()) {
			values.add(cursor.getString(0));
		}
		// A language id with no rows gives an empty list, e.g. "9" in the tests.
		cursor.close();
		return values;
	}
}
