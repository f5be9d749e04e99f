/*
 * Broadcast receiver that calls AppsFreezeMgActivity.requestAd for the activity of the state
 * listener that created it, on every broadcast it gets, without reading the context or intent.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sylalor.freezeapp.activities.AppsFreezeMgActivity;

final class AppsFreezeMgReceiver extends BroadcastReceiver {
    private AppsFreezeMgStateListener owner;
    AppsFreezeMgReceiver(AppsFreezeMgStateListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        AppsFreezeMgActivity.requestAd(owner.activity);
    }
}
