/*
 * Runs one counting round: it picks a random picture, scatters a random number of copies of it on
 * an absolute layout, and has the user tap them one by one. Each tap numbers a block and plays a
 * sound. Tapping the last block animates it to the centre and hides the others. Animation-end
 * callbacks to this activity bump the global round counter and restart the activity. An
 * interstitial ad is loaded on create but shown only on rounds where that counter is a multiple of
 * 20.
 */
package com.galnovik.counting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AbsoluteLayout;

import cn.domob.android.ads.DomobAdManager;
import cn.domob.android.ads.DomobInterstitialAd;
import cn.domob.android.ads.DomobInterstitialAdListener;

import java.util.ArrayList;
import java.util.List;

public class ShowActivity extends BaseActivity implements View.OnClickListener,
		Animation.AnimationListener {
	AbsoluteLayout root;
	DomobInterstitialAd mInterstitialAd;
	/**
	 * Keeps every block so the final tap can start the hide animation on all the others.
	 */
	ArrayList<BlockView> views = new ArrayList<BlockView>();
	int count = 0;

	private int MaxNum = 3;
	private int ImgId = R.drawable.shirt;

	/**
	 * Counts the blocks tapped so far; each new activity instance starts again at 0.
	 */
	private int currentNum = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show_layout);
		root = (AbsoluteLayout) findViewById(R.id.root);

		// A random index is drawn first and then replaced by the drawable id stored at that index.
		int bmpid = BtAPP.GetRandom(BtAPP.getInstance().picIds.length - 1);
		bmpid = BtAPP.getInstance().picIds[bmpid];

		mInterstitialAd = new DomobInterstitialAd(this,
				LancherActivity.PUBLISHER_ID, "YOUR_PLACEMENT_ID",
				"300x250");
		mInterstitialAd.loadInterstitialAd(); // 载入插屏广告


		mInterstitialAd.setInterstitialAdListener(new DomobInterstitialAdListener() {
			@Override
			public void onInterstitialAdReady() {
				if (mInterstitialAd.isInterstitialAdReady()) { // 插屏广告已经准备完成
					// Shows the ad only when the shared round counter is 0, 20, 40 and so on;
					// onAnimationEnd increments it.
					if(BtAPP.count%20==0) {
						mInterstitialAd.showInterstitialAd(ShowActivity.this);
					}
				} else {
					Log.i("DomobSDKDemo", "Interstitial Ad is not ready");
					mInterstitialAd.loadInterstitialAd(); // 载入插屏广告
				}
			}

			@Override
			public void onLandingPageOpen() {
				Log.i("DomobSDKDemo", "onLandingPageOpen");
			}

			@Override
			public void onLandingPageClose() {
				Log.i("DomobSDKDemo", "onLandingPageClose");
			}

			@Override
			public void onInterstitialAdPresent() {
				Log.i("DomobSDKDemo", "onInterstitialAdPresent");
			}

			@Override
			public void onInterstitialAdDismiss() {
				Log.i("DomobSDKDemo", "onInterstitialAdDismiss");
			}

			@Override
			public void onInterstitialAdFailed(DomobAdManager.ErrorCode arg0) {
				Log.i("DomobSDKDemo", "onInterstitialAdFailed");
			}

			@Override
			public void onInterstitialAdLeaveApplication() {
				Log.i("DomobSDKDemo", "onInterstitialAdLeaveApplication");
			}

			@Override
			public void onInterstitialAdClicked(DomobInterstitialAd arg0) {
				Log.i("DomobSDKDemo", "onInterstitialAdClicked");
			}
		});

		Bitmap bmp = BitmapFactory.decodeResource(this.getResources(), bmpid);

		PositionHelper helper = new PositionHelper();

		// The block count replaces the default of 3, coming from the easy range (2 to 10) or the
		// harder range (10 to 20).
		if(BtAPP.isEasy){
			MaxNum=BtAPP.GetRange(2, 10);
		}else{
			MaxNum=BtAPP.GetRange(10, 20);
		}
		// The helper must return at least MaxNum positions, since the loop reads indices 0 to
		// MaxNum-1.
		List<PositionInfo> positions = helper.getPositions(MaxNum, bmp);

		for (int i = 0; i < MaxNum; i++) {
			PositionInfo posinfo = positions.get(i);
			BlockView v1 = new BlockView(this, posinfo.centerx, posinfo.centery,
					posinfo.bmpw, bmp, this);
			v1.setOnClickListener(this);
			views.add(v1);
			root.addView(v1, v1.getLayoutParams());
		}
		root.requestLayout();

	}

	@Override
	public void onClick(View v) {
		// Removing and re-adding moves the tapped view to the end of the child list, so it draws
		// above overlapping blocks.
		root.removeView(v);
		root.addView(v);
		// Clearing the listener and disabling the view means each block is counted once.
		v.setOnClickListener(null);
		v.setEnabled(false);
		BlockView v1 = (BlockView) v;
		if (!v1.IsShowNum()) {
			// Shows the count before the increment (0 for the first tap), while PlayMusic then
			// gets the incremented value (1).
			v1.ShowNum(currentNum);
			currentNum++;
			MusicService.PlayMusic(currentNum,this);
			// With MaxNum 5, the fifth tap raises currentNum to 5 and ends the round.
			if (currentNum == MaxNum) {
				v1.StartAniCenter();
				for (int i = 0; i < views.size(); i++) {
					BlockView tmpview = views.get(i);
					if (tmpview != v1) {
						tmpview.StartAniHide();
					}
				}
			}
		}
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		MusicService.PlayMusic(0,this);
		BtAPP.count++;
		// After 600 ms a fresh ShowActivity starts and this one finishes, which resets currentNum
		// and picks a new picture and count.
		root.postDelayed(new Runnable(){
			@Override
			public void run() {
				Intent newIntent=new Intent(ShowActivity.this,ShowActivity.class);
				startActivity(newIntent);
				finish();
			}
		}, 600);
		Log.e("count", BtAPP.count+"");
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

}
