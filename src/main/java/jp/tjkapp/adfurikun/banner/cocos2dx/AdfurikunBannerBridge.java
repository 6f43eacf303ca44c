/*
 * Creates one Adfurikun banner and shows or hides it, doing all view work on the stored activity's
 * UI thread. The constructor must run first, because both static methods use the activity it
 * stores. initializeWithAppID turns the banner size from dp into pixels and maps a centre point
 * given in 960x640 design coordinates onto the screen. It then places the banner in a full-screen
 * overlay, starts ad rotation and hides the banner. setAdVisible shows and resumes the banner or
 * hides and pauses it, so it needs the initialisation runnable to have run first.
 */
package jp.tjkapp.adfurikun.banner.cocos2dx;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import jp.tjkapp.adfurikunsdk.AdfurikunLayout;

public class AdfurikunBannerBridge {

	//.. Constructor argment
	static private Activity				mActivity;
	
	//.. Member Property
	static private AdfurikunLayout		adfurikunView;

	public AdfurikunBannerBridge( Activity activity )
	{
		mActivity = activity;
	}

	
	/**
	 * Adfurikun (広告レイヤーの生成）
	 *
	 * @param appId アプリID
	 * @param size_w ベースバナーの幅 dps (1sprite_pixel / 1dps)
	 * @param size_h ベースバナーの高さ dps (1sprite_pixel / 1dps)
	 * @param pos_x ベースバナーの中心X位置
	 * @param pos_y ベースバナーの中心Y位置
	 */
	
	static public void initializeWithAppID
	(
			final String		appId,
			final int			size_w,
			final int			size_h,
			final int			pos_x,
			final int			pos_y
	)
	{
		mActivity.runOnUiThread( new Runnable()
		{
			@Override
			public void run()
			{
				/*******
				 サイズ取得処理
				 ********/
				// 解像度を出す
				float scale = mActivity.getResources().getDisplayMetrics().density;

				// 実際上の解像度を出す
				float frm_width = mActivity.getResources().getDisplayMetrics().widthPixels;
				float frm_height = mActivity.getResources().getDisplayMetrics().heightPixels;

				// 標準解像度を出す
				int ad_width	= (int)( size_w * scale + 0.5 );
				// The +0.5 rounds to the nearest pixel: density 2.0 and size_w 320 give (int)640.5
				// = 640.
				int ad_height	= (int)( size_h * scale + 0.5 );

				float dsn_width 	= 960.0f;
				float dsn_height	= 640.0f;

				// 位置調整を行う。
				int pos_left	= (int)( ( frm_width / dsn_width ) * pos_x - ( ad_width / 2 ) );
				// Scales the centre by screen-to-design ratio, then subtracts half the banner to
				// get the top-left margin: a 1920-wide screen, pos_x 480 and ad_width 640 give
				// 2*480 - 320 = 640.
				int pos_top		= (int)( ( frm_height / dsn_height ) * pos_y - ( ad_height / 2 ) );

				LinearLayout positioner = new LinearLayout( mActivity.getApplicationContext() );
				LinearLayout.LayoutParams rlp = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT );
				// Each call adds another overlay and replaces adfurikunView, so only the newest
				// banner stays reachable.
				mActivity.addContentView( positioner, rlp );

				LinearLayout.LayoutParams ad_param = new LinearLayout.LayoutParams( ad_width, ad_height );
				ad_param.gravity		= Gravity.TOP;
				ad_param.leftMargin		= pos_left;
				ad_param.topMargin		= pos_top;

				adfurikunView = new AdfurikunLayout( mActivity.getApplicationContext() );
				positioner.addView( adfurikunView, ad_param );

				adfurikunView.setAdfurikunAppKey( appId );
				adfurikunView.startRotateAd();
				
				// Queued as a separate runnable, so it runs after this one and the banner starts
				// hidden and paused.
				AdfurikunBannerBridge.setAdVisible( false );
			}
		});
	}

	/**
	 * 広告表示
	 */
	
	static public void setAdVisible( final boolean visible )
	{
		mActivity.runOnUiThread( new Runnable()
		{
			@Override
			public void run()
			{
				// Visibility and the banner's own resume or pause change together.
				if( visible )
				{
					adfurikunView.setVisibility( View.VISIBLE );
					adfurikunView.onResume();
				}
				else
				{
					adfurikunView.setVisibility( View.INVISIBLE );
					adfurikunView.onPause();
				}  
			}
		});
	}

}
