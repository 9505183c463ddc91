// Stand-in for the Domob ad SDK (an ad service, not rebuilt here): only the type ShowActivity names.
package cn.domob.android.ads;

public class DomobAdManager {

	public enum ErrorCode {
	}
}
