package com.tapr.sdk;

/**
 * Stand-in for the survey SDK's reward listener (TapResearch 2.x): told of each reward a finished
 * survey earns.
 */
public interface RewardListener {
    void onDidReceiveReward(TRReward reward);
}
