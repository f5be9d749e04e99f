/*
 * On every broadcast it receives, calls FreezeScheduler.restoreSchedules with the receiving
 * context and does nothing else.
 */
package com.sylalor.freezeapp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.FreezeScheduler;

public class BootReceiver extends BroadcastReceiver {
    public BootReceiver(){}
    @Override
    public void onReceive(Context context, Intent intent) {
        FreezeScheduler.restoreSchedules(context);
    }
}
