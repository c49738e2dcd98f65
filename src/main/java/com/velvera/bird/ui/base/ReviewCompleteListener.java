/*
 * Passes a finished review-info Task to BaseActivity.onReviewFlowComplete, along with the
 * ReviewManager and BaseActivity captured at construction. OnCompleteListener fires on both
 * success and failure, so the task passed on may hold either outcome.
 */
package com.velvera.bird.ui.base;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

public final class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {
    public final ReviewManager reviewManager;
    public final BaseActivity activity;

    public ReviewCompleteListener(ReviewManager reviewManager, BaseActivity activity) {
        this.reviewManager = reviewManager;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        BaseActivity.onReviewFlowComplete(this.reviewManager, this.activity, task);
    }
}
