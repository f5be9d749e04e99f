/*
 * Stand-in for the ad service's request type, which is not served here.
 */
package com.google.android.gms.ads;

public class AdRequest {
}
