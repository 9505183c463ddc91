// Stand-in for the Domob ad SDK (an ad service, not rebuilt here): no network and no UI. Loading
// makes an ad ready at once and tells the listener on the main looper; showing only logs.
package cn.domob.android.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class DomobInterstitialAd {

	private DomobInterstitialAdListener listener;
	private boolean ready = false;

	public DomobInterstitialAd(Activity activity, String publisherId, String placementId, String size) {
	}

	public void setInterstitialAdListener(DomobInterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadInterstitialAd() {
		ready = true;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onInterstitialAdReady();
				}
			}
		});
	}

	public boolean isInterstitialAdReady() {
		return ready;
	}

	public void showInterstitialAd(Activity activity) {
		Log.i("DomobInterstitialAd", "interstitial shown");
	}
}
