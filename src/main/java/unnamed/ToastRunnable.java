/*
 * When run, shows a toast with the activity, message and duration fixed at construction, so a
 * toast can be posted as a Runnable.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

public final class ToastRunnable implements Runnable {
   private Activity activity;
   private String message;
   private int duration;

   public ToastRunnable(Activity activity, String message, int duration) {
      this.activity = activity;
      this.message = message;
      this.duration = duration;
   }

   @Override
   public final void run() {
      Toast.makeText(this.activity, this.message, this.duration).show();
   }
}
