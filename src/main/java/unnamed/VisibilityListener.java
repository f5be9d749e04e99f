package unnamed;

import com.google.android.gms.ads.AdListener;

/**
 * The app's side of the ad banner: a loaded ad shows it, a failed one hides it with the error code.
 */
public abstract class VisibilityListener extends AdListener {
    public void onShow() {
    }

    public void onHide(int error) {
    }

    @Override
    public void onAdLoaded() {
        onShow();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        onHide(errorCode);
    }
}
