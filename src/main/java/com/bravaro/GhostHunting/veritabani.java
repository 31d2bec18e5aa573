/*
 * SQLite helper for a database whose one table starts with a single row, id 1, with seviye and ses
 * both set to 1.
 */
package com.bravaro.GhostHunting;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class veritabani extends SQLiteOpenHelper{
	
	private static final String VERITABANI = "veritabani";
    private static final int SURUM= 1;

		public veritabani(Context context) 
		{
			
			super(context, VERITABANI, null, SURUM);
		}

		@Override
		public void onCreate(SQLiteDatabase db) 
		{
			db.execSQL("CREATE TABLE FishSmasher(id INTEGER PRIMARY KEY AUTOINCREMENT,"+
					"seviye INTEGER,"+
					"ses INTEGER);");
	
			
			 ContentValues deger=new ContentValues();
			 deger.put("id", "1");
			 deger.put("seviye", "1");
			 deger.put("ses", "1");
			 // Seeds the row that SceneManager reads first and updates by id 1.
			 db.insert("FishSmasher", null, deger);
			
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Any version increase drops the table and rebuilds it, resetting seviye and ses to 1.
			db.execSQL("DROP TABLE IF EXISTS FishSmasher");
			onCreate(db);
			
		}

	}
