/*
 * When run, starts ShortcutActivity for one package from the frozen-apps fragment, passing the
 * package name as an intent extra.
 */
package unnamed;

import android.content.Intent;

import com.sylalor.freezeapp.activities.ShortcutActivity;
import com.sylalor.freezeapp.fragments.FreezeMnFrozen;

public final class ShortcutLauncher implements Runnable {
   private FreezeMnFrozen fragment;
   private String packageName;

   public ShortcutLauncher(FreezeMnFrozen fragment, String packageName) {
      this.fragment = fragment;
      this.packageName = packageName;
   }

   @Override
   public final void run() {
      // The fragment's activity must be set when run executes, since it serves as both the
      // intent's context and the starter.
      Intent intent = new Intent(this.fragment.activity, ShortcutActivity.class);
      intent.putExtra(IntentExtras.EXTRA_PACKAGE_NAME, this.packageName);
      this.fragment.activity.startActivity(intent);
   }
}
