/*
 * Handles show and hide events for HomeActivity's ad view, updating the flag through setAdLoading.
 * Showing makes the view visible. Hiding removes it from layout and registers a receiver for
 * connectivity and Wi-Fi state broadcasts, which calls requestAd again.
 */
package unnamed;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.view.View;

import com.sylalor.freezeapp.activities.HomeActivity;

public final class HomeStateListener extends VisibilityListener {
    final HomeActivity activity;
    public HomeStateListener(HomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onShow() {
        activity.adView.setVisibility(View.VISIBLE);
        HomeActivity.setAdLoading(activity, true);
        super.onShow();
    }

    @Override
    public final void onHide(int error) {
        activity.adView.setVisibility(View.GONE);
        HomeActivity.setAdLoading(activity, false);
        // The guard is the activity's packageReceiver field: a receiver is created and registered
        // only while it is null, so repeated hides add none.
        if (activity.packageReceiver == null) {
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            filter.addAction("(android.net.ConnectivityManager.CONNECTIVITY_ACTION");

            activity.packageReceiver = new HomeReceiver(this);
            activity.registerReceiver(activity.packageReceiver, filter);
        }
        super.onHide(error);
    }
}
