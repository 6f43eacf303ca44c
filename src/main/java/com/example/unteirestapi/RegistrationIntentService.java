/*
 * Requests an instance ID token on the intent service's worker thread and stores in default shared
 * preferences whether the request completed without throwing. It then broadcasts a completion
 * intent so that receivers can read that flag.
 */
package com.example.unteirestapi;

import android.app.IntentService;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;

public class RegistrationIntentService extends IntentService {
    private static final String TAG = "RegIntentService";
    private static final String GCM_SENDER_ID = "your-gcm-sender-id";

    public RegistrationIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        boolean sent;
        try {
            InstanceID.getInstance(this).getToken(GCM_SENDER_ID, GoogleCloudMessaging.INSTANCE_ID_SCOPE);
            sent = true;
        } catch (Exception e) {
            // Any exception, not only IOException, is stored as false rather than propagated.
            sent = false;
        }
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putBoolean(QuickstartPreferences.SENT_TOKEN_TO_SERVER, sent).apply();
        sendBroadcast(new Intent(QuickstartPreferences.REGISTRATION_COMPLETE));
    }
}
