/*
 * Responds only to intents whose action equals the public action string. For those, it runs
 * FreezeScheduler's schedule check with an AlarmCancelCallback bound to this receiver and context;
 * all other actions are ignored.
 */
package com.sylalor.freezeapp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AlarmCancelCallback;
import unnamed.FreezeScheduler;

public class FreezerReceiver extends BroadcastReceiver {
    public static String action = "com.sylalor.freezeapp.receiver.FreezerReceiver";
    @Override
    public void onReceive(Context context, Intent intent) {
        // getAction() is called directly, so an intent with no action would throw here.
        if (intent.getAction().equals(action)) {
            FreezeScheduler.runScheduleCheck(context, new AlarmCancelCallback(this,context));
        }
    }
}
