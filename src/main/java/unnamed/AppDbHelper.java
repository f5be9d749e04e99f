/*
 * Owns the SQLite database file freeze_app.sqlite at schema version 3. freeze_app_schedule holds a
 * start time, duration and enable flag per package, and customized_app lists package names.
 * getInstance hands out one shared helper, whose methods open readable or writable connections on
 * demand through SQLiteOpenHelper. pkg_name is UNIQUE in both tables, so each package appears at
 * most once per table.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AppDbHelper extends SQLiteOpenHelper {
   private static AppDbHelper instance;

   private AppDbHelper(Context context) {
      super(context, "freeze_app.sqlite", null, 3);
   }

   /**
    * Synchronized so that concurrent first calls create only one helper; later calls reuse it and
    * ignore the context they pass.
    */
   public static synchronized AppDbHelper getInstance(Context context) {
      if(instance == null) {
         instance = new AppDbHelper(context);
      }

      return instance;
   }

   // Inserts the package only if it is not stored yet; true when a row was added
   public final boolean addCustomizedApp(String packageName) {
      try {
         // The lookup comes first so an already stored package is not inserted again; in that case
         // the method returns false.
         Cursor cursor = this.getReadableDatabase().rawQuery("select * from customized_app WHERE pkg_name=?", packageName != null?new String[]{packageName}:null);
         if(cursor == null || cursor.getCount() <= 0) {
            if(cursor != null) cursor.close();
            SQLiteDatabase database = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("pkg_name", packageName);
            // insert returns -1 when the row cannot be written.
            return database.insert("customized_app", null, values) != -1L;
         }
         cursor.close();
      } catch (Exception e) {
         e.printStackTrace();
      }

      return false;
   }

   /**
    * Returns false when insertion fails. This includes a second row for a package already
    * scheduled, since insert reports the UNIQUE conflict as -1.
    */
   public final boolean addSchedule(String packageName, long startTime, int duration, int enable) {
      boolean inserted = false;
      try {
         SQLiteDatabase database = this.getWritableDatabase();
         ContentValues values = new ContentValues();
         values.put("pkg_name", packageName);
         values.put("start_time", startTime);
         values.put("duration", duration);
         values.put("enable", enable);
         if(database.insert("freeze_app_schedule", null, values) != -1L) {
            inserted = true;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return inserted;
   }

   /**
    * Returns the number of deleted rows, which is 0 or 1 because pkg_name is unique.
    */
   public final int removeCustomizedApp(String packageName) {
      SQLiteDatabase database = this.getWritableDatabase();
      String[] args;
      if(packageName != null) {
         args = new String[]{packageName};
      } else {
         args = null;
      }

      return database.delete("customized_app", "pkg_name=?", args);
   }

   @Override
   public void onCreate(SQLiteDatabase database) {
      database.execSQL("CREATE TABLE freeze_app_schedule(id INTEGER PRIMARY KEY,pkg_name TEXT NOT NULL UNIQUE,duration INTEGER DEFAULT 1,start_time INTEGER,enable INTEGER DEFAULT 0);");
      database.execSQL("CREATE TABLE customized_app(idINTEGER PRIMARY KEY,pkg_name TEXT NOT NULL UNIQUE);");
   }

   /**
    * Whatever the old and new versions, only tries to create customized_app; an exception is
    * printed and the upgrade continues.
    */
   @Override
   public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
      try {
         database.execSQL("CREATE TABLE customized_app(idINTEGER PRIMARY KEY,pkg_name TEXT NOT NULL UNIQUE);");
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
