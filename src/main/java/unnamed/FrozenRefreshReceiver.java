/*
 * Reloads the frozen-apps fragment whenever a broadcast arrives by calling its static refresh with
 * false; the intent's action and extras are not read.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sylalor.freezeapp.fragments.FreezeMnFrozen;

public final class FrozenRefreshReceiver extends BroadcastReceiver {
   private FreezeMnFrozen fragment;

   public FrozenRefreshReceiver(FreezeMnFrozen fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      FreezeMnFrozen.refresh(this.fragment, false);
   }
}
