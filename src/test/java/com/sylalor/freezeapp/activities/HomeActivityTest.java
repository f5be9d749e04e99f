/*
 * Tests the home screen's app grid and the settings screen that changes it. setUp installs the
 * four sample apps and holds background tasks, so each test opens the screen and runs the held
 * load before reading the grid through TestApps.labels and item. Long-click context menus freeze
 * or unfreeze, set the auto-freeze time, or back up an APK, and the tests read the results from
 * the pm log, schedule rows, files and toasts. Other tests cover refresh, search, the menu,
 * launching, the root warning and its stored dismissal, how grid settings carry back to a stopped
 * home screen, and the column slider's clamping, snapping and change listener.
 */
package com.sylalor.freezeapp.activities;

import static com.sylalor.freezeapp.TestApps.context;
import static com.sylalor.freezeapp.TestApps.install;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.preference.CheckBoxPreference;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.rey.material.app.Dialog;
import com.rey.material.app.DialogFragment;
import com.rey.material.widget.Slider;
import com.sylalor.freezeapp.R;
import com.sylalor.freezeapp.TestApps;
import com.sylalor.freezeapp.database.FrreezeAppDBUtils;
import com.sylalor.freezeapp.ui.DialogHelper;
import com.sylalor.freezeapp.ui.SliderBarPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;

import unnamed.AppPreferences;
import unnamed.IntentExtras;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() throws Exception {
        TestApps.reset();
        TestApps.holdTasks();
        TestApps.installSampleApps();
    }

    private static ActivityController<HomeActivity> open() {
        return Robolectric.buildActivity(HomeActivity.class).setup();
    }

    private static String labels(HomeActivity activity) {
        return TestApps.labels(activity.recyclerView);
    }

    private static View cell(HomeActivity activity, String label) {
        return TestApps.item(activity.recyclerView, label);
    }

    /**
     * A long-click opens the app's context menu, and chooseFromContextMenu picks an item by title
     * and runs the tasks it starts.
     */
    private static void choose(HomeActivity activity, String label, String title) {
        cell(activity, label).performLongClick();
        TestApps.chooseFromContextMenu(title);
    }

    /**
     * Keeps the last matching fragment and returns null when none is attached; the root-warning
     * test relies on that null.
     */
    private static <T extends Fragment> T dialog(HomeActivity activity, Class<T> type) {
        T found = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) found = type.cast(fragment);
        }
        return found;
    }

    @Test
    public void startsWithTheHomeGridAfterTheProgressView() {
        HomeActivity activity = open().get();
        assertEquals(View.VISIBLE, activity.findViewById(android.R.id.progress).getVisibility());
        TestApps.runTasks();
        assertEquals(View.GONE, activity.findViewById(android.R.id.progress).getVisibility());
        // delta, an enabled system app with no launcher activity, is left off the grid, while
        // Alpha is shown; the default span count is 4.
        assertEquals("Alpha App Freezer beta Charlie", labels(activity));
        assertEquals(4, ((GridLayoutManager) activity.recyclerView.getLayoutManager()).getSpanCount());
    }

    @Test
    public void pullingDownReloadsAndEndsRefreshing() throws Exception {
        HomeActivity activity = open().get();
        TestApps.runTasks();
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) activity.findViewById(R.id.swipeRefresh);
        // Refreshing is set by hand so the test can see onRefresh end it. echo, installed after
        // the first load, appears only through this reload.
        swipe.setRefreshing(true);
        install("com.e", "echo", false, true, false);
        activity.onRefresh();
        TestApps.runTasks();
        assertFalse(swipe.isRefreshing());
        assertEquals("Alpha App Freezer beta Charlie echo", labels(activity));
    }

    @Test
    public void searchNarrowsTheGrid() {
        HomeActivity activity = open().get();
        TestApps.runTasks();
        // "AR" matches only Charlie, ignoring case; an empty query brings back the full grid.
        HomeActivity.getSearchView(activity).setQuery("AR", false);
        assertEquals("Charlie", labels(activity));
        HomeActivity.getSearchView(activity).setQuery("", false);
        assertEquals("Alpha App Freezer beta Charlie", labels(activity));
    }

    @Test
    public void menuOpensTheOtherScreens() {
        HomeActivity activity = open().get();
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolBar);
        // Items and screens pair by index. Only the customize item must carry the customize extra
        // as true; freeze opens the same screen with it false or absent.
        int[] items = {R.id.action_freeze, R.id.action_customize, R.id.action_manager, R.id.action_settings};
        Class[] screens = {FreezeActivity.class, FreezeActivity.class, AppsFreezeMgActivity.class, SettingsActivity.class};
        for (int i = 0; i < items.length; i++) {
            toolbar.getMenu().performIdentifierAction(items[i], 0);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(items[i] == R.id.action_customize, started.getBooleanExtra(FreezeActivity.extraCusApp, false));
        }
    }

    @Test
    public void tappingAnAppLaunchesItThroughTheApp() {
        HomeActivity activity = open().get();
        TestApps.runTasks();
        cell(activity, "Charlie").performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShortcutActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("com.c", started.getStringExtra(IntentExtras.EXTRA_PACKAGE_NAME));
    }

    @Test
    public void contextMenuFreezesOrUnfreezesByState() throws Exception {
        HomeActivity activity = open().get();
        TestApps.runTasks();
        // com.b is marked disabled on the device before the commands run, so the grid reload after
        // "Freeze" reads beta as frozen.
        TestApps.setEnabled("com.b", false);
        choose(activity, "beta", "Freeze");
        choose(activity, "Charlie", "Unfreeze");
        assertEquals(Arrays.asList("disable com.b", "enable com.c"), TestApps.pmLog());
        // the grid reloaded: beta now reads as frozen
        assertTrue(((unnamed.AppInfo) cell(activity, "beta").getTag()).disabled);
    }

    @Test
    public void autoFreezeTimeShowsTheStoredTimeFollowsTheSliderAndIsSaved() {
        // A stored duration of 15 puts the slider at 15. Moving it to 42 updates the text to "42
        // min", and dismissing writes 42 into com.b's schedule row.
        TestApps.schedule("com.b", 1, 0, 15);
        HomeActivity activity = open().get();
        TestApps.runTasks();
        choose(activity, "beta", context().getString(R.string.auto_freeze_app));
        DialogHelper.FreezeBackTimerDl timer = dialog(activity, DialogHelper.FreezeBackTimerDl.class);
        Slider slider = (Slider) timer.getView().findViewById(R.id.progressView);
        assertEquals(15, slider.getValue());
        slider.setValue(42, false);
        assertEquals("42 min", timer.progressText.getText().toString());
        timer.dismiss();
        TestApps.runTasks();
        assertEquals(42, FrreezeAppDBUtils.getInstance(context()).findByPkgName("com.b").getDuration());
    }

    @Test
    public void autoFreezeDialogKeepsItsAppWhenTheSystemRecreatesTheScreen() {
        TestApps.schedule("com.b", 1, 0, 15);
        ActivityController<HomeActivity> controller = open();
        TestApps.runTasks();
        choose(controller.get(), "beta", context().getString(R.string.auto_freeze_app));
        // Recreating with the dialog open must restore it with beta as its title, and the restored
        // dialog still saves to com.b's row.
        controller.recreate();
        TestApps.runTasks();
        DialogHelper.FreezeBackTimerDl timer = dialog(controller.get(), DialogHelper.FreezeBackTimerDl.class);
        assertEquals("beta", ((TextView) timer.getView().findViewById(R.id.txtTitle)).getText().toString());
        ((Slider) timer.getView().findViewById(R.id.progressView)).setValue(30, false);
        timer.dismiss();
        TestApps.runTasks();
        assertEquals(30, FrreezeAppDBUtils.getInstance(context()).findByPkgName("com.b").getDuration());
    }

    @Test
    public void backupCopiesTheApkOrReportsTheError() throws Exception {
        // beta's source points at a three-byte temp file and Charlie's at a path that does not
        // exist. Backing up beta copies the bytes to AppsManagerApps/com.b.apk on external storage
        // with a success toast, and Charlie's missing source gives the error toast.
        File apk = File.createTempFile("beta", ".apk");
        Files.write(apk.toPath(), new byte[]{1, 2, 3});
        shadowOf(context().getPackageManager()).getInternalMutablePackageInfo("com.b").applicationInfo.sourceDir = apk.getPath();
        shadowOf(context().getPackageManager()).getInternalMutablePackageInfo("com.c").applicationInfo.sourceDir = apk.getPath() + ".missing";
        HomeActivity activity = open().get();
        TestApps.runTasks();

        choose(activity, "beta", "Back up APK");
        File copy = new File(Environment.getExternalStorageDirectory(), "AppsManagerApps/com.b.apk");
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(copy.toPath()));
        assertTrue(ShadowToast.getTextOfLatestToast().contains(context().getString(R.string.success_backup_apk)));

        choose(activity, "Charlie", "Back up APK");
        assertEquals(context().getString(R.string.error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rootWarningShowsWithoutRootUntilDismissed() throws Exception {
        // With the marker file absent (reset deletes it), root is granted and no dialog shows.
        // After the file is created, the warning appears. Its positive button stores that the
        // warning should no longer show, so a third instance shows none even though root is still
        // denied.
        HomeActivity granted = open().get();
        TestApps.runTasks();
        assertNull(dialog(granted, DialogFragment.class));

        TestApps.ROOT_DENIED.createNewFile();
        HomeActivity denied = open().get();
        TestApps.runTasks();
        DialogFragment warning = dialog(denied, DialogFragment.class);
        warning.getDialog().findViewById(Dialog.ACTION_POSITIVE).performClick();
        TestApps.runTasks();
        assertFalse(AppPreferences.getInstance(context()).shouldShowRootWarning());

        HomeActivity again = open().get();
        TestApps.runTasks();
        assertNull(dialog(again, DialogFragment.class));
    }

    @Test
    public void settingsChangeTheGridBackOnTheHomeScreen() {
        ActivityController<HomeActivity> home = open();
        TestApps.runTasks();
        // Home is only stopped, not destroyed, while settings change, so the new values must be
        // picked up when it restarts.
        home.pause().stop();

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SliderBarPreference columns = (SliderBarPreference) settings.findPreference(context().getString(R.string.key_gridview_number_column));
        bind(settings);
        // Moves the column slider to position 2 and checks hide-labels. Back home, the grid has
        // span 2 and still lays out four cells, but every label is empty.
        columns.onPositionChanged(new Slider(settings), 4, 2);
        ((CheckBoxPreference) settings.findPreference(context().getString(R.string.key_home_hide_label))).setChecked(true);

        home.restart().start().resume();
        TestApps.runTasks();
        assertEquals(2, ((GridLayoutManager) home.get().recyclerView.getLayoutManager()).getSpanCount());
        assertEquals(4, TestApps.laidOut(home.get().recyclerView).getChildCount());
        assertEquals("", labels(home.get()));
    }

    @Test
    public void sliderPreferenceClampsSnapsAndHonoursItsChangeListener() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SliderBarPreference columns = (SliderBarPreference) settings.findPreference(context().getString(R.string.key_gridview_number_column));
        bind(settings);
        AppPreferences prefs = new AppPreferences(context());
        Slider slider = new Slider(settings);

        // The stored count is clamped to 1 to 8: a last argument of 30 stores 8, and -3 stores 1.
        columns.onPositionChanged(slider, 4, 30);
        assertEquals(8, prefs.getGridColumnCount());
        columns.onPositionChanged(slider, 4, -3);
        assertEquals(1, prefs.getGridColumnCount());

        // Sets the private interval to 3, after which position 5 snaps to the multiple 6.
        Field interval = SliderBarPreference.class.getDeclaredField("interval");
        interval.setAccessible(true);
        interval.setInt(columns, 3);
        columns.onPositionChanged(slider, 4, 5);
        assertEquals(6, prefs.getGridColumnCount());

        // A listener that returns false rejects the change, so the stored count stays 6.
        columns.setOnPreferenceChangeListener((preference, value) -> false);
        columns.onPositionChanged(slider, 6, 2);
        assertEquals(6, prefs.getGridColumnCount());
    }

    // Lays the settings list out, so that each preference binds its row.
    private static void bind(SettingsActivity settings) {
        // Laying out the list binds each preference to its row, which findPreference alone does
        // not do.
        TestApps.laidOut(settings.getListView());
    }
}
