// Stand-in for the Adfurikun ad SDK's banner view: shows no ad, only paints its place one solid colour.
package jp.tjkapp.adfurikunsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdfurikunLayout extends View {
    public AdfurikunLayout(Context context) {
        super(context);
        setBackgroundColor(Color.GRAY);
    }

    public void setAdfurikunAppKey(String appKey) {}

    /**
     * Rotates no ads, unlike the SDK.
     */
    public void startRotateAd() {}

    public void onResume() {}

    public void onPause() {}
}
