// Stand-in for the simple-rating-bar widget library (outside code): a row of five stars, touched to rate.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SimpleRatingBar extends View {
    /**
     * Fixed at five in this stub, unlike the library, where the star count is an attribute.
     */
    private static final int STARS = 5;
    private final Paint filled = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint empty = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float rating;
    private d listener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        filled.setColor(Color.rgb(0xF9, 0xA8, 0x25));
        empty.setColor(Color.LTGRAY);
        setMinimumHeight(48);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = Math.max(0f, Math.min(STARS, rating));
        invalidate();
        if (listener != null) {
            listener.a(this.rating);
        }
    }

    public void setOnRatingBarChangeListener(d listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            setRating((float) Math.ceil(event.getX() * STARS / getWidth()));
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() / (float) STARS;
        float r = Math.min(w, getHeight()) / 3f;
        for (int i = 0; i < STARS; i++) {
            // Stars are plain circles in this stub, unlike the library's star shapes.
            canvas.drawCircle(w * i + w / 2f, getHeight() / 2f, r, i < rating ? filled : empty);
        }
    }
}
