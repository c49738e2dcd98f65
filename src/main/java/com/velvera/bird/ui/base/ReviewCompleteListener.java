package com.velvera.bird.ui.base;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.b;

/**
 * Passes the finished task, together with the manager and activity captured at construction, to
 * BaseActivity.onReviewFlowComplete.
 */
public final class ReviewCompleteListener implements OnCompleteListener {
    public final b reviewManager;
    public final BaseActivity activity;

    public ReviewCompleteListener(b reviewManager, BaseActivity activity) {
        this.reviewManager = reviewManager;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        BaseActivity.onReviewFlowComplete(this.reviewManager, this.activity, task);
    }
}
