/*
 * Takes the loaded app list, hides the progress indicator and stores the list in
 * FreezeActivity.items. If the adapter exists, it is pointed at the new list, its selection is
 * reset to -1 and it is refiltered with the frozen filter and no query.
 */
package unnamed;

import com.sylalor.freezeapp.activities.FreezeActivity;

import java.util.List;

public final class FreezeListLoadCallback implements LoadCallback {
    private FreezeActivity activity;

    public FreezeListLoadCallback(FreezeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoaded(Object result) {
        @SuppressWarnings("unchecked") List<AppInfo> infoList = (List<AppInfo>) result;
        FreezeActivity.hideProgress(activity);
        activity.items = infoList;
        if (activity.adapter != null) {
            activity.adapter.items = null;
            activity.adapter.selectedPosition = -1;
            activity.adapter.items = activity.items;
            activity.adapter.filter(activity.settings.getFrozenFilter(), null, true);
        }
    }
}
