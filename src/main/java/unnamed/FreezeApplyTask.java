/*
 * Background task that applies the choices in FreezeActivity.items, then closes the activity on
 * the UI thread. In customize mode it only sorts package names into enable and disable lists by
 * the selected flag. Otherwise it compares each package's installed enabled state with the item's
 * disabled flag and calls FreezeScheduler.freezeApp wherever they disagree.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.sylalor.freezeapp.activities.FreezeActivity;

import java.util.ArrayList;
import java.util.List;

public final class FreezeApplyTask extends AsyncTask<Void, Void, Void> {
    private FreezeActivity activity;
    public FreezeApplyTask(FreezeActivity activity) {
        super();
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    private Void applyFreezeStates() {
        PackageManager pm = activity.getPackageManager();
        List<String> toEnable = new ArrayList<String>();
        List<String> toDisable = new ArrayList<String>();
        for (AppInfo info : (List<AppInfo>) activity.items) {
            if (FreezeActivity.isCustomizeMode(activity))
                if (info.selected)
                    toDisable.add(info.packageName);
                else
                    toEnable.add(info.packageName);
            else {
                // If the package cannot be found, this fallback is the inverse of the item's flag,
                // which makes the check below false and skips the package.
                boolean enable = !info.disabled;
                try {
                    ApplicationInfo ai = pm.getApplicationInfo(info.packageName, 0);
                    enable = ai.enabled;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // Example: installed enabled (true) with the item marked disabled (true) matches,
                // so freezeApp sets disabled to true. Enabled with the item not disabled gives
                // true versus false and is skipped.
                if (enable == info.disabled)
                    try {
                        FreezeScheduler.freezeApp(activity.getApplicationContext(), info.packageName, info.disabled, 1001);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
            }
        }
        // Saved in both modes; outside customize mode both lists are still empty here.
        AppUtils.putEnabledApps(activity, toEnable);
        AppUtils.putDisabledApps(activity, toDisable);
        return null;
    }

    @Override
    protected final Void doInBackground(Void... params) {
        return applyFreezeStates();
    }

    @Override
    protected final void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        FreezeActivity.dismissProgressDialog(activity);
        activity.finish();
    }
}
