/*
 * Broadcast receiver that calls HomeActivity.requestAd with the activity of the HomeStateListener
 * that created it, for every broadcast it receives.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sylalor.freezeapp.activities.HomeActivity;

final class HomeReceiver extends BroadcastReceiver {
    private HomeStateListener owner;
    HomeReceiver(HomeStateListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        HomeActivity.requestAd(owner.activity);
    }
}
