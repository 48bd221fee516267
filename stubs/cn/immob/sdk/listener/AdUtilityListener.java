// Stand-in for the points-wall SDK's listener interface.
package cn.immob.sdk.listener;

public interface AdUtilityListener {

	void onReceiveScore(int callbackType, int score);

	void onReceiveScoreFailed(int callbackType, int resultCode);
}
