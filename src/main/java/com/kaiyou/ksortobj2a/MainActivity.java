/*
 * Replaces the default back action with an exit prompt: the callback always dismisses the dialog,
 * and only a true result finishes the activity.
 */
package com.kaiyou.ksortobj2a;

import android.app.Activity;

import ads.exit.ExitAdDialog;

/** Launcher: back opens the exit prompt, and Yes there leaves the app. */
public class MainActivity extends Activity {
    @Override
    public void onBackPressed() {
        new ExitAdDialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar,
                (dialog, result) -> {
                    dialog.dismiss();
                    if (result) {
                        finish();
                    }
                }).show();
    }
}
