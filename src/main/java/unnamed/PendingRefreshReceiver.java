/*
 * Reloads the pending-apps fragment whenever a broadcast arrives by calling its static refresh
 * with false; the intent's action and extras are not read.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sylalor.freezeapp.fragments.FreezeMnPending;

public final class PendingRefreshReceiver extends BroadcastReceiver {
   private FreezeMnPending pending;

   public PendingRefreshReceiver(FreezeMnPending pending) {
      this.pending = pending;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      FreezeMnPending.refresh(this.pending, false);
   }
}
