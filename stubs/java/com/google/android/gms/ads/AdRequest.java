/*
 * Stand-in for the ad service's request type and its builder, which are not served here.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
