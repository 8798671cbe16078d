// Stand-in for the timeline-view widget library (outside code): a marker with a line above and below it.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {
    private final Paint startPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint endPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable marker;
    private int lineStyle;
    private int viewType;

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        startPaint.setStrokeWidth(4f);
        endPaint.setStrokeWidth(4f);
    }

    /** Sets up the lines for the row's view type. */
    public void a(int viewType) {
        this.viewType = viewType;
        invalidate();
    }

    /** Sets the marker and tints it with the given colour. */
    public void e(Drawable marker, int color) {
        this.marker = marker;
        if (marker != null) {
            marker.setTint(color);
        }
        invalidate();
    }

    /** Colour of the line above the marker. */
    public void f(int color, int viewType) {
        startPaint.setColor(color);
        a(viewType);
    }

    /** Colour of the line below the marker. */
    public void d(int color, int viewType) {
        endPaint.setColor(color);
        a(viewType);
    }

    public void setLineStyle(int lineStyle) {
        this.lineStyle = lineStyle;
        invalidate();
    }

    public int getLineStyle() {
        return lineStyle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawLine(cx, 0, cx, cy, startPaint);
        canvas.drawLine(cx, cy, cx, getHeight(), endPaint);
        if (marker != null) {
            int r = Math.min(getWidth(), getHeight()) / 4;
            marker.setBounds((int) cx - r, (int) cy - r, (int) cx + r, (int) cy + r);
            marker.draw(canvas);
        }
    }
}
