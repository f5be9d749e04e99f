/*
 * Both methods have empty bodies, so calls to log and showToast return without doing anything.
 */
package unnamed;

import android.content.Context;

public final class DebugLog {
   private static boolean debugEnabled = false;

   public static void log(String tag, String message) {
   }

   public static void showToast(Context context, String message, int duration) {
   }
}
