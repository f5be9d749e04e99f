/*
 * Reads and writes the app's settings in the default SharedPreferences. These cover the grid
 * column count, home label visibility, list filters, the root warning flag and a shortcut launch
 * counter. getInstance returns one shared instance and swaps in the newest context on each call.
 * The preferences object taken from the first context is kept.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.sylalor.freezeapp.R;

public final class AppPreferences {
   private static AppPreferences instance;
   public Context context;
   public SharedPreferences preferences;

   public AppPreferences(Context context) {
      this.context = context;
      this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
   }

   public static AppPreferences getInstance(Context context) {
      if(instance == null) {
         instance = new AppPreferences(context);
      } else {
         instance.context = context;
      }

      return instance;
   }

   public final int getGridColumnCount() {
      // Defaults to 4 columns when the setting is absent; the key comes from a string resource, so
      // the stored context must be usable.
      return this.preferences.getInt(this.context.getString(R.string.key_gridview_number_column), 4);
   }

   public final void setLaunchCount(int count) {
      // commit writes synchronously before returning.
      this.preferences.edit().putInt("ShortCutLaunchCount", count).commit();
   }

   public final void setRootWarningDismissed(boolean dismissed) {
      this.preferences.edit().putBoolean("pref_NotWarningNotRoot", dismissed).commit();
   }

   /**
    * True unless the warning was dismissed. A value stored under another type throws
    * ClassCastException, which yields false.
    */
   public final boolean shouldShowRootWarning() {
      boolean show = false;
      try {
         if(!this.preferences.getBoolean("pref_NotWarningNotRoot", false)) {
            show = true;
         }
      } catch (ClassCastException e) {
         e.printStackTrace();
      }

      return show;
   }

   public final boolean isHomeLabelHidden() {
      return this.preferences.getBoolean(this.context.getString(R.string.key_home_hide_label), false);
   }

   public final int getListFilter() {
      return this.preferences.getInt("main_activity_list_filter", 0);
   }

   public final int getFrozenFilter() {
      return this.preferences.getInt("pref_filter_frozen_activity", 0);
   }

   public final int getLaunchCount() {
      // Defaults to 3 when nothing has been stored.
      return this.preferences.getInt("ShortCutLaunchCount", 3);
   }
}
