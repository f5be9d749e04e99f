/*
 * Search listener for HomeActivity. A text change refilters the adapter, when one exists, using
 * the list filter from prefs and the query. It passes true as the last argument when the text is
 * null or empty. Submitting only clears the search view's focus.
 */
package unnamed;

import android.support.v7.widget.SearchView;

import com.sylalor.freezeapp.activities.HomeActivity;

public final class HomeQueryListener implements SearchView.OnQueryTextListener {
    private HomeActivity activity;

    public HomeQueryListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        if (activity.adapter != null)
            activity.adapter.filter(activity.prefs.getListFilter(), newText, newText == null || newText.equals(""));
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        HomeActivity.getSearchView(activity).clearFocus();
        return false;
    }
}
