/*
 * Stores and reads per-package freeze schedules in the freeze_app_schedule table through one
 * shared AppDbHelper. Writes go through save and update, which hand off to each other: save
 * inserts through addSchedule only when findByPkgName finds no row, and update falls back to save
 * in that same case. An existing row is otherwise updated column by column, with -1 meaning keep
 * the stored value. Every read passes its cursor to toModelList, which turns each row into a
 * FreezeAppModel and closes the cursor.
 */
package com.sylalor.freezeapp.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppDbHelper;
import unnamed.DebugLog;

public class FrreezeAppDBUtils {
    private static final String TAG = FrreezeAppDBUtils.class.getSimpleName();
    public AppDbHelper dbHelper;
    /**
     * Created by the first getInstance call and reused by every later call.
     */
    private static FrreezeAppDBUtils instance;
    private FrreezeAppDBUtils(Context context) {
        this.dbHelper = AppDbHelper.getInstance(context);
    }
    /**
     * Synchronized so that two first calls cannot build two instances; each later call replaces
     * dbHelper with the helper AppDbHelper returns for the new context.
     */
    public static synchronized FrreezeAppDBUtils getInstance(Context context) {
        if (instance == null) {
            instance = new FrreezeAppDBUtils(context);
        } else {
            instance.dbHelper = AppDbHelper.getInstance(context);
        }
        return instance;
    }
    /**
     * Builds one model per row, in cursor order, from the pkg_name, start_time, duration and
     * enable columns. A null or empty cursor gives an empty list, and any non-null cursor is
     * closed, so callers must not use it afterwards.
     */
    private static List toModelList(@Nullable Cursor cursor) {
        List list = new ArrayList();
        if (!(cursor == null || cursor.getCount() == 0)) {
            // The cursor starts before the first row, so it is moved there first and the do-while
            // reads a row before advancing.
            cursor.moveToFirst();
            do {
                FreezeAppModel model = new FreezeAppModel();
                model.setPkgName(cursor.getString(cursor.getColumnIndex("pkg_name")));
                model.setStartTime(cursor.getLong(cursor.getColumnIndex("start_time")));
                model.setDuration(cursor.getInt(cursor.getColumnIndex("duration")));
                model.setEnable(cursor.getInt(cursor.getColumnIndex("enable")));
                list.add(model);
            } while (cursor.moveToNext());
            cursor.close();
        } else if (cursor != null) {
            cursor.close();
        }
        return list;
    }

    /**
     * Returns false only when the database update changes no row. For example, saveSchedule(pkg,
     * 5000, ...) sends enable -1 and duration -1, so only start_time becomes 5000.
     */
    private boolean update(FreezeAppModel freezeAppModel) {
        boolean success = true;
        // With no row for the package, save is called; it also finds no row and inserts through
        // addSchedule.
        if (findByPkgName(freezeAppModel.pkgName) == null) {
            DebugLog.log(TAG, "UPDATE -> INSERT :" + freezeAppModel.getPkgName());
            success = save(freezeAppModel);
        } else {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            // -1 marks a column that is left unchanged
            if (freezeAppModel.getEnable() != -1) {
                values.put("enable", freezeAppModel.enable);
            }
            if (freezeAppModel.getStartTime() != -1) {
                values.put("start_time", freezeAppModel.getStartTime());
            }
            if (freezeAppModel.getDuration() != -1) {
                values.put("duration", freezeAppModel.getDuration());
            }
            if (db.update("freeze_app_schedule", values, "pkg_name=?", new String[]{freezeAppModel.getPkgName()}) == 0) {
                success = false;
            }
        }
        return success;
    }

    public final FreezeAppModel findByPkgName(String pkgName) {
        List freezeAppModels = toModelList(dbHelper.getReadableDatabase().rawQuery("select * from freeze_app_schedule WHERE pkg_name=?", pkgName != null ? new String[]{pkgName} : null));
        return !freezeAppModels.isEmpty() ? (FreezeAppModel) freezeAppModels.get(0) : null;
    }
    /**
     * Returns the rows whose enable column is 1; callers pass that 1 as enable.
     */
    public final List getEnabledApps(int enable) {
        return toModelList(dbHelper.getReadableDatabase().rawQuery("select * from freeze_app_schedule WHERE enable=?", new String[]{"1"}));
    }
    /**
     * When no row exists, the model's values go to addSchedule as they are, -1 included; otherwise
     * the work goes to update.
     */
    public final boolean save(FreezeAppModel freezeAppModel) {
        if (findByPkgName(freezeAppModel.pkgName) != null) {
            DebugLog.log(TAG, "INSERT -> UPDATE : " + freezeAppModel.getPkgName());
            return update(freezeAppModel);
        } else {
            return dbHelper.addSchedule(freezeAppModel.getPkgName(), freezeAppModel.getStartTime(), freezeAppModel.getDuration(), freezeAppModel.getEnable());
        }
    }

    /**
     * Only pkgName and startTime are set to real values; enable and duration are set to -1, so
     * update leaves those two columns unchanged.
     */
    public final boolean saveSchedule(String pkgName, long startTime, int duration, int enable) {
        FreezeAppModel freezeAppModel = new FreezeAppModel();
        freezeAppModel.setEnable(-1);
        freezeAppModel.setPkgName(pkgName);
        freezeAppModel.setDuration(-1);
        freezeAppModel.setStartTime(startTime);
        return update(freezeAppModel);
    }

    /**
     * Returns true when at least one row was deleted, and logs the count.
     */
    public final boolean deleteByPkgName(String pkgName) {
        int rowAffected = dbHelper.getWritableDatabase().delete("freeze_app_schedule", "pkg_name=?", pkgName != null ? new String[]{pkgName} : null);
        DebugLog.log(AppDbHelper.class.getSimpleName(), "Delete row: pkgName=" + pkgName + "__row_affeted :" + rowAffected);
        return rowAffected != 0;
    }

    /**
     * Holds one schedule row. The fields are package-private, so the outer class reads pkgName and
     * enable directly.
     */
    public static class FreezeAppModel implements Serializable {
        String pkgName;
        long startTime;
        int duration;
        int enable;
        public FreezeAppModel(){}
        public int getDuration() {return this.duration;}
        public int getEnable() {return this.enable;}
        public String getPkgName() {return this.pkgName;}
        public long getStartTime() {return this.startTime;}
        public void setDuration(int duration) {this.duration = duration;}
        public void setEnable(int enable) {this.enable = enable;}
        public void setPkgName(String pkgName) {this.pkgName = pkgName;}
        public void setStartTime(long startTime) {this.startTime = startTime;}
    }

}
