/*
 * Drives timed freezing of apps through root package commands and a repeating alarm. scheduleAlarm
 * fires FreezerReceiver every minute, and runScheduleCheck starts a ScheduledFreezeTask that
 * freezes expired entries. cancelAlarm stops the alarm. freezeApp enables or disables a package
 * with pm, then updates the schedule store according to an action code.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.format.DateUtils;

import com.sylalor.freezeapp.database.FrreezeAppDBUtils;
import com.sylalor.freezeapp.receiver.FreezerReceiver;

import java.text.ParseException;
import java.util.Calendar;

public class FreezeScheduler {
   static String TAG = FreezeScheduler.class.getSimpleName();

   // Fires the freezer receiver every minute
   public static void scheduleAlarm(Context context) {
      Intent intent = new Intent(context, FreezerReceiver.class);
      intent.setAction(FreezerReceiver.action);
      // cancelAlarm builds the same request code 0 and action, so both methods refer to the same
      // alarm.
      PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(System.currentTimeMillis());
      AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
      // Clears any alarm set with a matching intent before setting the new one.
      alarmManager.cancel(broadcast);
      // The first broadcast is due at once, then every 60,000 ms; RTC_WAKEUP wakes the device for
      // it.
      alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), DateUtils.MINUTE_IN_MILLIS, broadcast);
   }

   // After a restart, sets the alarm again while an app waits to be frozen
   public static void restoreSchedules(Context context) {
      if(!FrreezeAppDBUtils.getInstance(context).getEnabledApps(1).isEmpty()) {
         scheduleAlarm(context);
      }
   }

   public static void runScheduleCheck(Context context, ResultCallback callback) {
      new ScheduledFreezeTask(context, callback).execute();
   }

   public static void freezeApp(Context context, String packageName, boolean disable, int action) {
      RootShell.runSuCommand(disable ? "pm disable " + packageName : "pm enable " + packageName);
      boolean changed;
      try {
         // changed is true when the package's enabled state now matches the request. After a
         // disable, enabled is false and false != true holds. A failed lookup also counts as
         // changed.
         changed = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA).enabled != disable;
      } catch (Exception e) {
         e.printStackTrace();
         changed = true;
      }

      if(changed) {
         // Action 1001 removes the package's schedule row. Action 1002 saves an enabled row
         // starting now with duration -1. Other codes leave the store alone.
         if(action == 1001) {
            FrreezeAppDBUtils.getInstance(context).deleteByPkgName(packageName);
         } else if(action == 1002) {
            FrreezeAppDBUtils utils = FrreezeAppDBUtils.getInstance(context);
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            FrreezeAppDBUtils.FreezeAppModel model = new FrreezeAppDBUtils.FreezeAppModel();
            model.setEnable(1);
            model.setPkgName(packageName);
            model.setDuration(-1);
            model.setStartTime(timeInMillis);
            utils.save(model);
         }
      }
   }

   public static void freezeAppAsync(Context context, String packageName, boolean disable, int action, ResultCallback callback) {
      new FreezeTask(context, packageName, disable, action, callback).execute();
   }

   // True once the given number of minutes has passed since startTime
   static boolean isExpired(long startTime, int durationMinutes) throws ParseException {
      // For startTime 1,000,000 and 5 minutes, the limit is 1,300,000 ms. A duration of -1 puts
      // the limit one minute before startTime, so an entry that has already started is due at
      // once.
      return Calendar.getInstance().getTime().getTime() >= durationMinutes * 60L * 1000 + startTime;
   }

   public static void cancelAlarm(Context context) {
      Intent intent = new Intent(context, FreezerReceiver.class);
      intent.setAction(FreezerReceiver.action);
      PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
      Calendar.getInstance().setTimeInMillis(System.currentTimeMillis());
      ((AlarmManager)context.getSystemService(Context.ALARM_SERVICE)).cancel(broadcast);
   }
}
