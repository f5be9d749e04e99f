/*
 * Walks the enabled freeze schedule in the background and freezes each app whose time has run out.
 * It then notifies a callback on the UI thread.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.sylalor.freezeapp.database.FrreezeAppDBUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.List;

final class ScheduledFreezeTask extends AsyncTask {
   private Context context;
   private ResultCallback callback;

   ScheduledFreezeTask(Context context, ResultCallback callback) {
      this.context = context;
      this.callback = callback;
   }

   private Void checkSchedules() {
      List list = FrreezeAppDBUtils.getInstance(this.context).getEnabledApps(1);
      if(list != null && !list.isEmpty()) {
         for(FrreezeAppDBUtils.FreezeAppModel model : (List<FrreezeAppDBUtils.FreezeAppModel>)list) {
            try {
               // A running app is not frozen; its row is saved again with the current time and -1
               // for the other two values.
               if(AppUtils.isAppRunning(this.context, model.getPkgName())) {
                  FrreezeAppDBUtils.getInstance(this.context).saveSchedule(model.getPkgName(), Calendar.getInstance().getTimeInMillis(), -1, -1);
                  DebugLog.log(FreezeScheduler.TAG, "IS_RUNNING: " + model.getPkgName());
                  continue;
               }

               if(FreezeScheduler.isExpired(model.getStartTime(), model.getDuration())) {
                  try {
                     // Action 1001 makes freezeApp delete the row once the package is disabled, so
                     // the row is not handled on the next check.
                     FreezeScheduler.freezeApp(this.context, model.getPkgName(), true, 1001);
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               }
            } catch (ParseException e) {
               e.printStackTrace();
            }
         }
      }

      return null;
   }

   @Override
   protected final Object doInBackground(Object[] params) {
      return this.checkSchedules();
   }

   @Override
   protected final void onPostExecute(Object result) {
      super.onPostExecute(result);
      // The callback always receives 0, whatever happened to the rows.
      this.callback.onResult(0);
   }
}
