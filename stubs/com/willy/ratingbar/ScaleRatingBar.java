// Stand-in for com.willy.ratingbar.ScaleRatingBar of SimpleRatingBar (not served on Maven Central):
// the library's scaling animation is left out; the stars and rating are BaseRatingBar's.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
