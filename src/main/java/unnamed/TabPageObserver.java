/*
 * Data-set observer that passes adapter change and invalidation events to the TabPageIndicator it
 * holds, through the indicator's static notifyDataSetChanged and notifyDataSetInvalidated methods.
 */
package unnamed;

import android.database.DataSetObserver;

import com.rey.material.widget.TabPageIndicator;

public final class TabPageObserver extends DataSetObserver {
    private TabPageIndicator indicator;
    public TabPageObserver(TabPageIndicator indicator) {
        super();
        this.indicator = indicator;
    }

    @Override
    public final void onChanged() {
        TabPageIndicator.notifyDataSetChanged(indicator);
    }

    @Override
    public final void onInvalidated() {
        TabPageIndicator.notifyDataSetInvalidated(indicator);
    }
}
