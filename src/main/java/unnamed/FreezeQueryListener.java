/*
 * Search listener for FreezeActivity. Each text change refilters the app list with the frozen
 * filter from settings and the typed text, and submitting only takes focus from the search view.
 * Both return false, so SearchView's default handling still runs.
 */
package unnamed;

import android.support.v7.widget.SearchView;

import com.sylalor.freezeapp.activities.FreezeActivity;

public final class FreezeQueryListener implements SearchView.OnQueryTextListener {
    private FreezeActivity activity;

    public FreezeQueryListener(FreezeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        FreezeActivity.filterApps(activity, activity.settings.getFrozenFilter(), newText, true);
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        FreezeActivity.getSearchView(activity).clearFocus();
        return false;
    }
}
