/*
 * Stand-in for the ad service's zzk type, which is not served here; nothing calls its members.
 */
package com.google.android.gms.internal;

public class zzk {
}
