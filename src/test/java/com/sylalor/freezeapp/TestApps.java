package com.sylalor.freezeapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylalor.freezeapp.database.FrreezeAppDBUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppDbHelper;
import unnamed.AppPreferences;

/**
 * The device side of the tests: installed apps, their enabled state as the device reports it, and
 * what the stand-in pm was told.
 */
public final class TestApps {
    private static final File PM_LOG = new File(System.getenv("FREEZE_PM_LOG"));
    public static final File ROOT_DENIED = new File(System.getenv("FREEZE_ROOT_DENIED"));

    private static final List<Runnable> held = new ArrayList<>();

    /** Background tasks wait until runTasks(), so that a test sees each step. */
    public static void holdTasks() {
        held.clear();
        ShadowPausedAsyncTask.overrideExecutor(held::add);
    }

    /** Runs the held background tasks, and each one they start, with the main looper after each. */
    public static void runTasks() {
        shadowOf(Looper.getMainLooper()).idle();
        while (!held.isEmpty()) {
            held.remove(0).run();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs what the main looper has, leaving the background tasks held. */
    public static void runTasksButNotBackground() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * A fresh device: the app's singletons forget the last test's application, pm has been told
     * nothing and root is granted.
     */
    public static void reset() throws Exception {
        for (Object[] singleton : new Object[][]{{AppDbHelper.class, "instance"}, {AppPreferences.class, "instance"},
                {com.sylalor.freezeapp.database.FrreezeAppDBUtils.class, "instance"}}) {
            Field field = ((Class) singleton[0]).getDeclaredField((String) singleton[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        PM_LOG.delete();
        ROOT_DENIED.delete();
    }

    public static void install(String packageName, String label, boolean system, boolean enabled, boolean launchable) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.enabled = enabled;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(context().getPackageManager()).installPackage(info);
        shadowOf(context().getPackageManager()).setApplicationIcon(packageName, new ColorDrawable(0xFF000000 | packageName.hashCode()));
        if (launchable) {
            ComponentName main = new ComponentName(packageName, packageName + ".Main");
            shadowOf(context().getPackageManager()).addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(context().getPackageManager()).addIntentFilterForActivity(main, filter);
        }
    }

    /** beta (user), Alpha (system, frozen), Charlie (user, frozen) and delta (system). */
    public static void installSampleApps() throws Exception {
        install("com.b", "beta", false, true, true);
        install("com.a", "Alpha", true, false, false);
        install("com.c", "Charlie", false, false, true);
        install("com.d", "delta", true, true, false);
    }

    /** Lays a list or grid out, so that it holds a view for each item that fits. */
    public static <T extends ViewGroup> T laidOut(T list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    /** The texts that a list or grid shows, in order. */
    public static String labels(ViewGroup list) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < laidOut(list).getChildCount(); i++) text.append(((TextView) list.getChildAt(i)).getText()).append(' ');
        return text.toString().trim();
    }

    /** The item view that shows the label. */
    public static View item(ViewGroup list, String label) {
        for (int i = 0; i < laidOut(list).getChildCount(); i++) {
            if (((TextView) list.getChildAt(i)).getText().toString().equals(label)) return list.getChildAt(i);
        }
        throw new AssertionError("no item " + label);
    }

    /** Chooses the item with the title in the context menu on screen, and lets it run. */
    public static void chooseFromContextMenu(String title) {
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        for (int i = 0; i < menu.getListView().getAdapter().getCount(); i++) {
            if (menu.getListView().getAdapter().getItem(i).toString().equals(title)) {
                shadowOf(menu).clickOnItem(i);
                runTasks();
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /** Stores a freeze_app_schedule row for the package. */
    public static void schedule(String packageName, int enable, long startTime, int duration) {
        FrreezeAppDBUtils.FreezeAppModel model = new FrreezeAppDBUtils.FreezeAppModel();
        model.setPkgName(packageName);
        model.setEnable(enable);
        model.setStartTime(startTime);
        model.setDuration(duration);
        FrreezeAppDBUtils.getInstance(context()).save(model);
    }

    /** What the device reports after pm changed the package's state. */
    public static void setEnabled(String packageName, boolean enabled) {
        shadowOf(context().getPackageManager()).getInternalMutablePackageInfo(packageName).applicationInfo.enabled = enabled;
    }

    /** The lines that the stand-in pm recorded, such as "disable com.a". */
    public static List<String> pmLog() throws Exception {
        return PM_LOG.exists() ? Files.readAllLines(PM_LOG.toPath()) : new ArrayList<String>();
    }
}
