/*
 * Broadcast receiver that calls FreezeActivity.requestAd with the activity of the
 * FreezeStateListener that created it, for every broadcast received.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sylalor.freezeapp.activities.FreezeActivity;

final class FreezeReceiver extends BroadcastReceiver {
    private FreezeStateListener owner;
    FreezeReceiver(FreezeStateListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        FreezeActivity.requestAd(owner.activity);
    }
}
