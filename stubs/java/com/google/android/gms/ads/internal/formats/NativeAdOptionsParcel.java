/*
 * Stand-in for the ad service's NativeAdOptionsParcel type, which is not served here; nothing calls its members.
 */
package com.google.android.gms.ads.internal.formats;

public class NativeAdOptionsParcel {
}
