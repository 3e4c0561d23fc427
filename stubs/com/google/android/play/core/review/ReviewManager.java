package com.google.android.play.core.review;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Play in-app review, which needs the Play Store: the request succeeds with a
 * ReviewInfo, and launching the flow logs it under the tag "Review" and completes.
 */
public class ReviewManager {
    public Task<ReviewInfo> requestReviewFlow() {
        return new Task<ReviewInfo>().setResult(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        Log.i("Review", "launchReviewFlow: " + activity.getPackageName());
        return new Task<Void>().setResult(null);
    }
}
