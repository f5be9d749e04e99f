/*
 * Drives the freeze cycle end to end under Robolectric. ShortcutActivity is launched with a
 * package extra; it unfreezes and starts that app and records a schedule row. FreezerReceiver
 * ticks then freeze expired rows, refresh the start time of running apps, and keep or cancel the
 * repeating alarm, and BootReceiver sets the alarm again. setUp resets the shared TestApps state,
 * calls holdTasks and installs the sample apps, and each test runs the held work with
 * TestApps.runTasks before asserting. Package manager calls are read back from TestApps.pmLog, and
 * alarms and started activities from Robolectric shadows.
 */
package com.sylalor.freezeapp.activities;

import static com.sylalor.freezeapp.TestApps.context;
import static com.sylalor.freezeapp.TestApps.schedule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.rey.material.app.Dialog;
import com.rey.material.app.DialogFragment;
import com.sylalor.freezeapp.R;
import com.sylalor.freezeapp.TestApps;
import com.sylalor.freezeapp.database.FrreezeAppDBUtils;
import com.sylalor.freezeapp.receiver.BootReceiver;
import com.sylalor.freezeapp.receiver.FreezerReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import unnamed.AppPreferences;
import unnamed.IntentExtras;
import unnamed.ShortcutLaunchCounter;

/**
 * A frozen app launched through the app, waiting in pending, and frozen again by the timer.
 */
@RunWith(RobolectricTestRunner.class)
public class RelaunchTest {
    /**
     * Schedule store with one row per package; the tests read rows back by package name.
     */
    private FrreezeAppDBUtils schedules;
    /**
     * Alarm service whose shadow reports the next scheduled alarm, used to see whether the
     * repeating freeze alarm is set or cancelled.
     */
    private AlarmManager alarms;

    @Before
    public void setUp() throws Exception {
        TestApps.reset();
        TestApps.holdTasks();
        TestApps.installSampleApps();
        schedules = FrreezeAppDBUtils.getInstance(context());
        alarms = (AlarmManager) context().getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * Builds ShortcutActivity with the package name in IntentExtras.EXTRA_PACKAGE_NAME and takes
     * it through setup; callers then run the tasks and check what it started.
     */
    private static ShortcutActivity launch(String packageName) {
        Intent intent = new Intent(context(), ShortcutActivity.class).putExtra(IntentExtras.EXTRA_PACKAGE_NAME, packageName);
        return Robolectric.buildActivity(ShortcutActivity.class, intent).setup().get();
    }

    /**
     * One timer tick: delivers FreezerReceiver's own action directly, then runs the tasks it
     * queued, so the assertions see the finished freeze pass.
     */
    private static void tick() {
        new FreezerReceiver().onReceive(context(), new Intent(FreezerReceiver.action));
        TestApps.runTasks();
    }

    @Test
    public void frozenAppIsUnfrozenLaunchedAndLeftPending() throws Exception {
        ShortcutActivity activity = launch("com.c");
        TestApps.setEnabled("com.c", true);
        // Taken after the launch but before the tasks run, so startTime >= before shows the start
        // time was written during runTasks.
        long before = System.currentTimeMillis();
        TestApps.runTasks();

        // Exactly one package manager call: the launch enabled com.c and disabled nothing.
        assertEquals(Arrays.asList("enable com.c"), TestApps.pmLog());
        FrreezeAppDBUtils.FreezeAppModel row = schedules.findByPkgName("com.c");
        assertEquals(1, row.getEnable());
        assertTrue(row.getStartTime() >= before);
        // A repeating alarm of 60000 ms, one tick a minute, is set while com.c is pending.
        assertEquals(60000L, shadowOf(alarms).getNextScheduledAlarm().interval);
        assertEquals("com.c", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        assertEquals(4, AppPreferences.getInstance(context()).getLaunchCount());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingAppOrNoLaunchScreenShowsTheErrorAndStartsNothing() {
        // Both an absent package and com.d end the same way: an error toast, no started activity
        // and a finishing activity.
        for (String packageName : new String[]{"com.gone", "com.d"}) {
            ShortcutActivity activity = launch(packageName);
            TestApps.runTasks();
            assertEquals(context().getString(R.string.error), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void everyFifthLaunchAsksForARatingThatOpensTheStorePage() {
        AppPreferences.getInstance(context()).setLaunchCount(4);
        ShortcutActivity activity = launch("com.b");
        TestApps.runTasks();
        // Takes the launched app's intent off the queue, so the next started activity read below
        // is the store page.
        shadowOf(activity).getNextStartedActivity();
        DialogFragment rating = null;
        // Keeps the last fragment the manager holds and casts it, taking it as the rating dialog.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) rating = (DialogFragment) fragment;
        rating.getDialog().findViewById(Dialog.ACTION_POSITIVE).performClick();
        TestApps.runTasks();
        Intent store = shadowOf(activity).getNextStartedActivity();
        // The store link is built from this app's own package name, not from the launched one.
        assertEquals("market://details?id=" + context().getPackageName(), store.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launchCounterWrapsAfterTheThreshold() {
        AppPreferences.getInstance(context()).setLaunchCount(5);
        // A stored count of 5 asks for a rating, and the next increment wraps the count to 0
        // rather than 6.
        assertTrue(ShortcutLaunchCounter.shouldShowRating(context()));
        ShortcutLaunchCounter.incrementLaunchCount(context());
        assertEquals(0, AppPreferences.getInstance(context()).getLaunchCount());
    }

    @Test
    public void tickFreezesIdleAppsRestartsRunningOnesAndKeepsTheAlarmWhilePending() throws Exception {
        // 60 * 60 * 1000 = 3,600,000 ms, one hour back, so com.b and com.c with duration 1 are
        // treated as expired, while com.d, started now with duration 30, is not.
        long longAgo = System.currentTimeMillis() - 60 * 60 * 1000;
        schedule("com.b", 1, longAgo, 1);
        schedule("com.c", 1, longAgo, 1);
        schedule("com.d", 1, System.currentTimeMillis(), 30);
        ActivityManager.RunningAppProcessInfo running = new ActivityManager.RunningAppProcessInfo("com.b", 1, new String[]{"com.b"});
        // Only com.b has a running process, so the tick moves its start time forward instead of
        // freezing it.
        shadowOf((ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Arrays.asList(running));
        // com.c reads as frozen once pm disabled it, as the device reports
        unnamed.FreezeScheduler.scheduleAlarm(context());

        tick();
        // Only the idle expired app is disabled and its row removed; com.d keeps its row, so the
        // alarm stays set.
        assertEquals(Arrays.asList("disable com.c"), TestApps.pmLog());
        assertNull(schedules.findByPkgName("com.c"));
        assertTrue(schedules.findByPkgName("com.b").getStartTime() > longAgo);
        assertEquals(30, schedules.findByPkgName("com.d").getDuration());
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    @Test
    public void tickCancelsTheAlarmOnceNothingIsPendingAndIgnoresOtherActions() throws Exception {
        // Start time 0 makes com.b's row expired at the first tick.
        schedule("com.b", 1, 0, 1);
        TestApps.setEnabled("com.b", false);
        unnamed.FreezeScheduler.scheduleAlarm(context());

        // An intent with another action leaves the package manager and the row untouched.
        new FreezerReceiver().onReceive(context(), new Intent("other.action"));
        TestApps.runTasks();
        assertEquals(0, TestApps.pmLog().size());
        assertNotNull(schedules.findByPkgName("com.b"));

        tick();
        assertEquals(Arrays.asList("disable com.b"), TestApps.pmLog());
        // After the tick froze com.b no row is pending, so the alarm is cancelled.
        assertNull(shadowOf(alarms).getNextScheduledAlarm());

        schedule("com.c", 1, 0, 1);
        // A new pending row plus a boot broadcast is enough to set the alarm again.
        new BootReceiver().onReceive(context(), new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
    }
}
