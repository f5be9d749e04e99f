/*
 * Checks AppUtils app lists, the customized-app store, process detection, toasts, alarm restore
 * and the schedule store against the sample apps that TestApps installs. Lists load through a
 * callback, so load blocks with Waiter until that callback has filled its result. Customized apps
 * come from AppUtils.putDisabledApps and show as selected in list type 0. Schedule rows come from
 * TestApps.schedule, and a row counts as pending when its enable value is 1.
 */
package unnamed;

import static com.sylalor.freezeapp.TestApps.context;
import static com.sylalor.freezeapp.TestApps.install;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.content.Context;

import com.sylalor.freezeapp.TestApps;
import com.sylalor.freezeapp.Waiter;
import com.sylalor.freezeapp.database.FrreezeAppDBUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppListsTest {
    /**
     * Schedule store; its save keeps the stored value of any field passed as -1.
     */
    private FrreezeAppDBUtils schedules;

    @Before
    public void setUp() throws Exception {
        TestApps.reset();
        TestApps.installSampleApps();
        schedules = FrreezeAppDBUtils.getInstance(context());
    }

    /**
     * A one-element array lets the anonymous callback set a flag that Waiter.waitFor polls, so
     * load returns only after onLoaded has copied the list into result.
     */
    private static List<AppInfo> load(int type) {
        final List<AppInfo> result = new ArrayList<>();
        final boolean[] done = {false};
        AppUtils.loadAppList(context(), type, new LoadCallback() {
            @Override
            public void onLoaded(Object list) {
                result.addAll((List<AppInfo>) list);
                done[0] = true;
            }
        });
        Waiter.waitFor(() -> done[0]);
        return result;
    }

    /**
     * Renders each app as its label, plus "*" when selected and "(frozen)" when disabled, space
     * separated, so one string compares a whole list in order.
     */
    private static String labels(List<AppInfo> apps) {
        StringBuilder text = new StringBuilder();
        for (AppInfo app : apps) text.append(app.label).append(app.selected ? "*" : "").append(app.disabled ? "(frozen)" : "").append(' ');
        return text.toString().trim();
    }

    @Test
    public void eachListTypeGivesItsAppsSorted() {
        // com.d and com.a become customized; com.c is pending, com.b has a row with enable 0, and
        // com.gone has a row but is not installed.
        AppUtils.putDisabledApps(context(), Arrays.asList("com.d", "com.a"));
        TestApps.schedule("com.c", 1, 1000, 5);
        TestApps.schedule("com.b", 0, 1000, 5);
        TestApps.schedule("com.gone", 1, 1000, 5);

        // Type 0 lists every installed app sorted by label ignoring case (Alpha before App
        // Freezer, beta before Charlie), marks customized ones with "*" and leaves out com.gone.
        assertEquals("Alpha*(frozen) App Freezer beta Charlie(frozen) delta*", labels(load(0)));
        // user apps and frozen apps once each; com.d is customized and not in it, so it is appended
        assertEquals("Alpha*(frozen) App Freezer beta Charlie(frozen) delta", labels(load(1)));
        // Type 2 keeps only the frozen apps.
        assertEquals("Alpha(frozen) Charlie(frozen)", labels(load(2)));
        // Type 3 keeps only com.c: com.b's row is not pending and com.gone is not installed.
        assertEquals("Charlie(frozen)", labels(load(3)));
    }

    @Test
    public void customizedAppsAreStoredAndRemoved() {
        AppUtils.putDisabledApps(context(), Arrays.asList("com.b", "com.c", "com.gone"));
        // com.b is already stored, so adding it again returns false.
        assertFalse(AppDbHelper.getInstance(context()).addCustomizedApp("com.b"));
        // com.gone is stored but not installed, so it is absent from the list.
        assertEquals("beta Charlie(frozen)", labels(AppUtils.getCustomizedApps(context())));
        AppUtils.putEnabledApps(context(), Arrays.asList("com.b"));
        assertEquals("Charlie(frozen)", labels(AppUtils.getCustomizedApps(context())));
    }

    @Test
    public void aRunningProcessMakesItsAppRunning() {
        // The process is named com.b:remote rather than com.b, yet its package list names com.b
        // and the app counts as running.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo("com.b:remote", 1, new String[]{"com.b"});
        shadowOf((ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Arrays.asList(process));
        assertTrue(AppUtils.isAppRunning(context(), "com.b"));
        assertFalse(AppUtils.isAppRunning(context(), "com.c"));
    }

    @Test
    public void showToastShowsTheText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppUtils.showToast(activity, "saved", 1);
        // Polls until the toast text appears instead of checking once.
        Waiter.waitFor(() -> "saved".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void restoreSchedulesSetsTheAlarmOnlyWhileAnAppIsPending() {
        AlarmManager alarms = (AlarmManager) context().getSystemService(Context.ALARM_SERVICE);
        // A row with enable 0 is not pending, so restoring sets no alarm; once com.c has enable 1,
        // the 60000 ms repeating alarm is set.
        TestApps.schedule("com.b", 0, 1000, 5);
        FreezeScheduler.restoreSchedules(context());
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
        TestApps.schedule("com.c", 1, 1000, 5);
        FreezeScheduler.restoreSchedules(context());
        assertEquals(60000L, shadowOf(alarms).getNextScheduledAlarm().interval);
    }

    @Test
    public void scheduleStoreKeepsOneRowPerPackage() {
        TestApps.schedule("com.b", 1, 1000, 5);
        // -1 for enable and start time keeps the stored 1 and 1000, while duration 9 replaces 5.
        FrreezeAppDBUtils.FreezeAppModel change = new FrreezeAppDBUtils.FreezeAppModel();
        change.setPkgName("com.b");
        change.setEnable(-1);
        change.setDuration(9);
        change.setStartTime(-1);
        assertTrue(schedules.save(change));
        FrreezeAppDBUtils.FreezeAppModel row = schedules.findByPkgName("com.b");
        assertEquals(9, row.getDuration());
        assertEquals(1, row.getEnable());
        assertEquals(1000, row.getStartTime());

        // Start time becomes 7777 and the -1 arguments keep the stored values, so duration stays
        // 9.
        assertTrue(schedules.saveSchedule("com.b", 7777, -1, -1));
        row = schedules.findByPkgName("com.b");
        assertEquals(7777, row.getStartTime());
        assertEquals(9, row.getDuration());
        assertEquals(1, schedules.getEnabledApps(1).size());

        TestApps.schedule("com.c", 0, 1000, 5);
        // com.c's row has enable 0, so getEnabledApps(1) still returns one row.
        assertEquals(1, schedules.getEnabledApps(1).size());
        assertTrue(schedules.deleteByPkgName("com.b"));
        // Deleting a row that is already gone returns false.
        assertFalse(schedules.deleteByPkgName("com.b"));
        assertNull(schedules.findByPkgName("com.b"));
        assertNotNull(schedules.findByPkgName("com.c"));
    }
}
