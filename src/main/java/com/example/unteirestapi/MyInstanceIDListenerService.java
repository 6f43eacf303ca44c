/*
 * Handles the instance ID token refresh callback by starting RegistrationIntentService with an
 * explicit intent that carries no extras.
 */
package com.example.unteirestapi;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public class MyInstanceIDListenerService extends InstanceIDListenerService {
    private static final String TAG = "MNyInstanceIDLS";

    @Override
    public void onTokenRefresh() {
        // トークンを再取得する。
        Intent intent = new Intent(this, RegistrationIntentService.class);
        startService(intent);
    }
}
