/*
 * Shows the frozen and pending app fragments in a two-page pager with a tab strip, above a banner
 * ad. onCreate hides the ad view, requests an ad and attaches a listener that can call back
 * through the static requestAd and setAdLoaded helpers. Both fragments share one AppPreferences
 * instance. onDestroy destroys the ad view and unregisters the receiver if another class has
 * assigned one.
 */
package com.sylalor.freezeapp.activities;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.sylalor.freezeapp.R;
import com.sylalor.freezeapp.fragments.FreezeMnFrozen;
import com.sylalor.freezeapp.fragments.FreezeMnPending;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppPreferences;
import unnamed.AppsFreezeMgPageListener;
import unnamed.AppsFreezeMgStateListener;
import unnamed.FreezePagerAdapter;

public class AppsFreezeMgActivity extends BaseActivity {

    public AdView adView;
    private ViewPager viewPager;
    private PagerTabStrip tabStrip;
    private ViewPager.OnPageChangeListener pageChangeListener = new AppsFreezeMgPageListener(this);
    public BroadcastReceiver receiver;
    /**
     * Once setAdLoaded stores true, loadAd() makes no further requests.
     */
    private boolean adLoaded = false;


    private void loadAd() {
        if (adView != null && !adLoaded) {
            AdRequest.Builder builder = new AdRequest.Builder();
            adView.loadAd(builder.build());
        }
    }

    public static void requestAd(AppsFreezeMgActivity activity) {
        activity.loadAd();
    }

    /**
     * Returns the value it stores, so a caller can set and test it in one expression.
     */
    public static boolean setAdLoaded(AppsFreezeMgActivity activity, boolean adLoaded) {
        activity.adLoaded = adLoaded;
        return adLoaded;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_freeze_app_mg_shortcut);

        if (getActionBar() != null) getActionBar().hide();

        adView = (AdView) findViewById(R.id.adView);
        adView.setVisibility(View.GONE);

        loadAd();

        adView.setAdListener(new AppsFreezeMgStateListener(this));

        AppPreferences preferences = new AppPreferences(this);
        List fragmentList = new ArrayList<>();

        fragmentList.add(FreezeMnFrozen.newInstance(this, preferences));
        fragmentList.add(FreezeMnPending.newInstance(this, preferences));

        String[] arrTitles = getResources().getStringArray(R.array.titles_app_mn);
        tabStrip = (PagerTabStrip) findViewById(R.id.pagerTabStrip);
        ((ViewPager.LayoutParams) tabStrip.getLayoutParams()).isDecor = true;

        viewPager = (ViewPager) findViewById(R.id.pager);
        // With two pages, a limit of 2 keeps both fragments alive, so neither is recreated when
        // the user swipes.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new FreezePagerAdapter(arrTitles, getSupportFragmentManager(), fragmentList));
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    protected void onDestroy() {
        if (adView != null) adView.destroy();
        // The receiver field is public and assigned elsewhere; it is unregistered only when set.
        if (receiver != null) unregisterReceiver(receiver);
        super.onDestroy();
    }

}
