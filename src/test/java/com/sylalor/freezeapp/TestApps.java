package com.sylalor.freezeapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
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

    /** What the device reports after pm changed the package's state. */
    public static void setEnabled(String packageName, boolean enabled) {
        shadowOf(context().getPackageManager()).getInternalMutablePackageInfo(packageName).applicationInfo.enabled = enabled;
    }

    /** The lines that the stand-in pm recorded, such as "disable com.a". */
    public static List<String> pmLog() throws Exception {
        return PM_LOG.exists() ? Files.readAllLines(PM_LOG.toPath()) : new ArrayList<String>();
    }
}
