/*
 * Builds an AdViewDelegate from a zzk argument through one method.
 */
package unnamed;

import com.google.android.gms.internal.zzk;

public interface AdViewFactory {
    AdViewDelegate createAdView(zzk context);
}
