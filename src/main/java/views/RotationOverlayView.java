/*
 * Draws a swipe's path as a single yellow line, 6 px wide, between two points in view coordinates.
 * setRect stores the ends and asks for a redraw.
 */
package views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import callback.RotationCallback;

/** A swipe's guide: a full-screen window with a line drawn from the start point to the end point. */
public final class RotationOverlayView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int startX, endX, startY, endY;
    public RotationCallback callback;

    public RotationOverlayView(Context context) {
        super(context);
        paint.setColor(Color.YELLOW);
        paint.setStrokeWidth(6f);
    }

    public void setRotationCallback(RotationCallback callback) {
        this.callback = callback;
    }

    /**
     * Arguments come as startX, endX, startY, endY: both x values before the y values, unlike
     * drawLine's order. Swapping them draws the wrong line.
     */
    public void setRect(int startX, int endX, int startY, int endY) {
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
        // invalidate schedules onDraw, so the line moves on the next frame without any further
        // call.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawLine(startX, startY, endX, endY, paint);
    }
}
