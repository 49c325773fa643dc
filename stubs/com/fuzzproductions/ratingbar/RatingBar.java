// Stand-in for com.fuzzproductions:ratingbar (not served on Maven Central): the members the rating dialog
// calls. A row of stars that the user sets by touch; filled and empty stars use the given drawables, or a
// plain amber and grey dot when none is given.
package com.fuzzproductions.ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class RatingBar extends LinearLayout {
    public interface OnRatingBarChangeListener {
        void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser);
    }

    private static final int STARS = 5;
    private float rating;
    private int emptyDrawable;
    private int filledDrawable;
    private OnRatingBarChangeListener listener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < STARS; i++) {
            addView(new ImageView(context), new LayoutParams(size, size));
        }
        refresh();
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float value, boolean fromUser) {
        rating = Math.max(0, Math.min(STARS, value));
        refresh();
        if (listener != null) {
            listener.onRatingChanged(this, rating, fromUser);
        }
    }

    public void setEmptyDrawable(int resId) {
        emptyDrawable = resId;
        refresh();
    }

    public void setFilledDrawable(int resId) {
        filledDrawable = resId;
        refresh();
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float width = getWidth() / (float) STARS;
            if (width > 0) {
                float star = (float) Math.ceil(event.getX() / width);
                if (star != rating) {
                    setRating(star, true);
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            boolean filled = i < rating;
            int res = filled ? filledDrawable : emptyDrawable;
            ((ImageView) getChildAt(i)).setImageDrawable(res != 0 ? getContext().getDrawable(res) : dot(filled));
        }
    }

    private static Drawable dot(boolean filled) {
        ShapeDrawable shape = new ShapeDrawable(new OvalShape());
        shape.getPaint().setColor(filled ? Color.rgb(255, 179, 0) : Color.rgb(189, 189, 189));
        return shape;
    }
}
