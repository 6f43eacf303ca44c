/*
 * Robolectric tests drive AppActivity on a 960x640 dp xhdpi screen. One test checks launch side
 * effects, banner layout and visibility, and the URL, UUID and locale helpers. The other follows a
 * token refresh through the registration service to the stored flag and broadcast, then checks the
 * message permission's protection level.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PermissionInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.RenveNia.jni.Nativecode;
import com.Velnevio.monkeybarsKing.Manifest;
import com.example.unteirestapi.MyInstanceIDListenerService;
import com.example.unteirestapi.QuickstartPreferences;
import com.example.unteirestapi.RegistrationIntentService;

import java.util.Locale;

import jp.tjkapp.adfurikun.banner.cocos2dx.AdfurikunBannerBridge;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h640dp-xhdpi")
public class AppActivityTest {
    @Test
    public void launchThenBannerAndJniHelpers() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // The engine base class stores the activity as the shared context during onCreate.
        assertSame(activity, Cocos2dxActivity.getContext());
        assertEquals(RegistrationIntentService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());

        AdfurikunBannerBridge.initializeWithAppID("key", 320, 50, 480, 320);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The bridge's container is expected to be the last child added to the content view, with
        // the banner as its first child.
        View banner = ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
        // The margins centre the banner on the given point: left is 960 − 640/2 = 640 px and top
        // is 640 − 100/2 = 590 px. The banner starts out invisible.
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) banner.getLayoutParams();
        // 320x50 dp at density 2 is 640x100 px; (480, 320) of 960x640 is (960, 640) of 1920x1280 px.
        assertArrayEquals(new int[] {640, 100, 960 - 320, 640 - 50, View.INVISIBLE},
                new int[] {p.width, p.height, p.leftMargin, p.topMargin, banner.getVisibility()});
        AdfurikunBannerBridge.setAdVisible(true);
        assertEquals(View.VISIBLE, banner.getVisibility());

        Nativecode.openUrl("https://example.com/");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/", view.getDataString());
        String uuid = Nativecode.getUuid();
        // Each call should give a fresh upper-case UUID, so two calls must differ.
        assertEquals(uuid.toUpperCase(), uuid);
        assertNotEquals(uuid, Nativecode.getUuid());
        Locale.setDefault(Locale.JAPAN);
        assertEquals("ja_JP", Nativecode.getLocale());
    }

    @Test
    public void pushTokenAndPermission() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(AppActivity.class).setup();
        Robolectric.buildService(MyInstanceIDListenerService.class).create().get().onTokenRefresh();
        // This discards the start made by the activity's onCreate, so the next queued start is the
        // one the token refresh made.
        shadowOf(app).getNextStartedService();
        Intent refresh = shadowOf(app).getNextStartedService();
        assertEquals(RegistrationIntentService.class.getName(), refresh.getComponent().getClassName());
        // handleIntent runs onHandleIntent synchronously, so the flag and the broadcast can be
        // checked straight after.
        Robolectric.buildIntentService(RegistrationIntentService.class, refresh).create().handleIntent();
        // InstanceID.getToken returns a random UUID without throwing, so the flag should be true.
        // The false default makes a missed write fail.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app)
                .getBoolean(QuickstartPreferences.SENT_TOKEN_TO_SERVER, false));
        assertEquals(QuickstartPreferences.REGISTRATION_COMPLETE,
                shadowOf(app).getBroadcastIntents().get(0).getAction());

        // getPermissionInfo throws NameNotFoundException when the permission is not declared, so
        // this also checks that it exists.
        PermissionInfo info = app.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.protectionLevel);
    }
}
