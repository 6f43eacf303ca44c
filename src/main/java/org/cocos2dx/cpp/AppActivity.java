/*
 * When created, it runs the engine activity's setup, attaches the banner bridge to this activity,
 * and starts the token registration service.
 */
package org.cocos2dx.cpp;

import android.content.Intent;
import android.os.Bundle;

import com.example.unteirestapi.RegistrationIntentService;

import jp.tjkapp.adfurikun.banner.cocos2dx.AdfurikunBannerBridge;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AdfurikunBannerBridge(this);
        startService(new Intent(this, RegistrationIntentService.class));
    }
}
