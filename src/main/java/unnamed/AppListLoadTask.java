/*
 * Builds an app list in the background for one list type and hands it to a ResultCallback on the
 * UI thread. Types 0 and 2 come straight from AppUtils.loadApps, and type 1 combines user apps
 * with disabled apps. Type 3 returns AppUtils.getAllApps unchanged, with no merging or sorting.
 * For every type except 2, entries are merged with the customized apps, and the list is then
 * sorted by label.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Collections;
import java.util.List;

public final class AppListLoadTask extends AsyncTask {
   private int type;
   private Context context;
   private ResultCallback callback;

   public AppListLoadTask(int type, Context context, ResultCallback callback) {
      this.type = type;
      this.context = context;
      this.callback = callback;
   }

   @Override
   protected final Object doInBackground(Object[] params) {
      List list;
      if(this.type != 0 && this.type != 2) {
         if(this.type == 1) {
            list = AppUtils.getUserApps(this.context);
            // Adds the disabled entries of loadApps(0) to the user apps.
            for(AppInfo app : (List<AppInfo>)AppUtils.loadApps(this.context, 0)) {
               if(app.disabled) {
                  list.add(app);
               }
            }
         } else {
            if(this.type == 3) {
               return AppUtils.getAllApps(this.context);
            }

            list = null;
         }
      } else {
         list = AppUtils.loadApps(this.context, this.type);
      }

      if(this.type != 2) {
         // mark listed apps that are customized; customized apps not in the list are appended
         List customizedApps = AppUtils.getCustomizedApps(this.context);
         for(AppInfo app : (List<AppInfo>)list) {
            int size = customizedApps.size();
            for(int index = 0; index < size; index++) {
               if(((AppInfo)customizedApps.get(index)).packageName.equals(app.packageName)) {
                  app.selected = true;
                  // Removing the match keeps it from being appended later, and the break leaves
                  // the index loop before the shifted indices matter. For list [a, b] and
                  // customized [b, c], b is marked and only c is appended.
                  customizedApps.remove(index);
                  break;
               }
            }
         }

         if(customizedApps.size() != 0) {
            list.addAll(customizedApps);
         }
      }

      if(list != null) {
         Collections.sort(list, new AppLabelComparator(this));
      }

      return list;
   }

   @Override
   protected final void onPostExecute(Object result) {
      this.callback.onResult(result);
   }
}
