/*
 * Builds an intent that opens a package's launcher activity, or returns null when the package
 * manager has none.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.Nullable;

public final class LaunchIntentProvider {
   private PackageManager packageManager;

   public LaunchIntentProvider(PackageManager packageManager) {
      this.packageManager = packageManager;
   }

   @Nullable
   public final Intent getLaunchIntent(String packageName) {
      Intent launchIntentForPackage = this.packageManager.getLaunchIntentForPackage(packageName);
      Intent intent;
      if(launchIntentForPackage != null) {
         // cloneFilter keeps action, data, type, component and categories but drops extras and
         // flags; the brought-to-front flag is then added.
         intent = launchIntentForPackage.cloneFilter();
         intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
      } else {
         intent = null;
      }

      return intent;
   }
}
