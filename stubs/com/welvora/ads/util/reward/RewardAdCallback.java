// Stand-in for the app's ad module RewardAdCallback: a rewarded ad never fills.
package com.welvora.ads.util.reward;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Receives a reward.
 */
public interface RewardAdCallback {
    void onUserEarnedReward(RewardItem rewardItem);
}
