/*
 * Keeps one hidden review button per process, added on top of the activity's content.
 * showReviewViewVisible reveals it, and a click stores hasReview in the "review" preferences,
 * hides the button and opens the game-center details page for this package. init must run first,
 * since reviewView stays null until then.
 */
package com.google.littleDog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;

//评价引导
public class ReviewGuide {

    /**
     * Static, so a later init replaces it and the earlier activity's button is no longer
     * reachable.
     */
    private static Button reviewView;

    public static void init(Activity activity) {
        reviewView = new Button(activity);
        reviewView.setText("去评价");
        reviewView.setVisibility(View.GONE);
        reviewView.setOnClickListener(v -> {
            // Written before startActivity, so the flag is set even if opening the link fails.
            activity.getSharedPreferences("review", Context.MODE_PRIVATE).edit().putBoolean("hasReview", true).apply();
            v.setVisibility(View.GONE);
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("migamecenter://details?pkgname=" + activity.getPackageName())));
        });
        activity.addContentView(reviewView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public static boolean getHasReview(Context context) {
        // False until the button has been clicked once; nothing here clears it.
        return context.getSharedPreferences("review", Context.MODE_PRIVATE).getBoolean("hasReview", false);
    }

    public static void showReviewViewVisible() {
        reviewView.setVisibility(View.VISIBLE);
    }
}
