/*
 * Holds one installed package's name, label and disabled, system and selected flags, filled from
 * an ApplicationInfo by load.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

public final class AppInfo {
   public String packageName;
   public String label;
   public boolean disabled;
   public boolean system;
   private PackageManager packageManager;
   public boolean selected = false;

   /**
    * Returns null when the package is no longer installed. load must run first, because it is the
    * only place packageManager is set.
    */
   public final Drawable getIcon() {
      Drawable icon;
      try {
         icon = this.packageManager.getApplicationIcon(this.packageName);
      } catch (PackageManager.NameNotFoundException e) {
         e.printStackTrace();
         icon = null;
      }

      return icon;
   }

   public final void load(PackageManager packageManager, ApplicationInfo info) {
      this.packageManager = packageManager;
      this.packageName = info.packageName;
      this.disabled = !info.enabled;
      // Tests only the FLAG_SYSTEM bit; other flag bits do not affect the result.
      this.system = (info.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM;
      CharSequence applicationLabel = packageManager.getApplicationLabel(info);
      if(applicationLabel != null) {
         this.label = applicationLabel.toString();
      }
   }
}
