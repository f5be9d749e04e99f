/*
 * Passes a loaded app list to the pending-apps fragment's adapter, with 0 as the second setData
 * argument.
 */
package unnamed;

import com.sylalor.freezeapp.fragments.FreezeMnPending;

import java.util.List;

public final class PendingListCallback implements ResultCallback {
   private FreezeMnPending pending;

   public PendingListCallback(FreezeMnPending pending) {
      this.pending = pending;
   }

   @Override
   public final void onResult(Object result) {
      this.pending.adapter.setData((List)result, 0);
   }
}
