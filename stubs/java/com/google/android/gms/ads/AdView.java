/*
 * Stand-in for the ad service's banner view, which is not served here. It loads when the device
 * reports a connected network and fails with a network error when it does not; a loaded banner is
 * a plain placeholder.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The result reaches the listener on the main thread, after the caller's current step.
     */
    public void loadAd(AdRequest request) {
        NetworkInfo network = ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        final boolean connected = network != null && network.isConnected();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (connected && getChildCount() == 0) {
                    TextView placeholder = new TextView(getContext());
                    placeholder.setText("Ad");
                    placeholder.setGravity(Gravity.CENTER);
                    placeholder.setTextColor(Color.BLACK);
                    placeholder.setBackgroundColor(0xFFFFE082);
                    addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                }
                if (listener == null) return;
                if (connected) listener.onAdLoaded();
                else listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
