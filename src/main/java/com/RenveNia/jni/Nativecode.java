/*
 * Static helpers that open a URL through the Cocos2d-x activity, return a random UUID in upper
 * case, and report the default locale as a string.
 */
package com.RenveNia.jni;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxActivity;

public class Nativecode {

    /**
     * Read once when the class loads, so Cocos2dxActivity.getContext() must already return the
     * running activity by then.
     */
    static Activity mActivity = (Activity)Cocos2dxActivity.getContext();

    //指定したURLのページを開く
    public static void openUrl(final String url) {

        Intent i=new Intent(Intent.ACTION_VIEW,Uri.parse(url));
        //(activity である必要）
        mActivity.startActivity(i);

    }

    //UUIDを取得する
    public static String getUuid() {

        return UUID.randomUUID().toString().toUpperCase();

    }

    public static String getLocale() {

        return Locale.getDefault().toString();

    }



}
