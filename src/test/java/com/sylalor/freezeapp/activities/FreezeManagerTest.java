/*
 * Tests the freeze manager, a pager with a Frozen grid of disabled apps and a Pending grid of apps
 * that have a schedule row. setUp installs the sample apps and stores a schedule for com.b, so
 * beta starts as the only pending app. openManager sets the activity up and runs the held loads.
 * page finds each tab's fragment in the fragment manager, and grid and cell read the tab's
 * RecyclerView. The tests cover column count, recreation, a delayed launch through
 * ShortcutActivity, the pending context menu, reloads on package broadcasts with receiver cleanup,
 * and the shortcut picker.
 */
package com.sylalor.freezeapp.activities;

import static com.sylalor.freezeapp.TestApps.context;
import static com.sylalor.freezeapp.TestApps.install;
import static com.sylalor.freezeapp.TestApps.schedule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sylalor.freezeapp.R;
import com.sylalor.freezeapp.TestApps;
import com.sylalor.freezeapp.database.FrreezeAppDBUtils;
import com.sylalor.freezeapp.fragments.FreezeMnFrozen;
import com.sylalor.freezeapp.fragments.FreezeMnPending;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FreezeManagerTest {
    /**
     * Taken after reset, so it is the instance for this test's application; used to check whether
     * schedule rows remain.
     */
    private FrreezeAppDBUtils schedules;

    @Before
    public void setUp() throws Exception {
        TestApps.reset();
        TestApps.holdTasks();
        TestApps.installSampleApps();
        schedules = FrreezeAppDBUtils.getInstance(context());
        // Arguments are enable 1, start time 0 and duration 5; the row alone is what puts beta on
        // the Pending tab.
        schedule("com.b", 1, 0, 5);
    }

    /**
     * Returns the first attached fragment of the type, and fails the test if the page is not
     * attached.
     */
    private static <T extends Fragment> T page(AppsFreezeMgActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no page " + type);
    }

    private static RecyclerView grid(Fragment page) {
        return (RecyclerView) page.getView().findViewById(R.id.recyclerView);
    }

    private static String labels(RecyclerView grid) {
        return TestApps.labels(grid);
    }

    private static View cell(RecyclerView grid, String label) {
        return TestApps.item(grid, label);
    }

    private static ActivityController<AppsFreezeMgActivity> openManager() {
        ActivityController<AppsFreezeMgActivity> controller = Robolectric.buildActivity(AppsFreezeMgActivity.class).setup();
        // Runs the held loads, so both grids are filled before any assert.
        TestApps.runTasks();
        return controller;
    }

    @Test
    public void managerShowsFrozenThenPendingGrids() {
        new unnamed.AppPreferences(context()).preferences.edit().putInt(context().getString(R.string.key_gridview_number_column), 3).commit();
        AppsFreezeMgActivity activity = openManager().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Frozen", pager.getAdapter().getPageTitle(0));
        assertEquals("Pending", pager.getAdapter().getPageTitle(1));
        assertEquals(3, ((GridLayoutManager) grid(page(activity, FreezeMnFrozen.class)).getLayoutManager()).getSpanCount());
        // Frozen lists the two apps installed disabled. Pending lists only beta, although Charlie
        // is also frozen, because only beta has a schedule row.
        assertEquals("Alpha Charlie", labels(grid(page(activity, FreezeMnFrozen.class))));
        assertEquals("beta", labels(grid(page(activity, FreezeMnPending.class))));
    }

    @Test
    public void bothTabsComeBackWhenTheSystemRecreatesTheManager() {
        // recreate rebuilds the activity and its restored fragments, and the held reloads must
        // refill both tabs.
        ActivityController<AppsFreezeMgActivity> controller = openManager().recreate();
        TestApps.runTasks();
        assertEquals("Alpha Charlie", labels(grid(page(controller.get(), FreezeMnFrozen.class))));
        assertEquals("beta", labels(grid(page(controller.get(), FreezeMnPending.class))));
    }

    @Test
    public void tappingAFrozenAppClosesTheManagerThenLaunchesItThroughTheApp() {
        AppsFreezeMgActivity activity = openManager().get();
        // The tap finishes the manager at once, but the launch is posted: nothing starts until the
        // looper advances 500 ms. Then ShortcutActivity receives com.c as its package extra.
        cell(grid(page(activity, FreezeMnFrozen.class)), "Charlie").performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShortcutActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("com.c", started.getStringExtra(unnamed.IntentExtras.EXTRA_PACKAGE_NAME));
    }

    @Test
    public void pendingAppMenuFreezesLaunchesOrCancels() throws Exception {
        AppsFreezeMgActivity activity = openManager().get();
        RecyclerView pending = grid(page(activity, FreezeMnPending.class));

        // Cancel neither sends a command nor closes the screen.
        cell(pending, "beta").performClick();
        TestApps.chooseFromContextMenu("Cancel");
        assertEquals(0, TestApps.pmLog().size());
        assertFalse(activity.isFinishing());

        // the device refuses: the state stays, so the app stays pending
        cell(pending, "beta").performClick();
        // The pm command is sent, but the device still reports com.b enabled, so the schedule row
        // is kept.
        TestApps.chooseFromContextMenu("Freeze");
        assertEquals(Arrays.asList("disable com.b"), TestApps.pmLog());
        assertNotNull(schedules.findByPkgName("com.b"));

        // Once the device reports com.b disabled, a second Freeze removes its schedule row.
        TestApps.setEnabled("com.b", false);
        cell(pending, "beta").performClick();
        TestApps.chooseFromContextMenu("Freeze");
        assertNull(schedules.findByPkgName("com.b"));

        // A schedule added now for com.c shows up in a freshly opened manager; Launch finishes it
        // and starts the app after the same 500 ms delay.
        schedule("com.c", 1, 0, 5);
        AppsFreezeMgActivity again = openManager().get();
        cell(grid(page(again, FreezeMnPending.class)), "Charlie").performClick();
        TestApps.chooseFromContextMenu("Launch");
        assertTrue(again.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("com.c", shadowOf(again).getNextStartedActivity().getStringExtra(unnamed.IntentExtras.EXTRA_PACKAGE_NAME));
    }

    @Test
    public void bothTabsReloadOnPackageChangesUntilTheyGo() throws Exception {
        ActivityController<AppsFreezeMgActivity> controller = openManager();
        AppsFreezeMgActivity activity = controller.get();
        // echo is installed disabled with no schedule, so it joins only the Frozen tab. The new
        // com.c schedule adds Charlie to Pending. The single PACKAGE_ADDED broadcast must reload
        // both tabs.
        install("com.e", "echo", false, false, false);
        schedule("com.c", 1, 0, 5);
        context().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.e")));
        TestApps.runTasks();
        assertEquals("Alpha Charlie echo", labels(grid(page(activity, FreezeMnFrozen.class))));
        assertEquals("beta Charlie", labels(grid(page(activity, FreezeMnPending.class))));

        // After destroy, no receiver of either refresh type may stay registered with the
        // application.
        controller.pause().stop().destroy();
        for (org.robolectric.shadows.ShadowApplication.Wrapper wrapper : shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            assertFalse(wrapper.broadcastReceiver instanceof unnamed.FrozenRefreshReceiver);
            assertFalse(wrapper.broadcastReceiver instanceof unnamed.PendingRefreshReceiver);
        }
    }

    @Test
    public void pickerAnswersWithAShortcutToTheManager() {
        // Started for ACTION_CREATE_SHORTCUT, the picker finishes at once with RESULT_OK. Its
        // result carries the name, an intent for the manager and the launcher icon as a resource
        // name.
        FreezeManagerPickerActivity picker = Robolectric.buildActivity(FreezeManagerPickerActivity.class,
                new Intent(Intent.ACTION_CREATE_SHORTCUT)).setup().get();
        assertTrue(picker.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("Freeze manager", result.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        assertEquals(AppsFreezeMgActivity.class.getName(),
                ((Intent) result.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT)).getComponent().getClassName());
        Intent.ShortcutIconResource icon = result.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
        assertEquals(context().getResources().getResourceName(R.drawable.ic_launcher), icon.resourceName);
    }
}
