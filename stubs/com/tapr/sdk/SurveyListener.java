package com.tapr.sdk;

/**
 * Stand-in for the survey SDK's survey-wall listener (TapResearch 2.x); the copy only keeps one
 * (app.placement2.SurveyListenerHolder).
 */
public interface SurveyListener {
}
