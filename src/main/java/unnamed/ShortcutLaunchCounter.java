/*
 * Counts shortcut launches to decide when to show a rating prompt, storing the count in
 * AppPreferences.
 */
package unnamed;

import android.content.Context;

public final class ShortcutLaunchCounter {
   private static int maxLaunchCount = 5;

   public static boolean shouldShowRating(Context context) {
      return AppPreferences.getInstance(context).getLaunchCount() >= maxLaunchCount;
   }

   public static void incrementLaunchCount(Context context) {
      AppPreferences preferences = AppPreferences.getInstance(context);
      // The count cycles back to 0: with the default of 3, successive calls store 4, 5, then 0.
      if(preferences.getLaunchCount() >= maxLaunchCount) {
         preferences.setLaunchCount(0);
      } else {
         preferences.setLaunchCount(preferences.getLaunchCount() + 1);
      }
   }
}
