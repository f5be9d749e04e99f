/*
 * Stops the repeating freeze alarm once the schedule store has no enabled entries. The check uses
 * the same getEnabledApps(1) query that FreezeScheduler.restoreSchedules uses to decide whether to
 * set the alarm.
 */
package unnamed;

import android.content.Context;

import com.sylalor.freezeapp.database.FrreezeAppDBUtils;
import com.sylalor.freezeapp.receiver.FreezerReceiver;

public final class AlarmCancelCallback implements ResultCallback {
   private Context context;

   public AlarmCancelCallback(FreezerReceiver receiver, Context context) {
      this.context = context;
   }

   @Override
   public final void onResult(Object result) {
      // nothing left to watch: close the database and stop the repeating alarm
      if(FrreezeAppDBUtils.getInstance(this.context).getEnabledApps(1).isEmpty()) {
         FrreezeAppDBUtils utils = FrreezeAppDBUtils.getInstance(this.context);
         try {
            // A failure to close is ignored, so the alarm is still cancelled.
            utils.dbHelper.close();
         } catch (Exception e) {
         }

         FreezeScheduler.cancelAlarm(this.context);
      }
   }
}
