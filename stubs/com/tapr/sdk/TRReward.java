package com.tapr.sdk;

/**
 * Stand-in for the survey SDK's reward (TapResearch 2.x), which the copy in app/placement2 hands to
 * the app's RewardListener (app.model.RewardData is the copy's reward).
 */
public abstract class TRReward {
}
