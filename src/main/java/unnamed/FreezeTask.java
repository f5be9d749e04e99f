/*
 * Runs FreezeScheduler.freezeApp on a background thread and reports on the UI thread whether it
 * finished without throwing.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Runs FreezeScheduler.freezeApp in the background.
 */
final class FreezeTask extends AsyncTask {
   private Context context;
   private String packageName;
   private boolean disable;
   private int action;
   private ResultCallback callback;

   FreezeTask(Context context, String packageName, boolean disable, int action, ResultCallback callback) {
      this.context = context;
      this.packageName = packageName;
      this.disable = disable;
      this.action = action;
      this.callback = callback;
   }

   /**
    * Returns false when freezeApp throws. True means only that no exception escaped, not that the
    * package state changed.
    */
   private Boolean freeze() {
      try {
         FreezeScheduler.freezeApp(this.context, this.packageName, this.disable, this.action);
      } catch (Exception e) {
         e.printStackTrace();
         return false;
      }

      return true;
   }

   @Override
   protected final Object doInBackground(Object[] params) {
      return this.freeze();
   }

   @Override
   protected final void onPostExecute(Object result) {
      super.onPostExecute(result);
      // The callback receives the Boolean from doInBackground.
      this.callback.onResult(result);
   }
}
