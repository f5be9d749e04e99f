/*
 * Passes a loaded app list to the frozen-apps fragment's adapter, with 0 as the second setData
 * argument.
 */
package unnamed;

import com.sylalor.freezeapp.fragments.FreezeMnFrozen;

import java.util.List;

public final class FrozenListCallback implements ResultCallback {
   private FreezeMnFrozen frozen;

   public FrozenListCallback(FreezeMnFrozen frozen) {
      this.frozen = frozen;
   }

   @Override
   public final void onResult(Object result) {
      this.frozen.adapter.setData((List)result, 0);
   }
}
