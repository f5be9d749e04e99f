package unnamed;

import com.google.android.gms.ads.AdRequest;

/**
 * Builds the banner's ad request.
 */
public final class AdRequestBuilder {
    public final AdRequest build() {
        return new AdRequest();
    }
}
