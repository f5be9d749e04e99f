/*
 * Stand-in for the ad service's AdSizeParcel type, which is not served here; nothing calls its members.
 */
package com.google.android.gms.ads.internal.client;

public class AdSizeParcel {
}
