/*
 * Click listener that finishes the FreezeActivity it was built with, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.sylalor.freezeapp.activities.FreezeActivity;

public final class FreezeCloseListener implements View.OnClickListener {
    private FreezeActivity activity;

    public FreezeCloseListener(FreezeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
