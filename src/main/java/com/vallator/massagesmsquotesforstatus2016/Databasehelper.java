/*
 * Gives access to the message table. createDataBase, openDataBase and getMessageList must run in
 * that order, since the query uses the handle that only openDataBase sets. close releases that
 * handle and then the helper's own.
 */
package com.vallator.massagesmsquotesforstatus2016;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Reads the message database that ships in assets; it is copied to the databases folder on first
 * run and opened read-only from there.
 */
public class Databasehelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "status_messages.db";

	private final Context context;
	private SQLiteDatabase database;

	public Databasehelper(Context context) {
		super(context, DB_NAME, null, 1);
		this.context = context;
	}

	public void createDataBase() throws IOException {
		File dbFile = context.getDatabasePath(DB_NAME);
		// An existing file is kept as it is, so a changed asset is never copied over an earlier
		// copy.
		if (dbFile.exists()) {
			return;
		}
		// The databases folder may not exist yet on first run, and FileOutputStream would fail
		// without it.
		dbFile.getParentFile().mkdirs();
		InputStream in = context.getAssets().open(DB_NAME);
		OutputStream out = new FileOutputStream(dbFile);
		try {
			byte[] buffer = new byte[8192];
			int len;
			while ((len = in.read(buffer)) > 0) {
				out.write(buffer, 0, len);
			}
		} catch (IOException e) {
			// A partial copy would be taken for the database on the next run.
			dbFile.delete();
			throw e;
		} finally {
			out.close();
			in.close();
		}
	}

	public void openDataBase() {
		database = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
	}

	public ArrayList<String> getMessageList() {
		ArrayList<String> list = new ArrayList<String>();
		// Rows come back in _id order, and an empty table gives an empty list.
		Cursor cursor = database.rawQuery("SELECT msg FROM messages ORDER BY _id", null);
		while (cursor.moveToNext()) {
			list.add(cursor.getString(0));
		}
		cursor.close();
		return list;
	}

	@Override
	public synchronized void close() {
		// Null when openDataBase was never called.
		if (database != null) {
			database.close();
		}
		super.close();
	}

	/**
	 * Not run by the methods here, because SQLiteDatabase.openDatabase opens the file directly,
	 * without the helper's create or upgrade steps.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
