/*
 * Orders AppInfo objects by label without regard to case, so "camera" sorts between "Calculator"
 * and "Clock".
 */
package unnamed;

import java.util.Comparator;

final class AppLabelComparator implements Comparator {
   AppLabelComparator(AppListLoadTask task) {
   }

   @Override
   public final int compare(Object first, Object second) {
      AppInfo firstApp = (AppInfo)first;
      AppInfo secondApp = (AppInfo)second;
      return firstApp.label.compareToIgnoreCase(secondApp.label);
   }
}
