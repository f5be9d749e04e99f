/*
 * Builds AppInfo lists from PackageManager and the app's databases. loadApps reads every installed
 * app, disabled ones included, and the other getters narrow that list or turn stored package names
 * back into AppInfo through installedApps. The overload of loadApps that takes a callback runs the
 * load through AppListLoadTask, and loadAppList adapts its result to a LoadCallback. In this class
 * the customized-app store is changed only through AppDbHelper.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;

import com.sylalor.freezeapp.database.FrreezeAppDBUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app lists that every screen shows, read from PackageManager, and the customized-app store.
 */
public final class AppUtils {
    /**
     * Type 0 gives every installed app, type 2 only the frozen (disabled) ones.
     */
    public static List loadApps(Context context, int type) {
        PackageManager pm = context.getPackageManager();
        List list = new ArrayList();
        // GET_DISABLED_COMPONENTS keeps disabled, that is frozen, apps in the result.
        for (ApplicationInfo info : pm.getInstalledApplications(PackageManager.GET_DISABLED_COMPONENTS)) {
            // Any type other than 2 keeps every app, so type 1 gives the same list as type 0.
            if (type != 2 || !info.enabled) list.add(toAppInfo(pm, info));
        }
        return list;
    }

    public static void loadApps(Context context, int type, ResultCallback callback) {
        new AppListLoadTask(type, context, callback).execute();
    }

    public static void loadAppList(Context context, int type, final LoadCallback callback) {
        loadApps(context, type, new ResultCallback() {
            @Override
            public void onResult(Object result) {
                // Passes the result on unchanged.
                callback.onLoaded(result);
            }
        });
    }

    /**
     * The user apps that are not frozen; the home list adds the frozen ones itself.
     */
    public static List getUserApps(Context context) {
        List list = new ArrayList();
        for (AppInfo app : (List<AppInfo>) loadApps(context, 0)) {
            // Drops both system apps and frozen apps.
            if (!app.system && !app.disabled) list.add(app);
        }
        return list;
    }

    public static List getCustomizedApps(Context context) {
        List packages = new ArrayList();
        // Only the stored package names are read; installedApps then skips any that are no longer
        // installed.
        Cursor cursor = AppDbHelper.getInstance(context).getReadableDatabase().rawQuery("select pkg_name from customized_app", null);
        while (cursor.moveToNext()) packages.add(cursor.getString(0));
        cursor.close();
        return installedApps(context, packages);
    }

    /**
     * The apps waiting to be frozen again: installed apps with an enabled schedule row.
     */
    public static List getAllApps(Context context) {
        List packages = new ArrayList();
        for (FrreezeAppDBUtils.FreezeAppModel model : (List<FrreezeAppDBUtils.FreezeAppModel>) FrreezeAppDBUtils.getInstance(context).getEnabledApps(1)) {
            packages.add(model.getPkgName());
        }
        return installedApps(context, packages);
    }

    public static boolean isAppRunning(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // getRunningAppProcesses can return null, which counts as not running.
        if (processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // A match on the process name or on any package in that process counts as running.
            if (packageName.equals(process.processName)
                    || (process.pkgList != null && Arrays.asList(process.pkgList).contains(packageName))) return true;
        }
        return false;
    }

    public static void putEnabledApps(Context context, List<String> packages) {
        // Enabling a package removes it from the customized-app table, while putDisabledApps adds
        // it.
        for (String packageName : packages) AppDbHelper.getInstance(context).removeCustomizedApp(packageName);
    }

    public static void putDisabledApps(Context context, List<String> packages) {
        for (String packageName : packages) AppDbHelper.getInstance(context).addCustomizedApp(packageName);
    }

    public static void showToast(Activity activity, String text, int duration) {
        // Posting to the UI thread lets background tasks show a toast.
        activity.runOnUiThread(new ToastRunnable(activity, text, duration));
    }

    private static List installedApps(Context context, List<String> packages) {
        PackageManager pm = context.getPackageManager();
        List list = new ArrayList();
        for (String packageName : packages) {
            try {
                // A package that PackageManager cannot find is skipped, so the result can be
                // shorter than packages.
                list.add(toAppInfo(pm, pm.getApplicationInfo(packageName, PackageManager.GET_DISABLED_COMPONENTS)));
            } catch (PackageManager.NameNotFoundException e) {
                // no longer installed
            }
        }
        return list;
    }

    private static AppInfo toAppInfo(PackageManager pm, ApplicationInfo info) {
        AppInfo app = new AppInfo();
        app.load(pm, info);
        return app;
    }
}
