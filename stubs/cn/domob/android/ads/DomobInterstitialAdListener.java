// Stand-in for the Domob ad SDK (an ad service, not rebuilt here): the callbacks ShowActivity implements.
package cn.domob.android.ads;

public interface DomobInterstitialAdListener {

	void onInterstitialAdReady();

	void onLandingPageOpen();

	void onLandingPageClose();

	void onInterstitialAdPresent();

	void onInterstitialAdDismiss();

	void onInterstitialAdFailed(DomobAdManager.ErrorCode errorCode);

	void onInterstitialAdLeaveApplication();

	void onInterstitialAdClicked(DomobInterstitialAd ad);
}
