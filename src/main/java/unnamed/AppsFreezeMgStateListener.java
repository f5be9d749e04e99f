/*
 * Handles show and hide events for the ad view of AppsFreezeMgActivity. On show, the view becomes
 * visible and the loaded flag is set. On hide, the view is removed from layout, the flag is
 * cleared, and a receiver for connectivity and Wi-Fi state broadcasts is registered, which calls
 * requestAd again when those broadcasts arrive.
 */
package unnamed;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.view.View;

import com.sylalor.freezeapp.activities.AppsFreezeMgActivity;

public final class AppsFreezeMgStateListener extends VisibilityListener {
    final AppsFreezeMgActivity activity;
    public AppsFreezeMgStateListener(AppsFreezeMgActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onShow() {
        activity.adView.setVisibility(View.VISIBLE);
        AppsFreezeMgActivity.setAdLoaded(activity, true);
        super.onShow();
    }

    @Override
    public final void onHide(int error) {
        activity.adView.setVisibility(View.GONE);
        AppsFreezeMgActivity.setAdLoaded(activity, false);
        // Registration only happens while the activity's receiver field is null, so later hide
        // events leave the existing receiver in place instead of registering another.
        if (activity.receiver == null) {
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            filter.addAction("(android.net.ConnectivityManager.CONNECTIVITY_ACTION");

            activity.receiver = new AppsFreezeMgReceiver(this);
            activity.registerReceiver(activity.receiver, filter);
        }
        super.onHide(error);
    }
}
