/*
 * Checks two things under Robolectric: the launcher intent opens the home screen through the
 * application, and each screen with a banner handles ad loading and its connectivity receiver.
 * Each test first clears the app's singletons and holds background tasks. It then drives an
 * activity's lifecycle, runs the held tasks with TestApps.runTasks, and reads banner visibility
 * and the receivers registered with the application. checkBanner holds the shared sequence, and
 * the three banner tests only pass in a screen's class, fields and request method. Network state
 * comes from the shadow ConnectivityManager, which decides whether a request here ends shown or
 * hidden.
 */
package com.sylalor.freezeapp.activities;

import static com.sylalor.freezeapp.TestApps.context;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.rey.material.app.ThemeManager;
import com.sylalor.freezeapp.MyApplication;
import com.sylalor.freezeapp.TestApps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.function.Consumer;
import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class AppStartAndBannerTest {

    /**
     * reset comes before holdTasks so that no singleton still points at the previous test's
     * application. holdTasks also empties the held list, so tasks left over from an earlier test
     * never run here.
     */
    @Before
    public void setUp() throws Exception {
        TestApps.reset();
        TestApps.holdTasks();
    }

    /**
     * Connected installs a connected Wi-Fi NetworkInfo. Disconnected sets the active network to
     * null, so the device reads as offline.
     */
    private static void setNetwork(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /**
     * Compares by identity, so the result counts registrations of this exact instance: 1 means
     * registered once, 0 means gone, and 2 would show a duplicate.
     */
    private static int registered(BroadcastReceiver receiver) {
        int count = 0;
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (wrapper.broadcastReceiver == receiver) count++;
        }
        return count;
    }

    /**
     * A loaded banner shows and is not asked for again; a failed one stays hidden behind one
     * connectivity receiver, which asks again when the network comes back and goes with the screen.
     */
    private static <T extends Activity> void checkBanner(Class<T> screen, Function<T, AdView> banner,
                                                         Function<T, BroadcastReceiver> receiver, Consumer<T> requestAd) {
        // Online before create, so the first request from this instance succeeds.
        setNetwork(true);
        ActivityController<T> loaded = Robolectric.buildActivity(screen).create();
        // After create alone the banner is still hidden; it only shows once the request has
        // completed, after the lifecycle reaches resume and the held tasks have run.
        assertEquals(View.GONE, banner.apply(loaded.get()).getVisibility());
        loaded.start().resume().visible();
        TestApps.runTasks();
        assertEquals(View.VISIBLE, banner.apply(loaded.get()).getVisibility());
        // Going offline and asking again must not hide a banner that already loaded.
        setNetwork(false);
        requestAd.accept(loaded.get());
        TestApps.runTasks();
        assertEquals(View.VISIBLE, banner.apply(loaded.get()).getVisibility());

        // setup() runs create through resume while still offline, so this second instance's
        // request fails.
        ActivityController<T> failed = Robolectric.buildActivity(screen).setup();
        TestApps.runTasks();
        T activity = failed.get();
        assertEquals(View.GONE, banner.apply(activity).getVisibility());
        // A repeat request after a failure must reuse the same receiver rather than register a
        // second one; assertSame and a count of 1 check both.
        BroadcastReceiver first = receiver.apply(activity);
        requestAd.accept(activity);
        TestApps.runTasks();
        assertSame(first, receiver.apply(activity));
        assertEquals(1, registered(first));

        // Reconnecting and broadcasting CONNECTIVITY_ACTION lets the receiver ask again, and the
        // held load runs in runTasks.
        setNetwork(true);
        context().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestApps.runTasks();
        assertEquals(View.VISIBLE, banner.apply(activity).getVisibility());

        // Destroying the screen must unregister the receiver, so its count drops to 0.
        failed.pause().stop().destroy();
        assertEquals(0, registered(first));
    }

    @Test
    public void launcherActivityStartsThroughTheApplicationWithTwoThemes() throws Exception {
        // Resolves the screen from the package's launch intent, so the test follows the declared
        // launcher activity rather than naming it. The asserts then expect the two static context
        // fields to hold the live application and activity, and exactly two themes in
        // ThemeManager.
        Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertEquals(HomeActivity.class, activity.getClass());
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.appContext);
        assertSame(activity, BaseActivity.activityContext);
        assertEquals(2, ThemeManager.getInstance().getThemeCount());
    }

    @Test
    public void homeBanner() {
        // On the home screen, the receiver that checkBanner follows is the field packageReceiver.
        checkBanner(HomeActivity.class, a -> a.adView, a -> a.packageReceiver, HomeActivity::requestAd);
    }

    @Test
    public void freezeScreenBanner() {
        checkBanner(FreezeActivity.class, a -> a.adView, a -> a.receiver, FreezeActivity::requestAd);
    }

    @Test
    public void managerBanner() {
        checkBanner(AppsFreezeMgActivity.class, a -> a.adView, a -> a.receiver, AppsFreezeMgActivity::requestAd);
    }
}
