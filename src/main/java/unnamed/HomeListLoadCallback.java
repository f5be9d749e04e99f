/*
 * Delivers the loaded app list to HomeActivity through setItems and shows the recycler view. It
 * then gives the adapter the stored items and the list filter from prefs, hides the progress view
 * and calls clearRefreshing with false.
 */
package unnamed;

import android.view.View;

import com.sylalor.freezeapp.activities.HomeActivity;

import java.util.List;

public final class HomeListLoadCallback implements LoadCallback {
    private HomeActivity activity;

    public HomeListLoadCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoaded(Object result) {
        @SuppressWarnings("unchecked") List<AppInfo> appInfoList = (List<AppInfo>) result;
        HomeActivity.setItems(activity, appInfoList);
        activity.recyclerView.setVisibility(View.VISIBLE);
        activity.adapter.setData(HomeActivity.getItems(activity), activity.prefs.getListFilter());
        HomeActivity.hideProgressView(activity);
        HomeActivity.clearRefreshing(activity, false);
    }
}
